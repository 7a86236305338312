/*
 * Handles the results of three kinds of daily-info requests for DailyInfoFragment, where the type
 * given at construction decides how the delivered object is read. Type 0 takes the child list and
 * either refreshes the fragment's current adapter or builds a new DailyReportAdapter. Type 1 shows
 * a child's notice in a dialog that cannot be cancelled, and any other type treats an Integer as a
 * save result and may reload the reports.
 */
package app.dailyinfo;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.widget.TextView;

import app.ui.base.ErrorStateObserver;
import app.ui.binding.MixedLayoutBinding;
import app.mibeno.DialogDismissListener;
import app.report.ui.DailyChildResult;
import app.resources2.StringResources;

import au.com.dortelio.domain.model.ChildDetailModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.swipelistview.SwipeListView;

import java.util.List;

public final class ReportObserver extends ErrorStateObserver {
    /**
     * Fixes the branch and the object type expected: 0 expects DailyChildResult, 1 expects
     * ChildDetailModel, any other value expects Integer; a different object throws
     * ClassCastException.
     */
    public final int type;
    public final DailyInfoFragment fragment;

    @Override
    public final void onUnknownError(Object obj) {
        switch (this.type) {
            case 0:
                DailyChildResult result = (DailyChildResult) obj;
                super.onUnknownError(result);
                // The base handler is called before the null check; a null result leaves the
                // refresh indicator and the list untouched.
                if (result != null) {
                    DailyInfoFragment dailyInfoFragment = this.fragment;
                    dailyInfoFragment.getRefreshLayout().setRefreshing(false);
                    boolean isUpdate = result.isUpdate;
                    List children = result.child;
                    // An update swaps the items into the existing adapter. Otherwise a new adapter
                    // is built for the spinner's currently selected type.
                    if (isUpdate) {
                        DailyReportAdapter adapter = dailyInfoFragment.adapter;
                        adapter.setItems(children);
                        adapter.notifyDataSetChanged();
                    } else {
                        BaseActivity activity = dailyInfoFragment.getBaseActivity();
                        // The spinner's displayed text becomes the adapter's reportType, so the
                        // spinner entries have to match the string resources the adapter checks.
                        String selectedType = dailyInfoFragment.getSpnFilter().getSelectedItem().toString();
                        dailyInfoFragment.adapter = new DailyReportAdapter(activity, children, selectedType, dailyInfoFragment);
                        SwipeListView recyclerView = dailyInfoFragment.getRecyclerView();
                        recyclerView.setAdapter(dailyInfoFragment.adapter);
                    }
                }
                return;
            case 1:
                ChildDetailModel childDetailModel = (ChildDetailModel) obj;
                super.onUnknownError(childDetailModel);
                UserModel user;
                String notice;
                // The notice is read null-safely, and an absent or empty notice shows no dialog.
                if (childDetailModel != null && (user = childDetailModel.child) != null) {
                    notice = user.notice;
                } else {
                    notice = null;
                }
                if (notice != null && notice.length() != 0) {
                    int i = DailyInfoFragment.INITIAL_INDEX;
                    DailyInfoFragment dailyInfoFragment2 = this.fragment;
                    BaseActivity activity = dailyInfoFragment2.getBaseActivity();
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    MixedLayoutBinding binding = MixedLayoutBinding.inflateAllergiesDialog(LayoutInflater.from(dailyInfoFragment2.getBaseActivity()));
                    // With cancel disabled, back and outside taps do not close the dialog; the
                    // secondary view's listener gets the dialog for that.
                    builder.setCancelable(false);
                    builder.setView(binding.getLinearRoot());
                    TextView messageView = (CustomTextView) binding.tertiary;
                    String message = null;
                    if (childDetailModel != null) {
                        UserModel childUser = childDetailModel.child;
                        if (childUser != null) {
                            message = childUser.notice;
                        }
                    }
                    messageView.setText(message);
                    AlertDialog dialog = builder.create();
                    ((CustomClickTextView) binding.secondary).setOnClickListener(new DialogDismissListener(dialog, 10));
                    dialog.show();
                }
                return;
            default:
                // Any non-null Integer shows the recorded message. A value of 2 also reloads the
                // reports with true and returns without calling the base handler, while every
                // other case passes null to it.
                Integer num = (Integer) obj;
                if (num != null) {
                    this.fragment.showErrorCode(StringResources.msg_daily_info_recorded);
                    if (num.intValue() == 2) {
                        this.fragment.loadReports(true);
                        return;
                    }
                }
                super.onUnknownError(null);
                return;
        }
    }

    public ReportObserver(DailyInfoFragment dailyInfoFragment, int i) {
        super(dailyInfoFragment);
        this.type = i;
        this.fragment = dailyInfoFragment;
    }
}

/*
 * Binds a list of report models to temperature-entry rows, each showing a child's name, avatar and
 * entered temperature. It also gives each row's first letter as a section title for a scrolling
 * index. The constructor builds a separate list of choices: a default entry from a string
 * resource, then temperature labels from 33.0 to 45.0 °C. onCreateViewHolder builds each row and
 * wraps it in a ReportViewHolder, which sends typed values back through the item listener, the
 * temperature fragment passed in.
 */
package app.report.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import scrolling.SectionIndexer;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;
import app.ui.base.BaseAdapter;
import app.ui.binding.ItemChecklistBinding;
import app.ui.util.ViewUtils;
import text.StringUtils;
import views.ViewFinder;
import au.com.dortelio.domain.model.ReportModel;
import au.com.dortelio.domain.model.SettingModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public final class ReportAdapter extends BaseAdapter<ReportModel> implements SectionIndexer {

    public final Context context;

    /**
     * Choice entries filled by the constructor: the default entry first, then one per half degree.
     */
    public final ArrayList items3;

    public ReportAdapter(BaseActivity baseActivity, TemperatureCheckFragment temperatureCheckFragment, List<ReportModel> list) {
        this.context = baseActivity;
        this.items3 = new ArrayList();
        setItems(list);
        // Holders report edits to the fragment through this listener.
        this.itemListener = temperatureCheckFragment;
        SettingModel settingModel = new SettingModel();
        String string = baseActivity.getString(StringResources.item_spn_default);
        String string2 = baseActivity.getString(StringResources.item_spn_default);
        // Both text fields of the default entry come from the same string resource.
        this.items3.add(SettingModel.copy(settingModel, string, string2, null, 0, 0, 262134));
        // Temperature choices from 33.0 to 45.0 in half-degree steps.
        for (double d = 33.0d; d <= 45.0d; d += 0.5d) {
            // The %.1f pattern keeps one decimal, so 33.5 becomes a label such as 33.5°C.
            String format = StringUtils.format(new Object[]{d}, 1, "%.1f\u00b0C", "format(format, *args)");
            this.items3.add(SettingModel.copy(new SettingModel(), format, format, null, 0, 0, 262134));
        }
    }

    @Override
    public final Character getSectionTitle(int i) {
        Object obj = this.items.get(i);
        // Uses the first character of the child's name; an empty name throws
        // StringIndexOutOfBoundsException.
        char c = ((ReportModel) obj).child.charAt(0);
        return Character.valueOf(c);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ReportViewHolder reportViewHolder = (ReportViewHolder) viewHolder;
        Object obj = this.items.get(i);
        ReportModel reportModel = (ReportModel) obj;
        String str = reportModel.child;
        reportViewHolder.nameView.setText(str);
        // 8 is View.GONE and 0 is View.VISIBLE: for every item the header is hidden and the detail
        // row shown.
        reportViewHolder.headerView.setVisibility(8);
        reportViewHolder.detailLayout.setVisibility(0);
        ViewUtils.loadImage(this.context, reportViewHolder.avatarView, reportModel.childId, "children", false);
        // The field shows enterTemperature, while ReportViewHolder.submitInput writes typed text
        // to comments.
        reportViewHolder.bottleEditText.setText(reportModel.enterTemperature);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.item_report_temperature, recyclerView, false);
        // i2 holds the ID being looked up so that the exception below names the first missing
        // view.
        int i2 = ViewIds.item_nappy_tv_header;
        CustomTextView customTextView = (CustomTextView) ViewFinder.find(i2, inflate);
        if (customTextView != null) {
            i2 = ViewIds.item_report_cv_detail;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.find(i2, inflate);
            if (linearLayout != null) {
                i2 = ViewIds.item_report_edt_bottle;
                CustomEditText customEditText = (CustomEditText) ViewFinder.find(i2, inflate);
                if (customEditText != null) {
                    i2 = ViewIds.item_report_imv_avatar;
                    CircularImageView circularImageView = (CircularImageView) ViewFinder.find(i2, inflate);
                    if (circularImageView != null) {
                        i2 = ViewIds.item_report_imv_check;
                        ImageView imageView = (ImageView) ViewFinder.find(i2, inflate);
                        if (imageView != null) {
                            i2 = ViewIds.item_report_tv_name;
                            CustomClickTextView customClickTextView = (CustomClickTextView) ViewFinder.find(i2, inflate);
                            if (customClickTextView != null) {
                                // The views go into the binding by position; ReportViewHolder
                                // reads them back from the binding's fields, for example the name
                                // view from timeView.
                                ItemChecklistBinding itemChecklistBinding = new ItemChecklistBinding((LinearLayout) inflate, customTextView, linearLayout, customEditText, circularImageView, imageView, customClickTextView);
                                return new ReportViewHolder(this, itemChecklistBinding);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six row views is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}

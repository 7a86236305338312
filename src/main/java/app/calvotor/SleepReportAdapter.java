/*
 * Binds one RecyclerView row per UserModel. Each row shows the name, struck through when the user
 * is not in the centre, the age from the birth date, an avatar, and a line that sums up the user's
 * sleep, rest and woke reports with their times. The constructor also builds items2, a list of
 * position labels: sleep, rest and woke always, plus a sleep-check entry and further labels when
 * PREF_CONFIG_SLEEP_CHECK_ON_TASK is on. onCreateViewHolder inflates each row and hands its views
 * to SleepReportHolder. itemListener, set from the constructor, is what PopupItemClickListener
 * calls when a popup entry is picked.
 */
package app.calvotor;

import android.view.ViewGroup;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o_2;

import au.com.dortelio.domain.model.BaseModel;
import au.com.dortelio.domain.model.ReportModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomTextView;

import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;
import text.StringUtils;
import app.ui.base.BaseAdapter;
import app.ui.binding.ItemChecklistBinding;
import listeners.ItemClickListener;
import app.ui.util.ViewUtils;
import views.ViewFinder;
import com.google.android.gms.internal.ads.tb1;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class SleepReportAdapter extends BaseAdapter {
	public final Context context;
	/**
	 * Position labels in display order; the second BaseModel argument is true only for the
	 * sleep-check entry.
	 */
	public final ArrayList items2;
	public final TextView headerView;
	/**
	 * Width in pixels, read once from the default display's metrics; the field is final, so a
	 * later rotation does not update it.
	 */
	public final int screenWidth;

	public SleepReportAdapter(BaseActivity context, ItemClickListener itemClick, TextView headerView) {
		super();
		tb1.g("itemClick", itemClick);
		this.context = context;
		items2 = new ArrayList();
		this.headerView = headerView;
		itemListener = itemClick;
		DisplayMetrics displayMetrics = new DisplayMetrics();
		WindowManager windowManager = context.getWindowManager();
		Display defaultDisplay = windowManager.getDefaultDisplay();
		defaultDisplay.getMetrics(displayMetrics);
		screenWidth = displayMetrics.widthPixels;
		// The labels are localized strings from the same resources that ReportDataObserver
		// compares its recorded text against.
		String sleep = context.getString(StringResources.sleep);
		tb1.f("getString(...)", sleep);
		items2.add(new BaseModel(sleep, false));
		String rest = context.getString(StringResources.rest);
		tb1.f("getString(...)", rest);
		items2.add(new BaseModel(rest, false));
		String woke = context.getString(StringResources.woke);
		tb1.f("getString(...)", woke);
		items2.add(new BaseModel(woke, false));
		SharedPreferences preferences = ViewUtils.prefs;
		// A null preferences object counts as the option being off, which leaves three labels;
		// with the option on, the list holds twelve.
		if (preferences != null && preferences.getBoolean("PREF_CONFIG_SLEEP_CHECK_ON_TASK", false)) {
			String calvoTor = context.getString(StringResources.spinner_sleep_check);
			tb1.f("getString(...)", calvoTor);
			items2.add(new BaseModel(calvoTor, true));
			String back = context.getString(StringResources.back);
			tb1.f("getString(...)", back);
			items2.add(new BaseModel(back, false));
			String side = context.getString(StringResources.side);
			tb1.f("getString(...)", side);
			items2.add(new BaseModel(side, false));
			String tummy = context.getString(StringResources.tummy);
			tb1.f("getString(...)", tummy);
			items2.add(new BaseModel(tummy, false));
			String tummyToBack = context.getString(StringResources.tummy_to_back);
			tb1.f("getString(...)", tummyToBack);
			items2.add(new BaseModel(tummyToBack, false));
			String tummyToSide = context.getString(StringResources.tummy_to_side);
			tb1.f("getString(...)", tummyToSide);
			items2.add(new BaseModel(tummyToSide, false));
			String nappyChange = context.getString(StringResources.nappy_change);
			tb1.f("getString(...)", nappyChange);
			items2.add(new BaseModel(nappyChange, false));
			String unsettledResettling = context.getString(StringResources.unsettled_resettling);
			tb1.f("getString(...)", unsettledResettling);
			items2.add(new BaseModel(unsettledResettling, false));
			String checked = context.getString(StringResources.checked);
			tb1.f("getString(...)", checked);
			items2.add(new BaseModel(checked, false));
		}
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SleepReportHolder calvoTorHolder = (SleepReportHolder) viewHolder;
        // Rows come from the inherited items list, not from items2.
        Object obj = this.items.get(position);
        tb1.f("get(...)", obj);
        UserModel userModel = (UserModel) obj;

        CustomClickTextView textView = calvoTorHolder.name;
        // The flag is cleared with & ~0x10 as well as set because holders are recycled; otherwise
        // a row bound to an absent user would keep the strike-through when rebound to a present
        // one.
        textView.setText(userModel.name);
        // 0x10 is the strike-through paint flag
        textView.setPaintFlags(
                userModel.isInCentre ? textView.getPaintFlags() & ~0x10
                        : textView.getPaintFlags() | 0x10
        );

        String age = ViewFinder.calculateAge(userModel.birthDate);
        CustomClickTextView ageView = calvoTorHolder.age;
        ageView.setText(age);

        final String imageType = "children";
        ViewUtils.loadImage(this.context, calvoTorHolder.avatar, userModel.avatarUrl, imageType, false);

        final CustomTextView sleepView = calvoTorHolder.sleep;
        // Hiding the line here matters because a recycled holder may still show the previous
        // user's summary.
        if (userModel.reports.isEmpty()) {
            sleepView.setVisibility(View.GONE);
            return;
        }
        // For example, reports Sleep at 09:00, then Check, then Woke at 10:30 give "Sleep
        // 09:00/Woke 10:30". Check is skipped, and a Rest after Sleep would be joined with " | ".
        String sleepSummary = "";
        for (ReportModel report : (List<ReportModel>) userModel.reports) {
            String reportPosition = report.position;
            Locale locale = Locale.US;
            // Matching uses this lower-cased copy, while the summary appends report.position as
            // stored.
            String lowerCase = StringUtils.toLowerCase("US", locale, reportPosition, locale, "this as java.lang.String).toLowerCase(locale)");

            boolean tracked = false;
            final String wokeKey = "woke";
            // Each case value is paired with an equals check, so only the exact strings rest, woke
            // and sleep mark a report as tracked.
            switch (lowerCase.hashCode()) {
                case 3496916:
                    if (lowerCase.equals("rest")) {
                        tracked = true;
                        break;
                    }
                    break;
                case 3655218:
                    if (lowerCase.equals(wokeKey)) {
                        tracked = true;
                        break;
                    }
                    break;
                case 109522647:
                    if (lowerCase.equals("sleep")) {
                        tracked = true;
                        break;
                    }
                    break;
            }
            if (tracked) {
                if (sleepSummary.length() > 0) {
                    // Only a woke entry is joined with "/", while sleep and rest are joined with "
                    // | "; nothing is put before the first tracked entry.
                    sleepSummary = sleepSummary.concat(tb1.a(lowerCase, wokeKey) ? "/" : " | ");
                }


                Date date = report.timestamp;
                String timeText = null;

                // A report with no timestamp leaves timeText null, and that null is passed to
                // append.
                if (date != null) {
                    timeText = ViewFinder.formatDate(date, "HH:mm");
                }
                sleepSummary = StringUtils.newBuilder(sleepSummary).append(report.position).append(" ").append(timeText).toString();
            }
        }
        // Every report can be an untracked position, which leaves the summary empty; 8 and 0 are
        // View.GONE and View.VISIBLE.
        if (sleepSummary.length() == 0) {
            sleepView.setVisibility(8);
        } else {
            sleepView.setVisibility(0);
            sleepView.setText(sleepSummary);
        }
    }

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		tb1.g("parent", viewGroup);
		Context context = viewGroup.getContext();
		// Inflated with attachToRoot false because RecyclerView attaches the row itself.
		Object object = LayoutInflater.from(context).inflate(LayoutIds.item_report_sleep_check, viewGroup, false);
		// Each required child is looked up in turn, and id ends up holding the ID of the first
		// lookup that returned null, so the exception names that view.
		int id = ViewIds.item_report_imv_avatar;
		CircularImageView circularImageView = (CircularImageView) ViewFinder.findView(id, (View) object);
		if (circularImageView != null) {
			int downId = ViewIds.item_report_imv_down;
			CustomImageButton customImageButton = (CustomImageButton) ViewFinder.findView(downId, (View) object);
			if (customImageButton != null) {
				ConstraintLayout constraintLayout = (ConstraintLayout) object;
				int ageId = ViewIds.item_report_tv_age;
				CustomClickTextView ageView = (CustomClickTextView) ViewFinder.findView(ageId, (View) object);
				if (ageView != null) {
					int nameId = ViewIds.item_report_tv_name;
					CustomClickTextView nameView = (CustomClickTextView) ViewFinder.findView(nameId, (View) object);
					if (nameView != null) {
						int sleepId = ViewIds.item_report_tv_sleep;
						CustomTextView customTextView = (CustomTextView) ViewFinder.findView(sleepId, (View) object);
						if (customTextView != null) {
							// constraintLayout is passed twice, once as the binding's root and
							// once as one of its views.
							ItemChecklistBinding itemChecklistBinding = new ItemChecklistBinding(constraintLayout, circularImageView, customImageButton, constraintLayout, ageView, nameView, customTextView);
							return new SleepReportHolder(this, itemChecklistBinding);
						}
						id = sleepId;
					} else {
						id = nameId;
					}
				} else {
					id = ageId;
				}
			} else {
				id = downId;
			}
		}
		// getResourceName turns the failing ID into its resource name, so the message reads as a
		// layout name rather than a number.
		String message = "Missing required view with ID: ".concat(((View) object).getResources().getResourceName(id));
		throw new NullPointerException(message);
	}

}

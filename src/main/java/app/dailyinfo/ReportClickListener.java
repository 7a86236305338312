/*
 * Click listener shared by two views of a daily report row, choosing its behaviour from
 * listenerType: 0 for the row root, any other value for the name text. Type 0 toggles the row's
 * checkbox and records "yes" or an empty string in the model field that matches the adapter's
 * reportType. Other types pass the row's ReportModel to the adapter's itemListener. Both do
 * nothing when the holder's d() is negative.
 */
package app.dailyinfo;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import au.com.dortelio.domain.model.ReportModel;

import com.google.android.gms.internal.ads.tb1;

import listeners.ItemClickListener;
import app.resources2.StringResources;

public final class ReportClickListener implements View.OnClickListener {
    public final int listenerType;
    public final DailyReportViewHolder holder;
    public final DailyReportAdapter adapter;

    public ReportClickListener(DailyReportViewHolder dailyReportViewHolder, DailyReportAdapter dailyReportAdapter, int listenerType) {
        this.listenerType = listenerType;
        this.holder = dailyReportViewHolder;
        this.adapter = dailyReportAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String value;
        int type = this.listenerType;
        DailyReportAdapter dailyReportAdapter = this.adapter;
        DailyReportViewHolder dailyReportViewHolder = this.holder;
        switch (type) {
            case 0:
                tb1.g("this$0", dailyReportViewHolder);
                tb1.g("this$1", dailyReportAdapter);
                if (dailyReportViewHolder.d() >= 0) {
                    CompoundButton checkBox = dailyReportViewHolder.dailyCheckBox;
                    // The box is flipped first and its new state is read back below, so a click on
                    // an unchecked box stores "yes" and a click on a checked box stores "".
                    checkBox.setChecked(!checkBox.isChecked());
                    ReportModel reportModel = (ReportModel) dailyReportAdapter.items.get(dailyReportViewHolder.d());
                    tb1.f("get(...)", reportModel);
                    reportModel.isExpanded = true;
                    if (checkBox.isChecked()) {
                        value = "yes";
                    } else {
                        value = "";
                    }
                    // Besides meals, checkbox rows also cover sunscreen AM, sunscreen PM and
                    // insect repellent. lunch_1 and lunch share lunch1Text, and a reportType
                    // matching none of these changes only isExpanded.
                    String reportType = dailyReportAdapter.reportType;
                    int morningTea = StringResources.morning_tea;
                    Context context = dailyReportAdapter.context;
                    if (tb1.a(reportType, context.getString(morningTea))) {
                        reportModel.morningTeaText = value;
                    } else if (tb1.a(reportType, context.getString(StringResources.lunch_1)) || tb1.a(reportType, context.getString(StringResources.lunch))) {
                        reportModel.lunch1Text = value;
                    } else if (tb1.a(reportType, context.getString(StringResources.lunch_2))) {
                        reportModel.lunch2Text = value;
                    } else if (tb1.a(reportType, context.getString(StringResources.afternoon_tea))) {
                        reportModel.afternoonTeaText = value;
                    } else if (tb1.a(reportType, context.getString(StringResources.dinner))) {
                        reportModel.dinnerText = value;
                    } else if (tb1.a(reportType, context.getString(StringResources.breakfast))) {
                        reportModel.breakfastText = value;
                    } else if (tb1.a(reportType, context.getString(StringResources.daily_sunscreen_am))) {
                        reportModel.sunScreenAm = value;
                    } else if (tb1.a(reportType, context.getString(StringResources.daily_sunscreen_pm))) {
                        reportModel.sunScreenPm = value;
                    } else if (tb1.a(reportType, context.getString(StringResources.report_insect_repellent))) {
                        reportModel.insectRepellent = value;
                    } else if (tb1.a(reportType, context.getString(StringResources.late_snack))) {
                        reportModel.lateSnakeText = value;
                    }
                    return;
                }
                return;
            default:
                tb1.g("this$0", dailyReportViewHolder);
                tb1.g("this$1", dailyReportAdapter);
                if (dailyReportViewHolder.d() >= 0) {
                    // This branch does not set isExpanded. When itemListener is null the click is
                    // ignored; otherwise the listener receives 0, the clicked view and the row's
                    // model.
                    ItemClickListener itemClickListener = dailyReportAdapter.itemListener;
                    Object item = dailyReportAdapter.items.get(dailyReportViewHolder.d());
                    tb1.f("get(...)", item);
                    ReportModel reportModel = (ReportModel) item;
                    if (itemClickListener != null) {
                        tb1.d(view);
                        itemClickListener.onItemClick(0, view, reportModel);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}

/*
 * Click listener for the add and remove buttons of a daily report row: DailyReportViewHolder
 * creates it with listenerType 0 for add and 1 for remove. Both switch branches pass the clicked
 * view to onWaterStep, which tells add from remove by the view's id, not by listenerType.
 */
package app.dailyinfo;

import android.view.View;

import com.google.android.gms.internal.ads.tb1;

public final class PortionStepListener implements View.OnClickListener {
    public final int listenerType;
    public final DailyReportViewHolder holder;

    public PortionStepListener(DailyReportViewHolder dailyReportViewHolder, int listenerType) {
        this.listenerType = listenerType;
        this.holder = dailyReportViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.listenerType;
        DailyReportViewHolder dailyReportViewHolder = this.holder;
        switch (type) {
            case 0:
                tb1.g("this$0", dailyReportViewHolder);
                tb1.d(view);
                dailyReportViewHolder.onWaterStep(view);
                return;
            default:
                tb1.g("this$0", dailyReportViewHolder);
                tb1.d(view);
                dailyReportViewHolder.onWaterStep(view);
                return;
        }
    }
}

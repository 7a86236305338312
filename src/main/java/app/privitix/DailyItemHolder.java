/*
 * Holds the one text view taken from a daily-item binding, after passing it through tb1.f with the
 * label "itemDailyTv", in dailyText.
 */
package app.privitix;

import au.com.dortelio.ui.view.CustomClickTextView;

import com.google.android.gms.internal.ads.tb1;

import app.ui.binding.SpnDailyItemBinding;

public final class DailyItemHolder {
    public final CustomClickTextView dailyText;

    public DailyItemHolder(SpnDailyItemBinding spnDailyItemBinding) {
        CustomClickTextView customClickTextView = spnDailyItemBinding.text;
        tb1.f("itemDailyTv", customClickTextView);
        this.dailyText = customClickTextView;
    }
}

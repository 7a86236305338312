/*
 * Pairs a row view with its adapter position. compareTo orders entries by descending position:
 * other.position - this.position is positive when this position is smaller, so 5 sorts before 2.
 */
package app.swipelist;

import android.view.View;

import com.google.android.gms.internal.ads.tb1;

public final class ViewPositionEntry implements Comparable {
    public int position;
    public View view;

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        ViewPositionEntry other = (ViewPositionEntry) obj;
        tb1.g("other", other);
        return other.position - this.position;
    }
}

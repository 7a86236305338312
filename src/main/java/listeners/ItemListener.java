/*
 * A single-method interface, so Kotlin and Java lambdas can implement it.
 */
package listeners;

import android.view.View;

/** The row click the sign-in child list takes as it is handed in. */
public interface ItemListener {
    void onItemClick(int position, View view, Object item);
}

/*
 * A mutable holder for one CustomClickTextView reference, which callers fill and read.
 */
package app.norrotia;

import au.com.dortelio.ui.view.CustomClickTextView;

public final class ClickTextHolder {

    public CustomClickTextView textView;
}

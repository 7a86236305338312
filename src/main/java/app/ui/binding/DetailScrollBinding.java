/*
 * Holds the views of a scrolling detail screen: twelve numbered row layouts, twelve numbered label
 * and value text views, a media view and two clickable links. The constructor takes all forty
 * views by position and stores them unchanged, with no lookup or null check. The root that getView
 * returns is the ScrollView itself rather than an inner layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.MediaView;

import app.ui.ViewProvider;

public final class DetailScrollBinding implements ViewProvider {
    /**
     * The outermost view doubles as the root, so there is no separate root field, and getView
     * returns this.
     */
    public final ScrollView scrollView;
    /**
     * Row containers are numbered 1 to 12. In this class the shared number is the only thing tying
     * a row to the label and value of the same number, so keep all three sets aligned when adding
     * or removing one.
     */
    public final RelativeLayout row1;
    public final RelativeLayout row2;
    public final RelativeLayout row3;
    public final RelativeLayout row4;
    public final RelativeLayout row5;
    public final RelativeLayout row6;
    public final RelativeLayout row7;
    public final RelativeLayout row8;
    public final RelativeLayout row9;
    public final RelativeLayout row10;
    public final RelativeLayout row11;
    public final RelativeLayout row12;
    public final MediaView mediaView;
    public final CustomTextView label1;
    public final CustomTextView label2;
    public final CustomTextView label3;
    public final CustomTextView label4;
    public final CustomTextView label5;
    public final CustomTextView label6;
    public final CustomTextView label7;
    public final CustomTextView label8;
    public final CustomTextView label9;
    public final CustomTextView label10;
    public final CustomTextView label11;
    public final CustomTextView label12;
    /**
     * Value views follow the same 1 to 12 numbering as the labels above; label5 and value5, for
     * example, belong to the same entry only by that shared number.
     */
    public final CustomTextView value1;
    public final CustomTextView value2;
    public final CustomTextView value3;
    public final CustomTextView value4;
    public final CustomTextView value5;
    public final CustomTextView value6;
    public final CustomTextView value7;
    public final CustomTextView value8;
    public final CustomTextView value9;
    public final CustomTextView value10;
    public final CustomTextView value11;
    public final CustomTextView value12;
    public final CustomClickTextView actionLink1;
    public final CustomClickTextView actionLink2;
    /**
     * All forty arguments are positional and many share a type (twelve RelativeLayouts and
     * twenty-four CustomTextViews), so passing them out of order compiles yet binds the wrong
     * view. The order is scroll view, rows, media view, labels, values, then links.
     */
    public DetailScrollBinding(final ScrollView scrollView, final RelativeLayout row1, final RelativeLayout row2, final RelativeLayout row3, final RelativeLayout row4, final RelativeLayout row5, final RelativeLayout row6, final RelativeLayout row7, final RelativeLayout row8, final RelativeLayout row9, final RelativeLayout row10, final RelativeLayout row11, final RelativeLayout row12, final MediaView mediaView, final CustomTextView label1, final CustomTextView label2, final CustomTextView label3, final CustomTextView label4, final CustomTextView label5, final CustomTextView label6, final CustomTextView label7, final CustomTextView label8, final CustomTextView label9, final CustomTextView label10, final CustomTextView label11, final CustomTextView label12, final CustomTextView value1, final CustomTextView value2, final CustomTextView value3, final CustomTextView value4, final CustomTextView value5, final CustomTextView value6, final CustomTextView value7, final CustomTextView value8, final CustomTextView value9, final CustomTextView value10, final CustomTextView value11, final CustomTextView value12, final CustomClickTextView actionLink1, final CustomClickTextView actionLink2) {
        this.scrollView = scrollView;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.row6 = row6;
        this.row7 = row7;
        this.row8 = row8;
        this.row9 = row9;
        this.row10 = row10;
        this.row11 = row11;
        this.row12 = row12;
        this.mediaView = mediaView;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.label10 = label10;
        this.label11 = label11;
        this.label12 = label12;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.value8 = value8;
        this.value9 = value9;
        this.value10 = value10;
        this.value11 = value11;
        this.value12 = value12;
        this.actionLink1 = actionLink1;
        this.actionLink2 = actionLink2;
    }
    
    @Override
    public final View getView() {
        // Returns the ScrollView, so callers that attach or measure the page get the scrolling
        // container with all its content.
        return scrollView;
    }
}

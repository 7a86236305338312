/*
 * Holds the views of one post layout rooted in a ConstraintLayout: an avatar image, 48
 * CustomTextViews, two LinearLayouts, a thumbnail media view and a divider. The views arrive
 * already found and are stored unchanged, and the root is handed out through getView. The class
 * does no lookup or inflation of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.thumbmediaview.ThumbMediaView;
import app.ui.ViewProvider;

public final class PostItemBinding implements ViewProvider {
    
    /**
     * The value getView returns; no other code in the class reads any field, so the rest exist
     * only for direct access by callers.
     */
    public final ConstraintLayout rootLayout;
    
    public final CircularImageView avatarImage;
    
    /**
     * Text fields are numbered by constructor position, not by on-screen order or meaning.
     * firstText to thirteenthText come before the two LinearLayouts and the media view, and
     * fourteenthText to fortyEighthText come after them.
     */
    public final CustomTextView firstText;
    
    public final CustomTextView secondText;
    
    public final CustomTextView thirdText;
    
    public final CustomTextView fourthText;
    
    public final CustomTextView fifthText;
    
    public final CustomTextView sixthText;
    
    public final CustomTextView seventhText;
    
    public final CustomTextView eighthText;
    
    public final CustomTextView ninthText;
    
    public final CustomTextView tenthText;
    
    public final CustomTextView eleventhText;
    
    public final CustomTextView twelfthText;
    
    public final CustomTextView thirteenthText;
    
    /**
     * The two LinearLayouts and thumbMediaView sit between the thirteenth and fourteenth text
     * fields in both the field list and the constructor, so inserting a view here shifts every
     * later argument.
     */
    public final LinearLayout firstLinearLayout;
    
    public final LinearLayout secondLinearLayout;
    
    /**
     * As the only field of its type, like the avatar, this is a slot that a constructor call
     * cannot fill with a text view by mistake.
     */
    public final ThumbMediaView thumbMediaView;
    
    public final CustomTextView fourteenthText;
    
    public final CustomTextView fifteenthText;
    
    public final CustomTextView sixteenthText;
    
    public final CustomTextView seventeenthText;
    
    public final CustomTextView eighteenthText;
    
    public final CustomTextView nineteenthText;
    
    public final CustomTextView twentiethText;
    
    public final CustomTextView twentyFirstText;
    
    public final CustomTextView twentySecondText;
    
    public final CustomTextView twentyThirdText;
    
    public final CustomTextView twentyFourthText;
    
    public final CustomTextView twentyFifthText;
    
    public final CustomTextView twentySixthText;
    
    public final CustomTextView twentySeventhText;
    
    public final CustomTextView twentyEighthText;
    
    public final CustomTextView twentyNinthText;
    
    public final CustomTextView thirtiethText;
    
    public final CustomTextView thirtyFirstText;
    
    public final CustomTextView thirtySecondText;
    
    public final CustomTextView thirtyThirdText;
    
    public final CustomTextView thirtyFourthText;
    
    public final CustomTextView thirtyFifthText;
    
    public final CustomTextView thirtySixthText;
    
    public final CustomTextView thirtySeventhText;
    
    public final CustomTextView thirtyEighthText;
    
    public final CustomTextView thirtyNinthText;
    
    public final CustomTextView fortiethText;
    
    public final CustomTextView fortyFirstText;
    
    public final CustomTextView fortySecondText;
    
    public final CustomTextView fortyThirdText;
    
    public final CustomTextView fortyFourthText;
    
    public final CustomTextView fortyFifthText;
    
    public final CustomTextView fortySixthText;
    
    public final CustomTextView fortySeventhText;
    
    public final CustomTextView fortyEighthText;
    
    /**
     * Typed as plain View, so any view type may be passed as the divider.
     */
    public final View divider;
    
    /**
     * Takes 54 arguments in field order: root, avatar, thirteen texts, two layouts, media view,
     * thirty-five texts, divider. Because 48 parameters share the CustomTextView type, passing two
     * of them in the wrong order still compiles and binds the wrong text view, so call sites must
     * follow this order exactly.
     */
    public PostItemBinding(final ConstraintLayout rootView,
            final CircularImageView avatarImage,
            final CustomTextView firstText,
            final CustomTextView secondText,
            final CustomTextView thirdText,
            final CustomTextView fourthText,
            final CustomTextView fifthText,
            final CustomTextView sixthText,
            final CustomTextView seventhText,
            final CustomTextView eighthText,
            final CustomTextView ninthText,
            final CustomTextView tenthText,
            final CustomTextView eleventhText,
            final CustomTextView twelfthText,
            final CustomTextView thirteenthText,
            final LinearLayout firstLinearLayout,
            final LinearLayout secondLinearLayout,
            final ThumbMediaView thumbMediaView,
            final CustomTextView fourteenthText,
            final CustomTextView fifteenthText,
            final CustomTextView sixteenthText,
            final CustomTextView seventeenthText,
            final CustomTextView eighteenthText,
            final CustomTextView nineteenthText,
            final CustomTextView twentiethText,
            final CustomTextView twentyFirstText,
            final CustomTextView twentySecondText,
            final CustomTextView twentyThirdText,
            final CustomTextView twentyFourthText,
            final CustomTextView twentyFifthText,
            final CustomTextView twentySixthText,
            final CustomTextView twentySeventhText,
            final CustomTextView twentyEighthText,
            final CustomTextView twentyNinthText,
            final CustomTextView thirtiethText,
            final CustomTextView thirtyFirstText,
            final CustomTextView thirtySecondText,
            final CustomTextView thirtyThirdText,
            final CustomTextView thirtyFourthText,
            final CustomTextView thirtyFifthText,
            final CustomTextView thirtySixthText,
            final CustomTextView thirtySeventhText,
            final CustomTextView thirtyEighthText,
            final CustomTextView thirtyNinthText,
            final CustomTextView fortiethText,
            final CustomTextView fortyFirstText,
            final CustomTextView fortySecondText,
            final CustomTextView fortyThirdText,
            final CustomTextView fortyFourthText,
            final CustomTextView fortyFifthText,
            final CustomTextView fortySixthText,
            final CustomTextView fortySeventhText,
            final CustomTextView fortyEighthText,
            final View divider) {
        // Plain reference assignments with no null checks, so a null argument becomes a null field
        // that fails only when a caller uses it.
        this.rootLayout = rootView;
        this.avatarImage = avatarImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
        this.twelfthText = twelfthText;
        this.thirteenthText = thirteenthText;
        this.firstLinearLayout = firstLinearLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.thumbMediaView = thumbMediaView;
        this.fourteenthText = fourteenthText;
        this.fifteenthText = fifteenthText;
        this.sixteenthText = sixteenthText;
        this.seventeenthText = seventeenthText;
        this.eighteenthText = eighteenthText;
        this.nineteenthText = nineteenthText;
        this.twentiethText = twentiethText;
        this.twentyFirstText = twentyFirstText;
        this.twentySecondText = twentySecondText;
        this.twentyThirdText = twentyThirdText;
        this.twentyFourthText = twentyFourthText;
        this.twentyFifthText = twentyFifthText;
        this.twentySixthText = twentySixthText;
        this.twentySeventhText = twentySeventhText;
        this.twentyEighthText = twentyEighthText;
        this.twentyNinthText = twentyNinthText;
        this.thirtiethText = thirtiethText;
        this.thirtyFirstText = thirtyFirstText;
        this.thirtySecondText = thirtySecondText;
        this.thirtyThirdText = thirtyThirdText;
        this.thirtyFourthText = thirtyFourthText;
        this.thirtyFifthText = thirtyFifthText;
        this.thirtySixthText = thirtySixthText;
        this.thirtySeventhText = thirtySeventhText;
        this.thirtyEighthText = thirtyEighthText;
        this.thirtyNinthText = thirtyNinthText;
        this.fortiethText = fortiethText;
        this.fortyFirstText = fortyFirstText;
        this.fortySecondText = fortySecondText;
        this.fortyThirdText = fortyThirdText;
        this.fortyFourthText = fortyFourthText;
        this.fortyFifthText = fortyFifthText;
        this.fortySixthText = fortySixthText;
        this.fortySeventhText = fortySeventhText;
        this.fortyEighthText = fortyEighthText;
        this.divider = divider;
    }
    
    @Override
    public final View getView() {
        // Returns the ConstraintLayout root rather than any child, so callers attach or measure
        // the whole post layout.
        return rootLayout;
    }
}

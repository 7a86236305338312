/*
 * Holds the medication detail screen's views in final fields that only the public constructor
 * fills. Nothing here inflates a layout or looks views up, so the caller finds them and must
 * honour the non-null annotations. getView hands back the RelativeLayout root for ViewProvider
 * users.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CustomTextView;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Views of the medication detail screen: the pager of administrations with its dots, the arrows
 * either side and the empty-list text.
 */
public final class MedicationDetailBinding implements ViewProvider {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView imvLeft;

    @NonNull
    public final ImageView imvRight;

    @NonNull
    public final CustomTextView tvEmpty;

    @NonNull
    public final DotsIndicator indicator;

    @NonNull
    public final ViewPager2 pager;

    /**
     * imvLeft and imvRight share a type, so swapping those two arguments compiles but wires the
     * arrows backwards.
     */
    public MedicationDetailBinding(@NonNull RelativeLayout root, @NonNull ImageView imvLeft, @NonNull ImageView imvRight,
            @NonNull CustomTextView tvEmpty, @NonNull DotsIndicator indicator, @NonNull ViewPager2 pager) {
        this.root = root;
        this.imvLeft = imvLeft;
        this.imvRight = imvRight;
        this.tvEmpty = tvEmpty;
        this.indicator = indicator;
        this.pager = pager;
    }

    @Override
    @NonNull
    public View getView() {
        return root;
    }
}

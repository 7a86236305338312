/*
 * A LinearLayout that inflates a pager layout holding a media pager and a dots indicator, then
 * shows a comma-separated string of media URLs as pages. Every constructor calls initViews, which
 * builds the binding that setMedia later reads through getBinding. setMedia splits the string on
 * commas and drops trailing empty entries. It then hands the resulting array and the click
 * listener to a MediaPagerAdapter, and it shows the dots only when there are two or more pages.
 */
package au.com.dortelio.ui.view.pagermediaview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import au.com.dortelio.ui.view.AutoHeightViewPager;

import indicator.PagerAttacher;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.tb1;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import text.StringUtils;

import app.mediaview.gesture.MediaPagerAdapter;
import app.mediaview.gesture.MediaItemClickListener;

import app.resources2.ViewIds;
import app.resources2.LayoutIds;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import java.util.Collections;
import collections.ListUtils;

import util.EnumIndexResolver;

import app.ui.binding.DotsPagerBinding;

import views.ViewFinder;

public final class PagerMediaView extends LinearLayout {

    /**
     * Set by initViews only when both child views are found; otherwise initViews throws, so a view
     * that finished construction has it set.
     */
    public DotsPagerBinding binding;

    public PagerMediaView(Context context) {
        super(context);
        initViews();
    }

    private final DotsPagerBinding getBinding() {
        tb1.d(binding);
        return binding;
    }

    public final void initViews() {
        // Inflated without attaching and then added explicitly, so the inflated root becomes a
        // child of this layout.
        View view = LayoutInflater.from(getContext()).inflate(LayoutIds.layout_pager_media_view, this, false);
        addView(view);
        int viewMediaPager = ViewIds.view_media_pager;
        AutoHeightViewPager pager = (AutoHeightViewPager) ViewFinder.findChildViewById(viewMediaPager, view);
        if (pager != null) {
            // The variable is reused for the indicator ID so the exception below names whichever
            // lookup failed: a missing pager reports view_media_pager, a missing indicator reports
            // view_pager_indicator.
            viewMediaPager = ViewIds.view_pager_indicator;
            DotsIndicator indicator = (DotsIndicator) ViewFinder.findChildViewById(viewMediaPager, view);
            if (indicator != null) {
                binding = new DotsPagerBinding((LinearLayout) view, pager, indicator);
                return;
            }
        }

        String resourceName = view.getResources().getResourceName(viewMediaPager);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    public final void setMedia(String mediaUrl, MediaItemClickListener onViewClick) {
        // An empty string returns at once, leaving the adapter and both visibilities as they were.
        if (mediaUrl.length() > 0) {
            getBinding().pager.setVisibility(0);
            // Split on commas, then drop trailing empty entries
            Pattern pattern = Pattern.compile(",");
            StringUtils.requireNonNegativeLimit(0);
            Matcher matcher = pattern.matcher(mediaUrl);

            List list;
            // For "a,,b," the pieces are "a", "", "b", "" once the remainder after the last comma
            // is added.
            if (matcher.find()) {
                ArrayList parts = new ArrayList(10);
                int index = 0;
                do {
                    int index2 = EnumIndexResolver.addPartBeforeMatch(matcher, mediaUrl, index, parts);
                    index = index2;
                } while (matcher.find());
                EnumIndexResolver.addRemainder(mediaUrl, index, parts);
                list = parts;
            } else {
                list = in0.a0(mediaUrl.toString());
            }

            List nonEmpty;
            // Scanning from the end: for ["a","","b",""] the last "" is skipped, "b" is found,
            // nextIndex() is then 2, and take keeps 3 entries, ["a","","b"]; empty entries between
            // URLs are kept.
            if (!list.isEmpty()) {
                ListIterator iterator = list.listIterator(list.size());
                // Stays empty when every piece is empty, so ",," produces no URLs.
                nonEmpty = Collections.emptyList();
                while (iterator.hasPrevious()) {
                    if (((String) iterator.previous()).length() != 0) {
                        nonEmpty = ListUtils.take((Iterable) list, iterator.nextIndex() + 1);
                        break;
                    }
                }
            } else {
                nonEmpty = Collections.emptyList();
            }

            String[] urls = (String[]) ((Collection) nonEmpty).toArray(new String[0]);
            ViewPager pager = getBinding().pager;
            Context context = getContext();
            pager.setAdapter(new MediaPagerAdapter(context, urls, onViewClick));
            // With zero or one URL the indicator is hidden with 8 (GONE) instead; a new
            // PagerAttacher is attached on every call that has several URLs.
            if (urls.length > 1) {
                DotsIndicator dotsIndicator = getBinding().dotsIndicator;
                AutoHeightViewPager viewPager = getBinding().pager;
                new PagerAttacher(1).attach(dotsIndicator, viewPager);
                getBinding().dotsIndicator.setVisibility(0);
                return;
            }
            getBinding().dotsIndicator.setVisibility(8);
        }
    }

    /**
     * Like the other constructors, this builds the views right after super, so a missing child
     * view makes construction fail.
     */
    public PagerMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }


    public PagerMediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

}

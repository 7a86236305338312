/*
 * Inflates a detail layout, confirms that every view it needs is present, and wraps those views in
 * a DetailScrollBinding. It then fills them from a GarnoToModel passed in the fragment arguments.
 * createBinding runs a fixed chain of lookups and either returns a complete binding or throws an
 * exception naming the first absent view, so initData can reach each view through getBinding()
 * without null checks. initData always writes both dates. It reveals the status, up to ten goals,
 * two comment blocks and the media only when their text is non-empty. Goal and comment text passes
 * through setFormattedText, which applies styles through ActivityUtils and trims each styled run
 * before display.
 */
package app.garnoto;

import android.graphics.Color;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.style.CharacterStyle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import au.com.dortelio.domain.model.GarnoToModel;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.MediaView;

import app.boarddetails.ClickListener;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.ui.ViewProvider;
import app.ui.binding.DetailScrollBinding;
import app.ui.binding.ToolbarBinding;

import text.StringUtils;
import views.ViewFinder;
import utils.ActivityUtils;

import java.util.ArrayList;

/**
 * The generic argument is the binding type that createBinding builds and whose fields initData
 * reads through getBinding().
 */
public final class GarnoToFragment extends BaseHiltFragment<DetailScrollBinding> {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Returns a binding only when every lookup in the nested chain succeeds. A single null ends
     * the chain, and control falls through to the exception at the bottom.
     */
    @Override
    public final ViewProvider createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {

        // attachToRoot is false, so the parent only supplies layout parameters and the view is not
        // yet added to it. The root is later cast to ScrollView, so the layout's top element must
        // be one or the cast fails.
        View rootView = layoutInflater.inflate(LayoutIds.fragment_child_goal , viewGroup, false);
        // id is updated before every lookup. When a lookup returns null and control drops out of
        // the nested ifs, id still holds the identifier that failed, and the throw below reads it
        // for its message.
        int id = ViewIds.comment;
        // The views from comment through goal9 are only checked for presence and never stored.
        // Removing one from the layout still makes creation fail, even though the binding never
        // holds that view.
        if (ViewFinder.findView(id, rootView) != null) {
            id = ViewIds.comment_parent;
            if (ViewFinder.findView(id, rootView) != null) {
                id = ViewIds.end_date;
                if (ViewFinder.findView(id, rootView) != null) {
                    id = ViewIds.goal1;
                    if (ViewFinder.findView(id, rootView) != null) {
                        // Lookups follow the lexical order of the identifier names, so goal10 is
                        // checked between goal1 and goal2. When several views are missing, the
                        // message names the first one in this order, for example goal10 rather
                        // than goal2.
                        id = ViewIds.goal10;
                        if (ViewFinder.findView(id, rootView) != null) {
                            id = ViewIds.goal2;
                            if (ViewFinder.findView(id, rootView) != null) {
                                id = ViewIds.goal3;
                                if (ViewFinder.findView(id, rootView) != null) {
                                    id = ViewIds.goal4;
                                    if (ViewFinder.findView(id, rootView) != null) {
                                        id = ViewIds.goal5;
                                        if (ViewFinder.findView(id, rootView) != null) {
                                            id = ViewIds.goal6;
                                            if (ViewFinder.findView(id, rootView) != null) {
                                                id = ViewIds.goal7;
                                                if (ViewFinder.findView(id, rootView) != null) {
                                                    id = ViewIds.goal8;
                                                    if (ViewFinder.findView(id, rootView) != null) {
                                                        id = ViewIds.goal9;
                                                        if (ViewFinder.findView(id, rootView) != null) {
                                                            id = ViewIds.layout_toolbar;
                                                            View viewLayouttoolbar = ViewFinder.findView(id, rootView);
                                                            if (viewLayouttoolbar != null) {
                                                                // The toolbar view is handed to ToolbarBinding.bind,
                                                                // and the return value is not kept, so the
                                                                // DetailScrollBinding built below holds no toolbar
                                                                // reference.
                                                                ToolbarBinding.bind(viewLayouttoolbar);
                                                                id = ViewIds.ll_comment;
                                                                // Each cast assumes the layout uses the named widget
                                                                // class. A view with the right id but another type
                                                                // raises ClassCastException here instead of the
                                                                // missing-view exception, and the id-based message
                                                                // is not produced.
                                                                RelativeLayout llComment = (RelativeLayout) ViewFinder.findView(id, rootView);
                                                                if (llComment != null) {
                                                                    id = ViewIds.ll_comment_parent;
                                                                    RelativeLayout llCommentParent = (RelativeLayout) ViewFinder.findView(id, rootView);
                                                                    if (llCommentParent != null) {
                                                                        id = ViewIds.ll_goal1;
                                                                        RelativeLayout llGoal1 = (RelativeLayout) ViewFinder.findView(id, rootView);
                                                                        if (llGoal1 != null) {
                                                                            id = ViewIds.ll_goal10;
                                                                            RelativeLayout llGoal10 = (RelativeLayout) ViewFinder.findView(id, rootView);
                                                                            if (llGoal10 != null) {
                                                                                id = ViewIds.ll_goal2;
                                                                                RelativeLayout llGoal2 = (RelativeLayout) ViewFinder.findView(id, rootView);
                                                                                if (llGoal2 != null) {
                                                                                    id = ViewIds.ll_goal3;
                                                                                    RelativeLayout llGoal3 = (RelativeLayout) ViewFinder.findView(id, rootView);
                                                                                    if (llGoal3 != null) {
                                                                                        id = ViewIds.ll_goal4;
                                                                                        RelativeLayout llGoal4 = (RelativeLayout) ViewFinder.findView(id, rootView);
                                                                                        if (llGoal4 != null) {
                                                                                            id = ViewIds.ll_goal5;
                                                                                            RelativeLayout llGoal5 = (RelativeLayout) ViewFinder.findView(id, rootView);
                                                                                            if (llGoal5 != null) {
                                                                                                id = ViewIds.ll_goal6;
                                                                                                RelativeLayout llGoal6 = (RelativeLayout) ViewFinder.findView(id, rootView);
                                                                                                if (llGoal6 != null) {
                                                                                                id = ViewIds.ll_goal7;
                                                                                                RelativeLayout llGoal7 = (RelativeLayout) ViewFinder.findView(id, rootView);
                                                                                                if (llGoal7 != null) {
                                                                                                id = ViewIds.ll_goal8;
                                                                                                RelativeLayout llGoal8 = (RelativeLayout) ViewFinder.findView(id, rootView);
                                                                                                if (llGoal8 != null) {
                                                                                                id = ViewIds.ll_goal9;
                                                                                                RelativeLayout llGoal9 = (RelativeLayout) ViewFinder.findView(id, rootView);
                                                                                                if (llGoal9 != null) {
                                                                                                id = ViewIds.media_view;
                                                                                                // The MediaView is the one view in the binding that
                                                                                                // is neither a layout nor a text view. initData
                                                                                                // shows it only when the model carries a media
                                                                                                // string.
                                                                                                MediaView mediaView = (MediaView) ViewFinder.findView(id, rootView);
                                                                                                if (mediaView != null) {
                                                                                                id = ViewIds.start_date;
                                                                                                // start_date, like end_date, is only checked for
                                                                                                // presence. The date text goes into CustomTextView
                                                                                                // fields found further down the chain.
                                                                                                if (ViewFinder.findView(id, rootView) != null) {
                                                                                                id = ViewIds.tv_comment;
                                                                                                CustomTextView tv_comment = (CustomTextView) ViewFinder.findView(id, rootView);
                                                                                                if (tv_comment != null) {
                                                                                                id = ViewIds.tv_comment_parent;
                                                                                                CustomTextView tv_comment_parent = (CustomTextView) ViewFinder.findView(id, rootView);
                                                                                                if (tv_comment_parent != null) {
                                                                                                id = ViewIds.tv_completed1;
                                                                                                CustomTextView tv_completed1 = (CustomTextView) ViewFinder.findView(id, rootView);
                                                                                                if (tv_completed1 != null) {
                                                                                                id = ViewIds.tv_completed10;
                                                                                                CustomTextView tv_completed10 = (CustomTextView) ViewFinder.findView(id, rootView);
                                                                                                if (tv_completed10 != null) {
                                                                                                id = ViewIds.tv_completed2;
                                                                                                CustomTextView tv_completed2 = (CustomTextView) ViewFinder.findView(id, rootView);
                                                                                                if (tv_completed2 != null) {
                                                                                                id = ViewIds.tv_completed3;
                                                                                                CustomTextView tv_completed3 = (CustomTextView) ViewFinder.findView(id, rootView);
                                                                                                if (tv_completed3 != null) {
                                                                                                id = ViewIds.tv_completed4;
                                                                                                CustomTextView tv_completed4 = (CustomTextView) ViewFinder.findView(id, rootView);
                                                                                                if (tv_completed4 != null) {
                                                                                                id = ViewIds.tv_completed5;
                                                                                                CustomTextView tv_completed5 = (CustomTextView) ViewFinder.findView(id, rootView);
                                                                                                if (tv_completed5 != null) {
                                                                                                id = ViewIds.tv_completed6;
                                                                                                CustomTextView tv_completed6 = (CustomTextView) ViewFinder.findView(id, rootView);
                                                                                                if (tv_completed6 != null) {
                                                                                                id = ViewIds.tv_completed7;
                                                                                                CustomTextView tv_completed7 = (CustomTextView) ViewFinder.findView(id, rootView);
                                                                                                if (tv_completed7 != null) {
                                                                                                id = ViewIds.tv_completed8;
                                                                                                CustomTextView tv_completed8 = (CustomTextView) ViewFinder.findView(id, rootView);
                                                                                                if (tv_completed8 != null) {
                                                                                                id = ViewIds.tv_completed9;
                                                                                                CustomTextView tv_completed9 = (CustomTextView) ViewFinder.findView(id, rootView);
                                                                                                if (tv_completed9 != null) {
                                                                                                id = ViewIds.tv_end_date;
                                                                                                CustomTextView tv_end_date = (CustomTextView) ViewFinder.findView(id, rootView);
                                                                                                if (tv_end_date != null) {
                                                                                                id = ViewIds.tv_goal1;
                                                                                                CustomTextView tv_goal1 = (CustomTextView) ViewFinder.findView(id, rootView);
                                                                                                if (tv_goal1 != null) {
                                                                                                id = ViewIds.tv_goal10;
                                                                                                CustomTextView tv_goal10 = (CustomTextView) ViewFinder.findView(id, rootView);
                                                                                                if (tv_goal10 != null) {
                                                                                                id = ViewIds.tv_goal2;
                                                                                                CustomTextView tv_goal2 = (CustomTextView) ViewFinder.findView(id, rootView);
                                                                                                if (tv_goal2 != null) {
                                                                                                id = ViewIds.tv_goal3;
                                                                                                CustomTextView tv_goal3 = (CustomTextView) ViewFinder.findView(id, rootView);
                                                                                                if (tv_goal3 != null) {
                                                                                                id = ViewIds.tv_goal4;
                                                                                                CustomTextView tv_goal4 = (CustomTextView) ViewFinder.findView(id, rootView);
                                                                                                if (tv_goal4 != null) {
                                                                                                id = ViewIds.tv_goal5;
                                                                                                CustomTextView tv_goal5 = (CustomTextView) ViewFinder.findView(id, rootView);
                                                                                                if (tv_goal5 != null) {
                                                                                                id = ViewIds.tv_goal6;
                                                                                                CustomTextView tv_goal6 = (CustomTextView) ViewFinder.findView(id, rootView);
                                                                                                if (tv_goal6 != null) {
                                                                                                id = ViewIds.tv_goal7;
                                                                                                CustomTextView tv_goal7 = (CustomTextView) ViewFinder.findView(id, rootView);
                                                                                                if (tv_goal7 != null) {
                                                                                                id = ViewIds.tv_goal8;
                                                                                                CustomTextView tv_goal8 = (CustomTextView) ViewFinder.findView(id, rootView);
                                                                                                if (tv_goal8 != null) {
                                                                                                id = ViewIds.tv_goal9;
                                                                                                CustomTextView tv_goal9 = (CustomTextView) ViewFinder.findView(id, rootView);
                                                                                                if (tv_goal9 != null) {
                                                                                                id = ViewIds.tv_start_date;
                                                                                                CustomTextView tv_start_date = (CustomTextView) ViewFinder.findView(id, rootView);
                                                                                                if (tv_start_date != null) {
                                                                                                id = ViewIds.tv_status;
                                                                                                // tv_status and tv_view_post are looked up as
                                                                                                // CustomClickTextView, a different class from the
                                                                                                // other text views, so a layout change to either
                                                                                                // must keep that class.
                                                                                                CustomClickTextView tv_status = (CustomClickTextView) ViewFinder.findView(id, rootView);
                                                                                                if (tv_status != null) {
                                                                                                id = ViewIds.tv_view_post;
                                                                                                CustomClickTextView tv_view_post = (CustomClickTextView) ViewFinder.findView(id, rootView);
                                                                                                if (tv_view_post != null) {
                                                                                                    // The constructor is positional, and its arguments
                                                                                                    // follow the same lexical order as the lookups.
                                                                                                    // Reordering either list without the other would put
                                                                                                    // views into the wrong binding fields without any
                                                                                                    // error.
                                                                                                    DetailScrollBinding detailScrollBinding = new DetailScrollBinding((ScrollView) rootView, llComment, llCommentParent, llGoal1, llGoal10, llGoal2, llGoal3, llGoal4, llGoal5, llGoal6, llGoal7, llGoal8, llGoal9, mediaView, tv_comment, tv_comment_parent, tv_completed1, tv_completed10, tv_completed2, tv_completed3, tv_completed4, tv_completed5, tv_completed6, tv_completed7, tv_completed8, tv_completed9, tv_end_date, tv_goal1, tv_goal10, tv_goal2, tv_goal3, tv_goal4, tv_goal5, tv_goal6, tv_goal7, tv_goal8, tv_goal9, tv_start_date, tv_status, tv_view_post);
                                                                                                    return detailScrollBinding;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the integer id into
        // its package:type/entry form, so a missing tv_status gives a message ending in
        // id/tv_status.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Fills the views from the GarnoToModel in the arguments. Every text field is assumed
     * non-null. Each section changes visibility only to reveal content, never to hide it again.
     */
    @Override public final void initData() {
        GarnoToModel garnoTo;

        // requireArguments throws IllegalStateException when the fragment has no arguments bundle
        // at all. Only a missing or wrongly typed entry under this key is tolerated by the check
        // below.
        Parcelable parcelable = requireArguments().getParcelable("BUNDLE_CHILD_GOAL");
        // Anything stored under the key that is not a GarnoToModel, including a missing entry,
        // is treated as absent rather than causing a ClassCastException.
        garnoTo = !(parcelable instanceof GarnoToModel) ? null : (GarnoToModel) parcelable;
        // With no model, the method returns before touching any view. Every section keeps the
        // visibility the layout gives it, and no click listener is attached to actionLink2.
        if (garnoTo == null) {
            return;
        } else {

            // Both dates are written without a length check, so an empty date shows as empty text
            // rather than being hidden.
            getBinding().value12.setText(garnoTo.startDate);
            getBinding().value1.setText(garnoTo.endDate);


            // A non-empty status is the only case that writes or shows actionLink1. With an empty
            // status, the view keeps its layout text, visibility and background.
            if (garnoTo.status.length() > 0) {
                getBinding().actionLink1.setText(garnoTo.status);
                getBinding().actionLink1.setVisibility(View.VISIBLE);

                // The first color is chosen when StringUtils.equals, called with the flag true,
                // matches the status against "Completed". Every other non-empty status gets the
                // second color.
                int color = StringUtils.equals(garnoTo.status, "Completed", true) ? Color.parseColor("#1ab394") : Color.parseColor("#f8ac59");
                getBinding().actionLink1.setBackgroundColor(color);
            }

            // Each goal block follows the same rule: non-empty text is styled through
            // setFormattedText and its row is made visible. For goal 1 these views are value2,
            // row3 and label3.
            if (garnoTo.goal1.length() > 0) {
                setFormattedText(getBinding().value2, garnoTo.goal1);
                getBinding().row3.setVisibility(View.VISIBLE);
                // The completion label is set both ways, VISIBLE or GONE, from the matching flag.
                // GONE removes it from layout so it takes no space, while the row itself is only
                // ever made visible.
                int tick = garnoTo.goal1Completed ? View.VISIBLE : View.GONE;
                getBinding().label3.setVisibility(tick);
            }


            // For goals 2 through 9, goal n uses value n+2 with row and label n+3, because goal 10
            // takes the slot right after goal 1. For example, goal 2 maps to value4, row5 and
            // label5.
            if (garnoTo.goal2.length() > 0) {
                setFormattedText(getBinding().value4, garnoTo.goal2);
                getBinding().row5.setVisibility(View.VISIBLE);
                int tick = garnoTo.goal2Completed ? View.VISIBLE : View.GONE;
                getBinding().label5.setVisibility(tick);
            }


            // Goal 3 keeps the offset pattern, mapping to value5, row6 and label6, with the label
            // driven by goal3Completed.
            if (garnoTo.goal3.length() > 0) {
                setFormattedText(getBinding().value5, garnoTo.goal3);
                getBinding().row6.setVisibility(View.VISIBLE);
                int tick = garnoTo.goal3Completed ? View.VISIBLE : View.GONE;
                getBinding().label6.setVisibility(tick);
            }


            if (garnoTo.goal4.length() > 0) {
                setFormattedText(getBinding().value6, garnoTo.goal4);
                getBinding().row7.setVisibility(View.VISIBLE);
                int tick = garnoTo.goal4Completed ? View.VISIBLE : View.GONE;
                getBinding().label7.setVisibility(tick);
            }


            if (garnoTo.goal5.length() > 0) {
                setFormattedText(getBinding().value7, garnoTo.goal5);
                getBinding().row8.setVisibility(View.VISIBLE);
                int tick = garnoTo.goal5Completed ? View.VISIBLE : View.GONE;
                getBinding().label8.setVisibility(tick);
            }


            if (garnoTo.goal6.length() > 0) {
                setFormattedText(getBinding().value8, garnoTo.goal6);
                getBinding().row9.setVisibility(View.VISIBLE);
                int tick = garnoTo.goal6Completed ? View.VISIBLE : View.GONE;
                getBinding().label9.setVisibility(tick);
            }


            if (garnoTo.goal7.length() > 0) {
                setFormattedText(getBinding().value9, garnoTo.goal7);
                getBinding().row10.setVisibility(View.VISIBLE);
                int tick = garnoTo.goal7Completed ? View.VISIBLE : View.GONE;
                getBinding().label10.setVisibility(tick);
            }


            if (garnoTo.goal8.length() > 0) {
                setFormattedText(getBinding().value10, garnoTo.goal8);
                getBinding().row11.setVisibility(View.VISIBLE);
                int tick = garnoTo.goal8Completed ? View.VISIBLE : View.GONE;
                getBinding().label11.setVisibility(tick);
            }


            // Goal 9 is the last in the offset run, mapping to value11, row12 and label12. value12
            // itself holds the start date written above.
            if (garnoTo.goal9.length() > 0) {
                setFormattedText(getBinding().value11, garnoTo.goal9);
                getBinding().row12.setVisibility(View.VISIBLE);
                int tick = garnoTo.goal9Completed ? View.VISIBLE : View.GONE;
                getBinding().label12.setVisibility(tick);
            }


            // Goal 10 is handled last but uses value3, row4 and label4, the slot between goal 1
            // and goal 2 in the binding numbering.
            if (garnoTo.goal10.length() > 0) {
                setFormattedText(getBinding().value3, garnoTo.goal10);
                getBinding().row4.setVisibility(View.VISIBLE);
                int tick = garnoTo.goal10Completed ? View.VISIBLE : View.GONE;
                getBinding().label4.setVisibility(tick);
            }


            // The initial comments go to label1 and reveal row1. Unlike the goals, this block has
            // no completion label, but the text gets the same three-pass styling.
            if (garnoTo.initialComments.length() > 0) {
                setFormattedText(getBinding().label1, garnoTo.initialComments);
                getBinding().row1.setVisibility(View.VISIBLE);
            }


            if (garnoTo.mediaUrl.length() > 0) {
                // Starts empty and grows by one piece per loop pass. Its emptiness also decides
                // whether a separator is prepended.
                String mediaUrl = "";
                // The separator is passed to StringUtils.split as a one-element array, and the
                // pieces are joined again with the same comma.
                for (String tempMedia : StringUtils.split(garnoTo.mediaUrl, new String[]{","})) {
                    // A comma is added only once mediaUrl already holds text. Pieces "a" and "b"
                    // give "a" and then "a,b", with no leading comma. If the first piece is empty,
                    // mediaUrl stays empty and the next piece is also added without a comma.
                    String dot = mediaUrl.length() == 0 ? "" : ",";
                    mediaUrl += dot + tempMedia;
                }
                // The media view is made visible only inside this branch. setMedia then receives
                // the base activity and the rejoined string, so an empty mediaUrl field leaves the
                // view untouched.
                getBinding().mediaView.setVisibility(View.VISIBLE);
                getBinding().mediaView.setMedia(getBaseActivity(), mediaUrl);
            }


            // The comments for parents go to label2 and reveal row2, styled the same way as the
            // goals and the initial comments.
            if (garnoTo.commentsForParents.length() > 0) {
                setFormattedText(getBinding().label2, garnoTo.commentsForParents);
                getBinding().row2.setVisibility(View.VISIBLE);
            }

            // The listener on actionLink2 is built from the code 11, the model and this fragment.
            // It is attached only on the path where a model was found, after all views have been
            // filled.
            getBinding().actionLink2.setOnClickListener(new ClickListener(11, garnoTo, this));

        }

    }

    /**
     * Styles data through three ActivityUtils.applyStyle passes, then removes one character from
     * each end of every span collected. The displayed text is therefore two characters shorter
     * than data for each span in the list.
     */
    public final void setFormattedText(CustomTextView textView, String data) {

        // The builder starts as a copy of data, so characters can be removed and spans tracked
        // while the caller's string stays as it was.
        SpannableStringBuilder sps = new SpannableStringBuilder(data);
        // The same builder and list go to all three passes, so spans from every pass collect in
        // arrayList for the single trimming loop below.
        ArrayList<CharacterStyle> arrayList = new ArrayList<>();
        ActivityUtils.applyStyle(getBaseActivity(), 1, sps, arrayList);
        ActivityUtils.applyStyle(getBaseActivity(), 2, sps, arrayList);
        ActivityUtils.applyStyle(getBaseActivity(), 3, sps, arrayList);
        // drop the first and last character of each styled span
        for (CharacterStyle tempCharacterStyleLoop : arrayList) {
            // Start and end are read again from the builder at each step rather than stored up
            // front, because each deletion shifts later text and the builder moves span bounds
            // with it. For example, a span over [2, 7) in a ten-character string becomes [2, 6)
            // after the first deletion. The second deletion then removes index 5, leaving [2, 5)
            // in eight characters.
            sps.replace(sps.getSpanStart(tempCharacterStyleLoop), sps.getSpanStart(tempCharacterStyleLoop) + 1, "");
            // getSpanEnd is read after the first deletion, so this step removes the span's current
            // last character, not the one at the original end position.
            sps.replace(sps.getSpanEnd(tempCharacterStyleLoop) - 1, sps.getSpanEnd(tempCharacterStyleLoop), "");
        }
        // BufferType.SPANNABLE has the text view keep the text in spannable form, so the spans
        // still attached after trimming stay with the displayed text.
        textView.setText(sps, TextView.BufferType.SPANNABLE);
    }
}

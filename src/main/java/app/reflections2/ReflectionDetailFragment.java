/*
 * Shows one reflection passed in the fragment arguments and lets its author or a listed team
 * member open it for editing. createBinding inflates the layout and collects every view into a
 * ReflectionDetailBinding. initUi reads the ReflectionModel and hands it to showReflection, which
 * stores it, fills the title, text and date, and reveals the optional sections whose data is
 * non-empty. After the title's next layout it sets up the member grid through
 * ReflectionMembersConsumer. setupToolbarButtons hides the edit button, showReflection reveals it,
 * and onRightButtonClick launches ReflectionActivity with the stored model through editLauncher.
 */
package app.reflections2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PopupItemListener;
import app.reflections.ReflectionMembersAdapter;
import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;
import app.ui.ViewProvider;
import app.ui.base.BaseBindingFragment;
import app.ui.binding.ReflectionDetailBinding;
import app.ui.binding.ToolbarBinding;
import app.ui.util.ThemeDefaults;

import au.com.dortelio.domain.model.ReflectionModel;
import au.com.dortelio.ui.reflections.addreflection.ReflectionActivity;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.MediaView;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.ads.tb1;

import contracts.StartForResultContract;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Unit;

import session.UserSession;

import tasks.BookingResult;

import views.ViewFinder;

import com.jakewharton.rxbinding4.view.RxView;

public final class ReflectionDetailFragment extends BaseBindingFragment<ReflectionDetailBinding> {

    public ReflectionMembersAdapter membersAdapter;

    /**
     * Null until showReflection runs; onRightButtonClick does nothing while it is null, so a
     * screen opened without a valid model cannot launch the editor.
     */
    public ReflectionModel reflectionModel;

    public final ActivityResultLauncher editLauncher;

    public ReflectionDetailFragment() {
        StartForResultContract contract = new StartForResultContract();
        // Registered in the constructor because the Activity Result API requires registration
        // before the fragment is created; the result goes to a PopupItemListener that holds this
        // fragment.
        this.editLauncher = registerForActivityResult(contract, new PopupItemListener(26, this));
    }

    @Override
    public final ViewProvider createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        tb1.g("inflater", inflater);
        // attachToRoot is false, so the inflated tree is returned on its own rather than added to
        // viewGroup.
        View inflate = inflater.inflate(LayoutIds.fragment_reflection_detail, viewGroup, false);
        // i10 always holds the id of the lookup in progress, so when a lookup returns null the
        // exception below names that view. For example, a layout that has the toolbar but no
        // reflection_detail_lb_feedback fails with that name.
        int i10 = ViewIds.layout_toolbar;
        View r10 = ViewFinder.findChildView(i10, inflate);
        if (r10 != null) {
            ToolbarBinding.bind(r10);
            i10 = ViewIds.reflection_detail_lb_feedback;
            CustomTextView customTextView = (CustomTextView) ViewFinder.findChildView(i10, inflate);
            if (customTextView != null) {
                i10 = ViewIds.reflection_detail_lb_media;
                CustomTextView customTextView2 = (CustomTextView) ViewFinder.findChildView(i10, inflate);
                if (customTextView2 != null) {
                    i10 = ViewIds.reflection_detail_lb_member;
                    CustomTextView customTextView3 = (CustomTextView) ViewFinder.findChildView(i10, inflate);
                    if (customTextView3 != null) {
                        i10 = ViewIds.reflection_detail_lb_notes;
                        CustomTextView customTextView4 = (CustomTextView) ViewFinder.findChildView(i10, inflate);
                        if (customTextView4 != null) {
                            i10 = ViewIds.reflection_detail_mv_media;
                            MediaView mediaView = (MediaView) ViewFinder.findChildView(i10, inflate);
                            if (mediaView != null) {
                                i10 = ViewIds.reflection_detail_recycler_view;
                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(i10, inflate);
                                if (recyclerView != null) {
                                    i10 = ViewIds.reflection_detail_rv_member;
                                    RecyclerView recyclerView2 = (RecyclerView) ViewFinder.findChildView(i10, inflate);
                                    if (recyclerView2 != null) {
                                        i10 = ViewIds.reflection_detail_tv_date;
                                        CustomTextView customTextView5 = (CustomTextView) ViewFinder.findChildView(i10, inflate);
                                        if (customTextView5 != null) {
                                            i10 = ViewIds.reflection_detail_tv_feedback;
                                            CustomTextView customTextView6 = (CustomTextView) ViewFinder.findChildView(i10, inflate);
                                            if (customTextView6 != null) {
                                                i10 = ViewIds.reflection_detail_tv_notes;
                                                CustomTextView customTextView7 = (CustomTextView) ViewFinder.findChildView(i10, inflate);
                                                if (customTextView7 != null) {
                                                    i10 = ViewIds.reflection_detail_tv_reflection;
                                                    CustomTextView customTextView8 = (CustomTextView) ViewFinder.findChildView(i10, inflate);
                                                    if (customTextView8 != null) {
                                                        i10 = ViewIds.reflection_detail_tv_title;
                                                        CustomTextView customTextView9 = (CustomTextView) ViewFinder.findChildView(i10, inflate);
                                                        if (customTextView9 != null) {
                                                            i10 = ViewIds.reflection_detail_tv_type;
                                                            CustomTextView customTextView10 = (CustomTextView) ViewFinder.findChildView(i10, inflate);
                                                            if (customTextView10 != null) {
                                                                i10 = ViewIds.reflection_details_imv_draft;
                                                                ImageView imageView = (ImageView) ViewFinder.findChildView(i10, inflate);
                                                                if (imageView != null) {
                                                                    // The layout's root must be a ConstraintLayout for
                                                                    // this cast to succeed.
                                                                    return new ReflectionDetailBinding((ConstraintLayout) inflate, customTextView, customTextView2, customTextView3, customTextView4, mediaView, recyclerView, recyclerView2, customTextView5, customTextView6, customTextView7, customTextView8, customTextView9, customTextView10, imageView);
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
        // Reached when any required view is absent; the message gives the resource name of the
        // first missing one.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10)));
    }

    @Override
    public final void onLeftButtonClick() {
        setBusy(false);
    }

    @Override
    public final void onRightButtonClick() {
        if (this.reflectionModel != null) {
            Intent intent = new Intent(getBaseActivity(), ReflectionActivity.class);
            // Passing the stored model starts the editor on this reflection, whereas the list
            // screen launches the same activity with no extra in order to add one.
            intent.putExtra("intent_program_detail", this.reflectionModel);
            this.editLauncher.launch(intent);
        }
    }

    @Override
    public final void setupToolbarButtons() {
        // super runs first so that its setup is then overridden here. The right button becomes
        // INVISIBLE (4), which keeps its space, until showReflection shows it as an edit button
        // for a permitted user.
        super.setupToolbarButtons();
        ((AppCompatImageButton) getToolbarBinding().rightButton).setVisibility(4);
        ((AppCompatImageButton) getToolbarBinding().leftButton).setImageResource(Drawable2.ic_action_back);
        ((CustomTextView) getToolbarBinding().titleText).setText(StringResources.reflection);
    }

    @Override
    public final void initUi() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Uses the same key that StaffReflectionsFragment.onItemClick writes. With no
            // arguments, no value, or a value of another type, showReflection is never called and
            // the views keep their layout defaults.
            Parcelable parcelable = bundle.getParcelable("BUNDLE_REFLECTION_DETAIL");
            ReflectionModel reflectionModel = parcelable instanceof ReflectionModel ? (ReflectionModel) parcelable : null;
            if (reflectionModel != null) {
                showReflection(reflectionModel);
            }
        }
    }

    public final void showReflection(ReflectionModel reflectionModel) {
        try {
            showLoading();
            // Stored before the checks below so that onRightButtonClick can pass this model to the
            // editor.
            this.reflectionModel = reflectionModel;
            UserSession session = ThemeDefaults.DEFAULT_STYLE;
            String string = UserSession.getUserId();
            // When tb1.a is true for the user id and staffId, the else branch shows the edit
            // button at once; otherwise the button is shown only if tb1.a is true for the user id
            // and some teamMembers entry.
            if (!tb1.a(string, reflectionModel.staffId)) {
                ReflectionModel reflectionModel2 = this.reflectionModel;
                Collection collection = (Collection) (reflectionModel2 != null ? reflectionModel2.teamMembers : null);
                // A null or empty team list leaves the button INVISIBLE, as setupToolbarButtons
                // set it.
                if (collection != null && !collection.isEmpty()) {
                    ReflectionModel reflectionModel3 = this.reflectionModel;
                    List list = reflectionModel3 != null ? reflectionModel3.teamMembers : null;
                    tb1.d(list);
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        // team members may edit the reflection as well
                        if (tb1.a(string, (String) it.next())) {
                            ((AppCompatImageButton) getToolbarBinding().rightButton).setVisibility(0);
                            ((AppCompatImageButton) getToolbarBinding().rightButton).setImageResource(Drawable2.ic_action_edit);
                            // Stops at the first qualifying entry because the button is already
                            // shown.
                            break;
                        }
                    }
                }
            } else {
                ((AppCompatImageButton) getToolbarBinding().rightButton).setVisibility(0);
                ((AppCompatImageButton) getToolbarBinding().rightButton).setImageResource(Drawable2.ic_action_edit);
            }
            ViewProvider viewProvider = this.binding;
            tb1.d(viewProvider);
            ((ReflectionDetailBinding) viewProvider).reflectionDetailTvTitle.setText(reflectionModel.title);
            ViewProvider viewProvider2 = this.binding;
            tb1.d(viewProvider2);
            ((ReflectionDetailBinding) viewProvider2).reflectionDetailTvReflection.setText(reflectionModel.reflection);
            // The quoted part of the pattern is literal text, so the date appears after a Date:
            // prefix as an abbreviated month, a two-digit day and a four-digit year.
            ViewProvider viewProvider3 = this.binding;
            tb1.d(viewProvider3);
            ((ReflectionDetailBinding) viewProvider3).reflectionDetailTvDate.setText(ViewFinder.formatDate(reflectionModel.dateAdded, "'Date: 'MMM dd, yyyy"));
            // notes must be non-null here. This method only ever sets the notes label and text to
            // VISIBLE (0), so an empty string leaves them as the layout defines them.
            if (reflectionModel.notes.length() > 0) {
                ViewProvider viewProvider4 = this.binding;
                tb1.d(viewProvider4);
                ((ReflectionDetailBinding) viewProvider4).reflectionDetailLbNotes.setVisibility(0);
                ViewProvider viewProvider5 = this.binding;
                tb1.d(viewProvider5);
                ((ReflectionDetailBinding) viewProvider5).reflectionDetailTvNotes.setVisibility(0);
                ViewProvider viewProvider6 = this.binding;
                tb1.d(viewProvider6);
                ((ReflectionDetailBinding) viewProvider6).reflectionDetailTvNotes.setText(reflectionModel.notes);
            }
            // managersFeedback follows the same rule: it is shown only when non-empty and is never
            // hidden again here.
            if (reflectionModel.managersFeedback.length() > 0) {
                ViewProvider viewProvider7 = this.binding;
                tb1.d(viewProvider7);
                ((ReflectionDetailBinding) viewProvider7).reflectionDetailLbFeedback.setVisibility(0);
                ViewProvider viewProvider8 = this.binding;
                tb1.d(viewProvider8);
                ((ReflectionDetailBinding) viewProvider8).reflectionDetailTvFeedback.setVisibility(0);
                ViewProvider viewProvider9 = this.binding;
                tb1.d(viewProvider9);
                ((ReflectionDetailBinding) viewProvider9).reflectionDetailTvFeedback.setText(reflectionModel.managersFeedback);
            }
            if (reflectionModel.reflectionType.length() > 0) {
                ViewProvider viewProvider10 = this.binding;
                tb1.d(viewProvider10);
                ((ReflectionDetailBinding) viewProvider10).reflectionDetailTvType.setVisibility(0);
                ViewProvider viewProvider11 = this.binding;
                tb1.d(viewProvider11);
                TextView customTextView = ((ReflectionDetailBinding) viewProvider11).reflectionDetailTvType;
                // Joins the localised label and the type with a colon and a space; for a label
                // Reflection type and a type Workshop, the text is Reflection type: Workshop.
                String format = String.format("%s: %s", Arrays.copyOf(new Object[]{getString(StringResources.reflection_type), reflectionModel.reflectionType}, 2));
                tb1.f("format(format, *args)", format);
                customTextView.setText(format);
            }
            // Unlike the sections above, the draft marker is set both ways: VISIBLE (0) for a
            // draft and GONE (8) otherwise.
            ViewProvider viewProvider12 = this.binding;
            tb1.d(viewProvider12);
            ((ReflectionDetailBinding) viewProvider12).reflectionDetailsImvDraft.setVisibility(reflectionModel.draft ? 0 : 8);
            // Members are shown only when the list is non-empty. The grid's column count depends
            // on the title's measured width, so the grid is built after layout rather than here.
            if (!((Collection) reflectionModel.teamMembers).isEmpty()) {
                ViewProvider viewProvider13 = this.binding;
                tb1.d(viewProvider13);
                ((ReflectionDetailBinding) viewProvider13).reflectionDetailLbMember.setVisibility(0);
                ViewProvider viewProvider14 = this.binding;
                tb1.d(viewProvider14);
                ((ReflectionDetailBinding) viewProvider14).reflectionDetailRvMember.setVisibility(0);
                ViewProvider viewProvider15 = this.binding;
                tb1.d(viewProvider15);
                CustomTextView customTextView2 = ((ReflectionDetailBinding) viewProvider15).reflectionDetailTvTitle;
                tb1.f("reflectionDetailTvTitle", customTextView2);
                // the member grid is laid out once the title has been measured
                Observable<Unit> source = RxView.layoutChanges(customTextView2);
                ReflectionMembersConsumer consumer = new ReflectionMembersConsumer(this, reflectionModel);
                // take(1) lets the consumer run only on the first layout event, so the grid is set
                // up once.
                new CompositeDisposable().add(source.take(1L).subscribe(consumer));
                // Invalidating the title and requesting its layout forces a fresh layout pass, so
                // the single event the subscription waits for arrives even if the title was
                // already laid out.
                ViewProvider viewProvider16 = this.binding;
                tb1.d(viewProvider16);
                ((ReflectionDetailBinding) viewProvider16).reflectionDetailTvTitle.invalidate();
                ViewProvider viewProvider17 = this.binding;
                tb1.d(viewProvider17);
                ((ReflectionDetailBinding) viewProvider17).reflectionDetailTvTitle.requestLayout();
            }
            // mediaUrls is a string; any non-empty value shows the media label and view and is
            // passed to setMedia.
            if (reflectionModel.mediaUrls.length() > 0) {
                ViewProvider viewProvider18 = this.binding;
                tb1.d(viewProvider18);
                ((ReflectionDetailBinding) viewProvider18).reflectionDetailLbMedia.setVisibility(0);
                ViewProvider viewProvider19 = this.binding;
                tb1.d(viewProvider19);
                ((ReflectionDetailBinding) viewProvider19).reflectionDetailMvMedia.setVisibility(0);
                ViewProvider viewProvider20 = this.binding;
                tb1.d(viewProvider20);
                ((ReflectionDetailBinding) viewProvider20).reflectionDetailMvMedia.setMedia(getBaseActivity(), reflectionModel.mediaUrls, null);
            }
            // Runs BookingResult with this fragment and the model on the main thread 200 ms after
            // the views are filled.
            new Handler(Looper.getMainLooper()).postDelayed(new BookingResult(19, this, reflectionModel), 200L);
        } catch (Throwable thrown) {
            // Any throwable from the body, checked or not, propagates unchanged; the throw keyword
            // lets the compiler treat this branch as ending the method.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast is unchecked and never fails; the compiler accepts a checked
        // exception here because T may be an unchecked type.
        throw (T) thrown;
    }
}

/*
 * Shows a QIP. The binding is built from activity_qip, setupObservers starts the QIP load and
 * draws the logo, and onInitViews subscribes to the session, QA and media-upload flows of a lazily
 * created QIPViewModel. addQaItem turns one quality area into a card under llRoot, with its
 * strength text, a detail row per QAModel and a media grid, and stores the card's theme list in
 * qaThemeLists. A card's upload button leads to onClick, which turns the area title into an
 * element name and an action code for updateQipMedia. The inflater field must be set before any
 * card with content is built.
 */
package au.com.dortelio.ui.qip;

import app.adapter.MultiTypeAdapter;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.domain.model.QAModel;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.GridLayoutManagerWrapper;
import au.com.dortelio.ui.view.RectangleImageView;

import app.ui.ViewProvider;

import app.programdetail.ActivityLambda;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.internal.ads.tb1;

import contract.ResultContract;

import app.ui.binding.IncidentItemBinding;
import databinding.QIPBinding;
import databinding.ToolbarBinding;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.signature.ObjectKey;

import injection.ActivityExtrasProducer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.boarddetails.BoardDetailsClickListener;

import loading.LoadingDialog;

import app.roster.NavigationHelper;

import observers.LiveDataObserver;

import producers.ActivityProducer;

import app.qip.MediaPreviewClickListener;
import app.qip.QIPInjuryMediaHandler;
import app.qip.QipResultHandler;

import reflect.ClassReflection;

import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.MipmapIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;

import text.StringUtils;

import app.ui.util.FlagDefaults;
import app.ui.util.ViewUtils;

import views.ViewFinder;

public final class QIPActivity extends Hilt_QIPActivity<QIPBinding> implements androidx.media3.ui.p_2.Owner {
    public static final int REQUEST_NONE = 0;
    /**
     * Needed by addQaItem for every card and detail row. While it is null, addQaItem passes
     * "inflater" to tb1.D and throws instead of adding anything.
     */
    public LayoutInflater inflater;
    /**
     * Created in setupObservers. Until then, hideLoading has no dialog and does nothing.
     */
    public LoadingDialog loadingView;
    public CustomClickTextView selectedCountView;
    public ImageView selectedUploadButton;
    /**
     * Media lists for quality areas 1 to 7, chosen by area title in getQaList and sent by onClick.
     * A null or empty list shows a count of zero and hides that area's upload button.
     */
    public List<QAModel> qa1Items;
    public List<QAModel> qa2Items;
    public List<QAModel> qa3Items;
    public List<QAModel> qa4Items;
    public List<QAModel> qa5Items;
    public List<QAModel> qa6Items;
    public List<QAModel> qa7Items;
    /**
     * Resolved on the first getViewModel call; every later call returns the same view model.
     */
    public final ViewModelLazy viewModel$delegate;
    public final ActivityResultLauncher pickerLauncher;
    /**
     * Slots 0 to 6 hold the theme lists of the cards for qa1 to qa7 and are filled by addQaItem. A
     * slot stays null until its area's card is built, and building that card again replaces it.
     */
    public final LinearLayout[] qaThemeLists = new LinearLayout[7];
    public int selectedQaIndex = -1;
    /**
     * The id of the QIP shown, which its media are uploaded under.
     */
    public String qipId = "";

    public QIPActivity() {
        ActivityProducer factoryProducer = new ActivityProducer(this, 16);
        // ViewModelLazy takes the class, then the store, factory and extras producers. Nothing is
        // created until getValue is called, so constructing the activity does not touch the view
        // model.
        this.viewModel$delegate = new ViewModelLazy(ClassReflection.kotlinClass(QIPViewModel.class), new ActivityProducer(this, 17), factoryProducer, new ActivityExtrasProducer(this, 23));
        ResultContract contract = new ResultContract();
        // Registered in the constructor because AndroidX requires result launchers to be
        // registered before the activity is started. Picked media come back through
        // QIPInjuryMediaHandler.
        this.pickerLauncher = registerForActivityResult(contract, new QIPInjuryMediaHandler(this));
    }

    public final QIPViewModel getViewModel() {
        return (QIPViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void showDefaultScreen() {
        int i = FlagDefaults.DEFAULT_FLAG;
        NavigationHelper.openFeedback(this, "", 1);
    }

    @Override
    public final void onInitViews() {
        // Each flow is passed to com.bumptech.glide.d_2.d, and the result is observed with this
        // activity as lifecycle owner. QA results and media-upload results go to two
        // QipResultHandler instances, given 0 and 1. Session data goes to a LiveDataObserver
        // wrapping an ActivityLambda.
        com.bumptech.glide.d_2.d(getViewModel().sessionData).observe(this, new LiveDataObserver(16, new ActivityLambda(1, this)));
        com.bumptech.glide.d_2.d(getViewModel().qaStateFlow).observe(this, new QipResultHandler(this, 0));
        com.bumptech.glide.d_2.d(getViewModel().mediaStateFlow).observe(this, new QipResultHandler(this, 1));
    }

    @Override
    public final void setupToolbarButtons() {
        super.setupToolbarButtons();
        ((AppCompatImageButton) getToolbarBinding().leftButton).setImageResource(Drawable2.ic_action_back);
        ((CustomTextView) getToolbarBinding().titleText).setText(StringResources.qip_title);
        SharedPreferences preferences = ViewUtils.prefs;
        String userType = "";
        String string;
        // Missing preferences and a missing key both end as an empty user type, never null, so the
        // length check below cannot fail on null.
        if (preferences != null) {
            string = preferences.getString("pref_user_type", "");
        } else {
            string = null;
        }
        if (string != null) {
            userType = string;
        }
        // True for an empty user type, or for one that StringUtils.areEqual matches with "parent".
        // For example, with no stored type the value is "" and the feedback icon is shown; any
        // other stored type hides the right button.
        boolean z2 = userType.length() == 0 || StringUtils.areEqual(userType, "parent", true);
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) getToolbarBinding().rightButton;
        if (z2) {
            appCompatImageButton.setImageResource(Drawable2.ic_action_feedback);
        } else {
            // INVISIBLE rather than GONE keeps the button's space in the toolbar layout.
            appCompatImageButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void setupObservers() {
        // Created before the load starts, so any later hideLoading call has a dialog to dismiss.
        this.loadingView = new LoadingDialog();
        // Only starts the fetch. The results reach this activity through the flows observed in
        // onInitViews.
        getViewModel().loadQIPData();
        QIPBinding qIPBinding = (QIPBinding) getBinding();
        SharedPreferences preferences = ViewUtils.prefs;
        // "-" is the fallback both for a missing key and for missing preferences.
        String logo = "-";
        String string;
        if (preferences != null) {
            string = preferences.getString("PREF_CONFIG_FEATURE_LOGO", "-");
        } else {
            string = null;
        }
        if (string != null) {
            logo = string;
        }
        // The logo string also serves as the Glide signature, so a changed logo value gets a new
        // cache key instead of reusing the cached image. The launcher icon is shown as placeholder
        // while loading.
        RequestOptions options = new RequestOptions().signature(new ObjectKey(logo)).placeholder(MipmapIds.ic_launcher);
        ViewUtils.loadGlideImage(this, qIPBinding.imvLogo, logo, options, null);
    }

    /**
     * The upload button of a quality area's card (kind 4; position is the area's title): sends the
     * media picked for that area, to be listed under the area's images (qa1images to qa7images).
     */
    @Override
    public final void onClick(int kind, int position, View view) {
        // Index i in this array is area i+1. For example, a position equal to qip_qa3 gives i = 2,
        // element "qa3images", action code 113 and the list qa3Items. A position that matches no
        // title starts no upload.
        int[] titles = {StringResources.qip_qa1, StringResources.qip_qa2, StringResources.qip_qa3, StringResources.qip_qa4, StringResources.qip_qa5, StringResources.qip_qa6, StringResources.qip_qa7};
        for (int i = 0; i < titles.length; i++) {
            if (titles[i] == position) {
                getViewModel().updateQipMedia(this.qipId, getQaList(position), "qa" + (i + 1) + "images", 111 + i);
            }
        }
    }

    /**
     * Maps an area title resource id to its media field. Any other id returns null, and so does an
     * area whose list was never set.
     */
    public final List<QAModel> getQaList(int i) {
        if (i == StringResources.qip_qa1) {
            return this.qa1Items;
        }
        if (i == StringResources.qip_qa2) {
            return this.qa2Items;
        }
        if (i == StringResources.qip_qa3) {
            return this.qa3Items;
        }
        if (i == StringResources.qip_qa4) {
            return this.qa4Items;
        }
        if (i == StringResources.qip_qa5) {
            return this.qa5Items;
        }
        if (i == StringResources.qip_qa6) {
            return this.qa6Items;
        }
        if (i == StringResources.qip_qa7) {
            return this.qa7Items;
        }
        return null;
    }

    /**
     * For a non-empty list, the count view shows its size and the upload button becomes VISIBLE
     * (0). For a null or empty list, it shows the zero string and the button becomes GONE (8).
     * Example: three items show "3" with the button visible. Either view may be null and is then
     * skipped.
     */
    public static void setCountAndVisibility(CustomClickTextView customClickTextView, ImageView imageView, List<QAModel> list) {
        int i;
        if (list != null && !list.isEmpty()) {
            if (customClickTextView != null) {
                customClickTextView.setText(String.valueOf(list.size()));
            }
            i = 0;
        } else {
            if (customClickTextView != null) {
                customClickTextView.setText(StringResources.zero);
            }
            i = 8;
        }
        if (imageView != null) {
            imageView.setVisibility(i);
        }
    }

    /**
     * Static helper that reads the dialog from the given activity; all exceptions raised inside
     * the try are swallowed.
     */
    public static final void hideLoading(QIPActivity qIPActivity) {
        // Any failure while dismissing the loading dialog is ignored.
        try {
            LoadingDialog loadingDialog = qIPActivity.loadingView;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            } else {
                tb1.D("loadingView");
                // throw null raises a NullPointerException inside the try, so calling this before
                // setupObservers created the dialog ends without effect.
                throw null;
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Builds one quality-area card. i is the area title resource id, str the strength text, list
     * its QAModel detail rows, and arrayList the media shown in its grid.
     */
    public final void addQaItem(int i, String str, List<QAModel> list, ArrayList arrayList) {
        boolean z = true;
        // Skips the area entirely when there are no detail rows and no strength text. For example,
        // a null list with "" adds no card, leaves qaThemeLists unchanged and never checks the
        // inflater.
        if (!(list == null || list.isEmpty()) || (str != null && str.length() != 0)) {
            LayoutInflater layoutInflater = this.inflater;
            if (layoutInflater != null) {
                // Inflated against llRoot for its layout params but not attached. The card is
                // added only at the end, after all its parts are filled, so a failure part way
                // leaves llRoot untouched.
                View inflate = layoutInflater.inflate(LayoutIds.item_qip_qa, ((QIPBinding) getBinding()).llRoot, false);
                // i2 always holds the id being looked up, so the exception after the chain names
                // the first view missing from item_qip_qa.
                int i2 = ViewIds.qip_btn_upload;
                ImageView imageView = (ImageView) ViewFinder.findChild(i2, inflate);
                if (imageView != null) {
                    i2 = ViewIds.qip_imv_qa;
                    ImageView imageView2 = (ImageView) ViewFinder.findChild(i2, inflate);
                    if (imageView2 != null) {
                        i2 = ViewIds.qip_lb_qa_strength;
                        CustomTextView customTextView = (CustomTextView) ViewFinder.findChild(i2, inflate);
                        if (customTextView != null) {
                            i2 = ViewIds.qip_lb_qa_title;
                            CustomTextView customTextView2 = (CustomTextView) ViewFinder.findChild(i2, inflate);
                            if (customTextView2 != null) {
                                i2 = ViewIds.qip_ll_media;
                                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChild(i2, inflate);
                                if (linearLayout != null) {
                                    // The inflated root is itself the LinearLayout and is passed
                                    // to the binding twice: as its root and as one of its fields.
                                    LinearLayout linearLayout2 = (LinearLayout) inflate;
                                    i2 = ViewIds.qip_ll_qa_detail;
                                    LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChild(i2, inflate);
                                    if (linearLayout3 != null) {
                                        i2 = ViewIds.qip_ll_theme_list;
                                        LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findChild(i2, inflate);
                                        if (linearLayout4 != null) {
                                            i2 = ViewIds.qip_rc_media;
                                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChild(i2, inflate);
                                            if (recyclerView != null) {
                                                i2 = ViewIds.qip_rl_qa_media;
                                                RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChild(i2, inflate);
                                                if (relativeLayout != null) {
                                                    i2 = ViewIds.qip_tv_qa_media;
                                                    CustomClickTextView customClickTextView = (CustomClickTextView) ViewFinder.findChild(i2, inflate);
                                                    if (customClickTextView != null) {
                                                        IncidentItemBinding incidentItemBinding = new IncidentItemBinding(linearLayout2, imageView, imageView2, customTextView, customTextView2, linearLayout, linearLayout2, linearLayout3, linearLayout4, recyclerView, relativeLayout, customClickTextView);
                                                        // Records the card's theme list by area. A title
                                                        // outside qip_qa1 to qip_qa7 leaves every slot as it
                                                        // was, though the card is still built.
                                                        if (i == StringResources.qip_qa1) {
                                                            this.qaThemeLists[0] = linearLayout4;
                                                        } else if (i == StringResources.qip_qa2) {
                                                            this.qaThemeLists[1] = linearLayout4;
                                                        } else if (i == StringResources.qip_qa3) {
                                                            this.qaThemeLists[2] = linearLayout4;
                                                        } else if (i == StringResources.qip_qa4) {
                                                            this.qaThemeLists[3] = linearLayout4;
                                                        } else if (i == StringResources.qip_qa5) {
                                                            this.qaThemeLists[4] = linearLayout4;
                                                        } else if (i == StringResources.qip_qa6) {
                                                            this.qaThemeLists[5] = linearLayout4;
                                                        } else if (i == StringResources.qip_qa7) {
                                                            this.qaThemeLists[6] = linearLayout4;
                                                        }
                                                        // Tapping the media row hands the area title and
                                                        // this card's views to BoardDetailsClickListener.
                                                        relativeLayout.setOnClickListener(new BoardDetailsClickListener(this, i, incidentItemBinding));
                                                        // The 4 and the area title are what onClick receives
                                                        // as kind and position; the title selects the list
                                                        // to upload.
                                                        imageView.setOnClickListener(new androidx.media3.ui.p_2(this, i, 4));
                                                        SharedPreferences preferences = ViewUtils.prefs;
                                                        String userType = "";
                                                        String string;
                                                        if (preferences != null) {
                                                            string = preferences.getString("pref_user_type", "");
                                                        } else {
                                                            string = null;
                                                        }
                                                        if (string != null) {
                                                            userType = string;
                                                        }
                                                        // Same user-type rule as the toolbar: for parents,
                                                        // or when the type is unknown, the whole media
                                                        // section is GONE (8).
                                                        if (userType.length() == 0 || StringUtils.areEqual(userType, "parent", true)) {
                                                            linearLayout.setVisibility(8);
                                                        }
                                                        // i is a string resource id, so the title text comes
                                                        // from resources, not from the data.
                                                        customTextView2.setText(i);
                                                        customTextView.setText(str);
                                                        // The count and upload button follow the area's
                                                        // stored media field from getQaList, not the
                                                        // arrayList passed in.
                                                        setCountAndVisibility(customClickTextView, imageView, getQaList(i));
                                                        // A null list adds no detail rows, but the card is
                                                        // still built when strength text exists.
                                                        if (list != null) {
                                                            Iterator<QAModel> it = list.iterator();
                                                            while (it.hasNext()) {
                                                                QAModel next = it.next();
                                                                LayoutInflater layoutInflater2 = this.inflater;
                                                                if (layoutInflater2 != null) {
                                                                    // Inflated without a parent, so the row's root
                                                                    // layout attributes are not applied; llQaDetail
                                                                    // supplies default ones when the row is added.
                                                                    View inflate2 = layoutInflater2.inflate(LayoutIds.item_qip_qa_detail, null, false);
                                                                    // i3 tracks the id being checked, so the exception
                                                                    // below names the view missing from
                                                                    // item_qip_qa_detail.
                                                                    int i3 = ViewIds.item_qip_lb_qa_by_when;
                                                                    CustomTextView customTextView3 = (CustomTextView) ViewFinder.findChild(i3, inflate2);
                                                                    if (customTextView3 != null) {
                                                                        i3 = ViewIds.item_qip_lb_qa_identified_issue;
                                                                        CustomTextView customTextView4 = (CustomTextView) ViewFinder.findChild(i3, inflate2);
                                                                        if (customTextView4 != null) {
                                                                            i3 = ViewIds.item_qip_lb_qa_measure;
                                                                            CustomTextView customTextView5 = (CustomTextView) ViewFinder.findChild(i3, inflate2);
                                                                            if (customTextView5 != null) {
                                                                                i3 = ViewIds.item_qip_lb_qa_outcome;
                                                                                CustomTextView customTextView6 = (CustomTextView) ViewFinder.findChild(i3, inflate2);
                                                                                if (customTextView6 != null) {
                                                                                    i3 = ViewIds.item_qip_lb_qa_priority;
                                                                                    CustomTextView customTextView7 = (CustomTextView) ViewFinder.findChild(i3, inflate2);
                                                                                    if (customTextView7 != null) {
                                                                                        i3 = ViewIds.item_qip_lb_qa_progress_notes;
                                                                                        CustomTextView customTextView8 = (CustomTextView) ViewFinder.findChild(i3, inflate2);
                                                                                        if (customTextView8 != null) {
                                                                                            i3 = ViewIds.item_qip_lb_qa_standard;
                                                                                            CustomTextView customTextView9 = (CustomTextView) ViewFinder.findChild(i3, inflate2);
                                                                                            if (customTextView9 != null) {
                                                                                                i3 = ViewIds.item_qip_lb_qa_steps;
                                                                                                CustomTextView customTextView10 = (CustomTextView) ViewFinder.findChild(i3, inflate2);
                                                                                                if (customTextView10 != null) {
                                                                                                    LinearLayout linearLayout5 = (LinearLayout) inflate2;
                                                                                                    // Eight QAModel fields fill eight labels: standard,
                                                                                                    // issue, outcome or goal, priority, steps, success
                                                                                                    // measure, by-when and progress.
                                                                                                    customTextView9.setText(next.standard);
                                                                                                    customTextView4.setText(next.identifiedIssue);
                                                                                                    customTextView6.setText(next.outcomeOrGoal);
                                                                                                    customTextView7.setText(next.priority);
                                                                                                    customTextView10.setText(next.steps);
                                                                                                    customTextView5.setText(next.successMeasure);
                                                                                                    customTextView3.setText(next.byWhen);
                                                                                                    customTextView8.setText(next.progress);
                                                                                                    ((LinearLayout) incidentItemBinding.llQaDetail).addView(linearLayout5);
                                                                                                    // Skips the throw below, which is reached only when
                                                                                                    // a detail-row view is missing.
                                                                                                    continue;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                    // Names the missing detail-row view by its resource
                                                                    // name; the card has not been added to llRoot.
                                                                    throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i3)));
                                                                }
                                                                // Reached if the inflater is cleared between rows.
                                                                // Nothing from this card has been added to llRoot
                                                                // yet.
                                                                tb1.D("inflater");
                                                                throw null;
                                                            }
                                                        }
                                                        // z ends false only for a non-null, non-empty media
                                                        // list.
                                                        if (arrayList != null && !arrayList.isEmpty()) {
                                                            z = false;
                                                        }
                                                        if (!z) {
                                                            // Without media, the RecyclerView is left with no
                                                            // layout manager or adapter.
                                                            GridLayoutManagerWrapper gridLayoutManagerWrapper = new GridLayoutManagerWrapper(4);
                                                            RecyclerView recyclerView2 = (RecyclerView) incidentItemBinding.rcMedia;
                                                            recyclerView2.setLayoutManager(gridLayoutManagerWrapper);
                                                            // MediaPreviewClickListener receives the same list
                                                            // as the adapter, so a tapped item is looked up in
                                                            // the list being shown.
                                                            recyclerView2.setAdapter(new MultiTypeAdapter(this, arrayList, new MediaPreviewClickListener(arrayList, this), 17));
                                                        }
                                                        ((QIPBinding) getBinding()).llRoot.addView(incidentItemBinding.getRoot());
                                                        // The card has just been appended to llRoot, so
                                                        // cards appear in the order addQaItem is called.
                                                        return;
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
                // Reached when a child of item_qip_qa is missing. No card or theme-list slot has
                // been changed at that point.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            }
            // Hit only when the area has something to show and the inflater is still null.
            tb1.D("inflater");
            throw null;
        }
    }

    @Override
    public final QIPBinding createBinding() {
        // Inflated without a parent. Each required view is then looked up in turn, with i holding
        // the current id.
        View inflate = getLayoutInflater().inflate(LayoutIds.activity_qip, null, false);
        int i = ViewIds.fragment_banner_ads;
        // The banner ad container and the toolbar are checked but not kept in QIPBinding; the
        // toolbar is only passed to ToolbarBinding.bind.
        if (((FragmentContainerView) ViewFinder.findChild(i, inflate)) != null) {
            i = ViewIds.imv_logo;
            RectangleImageView rectangleImageView = (RectangleImageView) ViewFinder.findChild(i, inflate);
            if (rectangleImageView != null) {
                i = ViewIds.layout_toolbar;
                View r = ViewFinder.findChild(i, inflate);
                if (r != null) {
                    ToolbarBinding.bind(r);
                    i = ViewIds.qip_lb_centre_name;
                    CustomTextView customTextView = (CustomTextView) ViewFinder.findChild(i, inflate);
                    if (customTextView != null) {
                        i = ViewIds.qip_lb_children_grouped;
                        CustomTextView customTextView2 = (CustomTextView) ViewFinder.findChild(i, inflate);
                        if (customTextView2 != null) {
                            i = ViewIds.qip_lb_information_service;
                            CustomTextView customTextView3 = (CustomTextView) ViewFinder.findChild(i, inflate);
                            if (customTextView3 != null) {
                                i = ViewIds.qip_lb_last_updated;
                                CustomTextView customTextView4 = (CustomTextView) ViewFinder.findChild(i, inflate);
                                if (customTextView4 != null) {
                                    i = ViewIds.qip_lb_num_of_s;
                                    CustomTextView customTextView5 = (CustomTextView) ViewFinder.findChild(i, inflate);
                                    if (customTextView5 != null) {
                                        i = ViewIds.qip_lb_responsible_person;
                                        CustomTextView customTextView6 = (CustomTextView) ViewFinder.findChild(i, inflate);
                                        if (customTextView6 != null) {
                                            i = ViewIds.qip_lb_service_statement;
                                            CustomTextView customTextView7 = (CustomTextView) ViewFinder.findChild(i, inflate);
                                            if (customTextView7 != null) {
                                                i = ViewIds.qip_ll_root;
                                                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChild(i, inflate);
                                                if (linearLayout != null) {
                                                    i = ViewIds.qip_scroll_view;
                                                    ScrollView scrollView = (ScrollView) ViewFinder.findChild(i, inflate);
                                                    if (scrollView != null) {
                                                        i = ViewIds.qip_view_pdf;
                                                        PDFView pDFView = (PDFView) ViewFinder.findChild(i, inflate);
                                                        if (pDFView != null) {
                                                            i = ViewIds.qip_wv;
                                                            WebView webView = (WebView) ViewFinder.findChild(i, inflate);
                                                            if (webView != null) {
                                                                // The inflated root is the LinearLayout that the
                                                                // binding wraps.
                                                                return new QIPBinding((LinearLayout) inflate, rectangleImageView, customTextView, customTextView2, customTextView3, customTextView4, customTextView5, customTextView6, customTextView7, linearLayout, scrollView, pDFView, webView);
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
        // i names the first missing view, so the message points at the layout id that was not
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}

/*
 * Shows either one local media item or a pager of remote items, chosen by the
 * "intent_preview_is_local" extra. For a local item, a MediaModel parcel is shown as an image, or
 * for video and audio it is played in a VideoView with a MediaController. The cancel and continue
 * buttons are wired only when "intent_preview_has_button" is true. Otherwise the
 * "intent_preview_media" string is split on commas into an array that an ImagePagerAdapter shows
 * in the ViewPager, opening at the "intent_preview_media_post" index. A missing parcel or string
 * finishes the activity.
 */
package au.com.dortelio.ui.preview;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import au.com.dortelio.domain.model.MediaModel;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomImageButton;

import menu.ClickHandler;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.tb1;

import databinding.PreviewBinding;
import databinding.ToolbarBinding;

import app.ui.util.ViewUtils;

import intents.ParcelableExtras;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.report.adapter.ItemClickListener;

import app.library.download.ImagePagerAdapter;

import util.EnumIndexResolver;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import strings.StringChecks;

import app.ui.ViewProvider;

import views.ViewFinder;

public final class PreviewActivity extends Hilt_PreviewActivity<PreviewBinding> {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final PreviewBinding createBinding() {
        View r = getLayoutInflater().inflate(LayoutIds.activity_preview_media, null, false);
        // btn_cancel is reused as the id of each view being checked, in the order cancel,
        // continue, image, toolbar, button row, video, pager. The exception therefore reports the
        // first missing one; a missing pager, for instance, leaves it at viewpager.
        int btn_cancel = ViewIds.btn_cancel;
        CustomClickTextView customClickTextView = (CustomClickTextView) ViewFinder.findChildViewById(btn_cancel, r);
        if (customClickTextView != null) {
            btn_cancel = ViewIds.btn_continue;
            CustomClickTextView customClickTextView2 = (CustomClickTextView) ViewFinder.findChildViewById(btn_cancel, r);
            if (customClickTextView2 != null) {
                btn_cancel = ViewIds.image;
                CustomImageButton customImageButton = (CustomImageButton) ViewFinder.findChildViewById(btn_cancel, r);
                if (customImageButton != null) {
                    btn_cancel = ViewIds.layout_toolbar;
                    View r2 = ViewFinder.findChildViewById(btn_cancel, r);
                    if (r2 != null) {
                        ToolbarBinding.bind(r2);
                        btn_cancel = ViewIds.ll_buttons;
                        if (((LinearLayout) ViewFinder.findChildViewById(btn_cancel, r)) != null) {
                            btn_cancel = ViewIds.video_view;
                            VideoView videoView = (VideoView) ViewFinder.findChildViewById(btn_cancel, r);
                            if (videoView != null) {
                                btn_cancel = ViewIds.viewpager;
                                ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(btn_cancel, r);
                                if (viewPager != null) {
                                    // The toolbar and button row must exist but are not kept; the
                                    // root and the other five views go into PreviewBinding.
                                    return new PreviewBinding((RelativeLayout) r, customClickTextView, customClickTextView2, customImageButton, videoView, viewPager);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(r.getResources().getResourceName(btn_cancel)));
    }

    @Override
    public final void onInitExtras(Bundle bundle) {
        Pattern pattern;
        if (getIntent().getBooleanExtra("intent_preview_is_local", false)) {
            // Defaults to false, which leaves the two buttons as the layout defines them.
            final boolean booleanExtra = getIntent().getBooleanExtra("intent_preview_has_button", false);
            Intent intent = getIntent();
            tb1.f("getIntent(...)", intent);
            final MediaModel mediaModel = (MediaModel) ParcelableExtras.getParcelable(intent, "intent_preview_media", MediaModel.class);
            // When no MediaModel is returned, the screen finishes and no view is configured.
            if (mediaModel == null) {
                finish();
            } else {
                // Anything that is not video and whose mediaType is not exactly "audio" is shown
                // as an image, so audio items also play through the VideoView.
                if (!mediaModel.isVideo() && !tb1.a(mediaModel.mediaType, "audio")) {
                    ((PreviewBinding) getBinding()).videoView.setVisibility(8);
                    ((PreviewBinding) getBinding()).image.setVisibility(0);
                    ViewUtils viewUtils = ViewUtils.alternateInstance;
                    PreviewActivity previewActivity = this;
                    CustomImageButton customImageButton = ((PreviewBinding) getBinding()).image;
                    tb1.f("image", customImageButton);
                    viewUtils.loadMediaImage(previewActivity, customImageButton, mediaModel, true, false);
                } else {
                    ((PreviewBinding) getBinding()).image.setVisibility(8);
                    ((PreviewBinding) getBinding()).videoView.setVisibility(0);
                    // The controller is anchored to the video view and uses it as its media
                    // player, so its play, pause and seek controls act on that playback.
                    final MediaController mediaController = new MediaController(this);
                    mediaController.setAnchorView(((PreviewBinding) getBinding()).videoView);
                    mediaController.setMediaPlayer(((PreviewBinding) getBinding()).videoView);
                    ((PreviewBinding) getBinding()).videoView.setMediaController(mediaController);
                    // mediaModel.data is parsed as the URI to play.
                    Uri parse = Uri.parse(mediaModel.data);
                    ((PreviewBinding) getBinding()).videoView.setVideoURI(parse);
                    ((PreviewBinding) getBinding()).videoView.start();
                    ((PreviewBinding) getBinding()).videoView.postDelayed(mediaController::show, 100L);
                }
                if (booleanExtra) {
                    ((PreviewBinding) getBinding()).btnCancel.setVisibility(0);
                    ((PreviewBinding) getBinding()).btnContinue.setVisibility(0);
                    ((PreviewBinding) getBinding()).btnCancel.setOnClickListener(new ClickHandler(3, this));
                    ((PreviewBinding) getBinding()).btnContinue.setOnClickListener(new ItemClickListener(7, mediaModel, this));
                }
            }
        } else {
            String stringExtra = getIntent().getStringExtra("intent_preview_media");
            // Defaults to 0, the first page, when the extra is absent.
            int intExtra = getIntent().getIntExtra("intent_preview_media_post", 0);
            ((PreviewBinding) getBinding()).videoView.setVisibility(8);
            ((PreviewBinding) getBinding()).viewpager.setVisibility(0);
            // The pager was made visible above, before this null check, so those views change even
            // on the path that finishes.
            if (stringExtra == null) {
                finish();
            } else {
                // Split the comma-separated media list.
                pattern = Pattern.compile(",");
                tb1.f("compile(pattern)", pattern);
                StringChecks.checkLimit(0);
                Matcher matcher = pattern.matcher(stringExtra);
                List list;
                // With no comma, the whole string goes to in0.a0 to form the list. Otherwise each
                // match passes its position to appendSegment, which returns the start index for
                // the next call, and appendTail gets the last returned index. For "a,b", the loop
                // body runs once for the single comma and then appendTail runs.
                if (!matcher.find()) {
                    list = in0.a0(stringExtra.toString());
                } else {
                    ArrayList arrayList = new ArrayList(10);
                    int i = 0;
                    do {
                        i = EnumIndexResolver.appendSegment(matcher, stringExtra, i, arrayList);
                    } while (matcher.find());
                    EnumIndexResolver.appendTail(stringExtra, i, arrayList);
                    list = arrayList;
                }
                // The list is copied into a String array, the form the ImagePagerAdapter
                // constructor takes.
                String[] strArr = (String[]) ((Collection) list).toArray(new String[0]);
                ((PreviewBinding) getBinding()).viewpager.setOffscreenPageLimit(3);
                PreviewBinding previewBinding = (PreviewBinding) getBinding();
                FragmentManager fragmentManager = getSupportFragmentManager();
                tb1.f("getSupportFragmentManager(...)", fragmentManager);
                previewBinding.viewpager.setAdapter(new ImagePagerAdapter(fragmentManager, strArr));
                ((PreviewBinding) getBinding()).viewpager.setCurrentItem(intExtra);
            }
        }
    }
}

/*
 * Lets the user capture or pick media through three stacked fragments (camera, gallery and audio
 * recorder), each in its own container, with one visible at a time according to the selected tab
 * button. createBinding reads the launch flags and inflates the layout. onInitExtras then hides
 * tabs that were not requested, picks the starting tab from the first preselected media item,
 * wires the tab listeners, and either requests missing permissions or calls setupFragments. A tab
 * tap then runs selectTab, updateCaptureControls and switchMode, which swaps fragment visibility
 * in one transaction. The fragment fields stay null until setupFragments runs, so methods that
 * need them throw if called earlier.
 */
package au.com.dortelio.ui.camera;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import au.com.dortelio.domain.model.MediaModel;
import au.com.dortelio.ui.view.CustomImageButton;

import app.ui.ViewProvider;

import app.camera.CameraResultHandler;
import app.camera.AudioRecordFragment;
import app.camera.CameraFragment;
import capture.DelayedSetupRunnable;
import capture.TabClickListener;

import com.google.android.gms.internal.ads.tb1;

import compat.ColorHolder;

import app.ui.base.BaseBindingFragment;

import app.gallery.GalleryFragment;


import app.intent.IntentExtras;

import layouts.CameraBinding;
import app.ui.binding.PreviewHintBinding;
import databinding.ToolbarBinding;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import app.ui.util.ViewUtils;

import views.ViewFinder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class CameraActivity
extends Hilt_CameraActivity<CameraBinding> {
    public static final int defaultMode = 0;
    /**
     * Media passed in by the caller. Only its first item is inspected, to choose the starting tab.
     * It is null when the extra is absent, or below API 33 when the extra is not an ArrayList.
     */
    public List selectedMedia;
    public CameraFragment cameraFragment;
    public GalleryFragment galleryFragment;
    public AudioRecordFragment audioFragment;
    /**
     * The tab button currently marked selected. onInitExtras sets it before any tab listener is
     * attached, so selectTab and updateCaptureControls can dereference it.
     */
    public View selectedButton;
    /**
     * Launch flags read from the intent in createBinding. Each one defaults to false when its
     * extra is missing.
     */
    public boolean showVideo;
    public boolean showMp3;
    public boolean showPdf;
    public boolean returnResult;
    /**
     * Also passed to the gallery fragment as bundle_is_single.
     */
    public boolean fromInjury;
    public final ActivityResultLauncher pickMediaLauncher;
    public final ActivityResultLauncher permissionLauncher;

    /**
     * Both launchers are registered while the activity is being constructed, because the Activity
     * Result API requires registration before the activity starts. Each launcher gets its own
     * CameraResultHandler, told apart by the second argument.
     */
    public CameraActivity() {
        ActivityResultContracts.StartActivityForResult pickContract = new ActivityResultContracts.StartActivityForResult();
        this.pickMediaLauncher = registerForActivityResult(pickContract, new CameraResultHandler(this, 0));
        ActivityResultContracts.RequestMultiplePermissions permissionsContract = new ActivityResultContracts.RequestMultiplePermissions();
        this.permissionLauncher = registerForActivityResult(permissionsContract, new CameraResultHandler(this, 1));
    }

    /**
     * Only queues a show on the given transaction; the caller must commit it.
     */
    public static void showFragment(BaseBindingFragment baseBindingFragment, FragmentTransaction backStackRecord) {
        backStackRecord.show(baseBindingFragment);
    }

    /**
     * Creates all three fragments and adds them in one transaction, hiding audio and gallery. The
     * camera is hidden only when showCamera is true, so the call with false from onInitExtras
     * leaves the camera as the visible fragment. The fragment fields are replaced on every call.
     */
    public final void setupFragments(boolean showCamera) {
        this.showLoading();
        this.cameraFragment = new CameraFragment();
        this.audioFragment = new AudioRecordFragment();
        boolean isSingle = this.fromInjury;
        GalleryFragment galleryFragment = new GalleryFragment();
        Bundle bundle = new Bundle();
        // The gallery is set to single selection when the screen was opened from the injury flow.
        bundle.putBoolean("bundle_is_single", isSingle);
        galleryFragment.setArguments(bundle);
        this.galleryFragment = galleryFragment;
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.getClass();
        FragmentTransaction backStackRecord = fragmentManager.beginTransaction();
        int audioContainerId = ViewIds.camera_fm_audio;
        AudioRecordFragment audioFragment = this.audioFragment;
        // Each fragment field is re-read and null-checked before use. A null field ends the method
        // by throwing NullPointerException instead of adding a null fragment.
        if (audioFragment == null) {
            tb1.D("fmAudio");
            throw null;
        }
        backStackRecord.add(
                audioContainerId,
                audioFragment,
                "Audio"
        );
        AudioRecordFragment audioFragment2 = this.audioFragment;
        if (audioFragment2 == null) {
            tb1.D("fmAudio");
            throw null;
        }
        backStackRecord.hide(audioFragment2);
        int galleryContainerId = ViewIds.camera_fm_gallery;
        GalleryFragment galleryFragment2 = this.galleryFragment;
        if (galleryFragment2 == null) {
            tb1.D("fmGallery");
            throw null;
        }
        backStackRecord.add(
                galleryContainerId,
                galleryFragment2,
                "Gallery"
        );
        GalleryFragment galleryFragment3 = this.galleryFragment;
        if (galleryFragment3 == null) {
            tb1.D("fmGallery");
            throw null;
        }
        backStackRecord.hide(galleryFragment3);
        int cameraContainerId = ViewIds.camera_fm_camera;
        CameraFragment camera_fm_camera = this.cameraFragment;
        if (camera_fm_camera == null) {
            tb1.D("fmCamera");
            throw null;
        }
        backStackRecord.add(
                cameraContainerId,
                camera_fm_camera,
                "Camera"
        );
        if (showCamera) {
            CameraFragment camera_fm_camera2 = this.cameraFragment;
            if (camera_fm_camera2 == null) {
                tb1.D("fmCamera");
                throw null;
            }
            backStackRecord.hide(camera_fm_camera2);
        }
        // commit() is carried out asynchronously, so the follow-up runnable is posted 100 ms later
        // on the main looper rather than run immediately.
        backStackRecord.commit();
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedSetupRunnable(this, 0), 100L);
    }

    /**
     * Ignores a tap on the tab that is already selected, and any tap while the camera or audio
     * fragment reports an ongoing recording, so tab changes are blocked during a recording.
     * Otherwise it moves the selected state from the old button to the tapped one, and
     * updateCaptureControls then shows the matching fragment.
     */
    public final void selectTab(View view) {
        if (!view.isSelected()) {
            CameraFragment cameraFragment = this.cameraFragment;
            // A fragment that has not been created yet is not consulted, so taps still work before
            // setupFragments runs.
            if (cameraFragment != null) {
                if (cameraFragment == null) {
                    tb1.D("fmCamera");
                    throw null;
                }
                if (cameraFragment.isRecording) {
                    return;
                }
            }
            AudioRecordFragment audioFragment = this.audioFragment;
            if (audioFragment != null) {
                if (audioFragment == null) {
                    tb1.D("fmAudio");
                    throw null;
                }
                if (audioFragment.recording) {
                    return;
                }
            }
            View view2 = this.selectedButton;
            tb1.d(view2);
            view2.setSelected(false);
            view.setSelected(true);
            this.selectedButton = view;
            this.updateCaptureControls();
        }
    }

    /**
     * Mode 1 shows the gallery, 2 the camera and 3 the audio recorder, and in each case the other
     * two are hidden. Any other value changes nothing but still commits an empty transaction.
     */
    public final void switchMode(int n) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.getClass();
        FragmentTransaction backStackRecord = fragmentManager.beginTransaction();
        switch (n) {
            default: {
                break;
            }
            case 3: {
                GalleryFragment galleryFragment = this.galleryFragment;
                if (galleryFragment == null) {
                    tb1.D("fmGallery");
                    throw null;
                }
                backStackRecord.hide(galleryFragment);
                CameraFragment camera_fm_camera = this.cameraFragment;
                if (camera_fm_camera == null) {
                    tb1.D("fmCamera");
                    throw null;
                }
                backStackRecord.hide(camera_fm_camera);
                AudioRecordFragment audioFragment = this.audioFragment;
                if (audioFragment == null) {
                    tb1.D("fmAudio");
                    throw null;
                }
                CameraActivity.showFragment(audioFragment, backStackRecord);
                break;
            }
            case 2: {
                AudioRecordFragment audioFragment = this.audioFragment;
                if (audioFragment == null) {
                    tb1.D("fmAudio");
                    throw null;
                }
                backStackRecord.hide(audioFragment);
                GalleryFragment galleryFragment = this.galleryFragment;
                if (galleryFragment == null) {
                    tb1.D("fmGallery");
                    throw null;
                }
                backStackRecord.hide(galleryFragment);
                CameraFragment camera_fm_camera = this.cameraFragment;
                if (camera_fm_camera == null) {
                    tb1.D("fmCamera");
                    throw null;
                }
                CameraActivity.showFragment(camera_fm_camera, backStackRecord);
                break;
            }
            case 1: {
                AudioRecordFragment audioFragment = this.audioFragment;
                if (audioFragment == null) {
                    tb1.D("fmAudio");
                    throw null;
                }
                backStackRecord.hide(audioFragment);
                CameraFragment camera_fm_camera = this.cameraFragment;
                if (camera_fm_camera == null) {
                    tb1.D("fmCamera");
                    throw null;
                }
                backStackRecord.hide(camera_fm_camera);
                GalleryFragment galleryFragment = this.galleryFragment;
                if (galleryFragment == null) {
                    tb1.D("fmGallery");
                    throw null;
                }
                CameraActivity.showFragment(galleryFragment, backStackRecord);
                break;
            }
        }
        // commitAllowingStateLoss lets a switch requested after the activity's state was saved go
        // through instead of throwing, but that change is then not kept in the saved state.
        backStackRecord.commitAllowingStateLoss();
    }

    /**
     * Maps the selected button's id to a mode: audio gives 3, gallery gives 1, and picture or
     * video give 2; any other id does nothing. Picture and video share the camera fragment, which
     * learns which one is active through isVideoMode, taken from the video button's selected
     * state.
     */
    public final void updateCaptureControls() {
        View view = this.selectedButton;
        tb1.d(view);
        int n = view.getId();
        if (n == ViewIds.camera_btn_audio) { this.switchMode(3); return; }
        if (n == ViewIds.camera_btn_gallery) { this.switchMode(1); return; }
        if (n != ViewIds.camera_btn_picture && n != ViewIds.camera_btn_video) return;
        this.switchMode(2);
        CameraFragment camera_fm_camera = this.cameraFragment;
        if (camera_fm_camera == null) {
            tb1.D("fmCamera");
            throw null;
        }
        camera_fm_camera.isVideoMode = ((CameraBinding)this.getBinding()).cameraBtnVideo.isSelected();
        // Video mode hides the flash button (INVISIBLE keeps its space) and shows the timer, and
        // photo mode does the reverse. The camera provider is re-initialised after either branch.
        if (camera_fm_camera.isVideoMode) {
            ViewProvider viewProvider = camera_fm_camera.binding;
            tb1.d(viewProvider);
            ((PreviewHintBinding)viewProvider).btnFlash.setVisibility(4);
            viewProvider = camera_fm_camera.binding;
            tb1.d(viewProvider);
            ((PreviewHintBinding)viewProvider).tvTimer.setVisibility(0);
        } else {
            ViewProvider viewProvider = camera_fm_camera.binding;
            tb1.d(viewProvider);
            ((PreviewHintBinding)viewProvider).btnFlash.setVisibility(0);
            viewProvider = camera_fm_camera.binding;
            tb1.d(viewProvider);
            ((PreviewHintBinding)viewProvider).tvTimer.setVisibility(4);
        }
        camera_fm_camera.initCameraProvider();
    }

    /**
     * Reads the launch flags first, because onInitExtras depends on them. It then looks up every
     * required child view. id always holds the last id searched, so if camera_btn_video is
     * missing, the exception names camera_btn_video. The toolbar and the bottom bar must be
     * present but are not kept in the binding.
     */
    @Override
    public final CameraBinding createBinding() {
        this.fromInjury = this.getIntent().getBooleanExtra("intent_is_from_injury", false);
        this.showVideo = this.getIntent().getBooleanExtra("intent_camera_show_video", false);
        this.showPdf = this.getIntent().getBooleanExtra("intent_camera_show_pdf", false);
        this.showMp3 = this.getIntent().getBooleanExtra("intent_camera_show_mp3", false);
        this.returnResult = this.getIntent().getBooleanExtra("intent_camera_return_result", false);
        View view = this.getLayoutInflater().inflate(LayoutIds.activity_camera, null, false);
        int id = ViewIds.camera_btn_audio;
        CustomImageButton customImageButton = (CustomImageButton)ViewFinder.findChildViewById(id, view);
        if (customImageButton != null) {
            id = ViewIds.camera_btn_gallery;
            CustomImageButton customImageButton2 = (CustomImageButton)ViewFinder.findChildViewById(id, view);
            if (customImageButton2 != null) {
                id = ViewIds.camera_btn_picture;
                CustomImageButton customImageButton3 = (CustomImageButton)ViewFinder.findChildViewById(id, view);
                if (customImageButton3 != null) {
                    id = ViewIds.camera_btn_video;
                    CustomImageButton customImageButton4 = (CustomImageButton)ViewFinder.findChildViewById(id, view);
                    if (customImageButton4 != null) {
                        id = ViewIds.camera_fm_audio;
                        FrameLayout frameLayout = (FrameLayout)ViewFinder.findChildViewById(id, view);
                        if (frameLayout != null) {
                            id = ViewIds.camera_fm_camera;
                            FrameLayout frameLayout2 = (FrameLayout)ViewFinder.findChildViewById(id, view);
                            if (frameLayout2 != null) {
                                id = ViewIds.camera_fm_gallery;
                                FrameLayout frameLayout3 = (FrameLayout)ViewFinder.findChildViewById(id, view);
                                if (frameLayout3 != null) {
                                    id = ViewIds.layout_toolbar;
                                    View toolbarView = ViewFinder.findChildViewById(id, view);
                                    if (toolbarView != null) {
                                        ToolbarBinding.bind(toolbarView);
                                        id = ViewIds.main_ll_bottom;
                                        LinearLayout linearLayout = (LinearLayout)ViewFinder.findChildViewById(id, view);
                                        if (linearLayout != null) {
                                            return new CameraBinding((DrawerLayout)view, customImageButton, customImageButton2, customImageButton3, customImageButton4, frameLayout, frameLayout2, frameLayout3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Delegates to the gallery fragment, so it throws if setupFragments has not run yet.
     */
    @Override
    public final void showDefaultScreen() {
        GalleryFragment galleryFragment = this.galleryFragment;
        if (galleryFragment == null) {
            tb1.D("fmGallery");
            throw null;
        }
        galleryFragment.onRightButtonClick();
    }

    @Override
    public final void onInitExtras(Bundle bundle) {
        // Tabs that were not requested use GONE (8), so they take up no layout space.
        if (!this.showVideo) {
            ((CameraBinding)this.getBinding()).cameraBtnVideo.setVisibility(8);
        }
        if (!this.showMp3) {
            ((CameraBinding)this.getBinding()).cameraBtnAudio.setVisibility(8);
        }
        Intent intent = this.getIntent();
        tb1.f("getIntent(...)", intent);
        // From API 33 the media extra is read through IntentExtras. On older versions the raw
        // Serializable is kept only if it is an ArrayList; anything else becomes null.
        int n = Build.VERSION.SDK_INT;
        Serializable serializable;
        if (n >= 33) {
            serializable = IntentExtras.getCameraMediaSelected(intent);
        } else {
            Serializable serializableExtra = intent.getSerializableExtra("intent_camera_media_selected");
            serializable = (ArrayList)(!(serializableExtra instanceof ArrayList) ? null : serializableExtra);
        }
        this.selectedMedia = (List)serializable;
        // The picture tab is the default. With preselected media, the first item decides: a
        // gallery item selects the gallery tab, and a video item selects the audio tab when its
        // data's media type is "audio", otherwise the video tab. Any other item keeps the picture
        // tab.
        this.selectedButton = ((CameraBinding)this.getBinding()).cameraBtnPicture;
        Collection media = (Collection)this.selectedMedia;
        if (media != null && !media.isEmpty()) {
            List mediaList = this.selectedMedia;
            tb1.d(mediaList);
            MediaModel model = (MediaModel)mediaList.get(0);
            CustomImageButton button;
            if (model.isFromGallery) {
                button = ((CameraBinding)this.getBinding()).cameraBtnGallery;
                this.selectedButton = button;
            } else if (model.isVideo()) {
                button = tb1.a(ViewUtils.getMediaType(model.data), "audio") ? ((CameraBinding)this.getBinding()).cameraBtnAudio : ((CameraBinding)this.getBinding()).cameraBtnVideo;
                this.selectedButton = button;
            }
        }
        View selected = this.selectedButton;
        tb1.d(selected);
        selected.setSelected(true);
        CameraBinding base = (CameraBinding)this.getBinding();
        // Each tab gets its own TabClickListener, told apart by the second argument.
        TabClickListener tabClickListener = new TabClickListener(this, 0);
        base.cameraBtnAudio.setOnClickListener(tabClickListener);
        base = (CameraBinding)this.getBinding();
        tabClickListener = new TabClickListener(this, 1);
        base.cameraBtnVideo.setOnClickListener(tabClickListener);
        base = (CameraBinding)this.getBinding();
        tabClickListener = new TabClickListener(this, 2);
        base.cameraBtnGallery.setOnClickListener(tabClickListener);
        base = (CameraBinding)this.getBinding();
        tabClickListener = new TabClickListener(this, 3);
        base.cameraBtnPicture.setOnClickListener(tabClickListener);
        // The permission set depends on the API level. API 33 and above ask for camera,
        // microphone, the three READ_MEDIA permissions and media location. API 29 to 32 use
        // external-storage read and write plus media location, and older versions drop media
        // location.
        String[] stringArray = n >= 33 ? new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.ACCESS_MEDIA_LOCATION"} : (n >= 29 ? new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_MEDIA_LOCATION"} : new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
        String[] permissions = Arrays.copyOf(stringArray, stringArray.length);
        tb1.g("permissions", permissions);
        // The first permission not granted (a checkSelfPermission result other than 0,
        // PERMISSION_GRANTED) launches a request for the whole set and returns without creating
        // fragments. Fragments are set up here only when every permission is already granted, with
        // the camera left visible.
        for (String string : permissions) {
            tb1.d(string);
            if (ColorHolder.checkSelfPermission(this, string) == 0) continue;
            this.permissionLauncher.launch(stringArray);
            return;
        }
        this.setupFragments(false);
    }
}

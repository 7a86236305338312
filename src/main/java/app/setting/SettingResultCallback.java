/*
 * Handles two kinds of activity result for the settings screen, with caseId choosing how the
 * untyped result is read. Case 0 takes a map of permission to grant result and may open the
 * cropper through the fragment. Any other caseId takes a crop result and, on success, uploads the
 * cropped picture for the session's user through the view model's image uploader.
 */
package app.setting;

import androidx.activity.result.ActivityResultCallback;

import au.com.dortelio.ui.setting.SettingViewModel;

import app.sync.ImageUploader;
import app.sync.UploadProfilePictureJob;
import app.ui.util.ThemeDefaults;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;

import dispatch.DispatcherHolder;

import com.canhub.cropper.CropImageView;

import flow.ApiCallFlow;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import session.UserSession;

public final class SettingResultCallback implements ActivityResultCallback {
    public final int caseId;
    public final SettingFragment fragment;

    public SettingResultCallback(SettingFragment settingFragment, int i) {
        this.caseId = i;
        this.fragment = settingFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.caseId) {
            case 0:
                // The cast requires a map whose values are Boolean; any other result type fails
                // here.
                Map map = (Map) obj;
                int i = SettingFragment.DEFAULT_MODE;
                tb1.g("this$0", this.fragment);
                Iterable iterable = map.entrySet();
                // the cropper opens only when every requested permission was granted
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        if (!((Boolean) ((Map.Entry) it.next()).getValue()).booleanValue()) {
                            return;
                        }
                    }
                }
                this.fragment.launchCropper();
                return;
            default:
                CropImageView.CropResult childDetailEvent = (CropImageView.CropResult) obj;
                tb1.g("this$0", this.fragment);
                // Nothing is uploaded when the crop reports an error or yields no file path; both
                // cases return with no feedback.
                if (childDetailEvent.getError() == null) {
                    SettingFragment settingFragment = this.fragment;
                    String filePath = childDetailEvent.getUriFilePath(settingFragment.requireContext(), false);
                    if (filePath != null) {
                        SettingViewModel viewModel = settingFragment.getViewModel();
                        UserSession session = ThemeDefaults.session;
                        // User id, centre id, token and centre alias are read from the session
                        // when the result arrives, and they go with the path into the upload job.
                        String userId = UserSession.getUserId();
                        String centreId = UserSession.getCentreId();
                        String token = UserSession.getToken();
                        String centreAlias = UserSession.getCentreAlias();
                        ImageUploader userRepository = viewModel.userRepository;
                        userRepository.getClass();
                        tb1.g("centreAlias", centreAlias);
                        UploadProfilePictureJob uploadJob = new UploadProfilePictureJob(userRepository, filePath, centreAlias, userId, token, centreId, null);
                        // The upload job is wrapped in an ApiCallFlow and combined with the
                        // background dispatcher, a CollectSettingsH for the view model and
                        // e_2.G(viewModel), the same way as the add-account login.
                        j3_2.u(j3_2.w(j3_2.q(new ApiCallFlow(uploadJob), DispatcherHolder.background), new CollectSettingsH(viewModel, null)), e_2.G(viewModel));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}

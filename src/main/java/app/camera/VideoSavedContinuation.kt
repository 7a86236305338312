package app.camera

import android.content.Intent
import au.com.dortelio.domain.model.MediaModel
import au.com.dortelio.domain.model.copy
import au.com.dortelio.ui.camera.CameraActivity
import au.com.dortelio.ui.preview.PreviewActivity
import app.resources2.StringResources
import app.ui.binding.PreviewHintBinding
import t0.x0_2
import t0.z0_2

/**
 * Saves the recording, then opens the preview for it. Nothing is shown when the media store save
 * returns null.
 */
suspend fun CameraFragment.saveVideoResult(result: z0_2) {
    val videoUri = mediaStoreUtils.saveToMediaStore()

    // Only a non-null save result opens the preview.
    videoUri?.let {
        // The preview shows the recorded output, not the returned media store path
        val resultValue = (result as x0_2).b.a.toString()

        val video = MediaModel().copy(
            mediaType = "video",
            thumbnail = resultValue,
            data = resultValue
        )

        (binding!! as PreviewHintBinding).tvHint.setText(StringResources.hold_for_record)

        val context = requireContext()
        val cameraActivity = requireContext() as CameraActivity
        val intent = Intent(context, PreviewActivity::class.java)
        intent.putExtra("intent_preview_media", video)
        intent.putExtra("intent_preview_is_local", true)
        intent.putExtra("intent_preview_has_button", true)
        // With no registered launcher the preview starts as a plain activity, so no result comes
        // back.
        val launcher = cameraActivity.pickMediaLauncher
        if (launcher != null) {
            launcher.launch(intent)
        } else {
            context.startActivity(intent)
        }
    }
}

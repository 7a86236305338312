package app.camera

import android.content.Intent
import au.com.dortelio.domain.model.MediaModel
import au.com.dortelio.domain.model.copy
import au.com.dortelio.ui.camera.CameraActivity
import au.com.dortelio.ui.preview.PreviewActivity

/**
 * Saves the captured image and opens the preview on the returned media store value, which is used
 * as both URLs. A null save result shows nothing.
 */
suspend fun CameraFragment.saveImageResult() {
    val imageUri = mediaStoreUtils.saveToMediaStore()

    imageUri?.let {
        val image = MediaModel().copy(
            mediaType = "image",
            thumbnail = it,
            data = it
        )

        val context = requireContext()
        val cameraActivity = requireContext() as CameraActivity
        val intent = Intent(context, PreviewActivity::class.java)
        intent.putExtra("intent_preview_media", image)
        intent.putExtra("intent_preview_is_local", true)
        intent.putExtra("intent_preview_has_button", true)
        // A missing launcher falls back to startActivity and loses the preview's result.
        val launcher = cameraActivity.pickMediaLauncher
        if (launcher != null) {
            launcher.launch(intent)
        } else {
            context.startActivity(intent)
        }
    }
}

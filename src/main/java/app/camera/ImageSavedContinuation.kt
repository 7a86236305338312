package app.camera

import android.content.Intent
import au.com.dortelio.domain.model.MediaModel
import au.com.dortelio.ui.camera.CameraActivity
import au.com.dortelio.ui.preview.PreviewActivity

/**
 * Opens the preview on the captured image's media store value, which is used as both URLs. A null
 * saved URI shows nothing.
 */
fun CameraFragment.saveImageResult(imageUri: String?) {
    imageUri?.let {
        val image = MediaModel("", "image", "", it, it, "", "", 0L, 0L, false)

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

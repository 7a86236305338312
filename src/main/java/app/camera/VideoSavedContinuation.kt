/*
 * Turns a finished recording into a local video MediaModel and opens the preview for it, after
 * resetting the hint text. The preview is sent through the camera activity's launcher when it has
 * one, and is otherwise started directly.
 */
package app.camera

import android.content.Intent
import au.com.dortelio.domain.model.MediaModel
import au.com.dortelio.ui.camera.CameraActivity
import au.com.dortelio.ui.preview.PreviewActivity
import app.resources2.StringResources
import app.ui.binding.PreviewHintBinding
import androidx.camera.video.VideoRecordEvent

/**
 * Opens the preview for the finished recording's media store value. Nothing is shown when it is
 * null.
 */
fun CameraFragment.saveVideoResult(result: VideoRecordEvent.Finalize) {
    // A recording that saved nothing has the empty URI.
    val videoUri = result.outputResults.outputUri.takeIf { it != android.net.Uri.EMPTY }

    videoUri?.let {
        val resultValue = it.toString()

        // One URI string fills both URL fields, and the other fields stay empty or zero.
        val video = MediaModel("", "video", "", resultValue, resultValue, "", "", 0L, 0L, false)

        (binding!! as PreviewHintBinding).tvHint.setText(StringResources.hold_for_record)

        val context = requireContext()
        // This cast throws if the hosting activity is not a CameraActivity.
        val cameraActivity = requireContext() as CameraActivity
        val intent = Intent(context, PreviewActivity::class.java)
        intent.putExtra("intent_preview_media", video)
        intent.putExtra("intent_preview_is_local", true)
        intent.putExtra("intent_preview_has_button", true)
        val launcher = cameraActivity.pickMediaLauncher
        // A null launcher falls back to a plain activity start.
        if (launcher != null) {
            launcher.launch(intent)
        } else {
            context.startActivity(intent)
        }
    }
}

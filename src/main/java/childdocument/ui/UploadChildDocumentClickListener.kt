/*
 * Routes clicks on the child-document upload screen to one of four actions on the activity. The
 * type code given at construction picks the action, not the clicked view, so each view needs its
 * own instance built with the matching code.
 */
package childdocument.ui

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import android.widget.EditText
import au.com.dortelio.ui.childdocument.add.UploadChildDocumentActivity
import app.roster.NavigationHelper
import app.ui.util.ViewUtils
import java.util.Date

class UploadChildDocumentClickListener(
    private val activity: UploadChildDocumentActivity,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.run {
            // Code 0 casts v to EditText, so it only suits EditText views, and any code other than
            // 0, 1 or 2 deletes the media.
            when (type) {
                // Pick date
                0 -> ViewUtils.showDatePicker(activity, v as EditText, Date(), null, true, false, false, null)
                // Clear text
                1 -> binding.timeEditText.text?.clear()
                // Open Camera
                2 -> NavigationHelper.openCameraWithDefaults(activity, pickMediaLauncher as ActivityResultLauncher<Intent?>, medias, false, true, true)
                // Delete media
                else -> {
                    medias.clear()
                    updateMediaView()
                }
            }
        }
    }

}

/*
 * kind is stored but never read, so adding a document and viewing one react the same way. Any
 * other result code, such as a cancel, leaves the list as it is.
 */
package documents

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import au.com.dortelio.ui.documents.list.DocumentActivity

/**
 * Back from adding a document (kind 0) or from a document's details (kind 1): when that screen
 * changed something (RESULT_OK), the document list loads again.
 */
class DocumentResultCallback(
    private val activity: DocumentActivity,
    private val kind: Int,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // onInitExtras reads the document type from the intent and loads the list for it.
            activity.onInitExtras(null)
        }
    }
}

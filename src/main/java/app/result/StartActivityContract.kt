/*
 * Passes both halves of the activity-result contract to one StartActivityForResult instance. A
 * launcher registered with it launches the given Intent unchanged. It gets back the result code
 * and the data Intent wrapped as an ActivityResult.
 */
package app.result

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Starts an activity for its result: the library's StartActivityForResult contract, under the
 * name the screens register their launchers with.
 */
class StartActivityContract : ActivityResultContract<Intent, ActivityResult>() {
    /**
     * One delegate serves every launch made through this contract.
     */
    private val contract = ActivityResultContracts.StartActivityForResult()

    override fun createIntent(context: Context, input: Intent): Intent = contract.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult = contract.parseResult(resultCode, intent)
}

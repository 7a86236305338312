/*
 * @JvmStatic lets Java call it as a plain static method; any answer other than 0 means not
 * granted.
 */
package permission

import android.content.Context
import androidx.core.content.ContextCompat

/** Whether a runtime permission is granted: 0 when it is, as ContextCompat.checkSelfPermission answers. */
object PermissionHelper {
    @JvmStatic
    fun checkPermission(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}

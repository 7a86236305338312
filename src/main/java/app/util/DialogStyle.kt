/*
 * An extension that hands any Dialog to the shared ActivityUtils styling.
 */
package app.util

import android.app.Dialog
import utils.ActivityUtils

/** Gives a dialog with its own layout a clear window, as the other custom dialogs have. */
fun Dialog.configure()
{
    ActivityUtils.styleDialog(this)
}

/*
 * Wraps a field that may be null; clear empties its text in place and does nothing when the field
 * or its text is null.
 */
package input

import android.widget.EditText

/** An input row whose clear button empties its field. */
open class InputPanel(@JvmField val editText: EditText?) {
    open fun clear() {
        editText?.text?.clear()
    }
}

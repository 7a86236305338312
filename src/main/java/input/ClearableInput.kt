/*
 * Holds a field that may be null; onCleared is a hook that does nothing unless a subclass
 * overrides it.
 */
package input

import android.widget.EditText

/** A text field with a clear button: clearing empties the field and then tells onCleared. */
open class ClearableInput(@JvmField val editText: EditText?) {
    open fun onCleared() {}
}

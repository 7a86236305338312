/*
 * Holder that keeps the binding's CustomTextView, which is also passed to the superclass
 * constructor.
 */
package belviren

import androidx.recyclerview.widget.o_2
import app.ui.binding.TextBinding
import au.com.dortelio.ui.view.CustomTextView

class CustomTextViewHolder(binding: TextBinding): o_2(binding.textView) {
    val textView: CustomTextView
    init {
        textView = binding.textView
    }
}

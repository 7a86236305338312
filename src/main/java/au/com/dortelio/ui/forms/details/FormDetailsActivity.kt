/*
 * Builds a form on screen from loaded data and sends the user's answers back through the view
 * model. onInitExtras reads the program detail id from the intent, finishes at once if it is
 * empty, and otherwise asks the view model to load the form. onInitViews attaches
 * FormDetailsObserver to the field and save-state streams, and the public builders addFormSection,
 * addTextBlock and createLabelView append views to llDetails. The button's click handler walks
 * layoutContainer's children, reads each answer from the view by its tag, and passes the answers,
 * the checked child ids and any signature to submitForm under the same programDetailId.
 */
package au.com.dortelio.ui.forms.details

import app.adapter2.NotificationAdapter
import android.graphics.Bitmap
import android.os.Bundle
import android.text.util.Linkify
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import app.sync.submitForm
import au.com.dortelio.entity.BaseEntity
import au.com.dortelio.domain.model.FormElementModel
import au.com.dortelio.ui.view.CustomCheckbox
import au.com.dortelio.ui.view.CustomEditText
import au.com.dortelio.ui.view.SignatureView
import au.com.dortelio.ui.view.CustomTextView
import com.bumptech.glide.d_2
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import app.ui.binding.FormDetailsBinding
import app.forms.FormDetailsObserver
import app.forms.loadFormDetails
import utils.ActivityUtils
import app.quaneria.CentreClickListener
import app.resources2.Drawable2
import app.resources2.ResourceIds
import app.resources2.ViewIds
import styling.ViewStyler

class FormDetailsActivity :
    Hilt_FormDetailsActivity<FormDetailsBinding>() {

    private val viewModel: FormDetailsViewModel by viewModels()

    @JvmField var layoutRoot: ConstraintLayout? = null
    @JvmField var titleView: CustomTextView? = null
    /**
     * When this is null, submitForm receives null for the children rather than an empty array.
     */
    @JvmField var childrenAdapter: NotificationAdapter? = null
    /**
     * Starts empty and is filled in onInitExtras; the click handler sends whatever value it holds
     * at click time.
     */
    @JvmField var programDetailId: String = ""

    /**
     * Registered in a property initializer, so registration happens before the activity is
     * started, as registerForActivityResult requires.
     */
    @JvmField val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        }

    override fun onInitViews() {
        // The same observer type is attached to both streams, and the integer passed as its second
        // argument is the only thing that tells them apart.
        d_2.d(viewModel.fields).e(this, FormDetailsObserver(this, 0))
        d_2.d(viewModel.saveState).e(this, FormDetailsObserver(this, 1))
    }

    override fun setupToolbarButtons() {
        super.setupToolbarButtons()

        toolbarBinding.leftButton.setImageResource(Drawable2.ic_action_back)
        toolbarBinding.rightButton.visibility = View.INVISIBLE
    }

    override fun setupObservers() {
        binding.btnSignIn.setOnClickListener {
            // Each field by its label (the views' tags): the typed text, the picked radio button,
            // or a section's ticked options; then the children ticked and the signature drawn.
            val answers = JsonArray()
            var signature: Bitmap? = null
            for (view in binding.layoutContainer.children) {
                // A signature is kept only from a non-empty pad, and with several pads the last
                // non-empty one wins. This check runs before the tag check, so an untagged pad
                // still counts.
                if (view is SignatureView && !view.isEmpty()) signature = view.signaturePad.signatureBitmap
                val label = view.tag as? String ?: continue
                // RadioGroup extends LinearLayout, so its branch must come before the LinearLayout
                // branch or radio groups would be read as checkbox sections. With nothing picked,
                // checkedRadioButtonId is -1, the lookup gives null and the value is "". For a
                // section with tags "a" and "c" ticked the value is "a,c", and with none ticked it
                // is "". Any other tagged view is skipped.
                val value = when (view) {
                    is CustomEditText -> view.text.toString()
                    is RadioGroup -> view.findViewById<View>(view.checkedRadioButtonId)?.tag?.toString().orEmpty()
                    is LinearLayout -> view.children.filter { it is CustomCheckbox && it.isChecked }.joinToString(",") { it.tag.toString() }
                    else -> continue
                }
                answers.add(JsonObject().apply {
                    // Trimming turns the single-space label that blankIfEmpty gives an unnamed
                    // section into "".
                    addProperty("label", label.trim())
                    addProperty("value", value)
                })
            }
            // Ids follow adapter order, and every item is cast to BaseEntity, so an item of any
            // other type throws.
            val children = childrenAdapter?.let { adapter ->
                JsonArray().apply { adapter.items.filter { (it as BaseEntity).isChecked }.forEach { add((it as BaseEntity).id) } }
            }
            viewModel.submitForm(programDetailId, answers, children, signature)
        }
    }

    fun addFormSection(
        sectionName: String?,
        sectionType: String?,
        list: List<FormElementModel>?,
        isDefaultSelected: Boolean,
        isExclusive: Boolean
    ) {
        // A null or empty list adds nothing, not even the section label.
        if (list.isNullOrEmpty())
            return
        val layout = LinearLayout(this)
        // The keyed tag holds the section type, and the plain tag holds the name that the submit
        // handler reads as the answer label.
        layout.setTag(ViewIds.form_view_tag_type, sectionType)
        layout.tag = "${blankIfEmpty(sectionName)}"
        layout.isSelected = isDefaultSelected
        layout.orientation = LinearLayout.VERTICAL
        binding.llDetails.addView(layout)

        if (!sectionName.isNullOrEmpty()) {
            layout.addView(createLabelView(sectionName))
        }
        for (element in list) {
            val checkboxView = CustomCheckbox(this)
            ViewStyler.applyStyle(checkboxView, ResourceIds.lbFormParagraph)
            // The tag (element.value) is what the submitted answer reports when the box is ticked,
            // while the label is only what the user sees.
            checkboxView.tag = element.value
            checkboxView.id = View.generateViewId()
            checkboxView.text = element.label
            checkboxView.isChecked = element.selected
            // Every checkbox in the section gets the section type, the exclusivity flag and the
            // parent layout, which gives the listener access to its sibling checkboxes.
            checkboxView.setOnClickListener(
                CentreClickListener(
                    sectionType.orEmpty(),
                    isExclusive,
                    layout
                )
            )


            layout.addView(checkboxView)
        }
    }

    fun addTextBlock(
        content: String?,
        element: String?,
        isLabel: Boolean,
    ) {
        val textView = CustomTextView(this)
        // Labels get the title style and are centred; other text gets the paragraph style with
        // default alignment.
        if (isLabel) {
            ViewStyler.applyStyle(textView, ResourceIds.lbFormTitle)
            textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
        } else
            ViewStyler.applyStyle(textView, ResourceIds.lbFormParagraph)
        textView.tag = element
        textView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        textView.text = content
        // Runs after the text is set because addLinks scans the view's current text, so web URLs
        // in content become tappable.
        Linkify.addLinks(textView, Linkify.WEB_URLS)
        binding.llDetails.addView(textView)
    }

    /**
     * Gives the view a fresh id and the label style, but does not attach it; the caller adds it to
     * a layout.
     */
    fun createLabelView(text: String?): CustomTextView {
        val textView = CustomTextView(this)
        textView.setId(View.generateViewId())
        ViewStyler.applyStyle(textView, ResourceIds.tvFormLabel)
        textView.text = text
        return textView
    }

    override fun createBinding() = FormDetailsBinding.inflate(layoutInflater)

    override fun onInitExtras(bundle: Bundle?) {
        ActivityUtils.prepare(this)
        // FormListActivity puts the form id under this same key.
        programDetailId = intent.getStringExtra("intent_program_detail") as String
        // Returning here keeps an empty id from triggering a load.
        if (programDetailId.isEmpty()) {
            finish()
            return
        }
        viewModel.loadFormDetails(
            programDetailId
        )
    }

    companion object {

        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun blankIfEmpty(s: String?): String {
            return if (s.isNullOrEmpty()) " " else s
        }
    }
}

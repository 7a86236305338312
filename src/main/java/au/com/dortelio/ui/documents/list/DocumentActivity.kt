/*
 * Lists documents of one category, grouped into folder sections, and opens a detail screen or an
 * add screen from that list. The category is an int extra, 0, 1 or 2. It picks the toolbar title
 * and the load request, and only category 1 shows an add button, which appears only when the user
 * is staff. The loaded list is given to `bindDocumentList`, which groups it into `BaseModel`
 * sections for a `CheckListAdapter`. The add screen and the detail screen are started through two
 * launchers, and each launcher passes its result to a `DocumentResultCallback`, marked 0 for add
 * and 1 for detail.
 */
package au.com.dortelio.ui.documents.list

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.dortelio.domain.model.BaseModel
import au.com.dortelio.domain.model.SettingModel
import au.com.dortelio.ui.documents.details.DocumentDetailActivity
import au.com.dortelio.ui.documents.staffadd.StaffAddDocumentActivity
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import app.checklist.CheckListAdapter
import com.google.android.material.divider.MaterialDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.SearchListBinding2
import documents.DocumentResultCallback
import documents.SearchCallback
import documents.loadDocuments
import java.util.TreeMap
import kotlinx.coroutines.launch
import listeners.ItemClickListener
import app.adapter.ResultCallback
import resources.ColorResources
import resources.DrawableResources
import app.resources2.StringResources
import session.UserSession

@AndroidEntryPoint
class DocumentActivity : Hilt_DocumentActivity<SearchListBinding2>(), ItemClickListener {
    companion object {
        const val DEFAULT_DOCUMENT_TYPE = 0
    }

    private val viewModel: DocumentViewModel by viewModels()

    /* Extras */
    private var documentType = DEFAULT_DOCUMENT_TYPE

    /* Variables */
    var documents: MutableList<SettingModel>? = null
    /**
     * Set only in `onItemClick`, so reading it before any tap throws.
     */
    private lateinit var document: SettingModel

    /* Adapter */
    private var adapter: CheckListAdapter? = null

    /* Result Callback */
    private val addDocumentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), DocumentResultCallback(this, 0))
    /**
     * Both launchers are registered while their fields are set up, so registration happens before
     * the activity starts, which the Activity Result API requires.
     */
    private val detailLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), DocumentResultCallback(this, 1))

    /* Initiation */

    override fun onInitViews() {
        viewModel.state.asLiveData().distinctUntilChanged().observe(this, ResultCallback(this))
    }

    override fun onInitExtras(savedInstanceState: Bundle?) {
        // `documentType` must be set here, before `setupToolbarButtons` reads it for the title and
        // the add button.
        documentType = intent.getIntExtra("intent_document_staff", DEFAULT_DOCUMENT_TYPE)

        // The load suspends, so it runs in the view model's scope; that scope outlives a rotation
        // of this activity.
        viewModel.viewModelScope.launch {
            viewModel.loadDocuments(documentType)
        }
    }

    override fun createBinding(): SearchListBinding2 {
        return SearchListBinding2.inflate(layoutInflater)
    }

    override fun setupToolbarButtons() {
        super.setupToolbarButtons()

        with(toolbarBinding) {
            leftButton.setImageResource(DrawableResources.ic_action_back)
            rightButton.visibility = View.INVISIBLE

            // Any category other than 0, 1 or 2 gets a resource id of 0.
            val documentTitle = when (documentType) {
                0 -> StringResources.useful_document

                1 -> StringResources.my_document

                2 -> StringResources.staff_document

                else -> 0
            }
            titleText.setText(documentTitle)

            // Only "My document" (category 1) offers adding a document, and only for the staff
            // role.
            when (documentType) {
                1 -> {
                    if ("staff" == UserSession.userRole) {
                        rightButton.setImageResource(DrawableResources.ic_action_add)
                        rightButton.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun setupObservers() {
        with(binding) {
            val layoutManager: LinearLayoutManager =
                LinearLayoutManagerWrapper(LinearLayoutManager.VERTICAL, false)
            // Fixed size tells the RecyclerView that adapter updates do not change its own size,
            // so it can skip a full relayout.
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = layoutManager

            val dividerColor = ColorResources.screen_bg
            if (dividerColor > 0) {
                val decoration = MaterialDividerItemDecoration(
                    this@DocumentActivity, null, layoutManager.orientation)
                decoration.dividerColor = ContextCompat.getColor(this@DocumentActivity, dividerColor)
                decoration.isLastItemDecorated = false
                recyclerView.addItemDecoration(decoration)
            }
            searchView.setCallback(SearchCallback(0, this@DocumentActivity))
        }
    }

    /* Logics handling */

    override fun showDefaultScreen() {
        // Starts the add screen through `addDocumentLauncher`, so its result reaches the callback
        // marked 0.
        addDocumentLauncher.launch(Intent(this, StaffAddDocumentActivity::class.java))
    }

    override fun onItemClick(position: Int, view: View, item: Any?) {
        val data = item as SettingModel
        document = data
        // The detail screen appears to read `title`, so it is copied from `name` on the shared
        // model before the model is passed on.
        data.title = data.name
        // Fall back to the secondary link when the document has none of its own
        if (document.document.isEmpty() && document.url.isNotEmpty()) {
            document.document = document.url
        }
        Intent(this, DocumentDetailActivity::class.java).apply {
            putExtra("intent_program_detail", document)
            putExtra("intent_document_staff", documentType)
            // Launched through `detailLauncher`, so the result reaches the callback marked 1.
            detailLauncher.launch(this)
        }
    }

    /* Support Methods */

    fun bindDocumentList(documents: MutableList<SettingModel>?) {
        // Stays empty for a null or empty input, so the adapter created below clears any list
        // shown before.
        val baseDocuments: ArrayList<BaseModel> = arrayListOf()
        if (!documents.isNullOrEmpty()) {
            val docGroupName = "Other"
            // Sorting happens before empty folders are filled from `docType`. Items that had no
            // folder therefore come first within their new group. This also reorders the caller's
            // list in place.
            documents.sortBy { it.folder }
            val docGroups = TreeMap<String, MutableList<SettingModel>>()

            for (item in documents) {
                if (item.folder.isEmpty()) {
                    // The item's `folder` is changed on the model itself, so later readers see the
                    // `docType` value.
                    item.folder = item.docType.ifEmpty { "" }
                }

                // Example: the folders "Forms", "", "Admin", where the empty one has no `docType`,
                // give the keys "Admin", "Forms" and "Other".
                val docGroupKey = item.folder.ifEmpty { docGroupName }
                if (docGroups.containsKey(docGroupKey)) {
                    docGroups[docGroupKey]?.add(item)
                } else {
                    docGroups[docGroupKey] = mutableListOf(item)
                }
            }

            // `TreeMap` returns its keys in sorted order, so the named sections appear
            // alphabetically and "Other" is skipped here.
            docGroups.entries.forEach {
                if (docGroupName != it.key) {
                    baseDocuments.add(BaseModel(it.key, it.value ?: mutableListOf<SettingModel>()))
                }
            }

            // "Other" is added on its own after the loop, so it is always the last section,
            // wherever it falls in the sort.
            val otherItems = docGroups[docGroupName]
            if (!otherItems.isNullOrEmpty()) {
                baseDocuments.add(BaseModel(docGroupName, docGroups[docGroupName] ?: mutableListOf<SettingModel>()))
            }
        }

        // Each call builds a new adapter instead of updating the old one.
        adapter = CheckListAdapter(this, baseDocuments)
        with(binding) {
            recyclerView.adapter = adapter
            if (baseDocuments.isNotEmpty()) {
                adapter?.notifyDataSetChanged()
            }
        }
    }
}

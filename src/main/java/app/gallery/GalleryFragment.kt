/*
 * Shows a paged grid of the device's media from MediaStore, lets the user add PDFs through the
 * system document picker, and then either returns the chosen items to the caller or opens a
 * preview. initData seeds mediaItems with the activity's already-selected media and builds the
 * adapter on that list. loadMedia then queries 40 rows at a time on the view model's scope and
 * emits states that initListeners observes through ResultCallback. onBackVisibilityChanged moves
 * to the next page, and picked documents go through addPickedUri, which puts them at the front of
 * both mediaItems and the adapter's list.
 */
package app.gallery

import android.app.Activity
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.RelativeLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import au.com.dortelio.R
import au.com.dortelio.domain.model.MediaModel
import au.com.dortelio.domain.model.copy
import au.com.dortelio.ui.camera.CameraActivity
import au.com.dortelio.ui.gallery.GalleryModelView
import au.com.dortelio.ui.view.CustomTextView
import au.com.dortelio.ui.view.GridLayoutManagerWrapper
import app.adapter.ResultCallback
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.ui.binding.GalleryBinding
import databinding.ToolbarBinding
import kotlinx.coroutines.launch
import app.model.OptionalParams
import app.roster.NavigationHelper
import app.ui.ViewProvider
import app.ui.util.ViewUtils

internal class GalleryFragment: BaseHiltFragment<GalleryBinding>() {
    private val viewModel by viewModels<GalleryModelView>()
    /**
     * Assigned only in initData; onRightButtonClick and addPickedUri read it, so they rely on
     * initData having already run.
     */
    lateinit var adapter: MediaDiaryAdapter
    /**
     * Handed to the adapter in initData; preselected media are appended here and picked documents
     * are inserted at index 0.
     */
    val mediaItems = ArrayList<Any>()
    /**
     * Registered as a field initializer so registration happens before the fragment starts, as the
     * Activity Result API requires. Each returned URI is handled in order, and a cancelled pick
     * gives an empty list, so nothing is added.
     */
    private val pickMultipleMedia =
        registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
            uris.forEach { uri ->
                addPickedUri(uri)
            }
        }

    /**
     * The lookups are nested, so id always holds the ID of the first required view that came back
     * null when the code falls through to the throw.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewProvider {
        val view = inflater.inflate(R.layout.fragment_gallery, container, false)
        var id = R.id.gallery_fab_add_pdf
        val addPdfButton = view.findViewById<FloatingActionButton>(id)
        if (addPdfButton != null) {
            id = R.id.gallery_progress
            val layoutProgress = view.findViewById<RelativeLayout>(id)
            if (layoutProgress != null) {
                id = R.id.gallery_recycler_view
                val recyclerView = view.findViewById<RecyclerView>(id)
                if (recyclerView != null) {
                    id = R.id.layout_toolbar
                    val layoutToolbar = view.findViewById<View>(id)
                    if (layoutToolbar != null) {
                        ToolbarBinding.bind(layoutToolbar)
                        return GalleryBinding(
                            view as RelativeLayout,
                            addPdfButton,
                            layoutProgress,
                            recyclerView
                        )
                    }
                }
            }
        }
        val name = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(name))
    }

    override fun initData() {
        // requireArguments throws if the fragment has no arguments; a missing "bundle_is_single"
        // key reads as false.
        val isSingle = requireArguments().getBoolean("bundle_is_single", false)
        binding.recyclerView.layoutManager = GridLayoutManagerWrapper(4)
        binding.recyclerView.addOnScrollListener(tagHolder)

        // A null selectedMedia becomes an empty list, so a fresh gallery starts with no checked
        // items.
        val mediaModels = ((requireBaseActivity() as CameraActivity).selectedMedia ?: ArrayList<MediaModel>()) as List<MediaModel>
        // Preselected items are marked checked before the adapter is built, and the same list goes
        // to loadMedia so their paths are skipped in the query results.
        mediaModels.forEach {
            it.checked = true
            mediaItems.add(it)
        }
        adapter = MediaDiaryAdapter(
            requireBaseActivity(),
            mediaItems,
            isSingle
        )
        binding.recyclerView.adapter = adapter
        // pageIndex is still 0 here, so this first call queries from offset 0.
        loadMedia(pageIndex, mediaModels)
    }

    override fun initUi() {
        binding.fabAddPdf.setOnClickListener {
            // The picker is limited to the PDF MIME type, so addPickedUri only receives documents
            // the provider reports as PDFs.
            pickMultipleMedia.launch(arrayOf("application/pdf"))
        }
    }

    override fun initListeners() {
        // The fragment is the lifecycle owner, so states emitted by loadMedia are delivered only
        // while it is active.
        viewModel.state.asLiveData().observe(this, ResultCallback(this))
    }

    override fun onBackVisibilityChanged(isVisible: Boolean) {
        // Incremented before the offset is computed, so the second page starts at 1 * 40 = 40 and
        // the third at 80, which matches the 40-row limit in loadMedia.
        pageIndex++
        loadMedia(
            pageIndex * 40,
            ((requireBaseActivity() as CameraActivity).selectedMedia ?: ArrayList<MediaModel>()) as List<MediaModel>
        )
    }


    override fun setupToolbarButtons() {
        super.setupToolbarButtons()
        (toolbarBinding.titleText as CustomTextView).setText(R.string.title_gallery)
        (toolbarBinding.leftButton as AppCompatImageButton).setImageResource(R.drawable.ic_action_close)
        (toolbarBinding.rightButton as AppCompatImageButton).setImageResource(R.drawable.ic_action_forward)
    }

    override fun showLoading() {
        binding.progress.visibility = View.VISIBLE
    }

    override fun onLeftButtonClick() {
        requireBaseActivity().finish()
    }

    override fun onRightButtonClick() {
        val selectedItems = adapter.selectedItems
        // returnResult chooses the path: either the selection goes back in the
        // "intent_injury_media" extra, or it is passed on to the preview using the activity's
        // pickMediaLauncher.
        if ((requireBaseActivity() as CameraActivity).returnResult) {
            val intent = Intent()
            intent.putExtra(
                "intent_injury_media",
                selectedItems
            )

            // The result is set before finish so that the calling activity receives it.
            requireBaseActivity().setResult(Activity.RESULT_OK, intent)
            requireBaseActivity().finish()
        } else {
            NavigationHelper.navigateToRightButtonMediaPreview(
                requireBaseActivity(),
                (requireBaseActivity() as CameraActivity).pickMediaLauncher as ActivityResultLauncher<Intent?>,
                true,
                selectedItems
            )
        }
    }


    // Each page consists of limit (40) for this screen so the page index will increase in lock step
    private var pageIndex = 0

    /**
     * offset is a row offset, not a page number. Rows whose DATA path matches any entry in
     * selectedFiles are left out.
     */
    private fun loadMedia(offset: Int, selectedFiles: List<MediaModel>) {
        val galleryViewModel = viewModel
        val activity = requireBaseActivity()
        // The activity flags are read once here, before the coroutine starts, and the built query
        // uses these values.
        val showVideo = (requireBaseActivity() as CameraActivity).showVideo
        val showMp3 = (requireBaseActivity() as CameraActivity).showMp3
        val showPdf = (requireBaseActivity() as CameraActivity).showPdf

        galleryViewModel.viewModelScope.launch {
            // One state is emitted before the query and another with the results after it, so
            // observers see the two in that order even when the page is empty.
            galleryViewModel.mutableState.emit(OptionalParams(true))

            val cols = arrayOf(
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.DATE_ADDED,
                MediaStore.Files.FileColumns.MEDIA_TYPE,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.TITLE,
                MediaStore.Files.FileColumns.SIZE
            )
            val pdfMimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf")

            // The filter grows in steps. Images alone are the base, video is added when showVideo
            // is set, audio when showMp3 is set, and the PDF MIME type when showPdf is set. A
            // MIME_TYPE IS NOT NULL clause is always appended at the end.
            val selection = if (showVideo) MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + " OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO else
                MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
            val selectionWithMp3 =
                if (showMp3) selection + " OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO else selection

            val selectionWithPdf =
                (if (showPdf) selectionWithMp3 + " OR " + MediaStore.Files.FileColumns.MIME_TYPE + "='" + pdfMimeType + "'" else selectionWithMp3) +
                    " AND " + MediaStore.Files.FileColumns.MIME_TYPE + " IS NOT NULL"

            // On Android 10 and later, limit and offset go in as query arguments. Older versions
            // add them to the sort order instead: offset 80 gives "date_modified DESC LIMIT
            // 80,40".
            val cursor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val queryArgs = Bundle().apply {
                    putInt(ContentResolver.QUERY_ARG_LIMIT, 40)
                    putInt(ContentResolver.QUERY_ARG_OFFSET, offset)
                    putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC")
                    putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selectionWithPdf)
                    // The filter inlines all its values, so no selection arguments are passed.
                    putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, null)
                }
                activity.contentResolver.query(
                    MediaStore.Files.getContentUri("external"),
                    cols,
                    queryArgs,
                    null
                )
            } else {
                val sortOrder = MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC LIMIT " + offset + ",40"
                activity.contentResolver.query(
                    MediaStore.Files.getContentUri("external"),
                    cols,
                    selectionWithPdf,
                    null,
                    sortOrder
                )
            }

            val mediaFiles = ArrayList<MediaModel>()

            // A null cursor leaves mediaFiles empty, but the final state is still emitted.
            if (cursor != null) {
                // Column indexes are looked up once, outside the row loop.
                val columnIndexSize = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE)
                val columnIndexData = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                val columnIndexDate = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED)
                val columnIndexType = cursor.getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE)

                if (cursor.moveToFirst()) {
                    do {
                        // DATA holds the file path; this is the value compared with the data field
                        // of the selected files.
                        val mediaPath = cursor.getString(columnIndexData)

                        // Skip files that are already selected
                        val isDuplicate = selectedFiles.any { it.data == mediaPath }
                        if (!isDuplicate) {
                            // Files without a media type and documents are treated as pdf
                            val mediaType = when (cursor.getInt(columnIndexType)) {
                                MediaStore.Files.FileColumns.MEDIA_TYPE_NONE -> "pdf"
                                MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE -> "image"
                                MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO -> "audio"
                                MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO -> "video"
                                MediaStore.Files.FileColumns.MEDIA_TYPE_DOCUMENT -> "pdf"
                                else -> null
                            }

                            // Media type codes that are not listed above map to null, and those
                            // rows are dropped.
                            if (mediaType != null) {
                                val idIndex =
                                    cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)

                                // getColumnIndex returns -1 for a missing column, so rows are only
                                // built when _ID is present.
                                if (idIndex >= 0) {
                                    val fileId = cursor.getLong(idIndex)
                                    // The thumbnail is a content URI made by appending the row's
                                    // id to the external files collection, not the file path.
                                    val thumbnailUri =
                                        ContentUris.withAppendedId(
                                            MediaStore.Files.getContentUri("external"),
                                            fileId
                                        ).toString()

                                    if (thumbnailUri.isNotEmpty()) {
                                        // Gallery rows keep the file path in data and the content
                                        // URI in thumbnail, and carry DATE_ADDED as the date.
                                        val newMediaModel = MediaModel().copy(
                                            mediaType = mediaType,
                                            data = mediaPath,
                                            thumbnail = thumbnailUri,
                                            date = cursor.getLong(columnIndexDate),
                                            size = cursor.getLong(columnIndexSize),
                                            isFromGallery = true
                                        )

                                        mediaFiles.add(newMediaModel)
                                    }
                                }
                            }
                        }
                    } while (cursor.moveToNext())
                }
                // The cursor is closed explicitly after the loop, because use is not applied here.
                cursor.close()
            }
            // Carries only this page's rows; the adapter receives them through the observer set in
            // initListeners.
            galleryViewModel.mutableState.emit(OptionalParams(false, false, null, null, mediaFiles, 15))
        }
    }

    /**
     * Builds a checked MediaModel from a picked document's metadata and puts it at the front of
     * the list. Read permission is made persistable first, so the URI can still be opened after
     * this picker session ends.
     */
    private fun addPickedUri(pickedUri: Uri) {
        context?.contentResolver?.takePersistableUriPermission(
            pickedUri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION
        )

        val projection = arrayOf(
            OpenableColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.MIME_TYPE,
            OpenableColumns.SIZE
        )
        // API 26 added the query overload that takes a Bundle; older versions use the selection
        // and sort-order overload. Neither call applies a filter.
        val cursor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context?.contentResolver?.query(pickedUri, projection, null, null)
        } else {
            context?.contentResolver?.query(pickedUri, projection, null, null, null)
        }
        // use closes the cursor even if reading a column throws.
        cursor?.use {
            val displayNameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)

            if (it.moveToFirst()) {
                // Only the first row is read, since the query targets a single document URI.
                val displayName = it.getString(displayNameIndex)
                // The extension comes from the resolver's reported MIME type and falls back to an
                // empty string when it cannot be mapped.
                val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(
                    context?.contentResolver?.getType(pickedUri)
                ) ?: ""

                // Unlike gallery rows, both data and thumbnail hold the document URI string, and
                // the title is the provider's display name.
                val newMediaModel = MediaModel().copy(
                    mediaType = ViewUtils.getMediaType(displayName),
                    extension = extension,
                    data = pickedUri.toString(),
                    thumbnail = pickedUri.toString(),
                    title = displayName,
                    size = it.getLong(sizeIndex),
                    isFromGallery = true
                ).apply { checked = true }

                // The insert into mediaItems happens even when the duplicate check below skips the
                // adapter update.
                mediaItems.add(0, newMediaModel)

                // Keep the adapter's list in sync unless the file is already shown
                val isDuplicate = adapter.originalList?.any { (it as MediaModel).data == newMediaModel.data } ?: false
                if (!isDuplicate) {
                    // A null or empty originalList is replaced with a new list first, so the cast
                    // and insert below have a list to work on.
                    if (adapter.originalList.isNullOrEmpty()) {
                        adapter.setItems(ArrayList<Any>())
                    }
                    (adapter.originalList as MutableList<MediaModel>).add(0, newMediaModel)
                    // A full refresh is used because inserting at index 0 shifts every existing
                    // position.
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}

/*
 * Lets the user review and reorder picked media in a grid, choose a collage layout for it and, in
 * some cases, tag people, then returns all of it to the caller. setupObservers reads the media
 * list and show flags from the intent and wires the media, collage and people adapters. It appends
 * an empty add slot while the list is under the attachment limit, and it preselects the collage
 * named by the intent's grid type. A click on anything other than a collage card sends the items
 * that are not yet uploaded back to the camera through mediaPickerLauncher and keeps only the
 * uploaded ones. showDefaultScreen reports the adapter's media, the chosen grid type and the
 * checked people, and it also stores the checked people in ListHolder.items.
 */
package au.com.dortelio.ui.editmedia;

import callbacks.MediaPickerResultCallback;
import app.adapter.ResultCallback;

import app.touch.ItemTouchListener;
import app.touch.SwipeTouchCallback;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.editmedia.CollageAdapter;
import app.editmedia.EditMediaAdapter;
import app.editmedia.EditMediaViewHolder;

import app.intent.IntentExtras;

import app.resources2.ColorIds;
import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;

import util.CameraDefaults;
import app.ui.util.ListHolder;
import app.ui.util.PrefDefaults;
import app.ui.util.ViewUtils;

import databinding.EditMediaBinding;
import databinding.ToolbarBinding;

import app.roster.NavigationHelper;

import app.privitix.PersonAdapter;

import app.ui.ViewProvider;

import views.ViewFinder;

import au.com.dortelio.domain.model.MediaModel;
import au.com.dortelio.ui.privitix.PriviTixViewModel;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.GridLayoutManagerWrapper;
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.google.android.material.divider.MaterialDividerItemDecoration;

import text.StringUtils;

import providers.ViewModelOwnerProvider;
import app.calendar.ViewModelFactoryProvider;

import compat.ColorHolder;
import compat.ColorResolver;

import listeners.ItemClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import contracts.StartForResultContract;

import reflect.ReflectionFactory;

/**
 * Gets clicks from its adapters through ItemClickListener and drag starts through
 * ItemTouchListener. The adapters and the touch helper are built in setupObservers, so these
 * callbacks depend on setupObservers having run first.
 */
public final class EditMediaActivity extends Hilt_EditMediaActivity<EditMediaBinding> implements ItemClickListener, ItemTouchListener {

    public static final int initialPosition;

    public List items;
    public CollageAdapter collagesAdapter;
    public EditMediaAdapter mediaAdapter;
    public PersonAdapter tagAdapter;
    public ItemTouchHelper itemTouchHelper;
    public ArrayList taggedPeopleIds;
    /**
     * The view model is created on the first getValue call, using the owner and factory providers
     * built around this activity. onInitViews and loadPriviTix read it.
     */
    public final ViewModelLazy priviTixViewModel = 
            new ViewModelLazy(
                    ReflectionFactory.getOrCreateKotlinClass(PriviTixViewModel.class),
                    new ViewModelOwnerProvider(this, 3),
                    new ViewModelOwnerProvider(this, 2),
                    new ViewModelFactoryProvider(this, 1)
            );
    /**
     * Working media list. setupObservers fills it from the intent, and it may end with an empty
     * MediaModel that serves as the add slot. onItemClick replaces it with only the uploaded
     * items.
     */
    public ArrayList<MediaModel> selectedMedia;
    /**
     * Read from the intent in setupObservers and passed to every openCamera call.
     */
    public boolean showVideo, showPdf, showMp3;
    
    /**
     * Registered in a field initializer because AndroidX requires result launchers to be
     * registered before the activity reaches STARTED. The picker's result goes to
     * MediaPickerResultCallback.
     */
    public final ActivityResultLauncher<Intent> mediaPickerLauncher = registerForActivityResult(
            new StartForResultContract(),
            new MediaPickerResultCallback(9, this)
    );

    static {
        initialPosition = 0;
    }

    @Override
    public final void onInitViews() {
        // Passes the view model's rooms through d_2.d and observes the result with this activity
        // as lifecycle owner. Updates go to a ResultCallback that holds this activity.
        com.bumptech.glide.d_2.d(((PriviTixViewModel) this.priviTixViewModel.getValue()).rooms).observe(this, new ResultCallback(this));
    }

    @Override
    public final void setupToolbarButtons() {
        super.setupToolbarButtons();
        ((CustomTextView) getToolbarBinding().titleText).setText(StringResources.title_gallery);
        ((AppCompatImageButton) getToolbarBinding().leftButton).setImageResource(Drawable2.ic_action_back);
        ((AppCompatImageButton) getToolbarBinding().rightButton).setImageResource(Drawable2.ic_action_check);
    }

    @Override
    public final void onItemClick(int position, View view, Object data) {
        // A click on a collage card moves the collage selection; a click on any other view sends
        // media back to the camera.
        if (view.getId() == ViewIds.item_edit_media_collage_card) {
            CollageAdapter collageAdapter = collagesAdapter;
            final int pos = position;
            int previousPos = collageAdapter.selectedPosition;
            // Rows are rebound only when the selection actually changes, and both the new and the
            // old row are rebound so each redraws against the new selectedPosition. For example,
            // moving from 0 to 3 rebinds items 3 and 0.
            if (previousPos != pos) {
                collageAdapter.selectedPosition = pos;
                collageAdapter.notifyItemChanged(pos);
                collageAdapter.notifyItemChanged(previousPos);
            }
        } else {
            // The list is re-read from the adapter so the split works on the adapter's current
            // list, not on the list set up from the intent.
            selectedMedia = mediaAdapter.getMediaList();
            ArrayList uploaded = new ArrayList();
            ArrayList nonUploaded = new ArrayList();
            ArrayList media = selectedMedia;
            // Items without a thumbnail are dropped; uploaded ones stay, the rest go back to the camera screen
            for (Object element : media) {
                MediaModel it = (MediaModel) element;
                if (it.thumbnail.length() != 0) {
                    if (!it.isFromGallery && it.uploadedUrl.length() != 0) {
                        uploaded.add(element);
                    } else {
                        nonUploaded.add(element);
                    }
                }
            }
            // From here selectedMedia holds only the uploaded items, and the camera receives
            // nonUploaded. An item with an empty thumbnail is in neither list.
            selectedMedia = uploaded;
            int mode = CameraDefaults.mode;
            NavigationHelper.openCamera(this, mediaPickerLauncher, nonUploaded, showVideo, false, showPdf, showMp3);
        }
    }

    @Override
    public final void setupObservers() {
        // The people section stays hidden unless shouldShowTagging returns true. tagAdapter is
        // still created and attached below in every case.
        if (shouldShowTagging()) {
            EditMediaBinding binding = (EditMediaBinding) getBinding();
            int dividerColorInt = ColorIds.upload_edt_hint;
            // Orientation 1 is vertical and the layout is not reversed. The divider below takes
            // its orientation from this manager.
            LinearLayoutManager layoutManager = new LinearLayoutManagerWrapper(1, false);
            RecyclerView peopleRecycler = binding.peopleRecycler;
            if (peopleRecycler != null) {
                peopleRecycler.setHasFixedSize(true);
                peopleRecycler.setLayoutManager(layoutManager);
                // A divider is added only when the colour resource id is positive. The resolved
                // colour is set on it, and the last row gets no divider.
                if (dividerColorInt > 0) {
                    MaterialDividerItemDecoration decoration =
                            new MaterialDividerItemDecoration(this, null, layoutManager.getOrientation());
                    Object colors = ColorHolder.colors;
                    int dividerColor = ColorResolver.resolve(this, dividerColorInt);

                    decoration.setDividerColor(dividerColor);
                    decoration.setLastItemDecorated(false);
                    peopleRecycler.addItemDecoration(decoration);
                }
            }
            ((EditMediaBinding) getBinding()).taggingLabel.setVisibility(0);
            ((EditMediaBinding) getBinding()).roomSpinner.setVisibility(0);
            ((EditMediaBinding) getBinding()).peopleRecycler.setVisibility(0);
        }

        // Built even when tagging is off, because showDefaultScreen reads its checked users
        // without any check.
        tagAdapter = new PersonAdapter(this, false);
        ((EditMediaBinding) getBinding()).peopleRecycler.setAdapter(tagAdapter);

        RecyclerView recyclerView = ((EditMediaBinding) getBinding()).recyclerView;
        GridLayoutManagerWrapper wrapper = new GridLayoutManagerWrapper(4);
        recyclerView.setLayoutManager(wrapper);
        Intent intent = getIntent();
        
        Serializable serializable;
        // From API 33 the IntentExtras helper reads the list. Older releases use the untyped
        // getSerializableExtra, and the instanceof check turns any non-list value into null, which
        // then counts as no media.
        if (Build.VERSION.SDK_INT >= 33) {
            serializable = IntentExtras.getCameraMediaSelected(intent);
        } else {
            Serializable serializableExtra = intent.getSerializableExtra("intent_camera_media_selected");
            serializable = serializableExtra instanceof ArrayList ? serializableExtra : null;
        }
        // A copy, so the add slot below stays out of the intent's list, which an editor built again
        // (the phone turned on the camera screen) reads a second time.
        selectedMedia = serializable != null ? new ArrayList<>((ArrayList<MediaModel>) serializable) : null;
        showVideo = getIntent().getBooleanExtra("intent_camera_show_video", false);
        showPdf = getIntent().getBooleanExtra("intent_camera_show_pdf", false);
        showMp3 = getIntent().getBooleanExtra("intent_camera_show_mp3", false);

        mediaAdapter = new EditMediaAdapter(this);
        ((EditMediaBinding) getBinding()).recyclerView.setAdapter(mediaAdapter);

        collagesAdapter = new CollageAdapter(this, this);
        EditMediaBinding editMediaBinding = (EditMediaBinding) getBinding();
        editMediaBinding.collagesRecycler.setAdapter(collagesAdapter);

        EditMediaAdapter adapter = mediaAdapter;
        
        // The touch helper is attached only to the media grid. onItemSelected later starts drags
        // through this same instance.
        SwipeTouchCallback swipeCallback = new SwipeTouchCallback(adapter);
        itemTouchHelper = new ItemTouchHelper(swipeCallback);
        itemTouchHelper.attachToRecyclerView(((EditMediaBinding) getBinding()).recyclerView);
        ArrayList media = selectedMedia;
        // With nothing passed in, the camera opens at once with an empty list and the rest of the
        // setup is skipped, so no collage selection happens on this path; the tags still load.
        if (media == null || media.isEmpty()) {
            ArrayList newMedia = new ArrayList();
            selectedMedia = newMedia;
            int mode = CameraDefaults.mode;
            NavigationHelper.openCamera(this, mediaPickerLauncher, newMedia, showVideo, false, showPdf, showMp3);
            loadPriviTix();
            return;
        }
        // The count is taken before the add slot is appended. The limit is 20 when the gallery-20
        // preference is on and 10 otherwise, including when prefs is null. The empty MediaModel
        // slot is added only below the limit: with a limit of 10, 9 items get a slot and 10 do
        // not.
        int count = media.size();
        SharedPreferences prefs = ViewUtils.prefs;
        int maxAttachments = prefs != null && prefs.getBoolean("PREF_CONFIG_FEATURE_GALLERY_20", false) ? 20 : 10;
        if (count < maxAttachments) {
            selectedMedia.add(new MediaModel());
        }
        EditMediaAdapter mediaAdapter2 = mediaAdapter;
        
        // updateCollagesVisibility counts selectedMedia with the add slot already included.
        mediaAdapter2.setItems(selectedMedia);
        mediaAdapter2.notifyDataSetChanged();
        updateCollagesVisibility();
        Intent intent2 = getIntent();
        String gridType = intent2 != null ? intent2.getStringExtra("intent_camera_grid_type") : null;
        // A missing or empty grid type leaves the collage selection untouched, while an unknown
        // non-empty string maps to index 0. The mapping runs from grid2a to 1 through grid4b to 6
        // and must stay in step with the switch in showDefaultScreen.
        if (!(gridType == null || gridType.length() == 0)) {
            int collageIndex = 0;
            switch (gridType) {
                case "grid2a":
                    collageIndex = 1;
                    break;
                case "grid2b":
                    collageIndex = 2;
                    break;
                case "grid3a":
                    collageIndex = 3;
                    break;
                case "grid3b":
                    collageIndex = 4;
                    break;
                case "grid4a":
                    collageIndex = 5;
                    break;
                case "grid4b":
                    collageIndex = 6;
                    break;
            }
            CollageAdapter collagesAdapter3 = collagesAdapter;
            final int pos = collageIndex;
            int prev = collagesAdapter3.selectedPosition;
            // Same selection update as in onItemClick. If the index is already selected nothing is
            // rebound, but the list still scrolls to it.
            if (prev != pos) {
                collagesAdapter3.selectedPosition = pos;
                collagesAdapter3.notifyItemChanged(pos);
                collagesAdapter3.notifyItemChanged(prev);
            }
            ((EditMediaBinding) getBinding()).collagesRecycler.scrollToPosition(collageIndex);
        }
        loadPriviTix();
    }

    /**
     * Does nothing unless tagging is shown. Otherwise it shows the loading state and keeps the
     * focus group ids from PrefDefaults in taggedPeopleIds. It then asks the view model to filter
     * people, passing the localized "all" and "focus group" labels and ListHolder.items, which
     * showDefaultScreen last filled with the checked users.
     */
    public final void loadPriviTix() {
        if (shouldShowTagging()) {
            showLoading();
            taggedPeopleIds = PrefDefaults.loadFocusGroup();
            PriviTixViewModel viewModel = (PriviTixViewModel) priviTixViewModel.getValue();
            String allLabel = getString(StringResources.all);
            String focusGroupLabel = getString(StringResources.focus_group);
            viewModel.filterPeople(allLabel, focusGroupLabel, taggedPeopleIds, ListHolder.items);
            return;
        }
    }

    /**
     * Starts a drag of the given holder through the helper built in setupObservers.
     */
    @Override
    public final void onItemSelected(EditMediaViewHolder vh) {
        ItemTouchHelper itemTouchHelper2 = itemTouchHelper;
        itemTouchHelper2.startDrag(vh);
    }

    /**
     * Collages are shown only when the list has three or more entries, counting the add slot.
     * Three entries give 2 collage choices, four give 4, and five or more give 6. A null list or
     * fewer than three entries hides the label and the list (visibility 8 is GONE, 0 is VISIBLE).
     * For example, two photos plus the add slot make 3 entries and show 2 collages.
     */
    public final void updateCollagesVisibility() {
        ArrayList media = selectedMedia;
        int itemCount = 6;
        if (media != null && media.size() >= 3) {
            ((EditMediaBinding) getBinding()).collagesLabel.setVisibility(0);
            ((EditMediaBinding) getBinding()).collagesRecycler.setVisibility(0);
            int size = selectedMedia.size();
            if (size == 3) {
                CollageAdapter collagesAdapter2 = collagesAdapter;
                
                itemCount = 2;
                collagesAdapter2.collageCount = itemCount;
                collagesAdapter2.notifyDataSetChanged();
                return;
            } else if (size != 4) {
                CollageAdapter collagesAdapter3 = collagesAdapter;
                
                collagesAdapter3.collageCount = itemCount;
                collagesAdapter3.notifyDataSetChanged();
                return;
            } else {
                CollageAdapter collagesAdapter4 = collagesAdapter;
                
                itemCount = 4;
                collagesAdapter4.collageCount = itemCount;
                collagesAdapter4.notifyDataSetChanged();
                return;
            }
        }
        ((EditMediaBinding) getBinding()).collagesLabel.setVisibility(8);
        ((EditMediaBinding) getBinding()).collagesRecycler.setVisibility(8);
    }

    // Tagging is offered only to non-parent users who opened the screen from a push
    public final boolean shouldShowTagging() {
        Intent intent = getIntent();
        boolean openFromPush = intent.getBooleanExtra("intent_open_from_push", false);
        SharedPreferences prefs = ViewUtils.prefs;
        // A missing prefs object or stored type becomes an empty string, and an empty type counts
        // as parent, so tagging stays off in that case. The parent prefix check ignores case.
        String storedType = prefs != null ? prefs.getString("pref_user_type", "") : null;
        String userType = storedType != null ? storedType : "";
        boolean isParent = (userType.length() == 0) || StringUtils.startsWith(userType, "parent", true);
        if ((!isParent) && openFromPush) {
            return true;
        }
        return false;
    }

    @Override
    public final EditMediaBinding createBinding() {
        
        // Each required view is looked up in turn, and resId always holds the id most recently
        // searched, so the exception names the first view that is missing. The banner ads, app bar
        // and collapsing views only have to exist. The toolbar is bound, and only the seven views
        // passed to EditMediaBinding are kept.
        int resId = ViewIds.edit_media_lb_collages;
        View bindingAnchor = getLayoutInflater().inflate(LayoutIds.activity_edit_media, null, false);
        View view = ViewFinder.find(resId, bindingAnchor);
        if (view != null) {
            CustomClickTextView collagesLabel = (CustomClickTextView) view;
            resId = ViewIds.edit_media_lb_tagging;
            view = ViewFinder.find(resId, bindingAnchor);
            if (view != null) {
                CustomTextView taggingLabel = (CustomTextView) view;
                resId = ViewIds.edit_media_recycler_view;
                view = ViewFinder.find(resId, bindingAnchor);
                if (view != null) {
                    RecyclerView recyclerView = (RecyclerView) view;
                    resId = ViewIds.edit_media_recycler_view_collages;
                    view = ViewFinder.find(resId, bindingAnchor);
                    if (view != null) {
                        RecyclerView collagesRecycler = (RecyclerView) view;
                        resId = ViewIds.edit_media_recycler_view_people;
                        view = ViewFinder.find(resId, bindingAnchor);
                        if (view != null) {
                            RecyclerView peopleRecycler = (RecyclerView) view;
                            resId = ViewIds.edit_media_spn_room;
                            view = ViewFinder.find(resId, bindingAnchor);
                            if (view != null) {
                                Spinner roomSpinner = (Spinner) view;
                                resId = ViewIds.fragment_banner_ads;
                                view = ViewFinder.find(resId, bindingAnchor);
                                if (view != null) {
                                    resId = ViewIds.layout_toolbar;
                                    view = ViewFinder.find(resId, bindingAnchor);
                                    if (view != null) {
                                        ToolbarBinding.bind(view);
                                        resId = ViewIds.main_appbar;
                                        view = ViewFinder.find(resId, bindingAnchor);
                                        if (view != null) {
                                            resId = ViewIds.main_collapsing;
                                            view = ViewFinder.find(resId, bindingAnchor);
                                            if (view != null) {
                                                EditMediaBinding binding = new EditMediaBinding(
                                                        (LinearLayout) bindingAnchor,
                                                        collagesLabel,
                                                        taggingLabel,
                                                        recyclerView,
                                                        collagesRecycler,
                                                        peopleRecycler,
                                                        roomSpinner);
                                                return binding;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        
        String missingId = bindingAnchor.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Builds the result from the adapter's media list and the grid type of the selected collage,
     * which is empty for 0 or any index outside 1–6. It moves the checked people into
     * ListHolder.items, sets result code -1 (RESULT_OK) and finishes.
     */
    @Override
    public final void showDefaultScreen() {
        Intent intent = new Intent();
        EditMediaAdapter mediaAdapter2 = mediaAdapter;
        intent.putExtra("intent_injury_media", mediaAdapter2.getMediaList());
        CollageAdapter collagesAdapter3 = collagesAdapter;
        
        String gridType = "";
        switch (collagesAdapter3.selectedPosition) {
            case 1:
                gridType = "grid2a";
                break;
            case 2:
                gridType = "grid2b";
                break;
            case 3:
                gridType = "grid3a";
                break;
            case 4:
                gridType = "grid3b";
                break;
            case 5:
                gridType = "grid4a";
                break;
            case 6:
                gridType = "grid4b";
                break;
        }
        intent.putExtra("intent_injury_grid_type", gridType);
        List previousItems = ListHolder.items;
        PersonAdapter tagAdapter2 = tagAdapter;
        
        // The checked people replace the shared list, so the next loadPriviTix filters against
        // them.
        ListHolder.items = (ArrayList) tagAdapter2.getCheckedUsers();
        setResult(-1, intent);
        finish();
    }

    public EditMediaActivity() {
    }

}

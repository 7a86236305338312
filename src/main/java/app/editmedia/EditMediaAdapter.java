/*
 * Drives a reorderable media list in which each entry is a media model and an entry with an empty
 * thumbnail acts as the add slot. The hosting context serves as both the click listener and the
 * touch listener. The add button reports a position through onClick, and pressing a preview hands
 * the holder to onItemSelected. onRowMoved swaps entries as rows are moved. getMediaList returns
 * the real media without the add slot.
 */
package app.editmedia;

import android.view.ViewGroup;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.l_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o_2;

import au.com.dortelio.domain.model.MediaModel;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.RectangleImageView;

import com.google.android.gms.internal.ads.tb1;

import text.StringUtils;

import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import app.ui.base.BaseAdapter;

import app.ui.binding.MultiLayoutBinding;

import app.ui.util.ViewUtils;

import app.touch.ItemTouchListener;
import app.touch.MediaAdapterCallbacks;

import listeners.ItemClickListener;

import views.ViewFinder;

import inflation.InflaterProvider;

import java.util.ArrayList;
import java.util.Collections;

public final class EditMediaAdapter extends BaseAdapter implements MediaAdapterCallbacks, l_2.Owner {

    public final Context context;

    /**
     * The context cast to ItemTouchListener. Each press on a preview is passed to its
     * onItemSelected.
     */
    public final ItemTouchListener listener;

    public EditMediaAdapter(Context context) {
        tb1.g("ctx", context);
        this.context = context;
        // Both casts require the context to implement ItemClickListener and ItemTouchListener. Any
        // other context fails here with ClassCastException.
        super.itemListener = (ItemClickListener) context;
        listener = (ItemTouchListener) context;
    }

    /** The add slot's button (kind 14) goes to the screen, which opens the camera for more media. */
    @Override
    public final void onClick(int kind, View view) {
        // Always reports position getItemCount() - 1, whichever holder's add button was tapped.
        itemListener.onItemClick(getItemCount() - 1, view, null);
    }

    /** Moves the dragged item to the place it is dropped on. */
    @Override
    public final void onRowMoved(int fromPosition, int toPosition) {
        // Collections.swap exchanges the two entries. It runs before notifyItemMoved so that rows
        // rebound by the move already read the new order. A position outside the list throws
        // IndexOutOfBoundsException.
        Collections.swap(items, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = InflaterProvider.from("parent", viewGroup).inflate(LayoutIds.item_edit_media, viewGroup, false);
        // viewId always holds the ID being looked up, so when the chain stops, the exception below
        // names the first missing view. For example, a layout without the play icon reports
        // item_edit_media_play.
        int viewId = ViewIds.item_edit_media_btn_add;
        RectangleImageView rectangleImageView = (RectangleImageView) ViewFinder.findView(viewId, inflate);
        if (rectangleImageView != null) {
            viewId = ViewIds.item_edit_media_btn_remove;
            ImageView imageView = (ImageView) ViewFinder.findView(viewId, inflate);
            if (imageView != null) {
                viewId = ViewIds.item_edit_media_imv_preview;
                RectangleImageView rectangleImageView2 = (RectangleImageView) ViewFinder.findView(viewId, inflate);
                if (rectangleImageView2 != null) {
                    viewId = ViewIds.item_edit_media_play;
                    ImageView imageView2 = (ImageView) ViewFinder.findView(viewId, inflate);
                    if (imageView2 != null) {
                        viewId = ViewIds.item_edit_media_tv_name;
                        CustomClickTextView customClickTextView = (CustomClickTextView) ViewFinder.findView(viewId, inflate);
                        if (customClickTextView != null) {
                            // Built only when all five views exist. The EditMediaViewHolder
                            // constructor wires the add and remove buttons once.
                            return new EditMediaViewHolder(this, new MultiLayoutBinding((ConstraintLayout) inflate, rectangleImageView, imageView, rectangleImageView2, imageView2, customClickTextView, 7));
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        EditMediaViewHolder editMediaViewHolder = (EditMediaViewHolder) viewHolder;
        Object item = super.items.get(i);
        tb1.f("get(...)", item);
        MediaModel mediaModel2 = (MediaModel) item;
        String thumbnail = mediaModel2.thumbnail;
        // An empty thumbnail marks the add slot. Only the add button is shown, and the preview,
        // remove button, play icon and name are hidden.
        boolean isEmpty = thumbnail.length() == 0;
        ImageView imageView = editMediaViewHolder.removeButton;
        View v = editMediaViewHolder.addButton;
        ImageView imageView2 = editMediaViewHolder.playIcon;
        CustomClickTextView customClickTextView = editMediaViewHolder.nameText;
        RectangleImageView rectangleImageView = editMediaViewHolder.previewImage;
        if (isEmpty) {
            v.setVisibility(0);
            imageView.setVisibility(8);
            rectangleImageView.setVisibility(8);
            imageView2.setVisibility(8);
            customClickTextView.setVisibility(8);
            return;
        }
        // Set on every bind, replacing the listener left from the holder's previous item. On
        // ACTION_DOWN it calls the context's onItemSelected with this holder, and it returns false
        // so the touch is not consumed.
        rectangleImageView.setOnTouchListener(new MediaTouchListener(0, this, editMediaViewHolder));
        String title = mediaModel2.title;
        // Without a title, the name falls back to the text after the last "/" in data, so
        // "/storage/clips/beach.mp4" gives "beach.mp4". With neither a title nor data, setText is
        // skipped and title becomes "", which hides the name for audio and PDF.
        if (title.length() <= 0) {
            String data = mediaModel2.data;
            if (data.length() > 0) {
                title = data.substring(StringUtils.lastIndexOf(data, "/", 6) + 1);
                tb1.f("this as java.lang.String).substring(startIndex)", title);
                customClickTextView.setText(title);
            } else {
                title = "";
            }
        } else {
            customClickTextView.setText(title);
        }
        // The visibility values are View constants: 0 is VISIBLE and 8 is GONE.
        v.setVisibility(8);
        imageView.setVisibility(0);
        rectangleImageView.setVisibility(0);
        // Audio and PDF items show a type icon instead of loading a preview
        int nameVisibility = 0;
        String mediaType = mediaModel2.mediaType;
        // A switch on a String throws NullPointerException if mediaType is null. Any type other
        // than the four listed goes straight on to image loading.
        switch (mediaType) {
            case "audio":
                imageView2.setVisibility(8);
                rectangleImageView.setImageResource(Drawable2.ic_media_mp3);
                customClickTextView.setVisibility(0);
                rectangleImageView.setScaleType(ImageView.ScaleType.CENTER);
                if (title.length() == 0) {
                    // The name row is hidden when title is empty, so an item with no title and no
                    // path shows only the icon.
                    nameVisibility = 8;
                }
                customClickTextView.setVisibility(nameVisibility);
                return;
            case "image":
                imageView2.setVisibility(8);
                customClickTextView.setVisibility(8);
                rectangleImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case "video":
                imageView2.setVisibility(0);
                customClickTextView.setVisibility(8);
                rectangleImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case "pdf":
                imageView2.setVisibility(8);
                rectangleImageView.setImageResource(Drawable2.ic_media_pdf);
                customClickTextView.setVisibility(0);
                rectangleImageView.setScaleType(ImageView.ScaleType.CENTER);
                if (title.length() == 0) {
                    nameVisibility = 8;
                }
                customClickTextView.setVisibility(nameVisibility);
                return;
            default:
                break;
        }
        // With no uploaded URL, the preview loads from the model itself. Otherwise the thumbnail
        // string goes to loadImagePlaceholder.
        int uploadedUrlLength = mediaModel2.uploadedUrl.length();
        ViewUtils viewUtils = ViewUtils.alternateInstance;
        if (uploadedUrlLength == 0) {
            viewUtils.loadMediaImage(context, editMediaViewHolder.previewImage, mediaModel2, false, true);
            return;
        }
        viewUtils.loadImagePlaceholder(context, rectangleImageView, thumbnail, 1);
    }

    public final ArrayList getMediaList() {
        ArrayList arrayList = new ArrayList();
        // Nothing is collected while originalList is null, whatever items holds. Otherwise every
        // entry with a non-empty thumbnail is copied, which drops the add slot. The new list holds
        // the same MediaModel objects, so changes to them also show in the adapter.
        if (super.originalList != null) {
            ArrayList<MediaModel> arrayList2 = (ArrayList<MediaModel>) super.items;
            int i = 0;
            while (i < arrayList2.size()) {
                MediaModel mediaModel = arrayList2.get(i);
                if (mediaModel.thumbnail.length() > 0) {
                    arrayList.add(mediaModel);
                }
                i++;
            }
        }
        return arrayList;
    }
}

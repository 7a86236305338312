/*
 * Observer for the add-library-item screen, whose mode picks how a result is applied. Mode 0 takes
 * a looked-up LibraryModel and either fills the form or clears it with a not-found message. Mode 1
 * takes a Boolean from the add step and closes the screen on success. Both paths call the
 * superclass handler first.
 */
package app.library;

import au.com.dortelio.domain.model.LibraryModel;
import au.com.dortelio.ui.library.add.AddLibraryItemActivity;

import com.google.android.gms.internal.ads.tb1;

import app.resources2.StringResources;

import app.cynenex.ResourceKey;

import app.ui.base.ErrorStateObserver;

import app.ui.binding.ScalingImageBinding;

import app.ui.util.ViewUtils;

import com.bumptech.glide.signature.ObjectKey;

public final class LibraryItemCallback extends ErrorStateObserver {

    /**
     * 0 for the lookup result; any other value is treated as the add result.
     */
    public final int mode;

    public final AddLibraryItemActivity activity;

    public LibraryItemCallback(AddLibraryItemActivity activity, int i) {
        super(activity);
        this.mode     = i;
        this.activity = activity;
    }

    @Override
    public final void onUnknownError(Object obj) {
        int mode = this.mode;
        AddLibraryItemActivity addLibraryItemActivity = this.activity;
        switch (mode) {
            case 0:
                LibraryModel libraryModel = (LibraryModel) obj;
                // The superclass handler runs before the form is touched, for both found and
                // missing items.
                super.onUnknownError(libraryModel);
                // An item counts as found only when it is non-null with a non-empty bibKey;
                // anything else falls through to the not-found path.
                if (libraryModel != null && libraryModel.bibKey.length() != 0) {
                    ((ScalingImageBinding) addLibraryItemActivity.getBinding()).editTextThree.setText(libraryModel.title);
                    ((ScalingImageBinding) addLibraryItemActivity.getBinding()).editTextTwo.setText(libraryModel.description);
                    ((ScalingImageBinding) addLibraryItemActivity.getBinding()).editTextOne.setText(libraryModel.author);
                    ScalingImageBinding scalingImageBinding = (ScalingImageBinding) addLibraryItemActivity.getBinding();
                    String thumbnail = libraryModel.thumbnail;
                    // The same URL serves as both the image source and the Glide cache signature,
                    // so a different thumbnail path gets its own cache entry rather than an old
                    // image.
                    String imageUrl = ViewUtils.buildImageUrl(0, thumbnail);
                    ResourceKey resourceKey = new ResourceKey();
                    resourceKey.signature(new ObjectKey(imageUrl));
                    // After the load starts, the image view's tag keeps the raw thumbnail path and
                    // the button's tag the ISBN; the button is enabled only on this path.
                    ViewUtils.loadGlideImage(addLibraryItemActivity, scalingImageBinding.image, imageUrl, resourceKey, null);
                    ((ScalingImageBinding) addLibraryItemActivity.getBinding()).image.setTag(thumbnail);
                    ((ScalingImageBinding) addLibraryItemActivity.getBinding()).button.setTag(libraryModel.isbnNumber);
                    ((ScalingImageBinding) addLibraryItemActivity.getBinding()).button.setEnabled(true);
                    return;
                }
                ((ScalingImageBinding) addLibraryItemActivity.getBinding()).button.setEnabled(false);
                // Not found: the button is disabled first. Then the message shows, and title,
                // description, author and image are cleared so no earlier item's data stays
                // visible.
                addLibraryItemActivity.showErrorCode(StringResources.library_item_not_found);
                ((ScalingImageBinding) addLibraryItemActivity.getBinding()).editTextThree.setText("");
                ((ScalingImageBinding) addLibraryItemActivity.getBinding()).editTextTwo.setText("");
                ((ScalingImageBinding) addLibraryItemActivity.getBinding()).editTextOne.setText("");
                ((ScalingImageBinding) addLibraryItemActivity.getBinding()).image.setImageDrawable(null);
                return;
            default:
                Boolean bool = (Boolean) obj;
                super.onUnknownError(bool);
                // When the flag checks out against Boolean.TRUE, the added message shows and the
                // activity finishes; otherwise the screen stays open with no message.
                if (tb1.a(bool, Boolean.TRUE)) {
                    addLibraryItemActivity.showErrorCode(StringResources.library_item_added);
                    addLibraryItemActivity.finish();
                    return;
                }
                return;
        }
    }
}

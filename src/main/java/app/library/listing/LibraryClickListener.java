/*
 * Serves several click targets of LibraryActivity, with the action code choosing the behaviour.
 * Codes 0 and 1 both open the activity's filter popup. Any other value opens a sort menu anchored
 * on the toolbar's action button.
 */
package app.library.listing;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import au.com.dortelio.ui.library.listing.LibraryActivity;

import com.google.android.gms.internal.ads.tb1;

import popup.PopupMenuBuilder;

import app.resources2.ResourceIds;
import app.resources2.StringIds;

public final class LibraryClickListener implements View.OnClickListener {
    public final LibraryActivity activity;

    public final int action;

    public LibraryClickListener(LibraryActivity libraryActivity, int action) {
        this.action = action;
        this.activity = libraryActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        LibraryActivity libraryActivity = this.activity;
        switch (action) {
            case 0:
                tb1.g("this$0", libraryActivity);
                libraryActivity.showFilterPopup();
                return;
            case 1:
                tb1.g("this$0", libraryActivity);
                libraryActivity.showFilterPopup();
                return;
            default:
                tb1.g("this$0", libraryActivity);
                // The sort popup is anchored on the toolbar action button and uses the custom
                // popup background.
                PopupMenuBuilder popupMenuBuilder = new PopupMenuBuilder(libraryActivity, (AppCompatImageButton) libraryActivity.getToolbarBinding().actionButton, 0, ResourceIds.Custom_Popup_Background);
                // Action 1 sends item picks to LibraryMenuItemListener's default branch, which
                // stores the lower-cased title as the sort and reloads the library.
                popupMenuBuilder.menuItemListener = new LibraryMenuItemListener(libraryActivity, 1);
                popupMenuBuilder.inflateMenu(StringIds.library_sorted_by);
                popupMenuBuilder.show();
                return;
        }
    }
}

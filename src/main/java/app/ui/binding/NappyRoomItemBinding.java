/*
 * Inflates one RecyclerView row, finds its header text, and wraps the row root and header so
 * callers can set the header and hand the row on.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.view.CustomTextView;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.ui.ViewProvider;
import views.ViewFinder;

public final class NappyRoomItemBinding implements ViewProvider {
    
    public final LinearLayout rootLayout;
    
    public final CustomTextView headerText;
    
    public final int layoutKind;
    
    public NappyRoomItemBinding(final LinearLayout rootView,
            final CustomTextView headerText,
            final int layoutKind) {
        this.layoutKind = layoutKind;
        this.rootLayout = rootView;
        this.headerText = headerText;
    }
    
    public static NappyRoomItemBinding inflateNappyRoomItem(final LayoutInflater inflater,
            final RecyclerView parent) {
        // Passing the RecyclerView as parent with attachToRoot false lets the inflater build
        // layout params for that parent without adding the row; adding it is left to the
        // RecyclerView.
        final View rootView = inflater.inflate(LayoutIds.item_nappy_room, parent, false);
        final int viewId = ViewIds.item_nappy_tv_header;
        
        final CustomTextView header = (CustomTextView) ViewFinder.findChildViewById(viewId, rootView);
        if (header != null) {
            
            // This factory always sets kind 1; the field is stored, but getView does not read it.
            return new NappyRoomItemBinding(
                    (LinearLayout) rootView, header, 1
            );
        }
        
        // Only the header lookup can fail here, so the message always names item_nappy_tv_header.
        final String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public final View getView() {
        return rootLayout;
    }
}

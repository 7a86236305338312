/*
 * Holds the five views of one parent-contact row in a RecyclerView list, taking them from a
 * MultiLayoutBinding whose constraint root becomes the item view. Only the photo gets a click
 * handler: a ClickListener built with code 9, the adapter and this holder.
 */
package app.childdetail;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiTypeAdapter;
import app.boarddetails.ClickListener;
import app.ui.binding.MultiLayoutBinding;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.RectangleImageView;

import com.google.android.gms.internal.ads.tb1;

public final class ParentContactViewHolder extends RecyclerView.ViewHolder
{
    public static final int COMPANION;
    public final CircularImageView contactImage;
    public final CustomTextView nameText;
    public final CustomTextView contactText;
    public final CustomTextView relationshipText;
    public final RectangleImageView photoImage;

    static {
        COMPANION = 0;
    }
    
    public ParentContactViewHolder(final MultiTypeAdapter multiTypeAdapter, final MultiLayoutBinding obj) {
        // Each cast requires that binding slot to hold a view of the named class; any other type
        // makes construction fail with a ClassCastException.
        super(obj.getConstraintRoot());
        final CircularImageView imageView = (CircularImageView)obj.firstView;
        tb1.f("itemParentContactImv", (Object)imageView);
        this.contactImage = imageView;
        final CustomTextView textView = (CustomTextView)obj.fourthView;
        tb1.f("itemParentContactTvName", (Object)textView);
        this.nameText = textView;
        final CustomTextView textView2 = (CustomTextView)obj.thirdView;
        tb1.f("itemParentContactTvContact", (Object)textView2);
        this.contactText = textView2;
        final CustomTextView textView3 = (CustomTextView)obj.fifthObject;
        tb1.f("itemParentContactTvRelationship", (Object)textView3);
        this.relationshipText = textView3;
        final RectangleImageView imageView2 = (RectangleImageView)obj.secondObject;
        tb1.f("itemParentContactImvPhoto", (Object)imageView2);
        this.photoImage = imageView2;
        // The listener is set once here and keeps a reference to this holder and its adapter, so
        // it stays attached each time RecyclerView reuses the holder for another row.
        this.photoImage.setOnClickListener(new ClickListener(9, multiTypeAdapter, this));
    }
}

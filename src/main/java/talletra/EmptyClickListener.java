package talletra;

import android.view.View;

import app.calvotor.SleepSpinnerHolder;

/**
 * kind 3 and kinds above 3 hand the view to image click handlers, while kinds 0 to 2 leave it
 * untouched.
 */
public final class EmptyClickListener implements View.OnClickListener {
    public final int kind;

    public EmptyClickListener(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int FRONT_CLICK_TYPE;
                FRONT_CLICK_TYPE = EventViewHolder.FRONT_CLICK_TYPE;
                break;
            case 1:
                int ITEM_VIEW_TYPE;
                ITEM_VIEW_TYPE = SleepSpinnerHolder.ITEM_VIEW_TYPE;
                break;
            case 2:
                break;
            case 3:
                // CustomGridMediaView's thumbnail listener is its own empty Kotlin lambda ({ }),
                // which only marks the view clickable; there is nothing to hand the view on to.
                break;
            default:
                // Reached for every kind other than 0 to 3.
                // Likewise ThumbMediaView's empty click lambda.
        }

    }
}

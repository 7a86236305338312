/*
 * Drag handling for the edit-media list under ItemTouchHelper. getMovementFlags picks one flag set
 * for grid layouts and another for other layouts, and onMove reports each reorder to the adapter.
 * onChildDraw moves the row and raises it above its siblings while dragged, and clearView undoes
 * those view changes when the interaction ends. The elevation tag links the last two: onChildDraw
 * saves the original elevation in it, and clearView restores and removes it.
 */
package app.touch;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.tb1;

import app.viewcompat.ViewCompatUtils;

import app.resources.IdIds;

import app.editmedia.EditMediaAdapter;
import app.editmedia.EditMediaViewHolder;

public final class SwipeTouchCallback extends ItemTouchHelper.Callback {

    public final MediaAdapterCallbacks adapterCallback;

    public SwipeTouchCallback(EditMediaAdapter editMediaAdapter) {
        this.adapterCallback = editMediaAdapter;
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Binding-adapter positions are passed so the adapter sees its own indexes; returning true
        // tells ItemTouchHelper the move happened.
        adapterCallback.onRowMoved(viewHolder.getBindingAdapterPosition(), target.getBindingAdapterPosition());
        return true;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Both media lists are grids, whose movement flags allow no swipe, so no row is swiped away.
    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        tb1.g("recyclerView", recyclerView);
        tb1.g("viewHolder", viewHolder);
        int elevationTagId = IdIds.item_touch_helper_previous_elevation;
        View view = viewHolder.itemView;
        Object tag = view.getTag(elevationTagId);
        // A missing or non-Float tag leaves the elevation unchanged.
        if (tag instanceof Float) {
            float floatValue = ((Float) tag).floatValue();
            ViewCompatUtils.setElevation(view, floatValue);
        }
        // The tag is cleared so the next drag records the elevation afresh instead of reusing this
        // one.
        view.setTag(IdIds.item_touch_helper_previous_elevation, null);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        view.setAlpha(1.0f);
        // Padding is reset only for holders that implement MediaItemCallbacks.
        if (viewHolder instanceof MediaItemCallbacks) {
            ((EditMediaViewHolder) viewHolder).itemView.setPadding(0, 0, 0, 0);
        }
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        tb1.g("recyclerView", recyclerView);
        tb1.g("viewHolder", viewHolder);
        // Flags depend on the layout manager type alone, not on the item.
        return recyclerView.getLayoutManager() instanceof GridLayoutManager ? 983055 : 208947;
    }

    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        tb1.g("c", canvas);
        tb1.g("recyclerView", recyclerView);
        tb1.g("viewHolder", viewHolder);
        View view = viewHolder.itemView;
        // In action state 1 the row fades as it moves sideways: with dX of 150 or -150 on a
        // 300-pixel-wide row, alpha is 1 - 150/300 = 0.5.
        if (actionState == 1) {
            view.setAlpha(1.0f - (Math.abs(dX) / ((float) view.getWidth())));
            view.setTranslationX(dX);
        } else {
            // The elevation is raised once per interaction. The null-tag check skips later frames,
            // which would otherwise save the raised value as the original.
            if (isCurrentlyActive && view.getTag(IdIds.item_touch_helper_previous_elevation) == null) {
                Float previousElevation = ViewCompatUtils.getElevation(view);
                int childCount = recyclerView.getChildCount();
                // Starting at 0 means the dragged row ends at elevation 1 or more; e.g. siblings
                // at 2 and 4 give 4 + 1 = 5.
                float maxElevation = 0.0f;
                for (int index = 0; index < childCount; index++) {
                    View childAt = recyclerView.getChildAt(index);
                    if (childAt != view) {
                        float childElevation = ViewCompatUtils.getElevation(childAt);
                        if (childElevation > maxElevation) {
                            maxElevation = childElevation;
                        }
                    }
                }
                ViewCompatUtils.setElevation(view, 1.0f + maxElevation);
                view.setTag(IdIds.item_touch_helper_previous_elevation, previousElevation);
            }
            // Both axes follow the drag.
            view.setTranslationX(dX);
            view.setTranslationY(dY);
        }
    }
}

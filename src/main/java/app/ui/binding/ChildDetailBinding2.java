/*
 * Wraps a row that already exists, whose root is a LinearLayout holding three CustomTextView
 * children for action, staff and time text. bind looks up each child in turn, throws on the first
 * one that is missing, and only then builds the binding. A binding from bind therefore always has
 * all three views. getView and asLinearLayout both return the same root reference.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.resources2.ViewIds;
import views.ViewFinder;
import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CustomTextView;

@SuppressWarnings({"unused", "SameReturnValue"})
public final class ChildDetailBinding2 implements ViewProvider {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final CustomTextView actionText;
    @NonNull
    public final CustomTextView staffText;
    @NonNull
    public final CustomTextView timeText;

    // Stores the references as given, with no lookup or null check, so a caller using this
    // constructor directly must supply views that really exist.
    public ChildDetailBinding2(@NonNull LinearLayout root,
                               @NonNull CustomTextView actionText,
                               @NonNull CustomTextView staffText,
                               @NonNull CustomTextView timeText,
                               int viewType) {

        this.root = root;
        this.actionText = actionText;
        this.staffText = staffText;
        this.timeText = timeText;
    }

    // Performs no inflation, so it suits a view that was inflated elsewhere. The checks run in the
    // order action, staff, time and stop at the first failure; if staff and time are both missing,
    // the exception names staff only.
    @NonNull
    public static ChildDetailBinding2 bind(@NonNull View root) {
        CustomTextView actionText =
                (CustomTextView) ViewFinder.find(ViewIds.item_child_detail_action, root);
        if (actionText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + root.getResources()
                            .getResourceName(ViewIds.item_child_detail_action));
        }
        CustomTextView staffText =
                (CustomTextView) ViewFinder.find(ViewIds.item_child_detail_staff, root);
        if (staffText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + root.getResources()
                            .getResourceName(ViewIds.item_child_detail_staff));
        }
        CustomTextView timeText =
                (CustomTextView) ViewFinder.find(ViewIds.item_child_detail_time, root);
        if (timeText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + root.getResources()
                            .getResourceName(ViewIds.item_child_detail_time));
        }
        // The root is cast to LinearLayout, so a view of another type throws ClassCastException
        // after all three lookups have passed.
        return new ChildDetailBinding2(
                (LinearLayout) root, actionText,
                staffText, timeText, 0);
    }

    @Override
    @NonNull
    public View getView() {
        return root;
    }

    // Gives typed access to the root without a cast at the call site; it returns the same object
    // as getView.
    @NonNull
    public final LinearLayout asLinearLayout() {
        return root;
    }
}

/*
 * Splits dialog settings between two places. The view and buttons go straight onto the
 * AlertDialog.Builder. Title, multi-choice list and cancelability wait in params until create
 * copies them onto the builder. Because create reads params only at that moment, later edits to
 * params do not reach a dialog already built.
 */
package compat;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Builds an alert dialog whose title, multi-choice items and cancelability callers set through
 * params before create().
 */
public final class DialogBuilder {
    public final DialogParams params;

    public final AlertDialog.Builder builder;

    public DialogBuilder(Context context) {
        this.params = new DialogParams(context);
        this.builder = new AlertDialog.Builder(context);
    }

    public final DialogBuilder setView(View view) {
        builder.setView(view);
        return this;
    }

    public final DialogBuilder setCancelable(boolean cancelable) {
        // Only recorded here and applied in create, so the default of true holds unless this is
        // called.
        params.cancelable = cancelable;
        return this;
    }

    public final DialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(textId, listener);
        return this;
    }

    public final DialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(textId, listener);
        return this;
    }

    public final AlertDialog create() {
        // A null title leaves the builder untitled instead of setting an empty one.
        if (params.title != null) {
            builder.setTitle(params.title);
        }
        // Skipped unless isMultiChoice is set, so filling items alone shows no list.
        if (params.isMultiChoice) {
            builder.setMultiChoiceItems(params.items, params.checkedItems, params.multiChoiceListener);
        }
        builder.setCancelable(params.cancelable);
        return builder.create();
    }
}

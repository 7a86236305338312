/*
 * Stores the reflection form's views in final fields and returns the root ConstraintLayout as its
 * ViewProvider view. The constructor takes twelve views and sets fourteen fields. noteCheckBox is
 * the reflectionCbDraft instance and mediaCount is the reflectionTvMedia instance, so checking the
 * box or changing the label through one name shows through the other. Arguments are matched by
 * position only, and several neighbours share a type, which the compiler cannot tell apart.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CustomCheckbox;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;

/**
 * Holds the reflection form: title, reflection and note, type, tagged members, media and the draft
 * flag (also noteCheckBox), with its media count label (also mediaCount).
 */
public final class ReflectionBinding implements ViewProvider {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CustomCheckbox reflectionCbDraft;

    /**
     * The three CustomEditText arguments come in the order note, reflection, title; swapping them
     * still compiles but wires the wrong fields.
     */
    @NonNull
    public final CustomEditText reflectionEdtNote;

    @NonNull
    public final CustomEditText reflectionEdtReflection;

    @NonNull
    public final CustomEditText reflectionEdtTitle;

    @NonNull
    public final ImageView reflectionImvDraft;

    /**
     * reflectionRlMedia and reflectionRlTagging are both RelativeLayouts, and reflectionTvMedia
     * and reflectionTvTagging are both CustomClickTextViews, so only their order tells each pair
     * apart.
     */
    @NonNull
    public final RelativeLayout reflectionRlMedia;

    @NonNull
    public final RelativeLayout reflectionRlTagging;

    @NonNull
    public final RecyclerView reflectionRvMembers;

    @NonNull
    public final Spinner reflectionSpnType;

    @NonNull
    public final CustomClickTextView reflectionTvMedia;

    @NonNull
    public final CustomClickTextView reflectionTvTagging;

    /**
     * Holds the same checkbox as reflectionCbDraft, not a separate control.
     */
    @NonNull
    public final CustomCheckbox noteCheckBox;

    /**
     * The same object as reflectionTvMedia; no extra label exists.
     */
    @NonNull
    public final CustomClickTextView mediaCount;

    public ReflectionBinding(@NonNull ConstraintLayout root,
            @NonNull CustomCheckbox reflectionCbDraft,
            @NonNull CustomEditText reflectionEdtNote,
            @NonNull CustomEditText reflectionEdtReflection,
            @NonNull CustomEditText reflectionEdtTitle,
            @NonNull ImageView reflectionImvDraft,
            @NonNull RelativeLayout reflectionRlMedia,
            @NonNull RelativeLayout reflectionRlTagging,
            @NonNull RecyclerView reflectionRvMembers,
            @NonNull Spinner reflectionSpnType,
            @NonNull CustomClickTextView reflectionTvMedia,
            @NonNull CustomClickTextView reflectionTvTagging) {
        this.root = root;
        this.reflectionCbDraft = reflectionCbDraft;
        this.reflectionEdtNote = reflectionEdtNote;
        this.reflectionEdtReflection = reflectionEdtReflection;
        this.reflectionEdtTitle = reflectionEdtTitle;
        this.reflectionImvDraft = reflectionImvDraft;
        this.reflectionRlMedia = reflectionRlMedia;
        this.reflectionRlTagging = reflectionRlTagging;
        this.reflectionRvMembers = reflectionRvMembers;
        this.reflectionSpnType = reflectionSpnType;
        this.reflectionTvMedia = reflectionTvMedia;
        this.reflectionTvTagging = reflectionTvTagging;
        this.noteCheckBox = reflectionCbDraft;
        this.mediaCount = reflectionTvMedia;
    }

    /**
     * Returns root, never one of the aliased views.
     */
    @Override
    @NonNull
    public View getView() {
        return root;
    }
}

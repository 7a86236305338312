/*
 * Modes 0 to 2 receive lists, and any other mode receives an UploadTagModel. Mode 0 shows the
 * outcomes. Mode 1 stores the preselected tags and marks the matching outcomes. Mode 2 fills the
 * room spinner with an ArrayAdapter and tints its background with colorPrimary. The remaining
 * modes store the upload tag, start a DormeViaTagsLoader through the view model, and then mark
 * preselected outcomes. Each path first passes the value to the base observer's onUnknownError.
 */
package app.dormevia;

import android.graphics.drawable.Drawable;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import compat.ColorHolder;
import compat.ColorResolver;
import utils.ActivityUtils;
import app.resources2.ColorIds;
import app.resources2.LayoutIds;
import app.ui.base.ErrorStateObserver;
import app.ui.binding.SearchListBinding;

import au.com.dortelio.domain.model.UploadTagModel;
import au.com.dortelio.ui.dormevia.DormeViaActivity;
import au.com.dortelio.ui.dormevia.DormeViaViewModel;

import com.google.android.gms.internal.ads.tb1;

import java.util.Collection;
import java.util.List;

/**
 * One observer per data stream of DormeViaActivity, chosen by mode.
 */
public final class DormeViaObserver extends ErrorStateObserver {

    // Selects which of the activity's data streams this observer handles.
    public final int mode;
    public final DormeViaActivity activity;

    public DormeViaObserver(DormeViaActivity activity, int mode) {
        super(activity);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onUnknownError(Object value) {
        switch (mode) {
            case 0:
                handleList((List) value);
                return;
            case 1:
                handleList((List) value);
                return;
            case 2:
                handleList((List) value);
                return;
            default:
                {
                    UploadTagModel uploadTag = (UploadTagModel) value;
                    super.onUnknownError(uploadTag);
                    DormeViaActivity activity = this.activity;
                    // The tag is stored on the activity before the loader and the marking step
                    // run, so both can read it from there.
                    activity.uploadTag = uploadTag;
                    // The reflection flag defaults to false when the intent has no such extra. It
                    // is passed on to the tag loader.
                    boolean isReflection = activity.getIntent().getBooleanExtra("intent_upload_is_reflection", false);
                    DormeViaViewModel viewModel = activity.getViewModel();
                    tb1.t(com.bumptech.glide.e_2.G(viewModel), null, 0, new DormeViaTagsLoader(viewModel, isReflection, null), 3);
                    DormeViaActivity.markPreselectedOutcomes(activity);
                    return;
                }
        }
    }

    public final void handleList(List items) {
        int mode = this.mode;
        DormeViaActivity activity = this.activity;
        switch (mode) {
            case 0:
                super.onUnknownError(items);
                DormeViaActivity.showOutcomes(activity, items);
                return;
            case 1:
                super.onUnknownError(items);
                // The list is stored first so markPreselectedOutcomes works on the new items.
                activity.preselectedTags = items;
                DormeViaActivity.markPreselectedOutcomes(activity);
                return;
            default:
                {
                    super.onUnknownError(items);
                    Collection collection = (Collection) items;
                    // A null or empty list leaves the spinner's current adapter in place.
                    if (collection != null && !collection.isEmpty()) {
                        Spinner spinner = (Spinner) ((SearchListBinding) activity.getBinding()).panel.fourthView;
                        tb1.f("reportListSpnRoom", spinner);
                        int itemLayout = LayoutIds.item_spn_daily;
                        tb1.g("item", items);
                        // An ArrayAdapter built this way uses each item's toString as the row
                        // text, and it expects item_spn_daily to be a TextView layout.
                        spinner.setAdapter(new ArrayAdapter(activity, itemLayout, items));
                        Drawable background = spinner.getBackground();
                        tb1.f("getBackground(...)", background);
                        int colorPrimary = ColorIds.colorPrimary;
                        Object lock = ColorHolder.LOCK;
                        // Only the spinner's background drawable is tinted, with colorPrimary
                        // resolved against the activity.
                        ActivityUtils.applyTint(background, ColorResolver.getColor(activity, colorPrimary));
                    }
                    return;
                }
        }
    }
}

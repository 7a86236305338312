/*
 * Holds the four views of one bottle-report row and wires them once, at construction. The spinner
 * is filled from the adapter's shared amount strings and its background is tinted with the theme's
 * primary colour. Spinner selections and note edits go to listeners that receive both this holder
 * and the adapter.
 */
package app.bottles;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;

import com.google.android.gms.internal.ads.tb1;

import app.resources2.ColorIds;
import app.resources2.LayoutIds;
import app.ui.binding.MultiViewBinding;

import compat.ColorResolver;
import u8.SpinnerSelectionListener;

import app.checklist.FieldTextWatcher;

import utils.ActivityUtils;

import java.util.List;

public final class BottleReportViewHolder extends RecyclerView.ViewHolder {

    public final CustomClickTextView tvName;

    public final CircularImageView imvAvatar;

    public final Spinner spnBottle;

    public final CustomEditText edtNote;

    public BottleReportViewHolder(final ReportListAdapter adapter,
                                  final MultiViewBinding binding) {
        super(binding.getLinearLayout());

        // The casts assume each generic binding slot holds exactly this view type; a binding built
        // with the views in other slots fails here with ClassCastException.
        this.tvName = (CustomClickTextView) binding.primaryView;
        this.imvAvatar = (CircularImageView) binding.quaternaryView;
        this.spnBottle = (Spinner) binding.secondaryView;
        this.edtNote = (CustomEditText) binding.tertiaryView;

        final Context context = adapter.context;
        final int layout = LayoutIds.item_spn_bottle;
        // For bottle rows these are "" followed by "5" to "500" in steps of 5, so spinner position
        // n stands for an amount of 5n.
        final List<String> items = adapter.timeItems;

        tb1.g("ctx", context);
        tb1.g("item", items);

        final ArrayAdapter<String> dataAdapter =
                new ArrayAdapter<>(context, layout, items);

        this.spnBottle.setAdapter(dataAdapter);

        // The existing background drawable is tinted in place rather than replaced, so the spinner
        // keeps its own dropdown shape.
        final Drawable dropdown = this.spnBottle.getBackground();
        final int spinnerColor = ColorResolver.resolveColor(context, ColorIds.colorPrimary);

        tb1.f("getBackground(...)", dropdown);

        ActivityUtils.setTint(dropdown, spinnerColor);

        // Listeners are attached once per holder, not per bind, so they must read the row's
        // current position themselves when events fire after recycling.
        this.spnBottle.setOnItemSelectedListener(new SpinnerSelectionListener(4, this, adapter));
        this.edtNote.addTextChangedListener(new FieldTextWatcher(2, adapter, this));
    }
}

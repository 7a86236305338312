/*
 * Caches the four views of an incident report row from a MultiViewBinding, so they can be filled
 * without finding them again. The binding's numbered fields map to the row container, the date,
 * the location and the signature.
 */
package app.melrario.flow;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.o_2;

import au.com.dortelio.ui.view.CustomTextView;

import app.ui.binding.MultiViewBinding;

import com.google.android.gms.internal.ads.tb1;

public final class IncidentReportHolder extends o_2 {
    public final RelativeLayout incidentItem;
    public final CustomTextView date;
    public final CustomTextView location;
    public final CustomTextView signature;

    public IncidentReportHolder(MultiViewBinding binding) {
        super(binding.getRelativeLayout());
        RelativeLayout relativeLayout = (RelativeLayout) binding.primaryView;
        tb1.f("itemMelraRioReportsItem", relativeLayout);
        this.incidentItem = relativeLayout;
        // quaternaryView holds the date and secondaryView the location; the binding's numbering
        // does not follow the row's order.
        CustomTextView dateView = (CustomTextView) binding.quaternaryView;
        tb1.f("itemMelraRioReportsDate", dateView);
        this.date = dateView;
        CustomTextView locationView = (CustomTextView) binding.secondaryView;
        tb1.f("itemMelraRioReportsLocation", locationView);
        this.location = locationView;
        CustomTextView signatureView = (CustomTextView) binding.tertiaryView;
        tb1.f("itemMelraRioReportsSignature", signatureView);
        this.signature = signatureView;
    }
}

/*
 * Handles values delivered to an observer tied to the incident list screen, with kind choosing the
 * payload type. Kind 0 takes the incident list, stops the refresh indicator and installs a fresh
 * MultiTypeAdapter over the list. Any other kind takes an InjuryModel and opens
 * InjuryDetailActivity for it through the activity's launcher. Both kinds pass the value to the
 * base handler first.
 */
package app.incident;

import android.content.Intent;

import au.com.dortelio.domain.model.InjuryModel;
import au.com.dortelio.ui.injurydetails.InjuryDetailActivity;
import au.com.dortelio.ui.injurylist.IncidentListActivity;

import java.util.List;

import app.adapter.MultiTypeAdapter;
import app.ui.base.ErrorStateObserver;
import app.ui.binding.IncidentListBinding;

public final class IncidentListCallback extends ErrorStateObserver {
    public final int kind;
    public final IncidentListActivity activity;

    @Override
    public final void onUnknownError(Object object) {
        switch (this.kind) {
            case 0:
                List list2 = (List) object;
                super.onUnknownError(list2);
                int i = IncidentListActivity.DEFAULT_VALUE;
                ((IncidentListBinding) this.activity.getBinding()).refreshLayout.setRefreshing(false);
                if (list2 != null) {
                    IncidentListActivity incidentListActivity = this.activity;
                    MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(7, incidentListActivity, list2);
                    ((IncidentListBinding) incidentListActivity.getBinding()).recyclerView.setAdapter(multiTypeAdapter);
                    return;
                } else {
                    return;
                }
            default:
                InjuryModel injuryModel = (InjuryModel) object;
                super.onUnknownError(injuryModel);
                // A null model opens nothing.
                if (injuryModel != null) {
                    Intent intent = new Intent(this.activity, InjuryDetailActivity.class);
                    intent.putExtra("intent_injury_detail", injuryModel);
                    this.activity.getGalneZaLauncher().launch(intent);
                    return;
                }
                return;
        }
    }

    public IncidentListCallback(IncidentListActivity incidentListActivity, int i) {
        super(incidentListActivity);
        this.kind = i;
        this.activity = incidentListActivity;
    }
}

/*
 * Holds the picker's loaded state and turns a selection into the strings returned to the caller.
 * Four state flows are created in the constructor. Each is exposed twice, under a mutable name and
 * a read name that point to the same object; the activity observes the read names.
 * joinSelectedOutcomes is static and needs no instance state.
 */
package au.com.dortelio.ui.dormevia;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import au.com.dortelio.domain.model.OutComeModel;

import api.ApiClient;

import flow.Flow;
import flow.StateFlowFactory;

import java.util.List;

import app.sync.UserRequests;

import app.model.OptionalParams;

import text.StringUtils;

public final class DormeViaViewModel extends ViewModel {
    public final Application application;
    public final ApiClient preferences;
    public final UserRequests outcomeRepository;
    /**
     * Every read field is assigned the very same flow as its mutable partner, so the two never
     * diverge.
     */
    public final Flow mutableTags;
    public final Flow tags;
    public final Flow mutableChildren;
    public final Flow children;
    public final Flow mutableOutcomes;
    public final Flow outcomes;
    public final Flow mutableSelection;
    public final Flow selection;

    public DormeViaViewModel(Application application, ApiClient apiClient, UserRequests outcomeRepository) {
        this.application = application;
        this.preferences = apiClient;
        this.outcomeRepository = outcomeRepository;
        this.mutableTags = StateFlowFactory.create(new OptionalParams(false, true, null, null, null, 29));
        this.tags = this.mutableTags;
        this.mutableChildren = StateFlowFactory.create(new OptionalParams(false, true, null, null, null, 29));
        this.children = this.mutableChildren;
        this.mutableOutcomes = StateFlowFactory.create(new OptionalParams(false, true, null, null, null, 29));
        this.outcomes = this.mutableOutcomes;
        this.mutableSelection = StateFlowFactory.create(new OptionalParams(false, true, null, null, null, 29));
        this.selection = this.mutableSelection;
    }

    /**
     * Joins the selected, non-expanded entries of a list. Null, empty or nothing selected all give
     * "". The kind picks the text for each entry: 1 and 3 write id, 2 writes outcome, 5 writes
     * "area - qldOutcome", and any other kind writes outcomeId. Example: kind 2 with selected
     * outcomes A and B gives "A;B", while kind 0 with outcomeIds x and y gives "x,y".
     */
    public static String joinSelectedOutcomes(int i10, List list) {
        String separator = "";
        if (list != null && !list.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (OutComeModel outComeModel : (List<OutComeModel>) list) {
                if (outComeModel.isExpanded || !outComeModel.isSelected) {
                    continue;
                }
                // The separator is still "" for the first appended entry, so no leading separator
                // appears.
                sb.append(separator);
                // Separator written before the next entry; some types use ';'.
                separator = ",";
                String str;
                if (i10 != 1) {
                    if (i10 != 2) {
                        if (i10 == 3) {
                            str = outComeModel.id;
                        } else if (i10 != 5) {
                            str = outComeModel.outcomeId;
                        } else {
                            str = StringUtils.format(new Object[]{outComeModel.area, outComeModel.qldOutcome}, 2, "%s - %s", "format(format, *args)");
                            separator = ";";
                        }
                    } else {
                        str = outComeModel.outcome;
                        separator = ";";
                    }
                } else {
                    str = outComeModel.id;
                }
                sb.append(str);
            }
            return sb.toString();
        }
        return "";
    }
}

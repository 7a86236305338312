/*
 * Carries one roster result: the note, the rosters list, the leaveStaffs list and the
 * acknowledgements, all set once in the constructor. equals, hashCode and toString each use all
 * four fields.
 */
package app.roster;

import au.com.dortelio.entity.BaseEntity;

import com.google.android.gms.internal.ads.dt;
import com.google.android.gms.internal.ads.tb1;

import java.util.ArrayList;
import java.util.List;

public final class RosterResult extends BaseEntity {
    public final List acknowledgements;
    public final List leaveStaffs;
    public final String note;
    public final List rosters;

    public RosterResult(String note, ArrayList rosters, List leaveStaffs, List acknowledgements) {
        super(false, 1, null);
        tb1.g("leaveStaffs", leaveStaffs);
        this.rosters = rosters;
        this.leaveStaffs = leaveStaffs;
        this.acknowledgements = acknowledgements;
        this.note = note;
    }

    /**
     * Returns false for an object of any other class.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RosterResult)) {
            return false;
        }
        RosterResult rosterResult = (RosterResult) obj;
        return tb1.a(this.rosters, rosterResult.rosters) && tb1.a(this.leaveStaffs, rosterResult.leaveStaffs) && tb1.a(this.acknowledgements, rosterResult.acknowledgements) && tb1.a(this.note, rosterResult.note);
    }

    /**
     * Fields combine in the order rosters, leaveStaffs, acknowledgements, note. Rosters,
     * acknowledgements and note each contribute 0 when null, so a null note hashes the same as a
     * note whose hash is 0.
     */
    public final int hashCode() {
        List list = this.rosters;
        int noteHash = 0;
        int combined = dt.q(this.leaveStaffs, (list == null ? 0 : list.hashCode()) * 31, 31);
        List acknowledgementList = this.acknowledgements;
        int hashCode = (combined + (acknowledgementList == null ? 0 : acknowledgementList.hashCode())) * 31;
        String noteText = this.note;
        if (noteText != null) {
            noteHash = noteText.hashCode();
        }
        return hashCode + noteHash;
    }

    public final String toString() {
        // The label for acknowledgements reads "acknowledgement", in the singular.
        return "RosterResult(rosters=" + this.rosters + ", leaveStaffs=" + this.leaveStaffs + ", acknowledgement=" + this.acknowledgements + ", note=" + this.note + ")";
    }
}

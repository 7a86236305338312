/*
 * Builds the JSON body for saving a reflection record, placing a flat object of staff, centre and
 * text fields under a single "reflection" key. The constructors store a FormService, an
 * ApiClientHolder and the MutableStateFlow read from the FormService at construction.
 * buildReflectionJson is static and needs the instance only to be non-null.
 */
package app.sync;

import au.com.dortelio.domain.model.OutComeModel;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import flow.MutableStateFlow;
import app.media.FormService;
import api.ApiClientHolder;

import java.util.ArrayList;
import java.util.List;

public final class ReflectionPayload
{
    public final FormService client;
    public final ApiClientHolder listener;
    public final MutableStateFlow scope;

    public ReflectionPayload( FormService client, ApiClientHolder listener, int kind )
    {
        // Read once here; a null client throws a NullPointerException before any field is set.
        MutableStateFlow scope = client.getStateFlow();
        // Every branch assigns the same values, so kind has no effect and is not stored.
        switch ( kind ) {
            case 3:
                this.client = client;
                this.listener = listener;
                this.scope = scope;
                return;
            case 4:
                this.client = client;
                this.listener = listener;
                this.scope = scope;
                return;
            default:
                this.client = client;
                this.listener = listener;
                this.scope = scope;
                return;
        }
    }

    /**
     * Parameter order is swapped relative to the other constructor; the stored fields are the
     * same.
     */
    public ReflectionPayload( ApiClientHolder listener, FormService client, int kind )
    {
        MutableStateFlow scope = client.getStateFlow();
        switch ( kind ) {
            case 2:
                this.listener = listener;
                this.client = client;
                this.scope = scope;
                return;
            default:
                this.listener = listener;
                this.client = client;
                this.scope = scope;
                return;
        }
    }

    /**
     * fields must hold at least nine strings, read by index 0 to 8, or an
     * ArrayIndexOutOfBoundsException is thrown partway through; outcomes must be non-null and
     * contain only OutComeModel entries.
     */
    public static final JsonObject buildReflectionJson(
            ReflectionPayload payload, String centreId, String staffId, String token,
            String centreName, String staffName, String docId,
            boolean isDraft, String mediaUrl, List teamMembers,
            List outcomes, String... fields )
    {
        payload.getClass();
        JsonObject reflection = new JsonObject();
        // A null or empty docId leaves the Id key out entirely.
        if ( docId != null && docId.length() != 0 ) {
            reflection.addProperty( "Id", docId );
        }
        // Gson's addProperty stores a null string as JSON null, so these keys are always present
        // even when their values are null.
        reflection.addProperty( "StaffId", staffId );
        reflection.addProperty( "Token", token );
        reflection.addProperty( "CentreId", centreId );
        reflection.addProperty( "Centre", centreName );
        reflection.addProperty( "StaffName", staffName );
        reflection.addProperty( "MediaUrl", mediaUrl );
        reflection.addProperty( "Title", fields[ 0 ] );
        reflection.addProperty( "ReflectionType", fields[ 1 ] );
        reflection.addProperty( "Reflection", fields[ 2 ] );
        reflection.addProperty( "Notes", fields[ 3 ] );
        // Draft appears only as "yes"; when isDraft is false the key is left out rather than set
        // to another value.
        if ( isDraft ) {
            reflection.addProperty( "Draft", "yes" );
        }
        // Indexes are not read in key order: 6 is Theorists, 4 LearningOutcomes, 5 Nqs, 7 Mtop and
        // 8 KindyOutcomes.
        reflection.addProperty( "Theorists", fields[ 6 ] );
        reflection.addProperty( "LearningOutcomes", fields[ 4 ] );
        reflection.addProperty( "Nqs", fields[ 5 ] );
        reflection.addProperty( "Mtop", fields[ 7 ] );
        reflection.addProperty( "KindyOutcomes", fields[ 8 ] );
        // Only each outcome's outcome string is sent, as a JSON array in list order; an empty list
        // yields [].
        ArrayList<String> aboriginalWays = new ArrayList<>();
        java.util.Iterator iterator = outcomes.iterator();
        while ( iterator.hasNext() ) {
            OutComeModel outcome = ( OutComeModel ) iterator.next();
            aboriginalWays.add( outcome.outcome );
        }
        reflection.add( "AboriginalWay", new Gson().toJsonTree( aboriginalWays ) );
        reflection.add( "TeamMembers", new Gson().toJsonTree( teamMembers ) );
        JsonObject body = new JsonObject();
        // Nesting under "reflection" gives {"reflection": {...}} as the returned body.
        body.add( "reflection", reflection );
        return body;
    }
}

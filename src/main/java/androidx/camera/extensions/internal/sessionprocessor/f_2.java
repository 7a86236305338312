/*
 * Stateless static helpers, each working only on its argument; the private constructor keeps the
 * class from being instantiated. The grouping helper changes the UserModel objects it is given, so
 * callers holding those objects also see the new group ids.
 */
package androidx.camera.extensions.internal.sessionprocessor;

import au.com.dortelio.domain.model.InjuryModel;
import au.com.dortelio.domain.model.UserModel;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's own response and list helpers, which R8 merged under a CameraX name: the check that a
 * response body has content, the grouping of people under a header row per room, and an injury
 * report's request body.
 */
public final class f_2 {

    private f_2() {
    }

    /** Whether a response body was read and is not empty. */
    public static boolean l(String body) {
        return body != null && !body.isEmpty();
    }

    /**
     * Puts the people of each room together under a header row naming the room; the header and its
     * rows share the room id as their group id, so ticking the header ticks the room.
     */
    public static List<UserModel> j(List<UserModel> users) {
        // A null list gives null rather than an empty list, so callers have to handle both.
        if (users == null) {
            return null;
        }
        // LinkedHashMap keeps rooms in the order their first member appears, e.g. users A (room
        // 1), B (room 2), C (room 1) give [header 1, A, C, header 2, B].
        Map<String, List<UserModel>> rooms = new LinkedHashMap<>();
        for (UserModel user : users) {
            // Header rows already in the input are dropped, so passing a grouped list in again
            // rebuilds its headers instead of doubling them.
            if (!user.header) {
                rooms.computeIfAbsent(user.roomId, key -> new ArrayList<>()).add(user);
            }
        }
        ArrayList<UserModel> grouped = new ArrayList<>();
        for (Map.Entry<String, List<UserModel>> room : rooms.entrySet()) {
            UserModel header = new UserModel();
            header.header = true;
            header.groupId = room.getKey();
            // Every list in the map was created for a user and got that user at once, so get(0)
            // always finds one; that user's roomName titles the header.
            header.headerTitle = room.getValue().get(0).roomName;
            grouped.add(header);
            for (UserModel user : room.getValue()) {
                user.groupId = room.getKey();
                grouped.add(user);
            }
        }
        return grouped;
    }

    /**
     * An injury report as its request body: the model's fields under the server's names (the
     * field names with a capital first letter, as InjuryEntity reads them), nested under
     * "incident".
     */
    public static JsonObject e(InjuryModel injury) {
        // UPPER_CAMEL_CASE capitalises the first letter of each field name, e.g. a field roomId
        // would be sent as RoomId; a new Gson is built on every call.
        JsonObject incident = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create()
                .toJsonTree(injury).getAsJsonObject();
        JsonObject body = new JsonObject();
        body.add("incident", incident);
        return body;
    }
}

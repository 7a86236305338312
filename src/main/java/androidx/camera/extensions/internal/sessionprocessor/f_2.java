package androidx.camera.extensions.internal.sessionprocessor;

import au.com.dortelio.domain.model.UserModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's own response and list helpers, which R8 merged under a CameraX name: the check that a
 * response body has content, and the grouping of people under a header row per room.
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
        if (users == null) {
            return null;
        }
        Map<String, List<UserModel>> rooms = new LinkedHashMap<>();
        for (UserModel user : users) {
            if (!user.header) {
                rooms.computeIfAbsent(user.roomId, key -> new ArrayList<>()).add(user);
            }
        }
        ArrayList<UserModel> grouped = new ArrayList<>();
        for (Map.Entry<String, List<UserModel>> room : rooms.entrySet()) {
            UserModel header = new UserModel();
            header.header = true;
            header.groupId = room.getKey();
            header.headerTitle = room.getValue().get(0).roomName;
            grouped.add(header);
            for (UserModel user : room.getValue()) {
                user.groupId = room.getKey();
                grouped.add(user);
            }
        }
        return grouped;
    }
}

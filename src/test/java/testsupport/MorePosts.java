/*
 * Reads the seed, appends the given number of copies of its first post with ids of their own and
 * earlier dates, and starts the backend on the result.
 */
package testsupport;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Starts the backend stand-in on its seed with more posts, copies of the seed's first one, older
 * than the seed's own: enough for a list to need a second page. Call Backend.stop() in @After.
 */
public final class MorePosts {

    private MorePosts() {
    }

    public static void start(int more) {
        JsonObject seed = Seed.read();
        JsonArray posts = seed.getAsJsonArray("posts");
        for (int i = 0; i < more; i++) {
            // A deep copy, so that changing the copy's id and date leaves the seed's first post as
            // it is.
            JsonObject post = posts.get(0).getAsJsonObject().deepCopy();
            // Ids run more0, more1 and so on, one for each copy.
            post.addProperty("_id", "more" + i);
            // Each copy's day is 10 + i, so copies made later carry later days.
            post.addProperty("dateadded", "2026-11-" + (10 + i) + " 09:00");
            posts.add(post);
        }
        // The backend starts on the enlarged seed, so the backend must be stopped after the test.
        Seed.start(seed);
    }
}

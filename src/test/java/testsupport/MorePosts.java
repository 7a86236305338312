package testsupport;

import backend.Backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Starts the backend stand-in on its seed with more posts, copies of the seed's first one, older
 * than the seed's own: enough for a list to need a second page. Call Backend.stop() in @After.
 */
public final class MorePosts {

    private MorePosts() {
    }

    public static void start(int more) {
        try {
            JsonObject seed = JsonParser.parseString(Files.readString(Path.of("stubs/backend/seed.json"))).getAsJsonObject();
            JsonArray posts = seed.getAsJsonArray("posts");
            for (int i = 0; i < more; i++) {
                JsonObject post = posts.get(0).getAsJsonObject().deepCopy();
                post.addProperty("_id", "more" + i);
                post.addProperty("dateadded", "2026-11-" + (10 + i) + " 09:00");
                posts.add(post);
            }
            Path file = Files.createTempFile("seed", ".json");
            Files.writeString(file, seed.toString());
            // The seed is read once, as the stand-in starts.
            System.setProperty("dortelio.backend.seed", file.toString());
            Backend.start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            System.clearProperty("dortelio.backend.seed");
        }
    }
}

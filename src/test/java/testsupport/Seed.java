/*
 * Reads the seed JSON so a test can edit it, then writes the edited object to a fresh temp file
 * and starts Backend on it. The file's path reaches Backend.start through a system property that
 * is set just before the start and cleared right after. read and start are independent, so a test
 * may also build a seed of its own.
 */
package testsupport;

import backend.Backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * The backend stand-in's seed, read for a test to change, and the stand-in started on the changed
 * copy. Call Backend.stop() in @After.
 */
public final class Seed {

    private Seed() {
    }

    public static JsonObject read() {
        try {
            // The path is resolved against the JVM's working directory, and an IOException is
            // rethrown unchecked so callers need no throws clause.
            return JsonParser.parseString(Files.readString(Path.of("stubs/backend/seed.json"))).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void start(JsonObject seed) {
        try {
            // Every call gets its own temp file, so seeds edited by different tests never share a
            // file.
            Path file = Files.createTempFile("seed", ".json");
            Files.writeString(file, seed.toString());
            // The seed is read once, as the stand-in starts.
            System.setProperty("dortelio.backend.seed", file.toString());
            Backend.start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            // Clearing the property in finally, even when start throws, keeps a later
            // Backend.start, such as the one SignedIn.as may call, from picking up this seed.
            System.clearProperty("dortelio.backend.seed");
        }
    }
}

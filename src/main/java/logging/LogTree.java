/*
 * Static log and debug entry points whose bodies are empty, so calls do nothing.
 */
package logging;

/**
 * The app's debug log tree. Release builds plant no tree, so what is logged through it goes
 * nowhere.
 */
public class LogTree {
    public static void log(Object... args) {
    }

    public static void debug() {
    }
}

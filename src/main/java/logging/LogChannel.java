/*
 * Holds a level number and offers four log methods taking zero to three arguments; every body is
 * empty, so calls have no effect and nothing is formatted.
 */
package logging;

/**
 * One level of the analytics service's diagnostic log, such as info or error. Analytics does not
 * run here, so nothing is written.
 */
public final class LogChannel {
    public final int level;

    public LogChannel(int level) {
        this.level = level;
    }

    public void log(String message) {
    }

    public void logOne(String message, Object arg) {
    }

    public void logTwo(Object arg1, Object arg2, String message) {
    }

    public void logThree(String message, Object arg1, Object arg2, Object arg3) {
    }
}

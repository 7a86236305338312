/*
 * Creates nine LogChannels, each given a level number.
 */
package app.analytics;

import logging.LogChannel;

/**
 * The analytics service's diagnostic log, one channel a level.
 */
public final class DiagnosticLogger {
    /**
     * Levels rise from 2 for verbose to 6 for error. The three warn channels all share 5 and the
     * three error channels all share 6, so only the field chosen tells the monitored variants
     * apart.
     */
    public final LogChannel verboseLog = new LogChannel(2);
    public final LogChannel debugLog = new LogChannel(3);
    public final LogChannel infoLog = new LogChannel(4);
    public final LogChannel warnLog = new LogChannel(5);
    public final LogChannel warnMonitoredLog = new LogChannel(5);
    public final LogChannel warnNotMonitoredLog = new LogChannel(5);
    public final LogChannel errorLog = new LogChannel(6);
    public final LogChannel errorMonitoredLog = new LogChannel(6);
    public final LogChannel errorNotMonitoredLog = new LogChannel(6);
}

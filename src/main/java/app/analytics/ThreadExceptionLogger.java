/*
 * Reports a thread's uncaught exception to the measurement error log, tagged with the thread name
 * given at construction.
 */
package app.analytics;

public final class ThreadExceptionLogger implements Thread.UncaughtExceptionHandler {
    public final TaskExecutor taskExecutor;
    public final String threadName;

    public ThreadExceptionLogger(TaskExecutor taskExecutor, String str) {
        this.taskExecutor = taskExecutor;
        this.threadName = str;
    }

    /**
     * Synchronized, so exceptions from several threads are logged one at a time; checkInitialized
     * runs before the log is touched.
     */
    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final synchronized void uncaughtException(Thread thread, Throwable th) {
        MeasurementLog measurementLog = ((AppContext) this.taskExecutor.context).measurementLog;
        AppContext.checkInitialized(measurementLog);
        measurementLog.errorLogger.log(this.threadName, th);
    }
}

/*
 * Static helpers that set two JobInfo.Builder options: importance while in the foreground, and a
 * required network request.
 */
package app.runner;

import android.app.job.JobInfo;
import android.net.NetworkRequest;

public abstract class JobBuilderHelper {
    public static void markImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void requireNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }
}

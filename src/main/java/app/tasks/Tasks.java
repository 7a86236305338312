/*
 * Holds the shared main-thread executor and a TaskCache, both built once at class load.
 */
package app.tasks;

import cache.TaskCache;

public abstract class Tasks
{
    public static final MainThreadExecutor EXECUTOR;
    public static final TaskCache CACHE;
    
    static {
        EXECUTOR = new MainThreadExecutor();
        CACHE = new TaskCache(4);
    }
}

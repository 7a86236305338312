/*
 * Every IO-named field holds the one instance from Dispatchers.getIO(), read once when the class
 * loads, so any two of them compare as the same dispatcher. defaultDispatcher is the CPU pool and
 * main is the main-thread dispatcher.
 */
package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The coroutine dispatchers the app runs its flows and loaders on: network and file work on the
 * IO pool, UI work on the main thread.
 */
public final class DispatcherHolder {

    public static final CoroutineDispatcher io = Dispatchers.getIO();
    public static final CoroutineDispatcher IO = io;
    public static final CoroutineDispatcher ioDispatcher = io;
    public static final CoroutineDispatcher background = io;
    public static final CoroutineDispatcher backgroundDispatcher = io;
    public static final CoroutineDispatcher dispatcher = io;
    public static final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
    public static final CoroutineDispatcher main = Dispatchers.getMain();

    private DispatcherHolder() {
    }
}

package ui.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object HandlerFactory {
    @JvmField
    val DEFAULT_VALUE = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Builds a context for the main looper once; a failure is ignored and the result is not kept.
        val mainContext: HandlerDispatcher? =
            runCatching { Looper.getMainLooper().asAsyncHandler().asCoroutineDispatcher() }.getOrNull()
    }

    @JvmStatic
    fun Looper.asAsyncHandler(): Handler {
        // From API 28 the platform offers Handler.createAsync, called here by reflection.
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, this) as Handler
        }
        // Older platforms only expose the async flag through a hidden constructor.
        val constructor = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
            )
        } catch (e: NoSuchMethodException) {
            // Without the hidden constructor, falls back to a plain handler whose messages are not
            // asynchronous.
            return Handler(this)
        }
        // Null callback and true request asynchronous messages that skip sync barriers.
        return constructor.newInstance(this, null, true)
    }
}

/*
 * Reads bytes from a file into a caller-supplied array inside a coroutine body that never
 * suspends. The file is taken from the shared ObjectRef at run time, not at construction, so
 * whichever File the caller stores there before starting is the one read.
 */
package app.media;

import com.google.android.gms.internal.ads.kn0;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import java.io.File;
import java.io.FileInputStream;

import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
public final class ReadFileBytes extends SuspendLambda implements Function2 {
    public final ObjectRef target;
    public final byte[] buffer;

    public ReadFileBytes(ObjectRef target, byte[] buffer, Continuation c2) {
        super(2, c2);
        this.target = target;
        this.buffer = buffer;
    }

    @Override
    public final Continuation create(Object obj, Continuation c2) {
        return new ReadFileBytes(this.target, this.buffer, c2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReadFileBytes action = (ReadFileBytes) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's result is discarded and Unit returned, so callers only see the filled buffer.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object args) {
        try {
            kn0.O(args);
            FileInputStream fis = new FileInputStream((File) this.target.element);
            // Fills the buffer with a single read call from the start of the file.
            fis.read(this.buffer);
            fis.close();
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            // Any failure, such as a missing file, leaves this body as the original exception
            // rather than a wrapped one.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

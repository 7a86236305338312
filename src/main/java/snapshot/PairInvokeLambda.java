/*
 * Couples two Function1 values under one kind. Kind 0 treats the argument as an ApiHolder and
 * builds a CheckedItemAdapter from it, a fresh id and both functions. Every other kind calls first
 * and then second with the same argument. Ids come from a shared counter in ListRepository,
 * incremented under its lock.
 */
package snapshot;

import com.google.android.gms.internal.ads.tb1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PairInvokeLambda extends Lambda implements Function1 {
    public final int kind;
    public final Function1 first;
    public final Function1 second;

    /**
     * Unlike the other lambdas here, the kind is the last constructor argument.
     */
    public PairInvokeLambda(Function1 first, Function1 second, int n) {
        super(1);
        this.kind = n;
        this.first = first;
        this.second = second;
    }

    /**
     * All three cases do the same thing: first always runs before second, and an exception from
     * first keeps second from running.
     */
    public final void invokeBoth(Object state) {
        int kind = this.kind;
        switch (kind) {
            case 1:
                tb1.g("state", state);
                this.first.invoke(state);
                this.second.invoke(state);
                break;
            case 2:
                tb1.g("state", state);
                this.first.invoke(state);
                this.second.invoke(state);
                break;
            default:
                tb1.g("state", state);
                this.first.invoke(state);
                this.second.invoke(state);
        }
    }

    @Override
    public final Object invoke(Object state) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                ApiHolder invalid = (ApiHolder) state;
                tb1.g("invalid", invalid);
                int id;
                // Holding ListRepository.lock around the read and increment keeps two adapters
                // created on different threads from getting the same id, as long as every other
                // writer of nextId holds the same lock.
                synchronized (ListRepository.lock) {
                    id = ListRepository.nextId++;
                }
                CheckedItemAdapter itemAdapter = new CheckedItemAdapter(id, invalid, this.first, this.second);
                return itemAdapter;
            case 1:
                this.invokeBoth(state);
                return Unit.INSTANCE;
            case 2:
                this.invokeBoth(state);
                return Unit.INSTANCE;
            default:
                this.invokeBoth(state);
                return Unit.INSTANCE;
        }
    }
}

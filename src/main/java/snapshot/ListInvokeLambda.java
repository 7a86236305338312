/*
 * Applies one argument across a stored list. Kind 0 passes a state to each stored Function1
 * observer, and any other kind places each stored PlaceableNode into the PlacementContext it
 * receives. Both paths go in list order and return Unit.INSTANCE.
 */
package snapshot;

import com.google.android.gms.internal.ads.tb1;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import layout.PlaceableNode;
import layout.PlacementContext;

public final class ListInvokeLambda extends Lambda implements Function1 {
    public final int kind;
    /**
     * Holds the list passed to the constructor by reference, so changes made through that list are
     * seen by the next invoke.
     */
    public final List items;

    public ListInvokeLambda(int kind, ArrayList items) {
        super(1);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit result = Unit.INSTANCE;
        int kind = this.kind;
        List items = this.items;
        int index = 0;
        switch (kind) {
            case 0:
                tb1.g("state", arg);
                // The size is read once before the loop. Items appended during a pass are not
                // visited, and removals during a pass make get fail with an index out of range.
                int size = items.size();
                while (index < size) {
                    Object observer = items.get(index);
                    ((Function1) observer).invoke(arg);
                    ++index;
                }
                break;
            default:
                PlacementContext scope = (PlacementContext) arg;
                tb1.g("$this$layout", scope);
                int count = items.size();
                while (index < count) {
                    Object placeable = items.get(index);
                    PlacementContext.place(scope, (PlaceableNode) placeable);
                    ++index;
                }
        }
        return result;
    }
}

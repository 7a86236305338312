/*
 * Suspend lambda of two arguments that, when its first argument is an ObjectParams holding a list,
 * appends nine extra RoomModel entries to that list in place. create copies the argument into a
 * fresh instance, and invoke calls invokeSuspend on that copy and returns Unit.
 */
package app.sync;

import app.resources2.StringResources;

import au.com.dortelio.domain.model.RoomModel;

import com.google.android.gms.internal.ads.kn0;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.result.EmptyParams;

import app.result.IdNameParams;

import app.result.ObjectParams;

import app.result.OptionalParams;

public final class RoomSeedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it to OptionalParams, so a value of any other type
     * throws ClassCastException.
     */
    public Object value;
    
    public RoomSeedCoroutine(final int n, final Continuation continuation) {
        super(n, continuation);
    }
    
    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        final RoomSeedCoroutine roomSeedCoroutine = new RoomSeedCoroutine(2, continuation);
        roomSeedCoroutine.value = value;
        return roomSeedCoroutine;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Works on a fresh copy from create, so this instance's own value is untouched; the result
        // of invokeSuspend is discarded.
        final RoomSeedCoroutine roomSeedCoroutine = (RoomSeedCoroutine)this.create(o, (Continuation)o2);
        final Unit instance = Unit.INSTANCE;
        roomSeedCoroutine.invokeSuspend(instance);
        return instance;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        kn0.O(o);
        final OptionalParams obj = (OptionalParams)this.value;
        // EmptyParams, IdNameParams and any subtype not matched below leave the list unchanged.
        if (!(obj instanceof EmptyParams)) {
            if (obj instanceof IdNameParams) {
                final String optionalName = obj.optionalName;
            }
            else if (obj instanceof ObjectParams) {
                final List list = (List)obj.optionalValue;
                // A null optionalValue skips the additions. The list is changed in place, so it
                // must support add. Each run appends nine more entries with no duplicate check, so
                // three rooms become twelve after one run and twenty-one after two.
                if (list != null) {
                    // Append the non-room activities to the loaded room list
                    list.add(RoomModel.copy(new RoomModel(), "", null, null, StringResources.programming, null, null, 32750));
                    // The entries differ only in their StringResources label, and the order of
                    // these calls is their order in the list.
                    list.add(RoomModel.copy(new RoomModel(), "", null, null, StringResources.break_room, null, null, 32750));
                    list.add(RoomModel.copy(new RoomModel(), "", null, null, StringResources.break_out_of_service, null, null, 32750));
                    list.add(RoomModel.copy(new RoomModel(), "", null, null, StringResources.admin, null, null, 32750));
                    list.add(RoomModel.copy(new RoomModel(), "", null, null, StringResources.kitchen_duties, null, null, 32750));
                    list.add(RoomModel.copy(new RoomModel(), "", null, null, StringResources.cleaning_duties, null, null, 32750));
                    list.add(RoomModel.copy(new RoomModel(), "", null, null, StringResources.study, null, null, 32750));
                    list.add(RoomModel.copy(new RoomModel(), "", null, null, StringResources.work_from_home, null, null, 32750));
                    list.add(RoomModel.copy(new RoomModel(), "", null, null, StringResources.away_from_service, null, null, 32750));
                }
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * ViewModel base whose helper maps a result object to an OptionalParams emitted on a flow
 * collector.
 */
package app.ui.base;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.model.OptionalParams;

import app.result.EmptyParams;
import app.result.IdNameParams;
import app.result.ObjectParams;

public class ResultStateViewModel extends ViewModel {
    /**
     * EmptyParams emits an OptionalParams with its first flag true and no data, IdNameParams
     * passes optionalId and optionalName, ObjectParams passes optionalValue, and any other type
     * emits nothing. If emit suspends, COROUTINE_SUSPENDED is returned so the caller resumes
     * later; otherwise the result is Unit.
     */
    public static Object mapResult(final ResultStateViewModel obj, final FlowCollector obj2, final app.result.OptionalParams obj3, final Continuation continuation) {
        // Throws NullPointerException when obj is null.
        obj.getClass();
        if (obj3 instanceof EmptyParams) {
            final Object a = obj2.emit(new OptionalParams(true, false, null, null, null, 30), continuation);
            if (a == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return a;
            }
        }
        else if (obj3 instanceof IdNameParams) {
            final Object a2 = obj2.emit(new OptionalParams(false, false, obj3.optionalId, obj3.optionalName, null, 19), continuation);
            if (a2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return a2;
            }
        }
        else if (obj3 instanceof ObjectParams) {
            final Object a3 = obj2.emit(new OptionalParams(false, false, null, null, obj3.optionalValue, 15), continuation);
            if (a3 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return a3;
            }
        }
        return Unit.INSTANCE;
    }
}

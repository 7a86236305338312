/*
 * Subclasses inherit a get that declines every return type.
 */
package rest;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * A default call adapter of the REST client (futures, or calls answered on an executor). Retrofit
 * adds its own defaults, so these adapt nothing on their own.
 */
public abstract class CallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null is Retrofit's signal that this factory cannot adapt the type, so Retrofit
        // tries the next factory or its own defaults.
        return null;
    }
}

/*
 * Lets Retrofit ask for body converters. The constructor builds one GsonConverterFactory from the
 * given Gson, and both converter lookups are forwarded to it, so every type's JSON mapping follows
 * that Gson's settings. The Gson stays public as well.
 */
package converter;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Converts request and response bodies to and from JSON with the app's Gson.
 */
public final class JsonConverterFactory extends Converter.Factory {
    public final Gson gson;
    private final GsonConverterFactory factory;

    public JsonConverterFactory(Gson gson) {
        this.gson = gson;
        // Built once here rather than on every lookup; a null gson makes
        // GsonConverterFactory.create throw NullPointerException.
        this.factory = GsonConverterFactory.create(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return factory.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        return factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}

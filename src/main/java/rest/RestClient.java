/*
 * The constructor builds one Retrofit from the call factory, the base URL and the converter
 * factories that pass its filter. service then creates each interface's implementation on first
 * request and caches it in services. loadMethod goes through the same cache.
 */
package rest;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import http.HttpClient;
import http.Url;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The REST client: a Retrofit over the app's HTTP client, base URL and JSON converter, making
 * each service interface's implementation once.
 */
public final class RestClient {
    public final boolean validateEagerly;
    private final Retrofit retrofit;
    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    public RestClient(HttpClient callFactory, Url baseUrl, List converterFactories, List callAdapterFactories,
            boolean validateEagerly) {
        this.validateEagerly = validateEagerly;
        // Retrofit asks converter factories in the order they were added, so the list's order
        // decides which converter handles a body.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl.httpUrl).callFactory(callFactory);
        for (Object factory : converterFactories) {
            // Retrofit puts its own built-in and Optional converters in place.
            if (factory instanceof Converter.Factory && !(factory instanceof BuiltInConverterFactory)
                    && !(factory instanceof OptionalConverterFactory)) {
                builder.addConverterFactory((Converter.Factory) factory);
            }
        }
        this.retrofit = builder.validateEagerly(validateEagerly).build();
    }

    /** Checks one service method up front; Retrofit parses it when the service is made. */
    public void loadMethod(Method method) {
        service(method.getDeclaringClass());
    }

    /** Retrofit's implementation of the service interface. */
    public Object service(Class<?> serviceClass) {
        // computeIfAbsent on the concurrent map runs create at most once per interface, so all
        // callers share one instance.
        return services.computeIfAbsent(serviceClass, retrofit::create);
    }
}

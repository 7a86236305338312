package app.network2;

import http.Interceptor;
import http.RequestBody;
import http.RequestBuilder;
import http.Response;

import chain.Chain;

/**
 * Adds a JSON content type header to every request that passes through, keeping the method and
 * body as they were.
 */
public final class JsonHeaderInterceptor implements Interceptor {
    @Override
    public final Response intercept(Chain chain) {
        final RequestBuilder builder = chain.request.newBuilder();

        builder.addHeader("Content-Type", "application/json");
        // Re-applies the original method and body so the rebuilt request sends the same verb and
        // payload as the incoming one.
        builder.method((String) chain.request.method, (RequestBody) chain.request.body);

        return chain.proceed(builder.build());
    }
}

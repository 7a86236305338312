/*
 * OkHttp interceptor that adds a JSON Content-Type header to every request, keeps its method and
 * body, and passes it down the chain.
 */
package app.network2;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class JsonHeaderInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        final Request.Builder builder = chain.request().newBuilder();

        // addHeader appends rather than replaces, so a Content-Type already on the request stays
        // alongside this one.
        builder.addHeader("Content-Type", "application/json");
        builder.method(chain.request().method(), chain.request().body());

        return chain.proceed(builder.build());
    }
}

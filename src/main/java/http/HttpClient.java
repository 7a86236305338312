/*
 * Builds one OkHttpClient at construction and sends every newCall to it, so later edits to the
 * builder never reach this client.
 */
package http;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The app's HTTP client: an OkHttpClient with the builder's timeouts and interceptors.
 */
public final class HttpClient implements Call.Factory {
    public final OkHttpClient client;

    public HttpClient(HttpClientBuilder builder) {
        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder()
                .connectTimeout(builder.connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(builder.readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(builder.writeTimeout, TimeUnit.MILLISECONDS);
        // Added in the builder's list order, which is the order OkHttp runs them; an entry that is
        // not an Interceptor throws ClassCastException here.
        for (Object interceptor : builder.interceptors) {
            okBuilder.addInterceptor((Interceptor) interceptor);
        }
        this.client = okBuilder.build();
    }

    @Override
    public Call newCall(Request request) {
        return client.newCall(request);
    }
}

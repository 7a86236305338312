/*
 * intercept forwards chain.request() as it is and returns the next link's response unchanged; an
 * IOException from later links passes straight through.
 */
package httplogging;

import java.io.IOException;

import callbacks.IndexedCallback;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The request log interceptor at its level; requests pass through it unchanged.
 */
public final class RequestLoggingInterceptor implements Interceptor {
    public final IndexedCallback logger;
    public int level;

    public RequestLoggingInterceptor(IndexedCallback logger) {
        this.logger = logger;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}

/*
 * Reads the path segments once at construction; toString gives back the wrapped URL's text.
 */
package http;

import java.util.List;

import okhttp3.HttpUrl;

/**
 * A parsed http or https URL, as OkHttp's HttpUrl; pathSegments are its decoded path segments.
 */
public final class Url {
    public final HttpUrl httpUrl;
    public final List pathSegments;

    public Url(HttpUrl httpUrl) {
        this.httpUrl = httpUrl;
        // A bare "/" path gives one empty segment, not an empty list.
        this.pathSegments = httpUrl.pathSegments();
    }

    @Override
    public String toString() {
        return httpUrl.toString();
    }
}

/*
 * An immutable wrapper that carries the builder the ad request was made from.
 */
package adrequest;

import requestbuilder.RequestBuilder;

/**
 * A full-screen ad request built from a RequestBuilder.
 */
public final class FullScreenAdRequest {
    public final RequestBuilder builder;

    public FullScreenAdRequest(RequestBuilder builder) {
        this.builder = builder;
    }
}

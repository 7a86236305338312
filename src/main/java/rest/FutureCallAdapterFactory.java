/*
 * A single shared instance whose get declines every type.
 */
package rest;

/**
 * The default adapter of calls returning a CompletableFuture.
 */
public final class FutureCallAdapterFactory extends CallAdapterFactory {
    public static final FutureCallAdapterFactory INSTANCE = new FutureCallAdapterFactory();
}

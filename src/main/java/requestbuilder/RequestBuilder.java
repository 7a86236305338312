/*
 * kind and flags are stored as given, and this class never reads or changes them.
 */
package requestbuilder;

/**
 * Builder of a full-screen ad request. Ads are not served in this app's build, so it only keeps
 * what it was given.
 */
public final class RequestBuilder {
    public final int kind;
    public final int flags;

    public RequestBuilder(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }
}

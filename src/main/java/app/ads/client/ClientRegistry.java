/*
 * Keeps one shared instance whose builderFactory is always null, so any reader must handle its
 * absence.
 */
package app.ads.client;

/**
 * Where the ads client finds its loader builder factory. The ads service does not run here, so
 * there is none.
 */
public final class ClientRegistry {
    public static final ClientRegistry shared = new ClientRegistry();

    public final Object builderFactory = null;

    private ClientRegistry() {
    }
}

/*
 * Pairs a data class with the Decoder registered for it.
 */
package app.registry;

import loading.Decoder;

public final class DecoderEntry
{
    public final Class dataClass;
    public final Decoder decoder;
    
    public DecoderEntry(final Class dataClass, final Decoder decoder) {
        this.dataClass = dataClass;
        this.decoder = decoder;
    }
}

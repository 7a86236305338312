/*
 * Couples a MessageDigest with a DigestState; getState hands out the one DigestState created with
 * the object, so every caller shares it.
 */
package app.cache;

import app.digest.DigestSource;
import app.digest.DigestState;

import java.security.MessageDigest;

public final class KeyHasher implements DigestSource {
    public final DigestState hasher = new DigestState();
    public final MessageDigest digest;

    public KeyHasher(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    @Override
    public final DigestState getState() {
        return this.hasher;
    }
}

package app.core;

import java.security.SecureRandom;

/**
 * Holds a payload together with the random source it came with.
 */
public final class MixedHolder {

    public final Object       payload;
    public final SecureRandom random;

    /**
     * Keeps the bytes as given, without a copy.
     */
    public MixedHolder(final byte[] bytes,
                         final SecureRandom random) {
        this.payload = bytes;
        this.random  = random;
    }
}

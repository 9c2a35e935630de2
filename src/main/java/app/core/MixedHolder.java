/*
 * Pairs any payload object with a SecureRandom in two public final fields, fixed at construction;
 * neither is read or changed here.
 */
package app.core;

import java.security.SecureRandom;

/**
 * Holds a payload together with the random source it came with.
 */
public final class MixedHolder {

    public final Object       payload;
    public final SecureRandom random;

    /**
     * Keeps the payload as given (bytes are not copied).
     */
    public MixedHolder(final Object payload,
                         final SecureRandom random) {
        this.payload = payload;
        this.random  = random;
    }
}

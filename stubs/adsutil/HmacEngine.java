// Stand-in for Google Mobile Ads crypto internals: an HMAC of one algorithm, backed by javax.crypto.
package adsutil;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HmacEngine {

    public final String algorithm;

    public HmacEngine(String algorithm) {
        this.algorithm = algorithm;
    }

    /**
     * Returns null for null or empty key bytes, which javax.crypto cannot key a MAC with.
     */
    public SecretKeySpec keyFor(byte[] keyBytes) {
        if (keyBytes == null || keyBytes.length == 0) {
            return null;
        }
        return new SecretKeySpec(keyBytes, algorithm);
    }

    public Mac newMac() {
        try {
            return Mac.getInstance(algorithm);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public Mac initMac(SecretKeySpec key) {
        Mac mac = newMac();
        try {
            mac.init(key);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
        return mac;
    }
}

// Stand-in for Google Mobile Ads crypto internals: a holder whose kind selects its role; kind 13 is HKDF-Expand.
package shared;

import adsutil.HmacEngine;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class KindedHolder {

    public final int    kind;
    public final Object target;

    public KindedHolder(int kind) {
        this(kind, null);
    }

    public KindedHolder(int kind, Object target) {
        this.kind   = kind;
        this.target = target;
    }

    /**
     * HKDF-Expand of RFC 5869, section 2.3: T(n) = HMAC(prk, T(n-1) | info | n), concatenated and
     * cut to size bytes. Kind 13 only: target is the HmacEngine.
     */
    public byte[] deriveKey(SecretKeySpec prk, byte[] info, int size) {
        Mac mac = ((HmacEngine) target).initMac(prk);
        if (size > 255 * mac.getMacLength()) {
            throw new IllegalArgumentException("size too large");
        }
        byte[] out = new byte[size];
        byte[] block = new byte[0];
        for (int done = 0, counter = 1; done < size; done += block.length, counter++) {
            mac.update(block);
            mac.update(info);
            mac.update((byte) counter);
            block = mac.doFinal();
            System.arraycopy(block, 0, out, done, Math.min(block.length, size - done));
        }
        return out;
    }
}

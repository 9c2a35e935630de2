// Stand-in for Google UMP's ConsentRequestParameters (the consent SDK is not served here).
package com.google.android.ump;

public class ConsentRequestParameters {

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}

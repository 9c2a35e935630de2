// Stand-in for Google UMP's ConsentDebugSettings (the consent SDK is not served here).
package com.google.android.ump;

import android.content.Context;

public class ConsentDebugSettings {

    public static final class DebugGeography {
        public static final int DEBUG_GEOGRAPHY_EEA = 1;
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder setDebugGeography(int geography) {
            return this;
        }

        public Builder addTestDeviceHashedId(String hashedId) {
            return this;
        }

        /**
         * This ignores everything set on the builder, unlike UMP, which keeps the geography and
         * the test devices.
         */
        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}

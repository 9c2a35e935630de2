// Stand-in for Play Billing library internals: the proxy activity that hosts a billing dialog.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {

    // Receives the billing response code and the result extras.
    public ResultReceiver resultReceiver;
}

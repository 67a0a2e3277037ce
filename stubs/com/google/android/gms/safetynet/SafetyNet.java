// Stand-in for Google Play services' SafetyNet entry point.
package com.google.android.gms.safetynet;

import android.content.Context;

public class SafetyNet {
    public static SafetyNetClient getClient(Context context) {
        return new SafetyNetClient(context);
    }
}

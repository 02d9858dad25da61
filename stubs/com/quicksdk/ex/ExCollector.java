// Stand-in for the host framework's error collector: it logs the error with the step it came from.
package com.quicksdk.ex;

import android.util.Log;

public class ExCollector {
    public static void reportError(Exception e, ExNode node) {
        Log.e("ExCollector", "error at " + node, e);
    }
}

package com.quicksdk.apiadapter.taoshouyou;

/**
 * Holds the log tag that the adapters of this channel share.
 */
public class ActivityAdapter {
    /**
     * Not final, so any code can reassign it and change the tag for every adapter that reads it.
     */
    public static String TAG = "quicksdk_taoshouyou";
}

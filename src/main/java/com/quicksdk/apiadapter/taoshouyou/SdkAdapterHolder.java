/*
 * Holds the single SdkAdapter, which is created the first time getInstance touches this class.
 */
package com.quicksdk.apiadapter.taoshouyou;

class SdkAdapterHolder {

    static SdkAdapter instance = new SdkAdapter();

    private SdkAdapterHolder() {
    }
}

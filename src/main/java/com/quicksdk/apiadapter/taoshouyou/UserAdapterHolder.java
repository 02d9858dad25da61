/*
 * Holds the single UserAdapter, created the first time getInstance touches this class;
 * SdkLogoutListener reaches it the same way.
 */
package com.quicksdk.apiadapter.taoshouyou;

class UserAdapterHolder {

    static UserAdapter instance = new UserAdapter();

    private UserAdapterHolder() {
    }
}

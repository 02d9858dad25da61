/*
 * Receives the channel SDK's logout callback and forwards success to UserAdapter, which clears the
 * stored user and notifies the host.
 */
package com.quicksdk.apiadapter.taoshouyou;

import com.taoshouyou.sdk.intf.TSYInterface;

class SdkLogoutListener implements TSYInterface.OnLogoutListener {
    final SdkAdapter owner;

    SdkLogoutListener(SdkAdapter sdkadapter) {
        owner = sdkadapter;
    }

    public void onLogoutSuccess(String result) {
        UserAdapter.getInstance().logoutSuccessed();
    }
}

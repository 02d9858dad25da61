// Stand-in for the channel SDK's callback interfaces.
package com.taoshouyou.sdk.intf;

public interface TSYInterface {
    interface OnLoginListener {
        void onLoginSuccess(String result);

        void onLoginCancel();

        void onloginFailed(int failCode);
    }

    interface OnLogoutListener {
        void onLogoutSuccess(String result);
    }

    interface OnEnterGameListener {
        void onEnterGameSuccess(String result);

        void onEnterGameFailed(String reason);
    }
}

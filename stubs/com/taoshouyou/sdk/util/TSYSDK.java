// Stand-in for the channel SDK, a sign-in service that is not rebuilt here. Its login screen is
// replaced by an account set beforehand with setAccount, and the logout button on its own account
// screen by pressAccountScreenLogout.
package com.taoshouyou.sdk.util;

import android.app.Activity;
import android.util.Log;

import com.taoshouyou.sdk.intf.TSYInterface;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class TSYSDK {
    public static final String TAG = "TSYSDK";
    /** The code of a login refused for an empty account. */
    public static final int EMPTY_ACCOUNT = 1;
    private static final TSYSDK instance = new TSYSDK();
    private String account;
    private TSYInterface.OnLogoutListener logoutListener;

    public static TSYSDK getInstance() {
        return instance;
    }

    /** The account that the player types into the login screen; null closes the screen. */
    public void setAccount(String account) {
        this.account = account;
    }

    public void onSDKLogin(Activity activity, String params, TSYInterface.OnLoginListener listener) throws JSONException {
        if (account == null)
            listener.onLoginCancel();
        else if (account.isEmpty())
            listener.onloginFailed(EMPTY_ACCOUNT);
        else
            listener.onLoginSuccess(new JSONObject().put("userId", account)
                    .put("token", UUID.randomUUID().toString()).toString());
    }

    public void onSDKLogout(Activity activity, TSYInterface.OnLogoutListener listener) {
        listener.onLogoutSuccess("");
    }

    public void bindLogoutListener(TSYInterface.OnLogoutListener listener) {
        logoutListener = listener;
    }

    public void pressAccountScreenLogout() {
        if (logoutListener != null)
            logoutListener.onLogoutSuccess("");
    }

    public void onEnterGame(String roleJson, TSYInterface.OnEnterGameListener listener) throws JSONException {
        Log.d(TAG, "onEnterGame " + roleJson);
        JSONObject role = new JSONObject(roleJson);
        if (role.optString("roleId").isEmpty() || role.optString("serverId").isEmpty())
            listener.onEnterGameFailed("roleId and serverId are required");
        else
            listener.onEnterGameSuccess(roleJson);
    }
}

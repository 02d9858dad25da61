/*
 * Handles the account flow between the host framework and the channel SDK: login, logout,
 * account-switch results and role reporting. A login result arrives as JSON and becomes a UserInfo
 * kept in userInfo, which is then passed to Connect together with the login notifier. A logout is
 * requested here but completes through the listener shared from SdkAdapter, which calls
 * logoutSuccessed to clear userInfo. setGameRoleInfo stores the role data in CheckGameRoleInfo,
 * caches the server ID, and reports the role to the channel on the UI thread, but only while a
 * user is stored.
 */
package com.quicksdk.apiadapter.taoshouyou;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IUserAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.net.Connect;
import com.taoshouyou.sdk.intf.TSYInterface;
import com.taoshouyou.sdk.util.TSYSDK;

import org.json.JSONException;
import org.json.JSONObject;

public class UserAdapter implements IUserAdapter {
    /**
     * The current user: null until a login or account switch succeeds, and null again after a
     * logout succeeds.
     */
    UserInfo userInfo;
    String TAG;
    /**
     * Starts as CheckGameRoleInfo.DEFAULT_SERVER_ID and is replaced each time setGameRoleInfo
     * runs.
     */
    private String serverId;

    public UserAdapter() {
        userInfo = null;
        TAG = ActivityAdapter.TAG;
        this.serverId = CheckGameRoleInfo.DEFAULT_SERVER_ID;
    }

    public static UserAdapter getInstance() {
        return UserAdapterHolder.instance;
    }

    public String getServerID() {
        return serverId;
    }

    public UserInfo getUserInfo(Activity activity) {
        return userInfo;
    }

    public void login(final Activity activity) {
        Log.d(TAG, "login");
        try {
            // The callbacks below run when the channel SDK answers. Exceptions thrown while
            // starting the call are reported under the LOGIN node instead.
            TSYSDK.getInstance().onSDKLogin(activity, "", new TSYInterface.OnLoginListener() {
                public void onLoginCancel() {
                    loginCanceled();
                }

                public void onLoginSuccess(String result) {
                    try {
                        JSONObject jsonobject = new JSONObject(result);
                        // optString yields an empty string when a key is absent, so a result such
                        // as {"token":"t"} logs in with an empty user ID rather than failing.
                        String userId = jsonobject.optString("userId");
                        String token = jsonobject.optString("token");
                        // The user ID is used as both the UID and the user name.
                        loginSuccessed(activity, userId, userId, token);
                    } catch (JSONException jsonexception) {
                        // Malformed JSON is reported as a login failure and never reaches Connect.
                        loginFailed(jsonexception);
                    }
                }

                public void onloginFailed(int failCode) {
                    // The numeric code is wrapped into the message; for example, failCode 3 gives
                    // "code=3".
                    loginFailed("code=" + failCode);
                }
            });
        } catch (Exception e) {
            ExCollector.reportError(e, ExNode.LOGIN);
            loginFailed(e);
        }
    }

    public void loginCanceled() {
        Log.d(TAG, "login canceled");
        if (QuickSDK.getInstance().getLoginNotifier() != null)
            QuickSDK.getInstance().getLoginNotifier().onCancel();
    }

    public void loginFailed(String message) {
        Log.e(TAG, "login failed content：" + message);
        if (QuickSDK.getInstance().getLoginNotifier() != null)
            QuickSDK.getInstance().getLoginNotifier().onFailed(message != null ? message : "", "");
    }

    /**
     * Used for thrown errors. The stack trace is logged, and getMessage(), which may be null, goes
     * to the notifier.
     */
    public void loginFailed(Throwable throwable) {
        Log.e(TAG, "login failed");
        SdkAdapter.printThrowableInfo(throwable);
        if (QuickSDK.getInstance().getLoginNotifier() != null)
            QuickSDK.getInstance().getLoginNotifier().onFailed(throwable.getMessage(), "");
    }

    public void loginSuccessed(Activity activity, String uid, String userName, String token) {
        Log.d(TAG, "login successed");
        // A new UserInfo replaces the previous one and is passed, with the login notifier, to
        // Connect.login. This method itself notifies nothing.
        userInfo = new UserInfo();
        userInfo.setUID(uid);
        userInfo.setUserName(userName);
        userInfo.setToken(token);
        Connect.getInstance().login(activity, userInfo, QuickSDK.getInstance().getLoginNotifier());
    }

    public void logout(Activity activity) {
        Log.d(TAG, "logout");
        try {
            // Only the request is made here. Success is reported later through SdkLogoutListener,
            // which calls logoutSuccessed.
            TSYSDK.getInstance().onSDKLogout(activity, SdkAdapter.getInstance().getOnLogoutListener());
        } catch (Exception e) {
            ExCollector.reportError(e, ExNode.LOGOUT);
            logoutFailed(e);
        }
    }

    public void logoutFailed(String message) {
        Log.e(TAG, "logout failed content：" + message);
        if (QuickSDK.getInstance().getLogoutNotifier() != null)
            QuickSDK.getInstance().getLogoutNotifier().onFailed(message != null ? message : "", "");
    }

    /**
     * Logs the stack trace and passes getMessage(), which may be null, to the logout notifier.
     */
    public void logoutFailed(Throwable throwable) {
        Log.e(TAG, "logout failed");
        SdkAdapter.printThrowableInfo(throwable);
        if (QuickSDK.getInstance().getLogoutNotifier() != null)
            QuickSDK.getInstance().getLogoutNotifier().onFailed(throwable.getMessage(), "");
    }

    public void logoutSuccessed() {
        Log.d(TAG, "logout successed");
        // Clearing the user makes setGameRoleInfo skip role reporting until the next login.
        userInfo = null;
        if (QuickSDK.getInstance().getLogoutNotifier() != null)
            QuickSDK.getInstance().getLogoutNotifier().onSuccess();
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo, boolean isCreate) {
        Log.d(TAG, "setGameRoleInfo");
        // Role data is stored first, so that serverId and the UI-thread task below read the
        // updated values.
        CheckGameRoleInfo.setGameRoleInfo(gameRoleInfo);
        serverId = CheckGameRoleInfo.getServerID();
        Log.d(TAG, "serverID:" + serverId);

        // Report the role entering the game to the channel SDK on the UI thread
        activity.runOnUiThread(new Runnable() {
            public void run() {
                // userInfo is null before login and after logout: there is no user to report for.
                if (userInfo == null) {
                    Log.d(TAG, "onEnterGameFailed:not logged in");
                    return;
                }
                try {
                    JSONObject jsonobject = new JSONObject();
                    // The channel expects its userName field to carry the UID.
                    jsonobject.put("userName", userInfo.getUID());
                    jsonobject.put("roleId", CheckGameRoleInfo.getGameRoleID());
                    jsonobject.put("roleName", CheckGameRoleInfo.getGameRoleName());
                    jsonobject.put("roleLevel", CheckGameRoleInfo.getGameRoleLevel());
                    jsonobject.put("serverId", CheckGameRoleInfo.getServerID());
                    jsonobject.put("serverName", CheckGameRoleInfo.getServerName());
                    jsonobject.put("vipLevel", CheckGameRoleInfo.getVipLevel());
                    // These two fields are sent as empty strings.
                    jsonobject.put("roleUnion", "");
                    jsonobject.put("roleBalance", "");
                    // The channel's answer is only logged; neither outcome reaches a host
                    // notifier.
                    TSYSDK.getInstance().onEnterGame(jsonobject.toString(), new TSYInterface.OnEnterGameListener() {
                        public void onEnterGameFailed(String reason) {
                            Log.d(TAG, "onEnterGameFailed:" + reason);
                        }

                        public void onEnterGameSuccess(String result) {
                            Log.d(TAG, "enterGameSuccess");
                        }
                    });
                } catch (JSONException jsonexception) {
                    // A JSON error is only logged, and the role report is dropped.
                    Log.d(TAG, "onEnterGameFailed:" + jsonexception);
                }
            }
        });
    }

    public void switchAccountCanceled() {
        Log.d(TAG, "switchAccount canceled");
        if (QuickSDK.getInstance().getSwitchAccountNotifier() != null)
            QuickSDK.getInstance().getSwitchAccountNotifier().onCancel();
    }

    public void switchAccountFailed(String message) {
        Log.e(TAG, "switchAccount failed content：" + message);
        if (QuickSDK.getInstance().getSwitchAccountNotifier() != null)
            QuickSDK.getInstance().getSwitchAccountNotifier().onFailed(message != null ? message : "", "");
    }

    /**
     * Works like loginSuccessed but passes the switch-account notifier to Connect.login.
     */
    public void switchAccountSuccessed(Activity activity, String uid, String userName, String token) {
        Log.d(TAG, "switchAccount successed");
        userInfo = new UserInfo();
        userInfo.setUID(uid);
        userInfo.setUserName(userName);
        userInfo.setToken(token);
        Connect.getInstance().login(activity, userInfo, QuickSDK.getInstance().getSwitchAccountNotifier());
    }
}

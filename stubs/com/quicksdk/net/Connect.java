// Stand-in for the host framework's server check of a channel login: a user without a UID or a
// token is refused, any other is accepted.
package com.quicksdk.net;

import android.app.Activity;

import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.LoginNotifier;

public class Connect {
    private static final Connect instance = new Connect();

    public static Connect getInstance() {
        return instance;
    }

    public void login(Activity activity, UserInfo userInfo, LoginNotifier notifier) {
        if (notifier == null)
            return;
        if (isEmpty(userInfo.getUID()) || isEmpty(userInfo.getToken()))
            notifier.onFailed("login check failed: empty uid or token", "");
        else
            notifier.onSuccess(userInfo);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}

/*
 * Records the game's view of QuickSDK callbacks. One class implements every notifier interface,
 * and through SwitchAccountNotifier also LoginNotifier, so a single instance can be installed as
 * any kind. Each callback appends a string to events and prints it with the notifier's name.
 * onSuccess(UserInfo) also keeps the user.
 */
package com.quicksdk.apiadapter.taoshouyou;

import com.quicksdk.QuickSDK;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;

import java.util.ArrayList;
import java.util.List;

/**
 * The game's side of QuickSDK's notifiers: prints and records each callback with its arguments.
 */
class RecordingNotifier implements InitNotifier, LogoutNotifier, ExitNotifier, SwitchAccountNotifier {
    /**
     * Each field points to the instance that installAll last put on QuickSDK, which is how tests
     * reach the current lists.
     */
    static RecordingNotifier init, login, logout, switchAccount, exit;

    final String name;
    final List<String> events = new ArrayList<>();
    /**
     * The user from the latest onSuccess(UserInfo), or null if none has arrived yet.
     */
    UserInfo user;

    RecordingNotifier(String name) {
        this.name = name;
    }

    /** Installs a new notifier of each kind on QuickSDK, as the game does. */
    static void installAll() {
        QuickSDK quickSDK = QuickSDK.getInstance();
        quickSDK.setInitNotifier(init = new RecordingNotifier("init"));
        quickSDK.setLoginNotifier(login = new RecordingNotifier("login"));
        quickSDK.setLogoutNotifier(logout = new RecordingNotifier("logout"));
        quickSDK.setSwitchAccountNotifier(switchAccount = new RecordingNotifier("switchAccount"));
        quickSDK.setExitNotifier(exit = new RecordingNotifier("exit"));
    }

    private void record(String event) {
        events.add(event);
        System.out.println(name + " " + event);
    }

    public void onSuccess() {
        record("onSuccess");
    }

    /**
     * Reads the UID, user name and token, so a null userInfo would throw here.
     */
    public void onSuccess(UserInfo userInfo) {
        user = userInfo;
        record("onSuccess uid=" + userInfo.getUID() + " userName=" + userInfo.getUserName()
                + " token=" + userInfo.getToken());
    }

    public void onCancel() {
        record("onCancel");
    }

    /**
     * Joins the message and trace with ", ", so an empty trace yields a string ending in ", )".
     */
    public void onFailed(String message, String trace) {
        record("onFailed(" + message + ", " + trace + ")");
    }
}

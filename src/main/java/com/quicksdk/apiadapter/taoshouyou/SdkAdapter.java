/*
 * Adapts the host framework's lifecycle calls to the channel SDK, such as init, exit and version
 * queries, and passes each outcome to the host's registered notifiers. init binds one shared
 * logout listener to the channel SDK before it reports success, and UserAdapter hands that same
 * listener to the channel when it asks for a logout. Every success and failure helper here first
 * checks that the host notifier is non-null, so nothing is reported when none is registered.
 */
package com.quicksdk.apiadapter.taoshouyou;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.taoshouyou.sdk.intf.TSYInterface;
import com.taoshouyou.sdk.util.TSYSDK;

import java.io.PrintWriter;
import java.io.StringWriter;

public class SdkAdapter implements ISdkAdapter {
    /**
     * The tag is taken from ActivityAdapter, so this adapter logs under the same tag.
     */
    private static String TAG = ActivityAdapter.TAG;
    /**
     * Set to false in the constructor and not changed by any method here, so isShowExitDialog
     * reports false.
     */
    private boolean showExitDialog;
    TSYInterface.OnLogoutListener logoutListener;

    public SdkAdapter() {
        showExitDialog = false;
        // Created once per adapter, and with the singleton holder there is one listener, which
        // init binds and UserAdapter.logout passes to the channel SDK.
        logoutListener = new SdkLogoutListener(this);
    }

    public static SdkAdapter getInstance() {
        return SdkAdapterHolder.instance;
    }

    /**
     * Writes the full stack trace into a string so that it reaches the log as a single error entry
     * between begin and end markers.
     */
    public static void printThrowableInfo(Throwable throwable) {
        Log.e(TAG, "====printThrowableInfo begin====");
        StringWriter stringwriter = new StringWriter();
        PrintWriter printwriter = new PrintWriter(stringwriter);
        throwable.printStackTrace(printwriter);
        Log.e(TAG, stringwriter.toString());
        Log.e(TAG, "====printThrowableInfo end====");
    }

    /**
     * No channel call is made: exit reports success at once, and the failure path runs only if
     * reporting success throws.
     */
    public void exit(Activity activity) {
        Log.d(TAG, "exit");
        try {
            exitSuccessed();
        } catch (Exception e) {
            ExCollector.reportError(e, ExNode.EXIT);
            exitFailed(e);
        }
    }

    public void exitFailed(String message) {
        Log.e(TAG, "exit failed :" + message);
        if (QuickSDK.getInstance().getExitNotifier() != null) {
            // A null message becomes an empty string, and the second argument is always empty.
            QuickSDK.getInstance().getExitNotifier().onFailed(message != null ? message : "", "");
        }
    }

    public void exitFailed(Throwable throwable) {
        Log.e(TAG, "exit failed");
        printThrowableInfo(throwable);
        if (QuickSDK.getInstance().getExitNotifier() != null) {
            // getMessage() may be null and is passed on unchanged, unlike in the String overload.
            QuickSDK.getInstance().getExitNotifier().onFailed(throwable.getMessage(), "");
        }
    }

    public void exitSuccessed() {
        Log.d(TAG, "exit successed");
        if (QuickSDK.getInstance().getExitNotifier() != null)
            QuickSDK.getInstance().getExitNotifier().onSuccess();
    }

    public String getChannelSdkVersion() {
        return "2.1.1";
    }

    public TSYInterface.OnLogoutListener getOnLogoutListener() {
        return logoutListener;
    }

    public String getSdkSubVersion() {
        return "12";
    }

    public void init(Activity activity) {
        Log.d(TAG, "init");
        try {
            // Binding must happen before logout is used, because logout success arrives only
            // through this listener. If binding throws, initSuccessed is skipped and the error is
            // reported under the INIT node.
            TSYSDK.getInstance().bindLogoutListener(logoutListener);
            initSuccessed();
        } catch (Exception e) {
            ExCollector.reportError(e, ExNode.INIT);
            initFailed(e);
        }
    }

    public void initFailed(String message) {
        Log.e(TAG, "init failed:" + message);
        if (QuickSDK.getInstance().getInitNotifier() != null)
            QuickSDK.getInstance().getInitNotifier().onFailed(message != null ? message : "", "");
    }

    public void initFailed(Throwable throwable) {
        Log.e(TAG, "init failed");
        printThrowableInfo(throwable);
        if (QuickSDK.getInstance().getInitNotifier() != null)
            QuickSDK.getInstance().getInitNotifier().onFailed(throwable.getMessage(), "");
    }

    public void initSuccessed() {
        Log.d(TAG, "init successed");
        if (QuickSDK.getInstance().getInitNotifier() != null)
            QuickSDK.getInstance().getInitNotifier().onSuccess();
    }

    public boolean isShowExitDialog() {
        return showExitDialog;
    }

    public void checkUpdate(Activity activity) {
    }
}

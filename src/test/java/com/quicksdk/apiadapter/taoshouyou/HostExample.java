/*
 * Runs the whole host sequence once and prints every notifier callback and the channel's log
 * lines. System properties set the outcome: account drives the channel's login, and each role
 * field defaults to an empty string. The role is reported only when login produced a user. Logout
 * and exit run in every case.
 */
package com.quicksdk.apiadapter.taoshouyou;

import android.app.Activity;

import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.apiadapter.IUserAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.taoshouyou.sdk.util.TSYSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays the host framework's part: init, login, role report, logout and exit through the adapter.
 * Run with: mvn -B test -Dtest=HostExample -Daccount=alice -DroleId=7 -DserverId=3
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    @Test
    public void run() {
        // Makes Robolectric echo android.util.Log calls to standard output, so the role JSON sent
        // to the channel is visible.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecordingNotifier.installAll();
        // No -Daccount: the player closes the channel's login screen.
        TSYSDK.getInstance().setAccount(System.getProperty("account"));

        ISdkAdapter sdk = SdkAdapter.getInstance();
        IUserAdapter user = UserAdapter.getInstance();
        sdk.init(activity);
        System.out.println("channel SDK version " + sdk.getChannelSdkVersion() + ", sub-version " + sdk.getSdkSubVersion());
        user.login(activity);
        if (user.getUserInfo(activity) != null) {
            GameRoleInfo role = new GameRoleInfo();
            role.setGameRoleID(System.getProperty("roleId", ""));
            role.setGameRoleName(System.getProperty("roleName", ""));
            role.setGameRoleLevel(System.getProperty("roleLevel", ""));
            // Without -DserverId this is "". CheckGameRoleInfo treats an empty value as missing,
            // the same as null.
            role.setServerID(System.getProperty("serverId", ""));
            role.setServerName(System.getProperty("serverName", ""));
            role.setVipLevel(System.getProperty("vipLevel", ""));
            user.setGameRoleInfo(activity, role, false);
            System.out.println("server ID " + UserAdapter.getInstance().getServerID());
        }
        user.logout(activity);
        sdk.exit(activity);
    }
}

/*
 * Robolectric tests that drive the SdkAdapter and UserAdapter instances against the TSYSDK channel
 * stub and check what reaches the game's QuickSDK notifiers. Before each test, setUp builds a new
 * activity and installs new RecordingNotifier objects, so every event list starts empty. TSYSDK
 * keeps its account between tests, so each test sets it before logging in. The account decides how
 * a login ends: null closes the screen, an empty string fails, and any other name succeeds. Role
 * reports are read back from the lines that TSYSDK logs under its tag.
 */
package com.quicksdk.apiadapter.taoshouyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.taoshouyou.sdk.util.TSYSDK;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdapterTest {
    private Activity activity;
    private final SdkAdapter sdk = SdkAdapter.getInstance();
    private final UserAdapter user = UserAdapter.getInstance();

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so the adapters get one in
        // the state a running game has.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecordingNotifier.installAll();
    }

    /**
     * Sets what the channel's login screen will report, runs the adapter's login, and returns the
     * user the adapter holds afterwards.
     */
    private UserInfo logIn(String account) {
        TSYSDK.getInstance().setAccount(account);
        user.login(activity);
        return user.getUserInfo(activity);
    }

    @Test
    public void initSucceedsAndBindsTheChannelScreenLogout() {
        sdk.init(activity);
        assertEquals(List.of("onSuccess"), RecordingNotifier.init.events);

        logIn("alice");
        TSYSDK.getInstance().pressAccountScreenLogout();
        assertNull(user.getUserInfo(activity));
        assertEquals(List.of("onSuccess"), RecordingNotifier.logout.events);
    }

    @Test
    public void loginPassesTheAccountAndAToken() {
        UserInfo info = logIn("alice");
        assertSame(info, RecordingNotifier.login.user);
        assertEquals("alice", info.getUID());
        assertEquals("alice", info.getUserName());
        assertFalse(info.getToken().isEmpty());
    }

    @Test
    public void closedScreenCancelsAndEmptyAccountFails() {
        logIn(null);
        logIn("");
        assertEquals(List.of("onCancel", "onFailed(code=" + TSYSDK.EMPTY_ACCOUNT + ", )"),
                RecordingNotifier.login.events);
    }

    @Test
    public void roleReportSendsTheCheckedRoleToTheChannel() throws Exception {
        GameRoleInfo role = new GameRoleInfo();
        role.setServerID("3");
        role.setGameRoleID("7");
        user.logout(activity);
        user.setGameRoleInfo(activity, role, false);
        assertEquals("3", user.getServerID());
        assertTrue(ShadowLog.getLogsForTag(TSYSDK.TAG).isEmpty());

        logIn("alice");
        user.setGameRoleInfo(activity, role, false);
        assertEquals("3", user.getServerID());
        JSONObject sent = lastRoleSent();
        assertEquals("alice", sent.getString("userName"));
        assertEquals("7", sent.getString("roleId"));
        assertEquals("3", sent.getString("serverId"));
        assertEquals("", sent.getString("roleName"));

        role.setServerID(null);
        user.setGameRoleInfo(activity, role, false);
        assertEquals(CheckGameRoleInfo.DEFAULT_SERVER_ID, user.getServerID());
        assertEquals(CheckGameRoleInfo.DEFAULT_SERVER_ID, lastRoleSent().getString("serverId"));
    }

    /**
     * onEnterGame logs "onEnterGame " followed by the JSON, so cutting at the first '{' leaves
     * only the JSON. With no log line, get(-1) throws.
     */
    private static JSONObject lastRoleSent() throws Exception {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(TSYSDK.TAG);
        String msg = logs.get(logs.size() - 1).msg;
        return new JSONObject(msg.substring(msg.indexOf('{')));
    }

    @Test
    public void logoutFromTheGameClearsTheUser() {
        logIn("alice");
        user.logout(activity);
        assertNull(user.getUserInfo(activity));
        assertEquals(List.of("onSuccess"), RecordingNotifier.logout.events);
    }

    @Test
    public void switchAccountReachesItsNotifier() {
        user.switchAccountSuccessed(activity, "bob", "bob", "t1");
        assertSame(user.getUserInfo(activity), RecordingNotifier.switchAccount.user);
        assertEquals("bob", RecordingNotifier.switchAccount.user.getUID());

        user.switchAccountSuccessed(activity, "bob", "bob", "");
        assertTrue(RecordingNotifier.switchAccount.events.get(1).startsWith("onFailed("));
        assertTrue(RecordingNotifier.login.events.isEmpty());
    }

    @Test
    public void exitSucceeds() {
        sdk.exit(activity);
        assertEquals(List.of("onSuccess"), RecordingNotifier.exit.events);
    }
}

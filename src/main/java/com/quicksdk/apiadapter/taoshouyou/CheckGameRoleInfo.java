package com.quicksdk.apiadapter.taoshouyou;

import com.quicksdk.entity.GameRoleInfo;

/**
 * Checks and keeps the role that the game last reported. A missing server ID becomes
 * DEFAULT_SERVER_ID and any other missing field an empty string, so the JSON sent to the channel
 * keeps every key.
 */
public class CheckGameRoleInfo {
    public static final String DEFAULT_SERVER_ID = "1";
    /**
     * Starts at the default, so a server ID read before any role report is already "1".
     */
    private static String serverID = DEFAULT_SERVER_ID;
    private static String serverName = "";
    private static String gameRoleID = "";
    private static String gameRoleName = "";
    private static String gameRoleLevel = "";
    private static String vipLevel = "";

    /**
     * Replaces every field on each call, so nothing from an earlier role survives. A null
     * gameRoleInfo throws NullPointerException before any field changes.
     */
    public static void setGameRoleInfo(GameRoleInfo gameRoleInfo) {
        serverID = orDefault(gameRoleInfo.getServerID(), DEFAULT_SERVER_ID);
        serverName = orDefault(gameRoleInfo.getServerName(), "");
        gameRoleID = orDefault(gameRoleInfo.getGameRoleID(), "");
        gameRoleName = orDefault(gameRoleInfo.getGameRoleName(), "");
        gameRoleLevel = orDefault(gameRoleInfo.getGameRoleLevel(), "");
        vipLevel = orDefault(gameRoleInfo.getVipLevel(), "");
    }

    /**
     * Null and "" are treated alike: a server ID of "" becomes DEFAULT_SERVER_ID, "1".
     */
    private static String orDefault(String value, String fallback) {
        return value == null || value.isEmpty() ? fallback : value;
    }

    public static String getServerID() {
        return serverID;
    }

    public static String getServerName() {
        return serverName;
    }

    public static String getGameRoleID() {
        return gameRoleID;
    }

    public static String getGameRoleName() {
        return gameRoleName;
    }

    public static String getGameRoleLevel() {
        return gameRoleLevel;
    }

    public static String getVipLevel() {
        return vipLevel;
    }
}

/*
 * Stand-in for HMS's player extra info (real name, adult, play time), filled by a test.
 */
package com.huawei.hms.jos.games.player;

public class PlayerExtraInfo {
    public boolean isRealName;
    public boolean isAdult;
    public String playerId;
    public int playerDuration;

    public boolean getIsRealName() {
        return isRealName;
    }

    public boolean getIsAdult() {
        return isAdult;
    }

    public String getPlayerId() {
        return playerId;
    }

    public int getPlayerDuration() {
        return playerDuration;
    }
}

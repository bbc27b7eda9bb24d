/*
 * Stand-in for HMS's game player, filled by a test.
 */
package com.huawei.hms.jos.games.player;

public class Player {
    public String displayName;
    public String playerId;
    public int level;
    public String signTs;
    public String openId;
    public String unionId;
    public String openIdSign;
    public String playerSign;

    public String getDisplayName() {
        return displayName;
    }

    public String getPlayerId() {
        return playerId;
    }

    public int getLevel() {
        return level;
    }

    public String getSignTs() {
        return signTs;
    }

    public String getOpenId() {
        return openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getOpenIdSign() {
        return openIdSign;
    }

    public String getPlayerSign() {
        return playerSign;
    }
}

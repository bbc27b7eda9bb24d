/*
 * Stand-in for HMS's players client. It answers from what a test sets: the player signed in to
 * the game (none by default), the extra info, error codes for each call and how late event replies
 * come (at once by default); it keeps each submitted event as "playerId|id|eventType".
 */
package com.huawei.hms.jos.games.player;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Status;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PlayersClientImpl {
    public static Player player;
    public static int playerErrorCode = 7013;
    public static int eventErrorCode = 0;
    public static long eventDelayMillis = 0;
    public static PlayerExtraInfo extraInfo;
    public static int extraInfoErrorCode = 0;
    public static GameTrialProcess gameTrialProcess;
    public static final List<String> events = new ArrayList<String>();

    public void setGameTrialProcess(GameTrialProcess process) {
        gameTrialProcess = process;
    }

    public Task<Player> getGamePlayer(boolean isRequirePlayerId) {
        if (player == null) {
            return Task.forException(error(playerErrorCode));
        }
        return Task.forResult(player);
    }

    public Task<String> submitPlayerEvent(String playerId, String id, String eventType) {
        events.add(playerId + "|" + id + "|" + eventType);
        if (eventErrorCode != 0) {
            return Task.<String>forException(error(eventErrorCode)).delay(eventDelayMillis);
        }
        String newId = UUID.randomUUID().toString();
        if ("GAMEBEGIN".equals(eventType)) {
            return Task.forResult("{\"transactionId\":\"" + newId + "\"}").delay(eventDelayMillis);
        }
        return Task.forResult(newId);
    }

    public Task<PlayerExtraInfo> getPlayerExtraInfo(String sessionId) {
        if (extraInfoErrorCode != 0) {
            return Task.forException(error(extraInfoErrorCode));
        }
        return Task.forResult(extraInfo);
    }

    private static ApiException error(int code) {
        return new ApiException(new Status(code, "players client error " + code, null));
    }
}

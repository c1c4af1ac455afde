// Stand-in for com.sendbird.android.User, whose library the registry doesn't serve.
package com.sendbird.android;

import java.util.HashMap;
import java.util.Map;

public class User {
    private final String userId;
    private final String nickname;
    private final Map<String, String> metaData = new HashMap<>();

    public User(String userId) {
        this(userId, null);
    }

    public User(String userId, String nickname) {
        this.userId = userId;
        this.nickname = nickname;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUserId() {
        return userId;
    }

    public Map<String, String> getMetaData() {
        return metaData;
    }
}

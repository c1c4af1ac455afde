// Stand-in for com.sendbird.android.User, whose library the registry doesn't serve.
package com.sendbird.android;

import java.util.HashMap;
import java.util.Map;

public class User {
    private final String userId;
    private final Map<String, String> metaData = new HashMap<>();

    public User(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public Map<String, String> getMetaData() {
        return metaData;
    }
}

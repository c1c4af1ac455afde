// Stand-in for com.sendbird.android.Sender, whose library the registry doesn't serve.
package com.sendbird.android;

public class Sender extends User {
    public Sender(String userId) {
        super(userId);
    }

    public Sender(String userId, String nickname) {
        super(userId, nickname);
    }
}

// Stand-in for com.facebook.accountkit.ui.AccountKitActivity, whose library the registry doesn't serve.
package com.facebook.accountkit.ui;

public class AccountKitActivity {
    public static class ResponseType {
    }

    public static class TitleType {
    }
}

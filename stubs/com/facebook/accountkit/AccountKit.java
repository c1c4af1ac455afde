// Stand-in for com.facebook.accountkit.AccountKit, whose library the registry doesn't serve: a sign-in
// service, so initializing it only notes the context.
package com.facebook.accountkit;

import android.content.Context;

public final class AccountKit {
    private static Context applicationContext;

    private AccountKit() {
    }

    public static void initialize(Context context) {
        applicationContext = context.getApplicationContext();
    }
}

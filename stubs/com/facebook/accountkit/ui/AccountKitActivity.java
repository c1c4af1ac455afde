// Stand-in for com.facebook.accountkit.ui.AccountKitActivity, whose library the registry doesn't serve: a sign-in service is not
// rebuilt, so the screen closes at once with a cancelled login.
package com.facebook.accountkit.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import com.facebook.accountkit.AccountKitLoginResult;

public class AccountKitActivity extends Activity {
    public static final String ACCOUNT_KIT_ACTIVITY_CONFIGURATION = "AccountKitActivity.AccountKitConfiguration";

    public enum ResponseType {
        CODE, TOKEN
    }

    public enum TitleType {
        APP_NAME, LOGIN
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED, new Intent().putExtra("account_kit_log_in_result", AccountKitLoginResult.cancelled()));
        finish();
    }
}

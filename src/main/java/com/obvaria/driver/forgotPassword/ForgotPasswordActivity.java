/*
 * Password recovery screen. The presenter built in onCreate gets this activity as its
 * ForgotPasswordView and the injected event bus, and is bound to the layout. Verification launches
 * the AccountKit phone login with request code 402; onActivityResult then shows the error and
 * closes, reports a cancel, or posts a tracking event and opens ResetPasswordActivity with the
 * login id and code. loginId carries state from starting verification to handling its result.
 */
package com.obvaria.driver.forgotPassword;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;


import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.resetpassword.ResetPasswordActivity;

import dark.BaseDriverActivity;
import dark.DriverIdViewModel;
import dark.ForgotPasswordAccountKitEvent;
import dark.ForgotPasswordBinding;
import dark.ForgotPasswordPresenter;
import dark.ForgotPasswordView;
import dark.LocaleHelper;
import dark.TrackingEvent;
import androidx.databinding.DataBindingUtil;
import com.facebook.accountkit.AccountKit;
import com.facebook.accountkit.AccountKitLoginResult;
import com.facebook.accountkit.ui.AccountKitActivity;
import com.facebook.accountkit.ui.AccountKitConfiguration;
import com.facebook.accountkit.ui.LoginType;
import javax.inject.Inject;
import org.greenrobot.eventbus.EventBus;
import butterknife.ButterKnife;

public class ForgotPasswordActivity extends BaseDriverActivity implements ForgotPasswordView {

  ForgotPasswordBinding binding;
  /**
   * Set by startPhoneVerification and read again in onActivityResult.
   */
  String loginId;
  @Inject
  public EventBus eventBus;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((GoDriverApp) getApplication()).getAppComponent().inject(this);
    binding = DataBindingUtil.setContentView(this, 2131558441);
    DriverIdViewModel driverIdViewModel = new DriverIdViewModel(getString(2131886860));
    ForgotPasswordPresenter forgotPasswordPresenter = new ForgotPasswordPresenter(this, driverIdViewModel, eventBus);
    binding.setViewModel(driverIdViewModel);
    binding.setPresenter(forgotPasswordPresenter);
    // The unbinder is handed to the base class.
    setUnbinder(ButterKnife.bind(this));
    setUpToolbar();
  }

  private void setUpToolbar() {
    // AccountKit is initialized during onCreate, so it is ready before startAccountKitLogin can
    // run.
    AccountKit.initialize(getApplicationContext());
    setSupportActionBar(binding.toolbarLayout.toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    // The locale is set to the "in" language code each time the screen is created.
    LocaleHelper.setLocale(this, "in");
  }

  @Override
  public void startPhoneVerification(String loginId) {
    // The id is kept because the result handler needs it for both the tracking event and the reset
    // screen.
    this.loginId = loginId;
    startAccountKitLogin();
  }

  @Override
  public void showErrorDialog() {
    // The dialog's only action is "OK", and its listener just dismisses the dialog.
    DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
      }
    };
    showAlertDialog(null, getString(2131886810), "OK", null, onClickListener, null,
        2131951645);
  }

  public void startAccountKitLogin() {
    final Intent intent = new Intent(this, AccountKitActivity.class);
    // Phone login with ResponseType.CODE returns an authorization code rather than an access
    // token; that code is what is later sent as ACCESS_TOKEN.
    AccountKitConfiguration.AccountKitConfigurationBuilder configurationBuilder =
        new AccountKitConfiguration.AccountKitConfigurationBuilder(
            LoginType.PHONE,
            AccountKitActivity.ResponseType.CODE);
    configurationBuilder.setTitleType(AccountKitActivity.TitleType.APP_NAME)
        .setReceiveSMS(true)
        .setReadPhoneStateEnabled(true);
    intent.putExtra(
        AccountKitActivity.ACCOUNT_KIT_ACTIVITY_CONFIGURATION,
        configurationBuilder.build());
    // Request code 402 links this launch to the matching branch in onActivityResult.
    startActivityForResult(intent, 402);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results for other request codes only reach the superclass.
    if (requestCode == 402) {
      final AccountKitLoginResult loginResult = data.getParcelableExtra("account_kit_log_in_result");

      // An error closes this screen, but a cancel keeps it open so the user can try again.
      if (loginResult.getError() != null) {
        showError2(loginResult.getError().getMessage());
        finish();
      } else if (loginResult.wasCancelled()) {
        showToast("Login Cancelled");
      } else {
        ForgotPasswordAccountKitEvent forgotPasswordAccountKitEvent = new ForgotPasswordAccountKitEvent(loginId);
        eventBus.post(new TrackingEvent(forgotPasswordAccountKitEvent));
        Intent intent = new Intent(getApplicationContext(), ResetPasswordActivity.class);
        intent.putExtra("LOGIN_ID", loginId);
        intent.putExtra("ACCESS_TOKEN",
            loginResult.getAuthorizationCode() != null ? loginResult.getAuthorizationCode() : "INVALID_TOKEN");
        startActivity(intent);
        // Finishing here means back navigation from the reset screen does not return to this one.
        finish();
      }
    }
  }
}

package com.obvaria.driver.deps;

import android.app.Activity;

import com.obvaria.driver.signin.SignInActivity;

import dark.aUD;

/**
 * Binds SignInActivity to its own subcomponent, which builds and injects that activity.
 */
public abstract class AndroidComponentDepsModule_BindsSignInActivity {

  abstract aUD.if_<? extends Activity> bindSignInActivity(
      SignInActivitySubcomponent.SignInActivitySubcomponentBuilder builder);

  public interface SignInActivitySubcomponent extends
      aUD<SignInActivity> {

    abstract class SignInActivitySubcomponentBuilder extends
        aUD.iF<SignInActivity> {
    }
  }
}

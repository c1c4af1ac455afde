/*
 * Binds the sign-in screen's subcomponent builder as its AndroidInjector factory, so Dagger
 * Android can inject SignInActivity through its own subcomponent.
 */
package com.obvaria.driver.deps;

import android.app.Activity;

import com.obvaria.driver.signin.SignInActivity;
import dagger.android.AndroidInjector;


public abstract class AndroidComponentDepsModule_BindsSignInActivity {

  abstract AndroidInjector.Factory<? extends Activity> bindSignInActivity(
      SignInActivitySubcomponent.SignInActivitySubcomponentBuilder builder);

  public interface SignInActivitySubcomponent extends
      AndroidInjector<SignInActivity> {

    /**
     * This builder is the factory returned by bindSignInActivity.
     */
    abstract class SignInActivitySubcomponentBuilder extends
        AndroidInjector.Builder<SignInActivity> {
    }
  }
}

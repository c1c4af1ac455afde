/*
 * Binds the toggles screen's subcomponent builder as its AndroidInjector factory, so Dagger
 * Android can inject TogglesActivity through its own subcomponent.
 */
package com.obvaria.driver.deps;

import android.app.Activity;

import com.obvaria.driver.ulysses.toggle.TogglesActivity;
import dagger.android.AndroidInjector;


public abstract class AndroidComponentDepsModule_BindsTogglesActivity {

  abstract AndroidInjector.Factory<? extends Activity> bindTogglesActivity(
      TogglesActivitySubcomponent.TogglesActivitySubcomponentBuilder builder);

  public interface TogglesActivitySubcomponent extends
      AndroidInjector<TogglesActivity> {

    /**
     * This builder is the factory returned by bindTogglesActivity.
     */
    abstract class TogglesActivitySubcomponentBuilder extends
        AndroidInjector.Builder<TogglesActivity> {
    }
  }
}

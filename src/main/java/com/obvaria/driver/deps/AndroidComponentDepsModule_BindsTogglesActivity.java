package com.obvaria.driver.deps;

import android.app.Activity;

import com.obvaria.driver.ulysses.toggle.TogglesActivity;

import dark.aUD;

/**
 * Binds TogglesActivity to its own subcomponent, which builds and injects that activity.
 */
public abstract class AndroidComponentDepsModule_BindsTogglesActivity {

  abstract aUD.if_<? extends Activity> bindTogglesActivity(
      TogglesActivitySubcomponent.TogglesActivitySubcomponentBuilder builder);

  public interface TogglesActivitySubcomponent extends
      aUD<TogglesActivity> {

    abstract class TogglesActivitySubcomponentBuilder extends
        aUD.iF<TogglesActivity> {
    }
  }
}

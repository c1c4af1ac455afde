/*
 * Declares the Dagger Android binding for PushMessageActivity: the abstract method exposes the
 * nested subcomponent's builder as the AndroidInjector.Factory used to inject that activity.
 */
package com.obvaria.driver.deps;

import com.obvaria.driver.message.PushMessageActivity;
import dagger.android.AndroidInjector;


public abstract class AndroidComponentDepsModule_BindsPushMessageActivity {

    abstract AndroidInjector.Factory<?> bindPushMessageActivityFactory(
            PushMessageActivitySubcomponent.PushMessageActivitySubcomponentBuilder builder);

    public interface PushMessageActivitySubcomponent extends AndroidInjector<PushMessageActivity> {
        interface PushMessageActivitySubcomponentBuilder
                extends AndroidInjector.Factory<PushMessageActivity> {
        }
    }

}

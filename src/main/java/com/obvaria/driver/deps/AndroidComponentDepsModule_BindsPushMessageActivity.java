package com.obvaria.driver.deps;

import com.obvaria.driver.message.PushMessageActivity;
import dagger.MembersInjector;


/**
 * Binds the builder below as the injector factory for PushMessageActivity. The builder declares no
 * members of its own.
 */
public abstract class AndroidComponentDepsModule_BindsPushMessageActivity {

    abstract MembersInjector.Factory<?> bindPushMessageActivityFactory(
            PushMessageActivitySubcomponent.PushMessageActivitySubcomponentBuilder builder);

    public interface PushMessageActivitySubcomponent extends MembersInjector<PushMessageActivity> {
        interface PushMessageActivitySubcomponentBuilder
                extends MembersInjector.Factory<PushMessageActivity> {
        }
    }

}

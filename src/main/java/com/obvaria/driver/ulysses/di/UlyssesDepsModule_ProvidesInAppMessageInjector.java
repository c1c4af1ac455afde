/*
 * Declares injector and factory interfaces typed on InAppMessageActivity; the abstract bind method
 * receives the typed factory and returns it under AndroidInjector.Factory<?>, so callers see only
 * the generic factory.
 */
package com.obvaria.driver.ulysses.di;

import com.obvaria.driver.ulysses.comms.inbox.InAppMessageActivity;
import dagger.android.AndroidInjector;


public abstract class UlyssesDepsModule_ProvidesInAppMessageInjector {

    public interface InAppMessageInjector extends AndroidInjector<InAppMessageActivity> {

        interface InAppMessageInjectorBuilder extends AndroidInjector.Factory<InAppMessageActivity> {}
    }

    abstract AndroidInjector.Factory<?> bindInAppMessageInjector(InAppMessageInjector.InAppMessageInjectorBuilder builder);
}

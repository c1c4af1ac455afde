/*
 * Defines injector and factory interfaces typed on FcmService, and an abstract binding that
 * returns the factory under the wildcard AndroidInjector.Factory<?> type.
 */
package com.obvaria.driver.ulysses.di;

import com.obvaria.driver.ulysses.pushNotification.service.FcmService;
import dagger.android.AndroidInjector;


public abstract class UlyssesDepsModule_ProvidesFcmServiceInjector {

    public interface FcmServiceInjector extends AndroidInjector<FcmService> {

        interface FcmServiceInjectorBuilder extends AndroidInjector.Factory<FcmService> {}
    }

    abstract AndroidInjector.Factory<?> bindFcmServiceInjector(FcmServiceInjector.FcmServiceInjectorBuilder builder);
}

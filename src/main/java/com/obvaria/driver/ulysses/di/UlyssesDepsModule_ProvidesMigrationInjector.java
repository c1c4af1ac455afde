/*
 * Declares injector and factory interfaces typed on MigrationActivity, plus an abstract bind
 * method that returns the typed factory under the generic AndroidInjector.Factory<?> type.
 */
package com.obvaria.driver.ulysses.di;

import com.obvaria.driver.ulysses.migration.android.MigrationActivity;
import dagger.android.AndroidInjector;


public abstract class UlyssesDepsModule_ProvidesMigrationInjector {

    public interface MigrationInjector extends AndroidInjector<MigrationActivity> {

        interface MigrationInjectorBuilder extends AndroidInjector.Factory<MigrationActivity> {}
    }

    abstract AndroidInjector.Factory<?> bindMigrationInjector(MigrationInjector.MigrationInjectorBuilder builder);
}

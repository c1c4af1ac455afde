/*
 * Supplies the migration screen's MigrationViewBinder, built over the activity cast to
 * MigrationView, which throws ClassCastException if the activity does not implement it.
 */
package com.obvaria.driver.ulysses.loginscreen.di;

import com.obvaria.driver.ulysses.migration.android.MigrationActivity;

import dark.MigrationView;
import dark.MigrationViewBinder;

public final class MigrationModule {

    public final MigrationViewBinder provideMigrationPresenter(MigrationActivity migrationActivity) {
        return new MigrationViewBinder((MigrationView) migrationActivity);
    }
}

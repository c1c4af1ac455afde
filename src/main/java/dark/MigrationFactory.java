/*
 * Factory that builds a MigrationViewBinder from the migration activity through
 * MigrationModule.provideMigrationPresenter; get() delegates to createMigration, which reads the
 * activity provider and calls the static provideMigration.
 */
package dark;

import com.obvaria.driver.ulysses.loginscreen.di.MigrationModule;
import com.obvaria.driver.ulysses.migration.android.MigrationActivity;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MigrationFactory implements Factory {
    private MigrationModule module;

    private Provider<MigrationActivity> activityProvider;

    @Override
    public Object get() {
        return createMigration();
    }

    public MigrationViewBinder createMigration() {
        return provideMigration(module, activityProvider.get());
    }

    public static MigrationViewBinder provideMigration(MigrationModule migrationModule, MigrationActivity activity) {
        // A null presenter from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(migrationModule.provideMigrationPresenter(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}

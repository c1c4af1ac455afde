/*
 * Dagger factory that builds an AnnouncementStateMapper through MigrationScreenModule from the
 * current AnnouncementRepository.
 */
package dark;

import dagger.internal.Preconditions;

import com.obvaria.driver.ulysses.migration.di.MigrationScreenModule;
import javax.inject.Provider;

public final class MigrationScreenProvider implements Factory {
    private Provider<AnnouncementRepository> repositoryProvider;
    private MigrationScreenModule module;

    @Override
    public Object get() {
        return provideScreen();
    }

    public AnnouncementStateMapper provideScreen() {
        // Each call reads the repository provider and asks the module for a mapper again, so reuse
        // depends on scoping.
        return provideScreenFromModule(this.module, this.repositoryProvider.get());
    }

    public static AnnouncementStateMapper provideScreenFromModule(MigrationScreenModule migrationScreenModule, AnnouncementRepository announcementRepository) {
        // A null from the module fails here with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(migrationScreenModule.createMigrationState(announcementRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}

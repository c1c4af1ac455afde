/*
 * Dagger members injector that fills a MigrationActivity's base presenter, screen injector
 * dispatcher and analytics fields from providers.
 */
package dark;

import com.obvaria.driver.ulysses.migration.android.MigrationActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MigrationActivityMembersInjector implements MembersInjector {
    private Provider<MigrationViewBinder> baseInjector;
    private Provider<AnnouncementUseCaseFactory> analyticsProvider;
    private Provider<DispatchingScreenInjector> screenInjectorsProvider;

    @Override
    public void injectMembers(Object obj) {
        // The cast throws ClassCastException for anything other than a MigrationActivity.
        injectFields((MigrationActivity) obj);
    }

    public void injectFields(MigrationActivity migrationActivity) {
        // Base injection runs before the activity's own fields, and each provider is read once per
        // call.
        ActivityInjectionHelper.injectBase(migrationActivity, this.baseInjector.get());
        injectScreenInjectors(migrationActivity, this.screenInjectorsProvider.get());
        injectAnalytics(migrationActivity, this.analyticsProvider.get());
    }

    public static void injectScreenInjectors(MigrationActivity migrationActivity, DispatchingScreenInjector dispatchingScreenInjector) {
        migrationActivity.screenInjectors = dispatchingScreenInjector;
    }

    public static void injectAnalytics(MigrationActivity migrationActivity, AnnouncementUseCaseFactory analyticsUseCase) {
        migrationActivity.analytics = analyticsUseCase;
    }
}

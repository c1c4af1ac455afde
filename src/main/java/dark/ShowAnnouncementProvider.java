/*
 * Dagger provider for ShowAnnouncementUseCase. get delegates to provide, which takes one value
 * from each provider and passes them, together with the module, to provideAnnouncementUseCase. If
 * the module returns null, the call fails with the given message instead of returning it.
 */
package dark;

import com.obvaria.driver.ShowAnnouncementUseCaseModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShowAnnouncementProvider implements Factory {
    private Provider<Timestamped> announcementProvider;
    private Provider<AnnouncementRepository> gojekConfigProvider;
    private ShowAnnouncementUseCaseModule module;

    @Override
    public Object get() {
        return provide();
    }

    public ShowAnnouncementUseCase provide() {
        return provideAnnouncementUseCase(this.module, this.gojekConfigProvider.get(), this.announcementProvider.get());
    }

    public static ShowAnnouncementUseCase provideAnnouncementUseCase(ShowAnnouncementUseCaseModule module, AnnouncementRepository gojekConfig, Timestamped announcement) {
        return Preconditions.checkNotNull(module.provideShowAnnouncementUseCase(gojekConfig, announcement), "Cannot return null from a non-@Nullable @Provides method");
    }
}

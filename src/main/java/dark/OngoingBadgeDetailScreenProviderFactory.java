/*
 * Supplies an OngoingBadgePresenter built by the ongoing-badge screen module from a fragment and a
 * DriverApi, both resolved from providers on each get(). OngoingBadgeDetailComponent calls the
 * static providePresenter directly with its own fragment and repository, without going through the
 * providers. A null from the module throws either way.
 */
package dark;

import com.obvaria.driver.ulysses.recognition.badgeLibrary.ongoingDetail.di.OngoingBadgeDetailScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OngoingBadgeDetailScreenProviderFactory implements Factory<OngoingBadgePresenter> {

    private OngoingBadgeDetailScreenInjector.OngoingBadgeDetailScreenModule module;
    private Provider<OngoingBadgeDetailFragment> fragmentProvider;
    private Provider<DriverApi> apiProvider;

    public OngoingBadgePresenter createPresenter() {
        return OngoingBadgeDetailScreenProviderFactory.providePresenter(module, fragmentProvider.get(), apiProvider.get());
    }

    public static OngoingBadgePresenter providePresenter(OngoingBadgeDetailScreenInjector.OngoingBadgeDetailScreenModule module, OngoingBadgeDetailFragment fragment, DriverApi api) {
        return Preconditions.checkNotNull(module.providePresenter(fragment, api), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OngoingBadgePresenter get() {
        return this.createPresenter();
    }
}

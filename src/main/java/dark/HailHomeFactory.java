/*
 * Builds the home screen's hail view from the screen module, taking a fresh fragment and hail
 * presenter from the providers on each get(). A null result from provideHailView is rejected with
 * NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.hail.di.HailScreenModule;
import com.obvaria.driver.ulysses.home.HomeFragment;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HailHomeFactory implements Factory {

    private Provider<HomeFragment> fragmentProvider;
    private Provider<HailPresenter> hailPresenterProvider;
    private HailScreenModule module;

    @Override
    public Object get() {
        return provideHailHome();
    }

    public HailViewImpl provideHailHome() {
        return provideHailHome(module, fragmentProvider.get(), hailPresenterProvider.get());
    }

    public static HailViewImpl provideHailHome(HailScreenModule hailScreenModule, HomeFragment fragment, HailPresenter hailPresenter) {
        return Preconditions.checkNotNull(hailScreenModule.provideHailView(fragment, hailPresenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}

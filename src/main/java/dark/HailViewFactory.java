package dark;

import com.obvaria.driver.ulysses.hail.di.HailScreenModule;
import com.obvaria.driver.ulysses.home.HomeFragment;
import dagger.internal.Preconditions;

/**
 * Provides the home screen's hail view, bound to the fragment.
 */
public final class HailViewFactory {
    public static HailViewImpl provideHailHome(HailScreenModule module, HomeFragment fragment, HailPresenter presenter) {
        return Preconditions.checkNotNull(module.provideHailView(fragment, presenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}

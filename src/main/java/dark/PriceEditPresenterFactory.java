/*
 * Dagger factory that builds a PriceEditPresenter by passing the PriceEditReasonFragment from
 * viewProvider and the reason source from sourceProvider to
 * PriceEditReasonModule.provideReasonPresenter. Both providers are resolved on every get(), the
 * view first, and a null result from the module raises NullPointerException with the fixed
 * message.
 */
package dark;

import com.obvaria.driver.ulysses.price.priceedit.FoodPriceEditScreenInjector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PriceEditPresenterFactory implements Factory<PriceEditPresenter<PriceEditView>> {
    private Provider<PriceEditReasonFragment<PriceEditPresenter<PriceEditView>>> viewProvider;

    private FoodPriceEditScreenInjector.PriceEditReasonModule module;

    private Provider<PriceEditReasonSource> sourceProvider;

    @Override
    public PriceEditPresenter<PriceEditView> get() {
        return provide();
    }

    public PriceEditPresenter<PriceEditView> provide() {
        return provideChecked(module, viewProvider.get(), sourceProvider.get());
    }

    public static PriceEditPresenter<PriceEditView> provideChecked(
            FoodPriceEditScreenInjector.PriceEditReasonModule module,
            PriceEditReasonFragment<PriceEditPresenter<PriceEditView>> view,
            PriceEditReasonSource source) {
        return Preconditions.checkNotNull(module.provideReasonPresenter(view, source), "Cannot return null from a non-@Nullable @Provides method");
    }
}

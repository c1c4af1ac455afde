/*
 * Factory for the GoShop SummaryAssembler, which the module makes from a PaymentDetailsFactory and
 * a DisclaimerSource. get goes through providePresenter, and the static createPresenter does the
 * building.
 */
package dark;

import com.obvaria.driver.ulysses.summary.shopping.goshop.GoShopBookingSummaryInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class GoShopPresenterFactory implements Factory {

    private GoShopBookingSummaryInjector.GoShopBookingSummaryModule module;
    private Provider<PaymentDetailsFactory> repositoryProvider;
    private Provider<DisclaimerSource> viewModelProvider;

    @Override
    public Object get() {
        return providePresenter();
    }

    public SummaryAssembler providePresenter() {
        // repositoryProvider supplies the PaymentDetailsFactory and viewModelProvider the
        // DisclaimerSource.
        return createPresenter(module, repositoryProvider.get(), viewModelProvider.get());
    }

    public static SummaryAssembler createPresenter(GoShopBookingSummaryInjector.GoShopBookingSummaryModule module, PaymentDetailsFactory paymentDetailsFactory, DisclaimerSource disclaimerSource) {
        // A null from the module throws NullPointerException.
        return Preconditions.checkNotNull(module.provideSummaryAssembler(paymentDetailsFactory, disclaimerSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Provides the GoMart DisclaimersView by combining the fragment, a DisclaimerSource and the
 * booking repository through the module's provideDisclaimersView. provide() pulls the three values
 * from providers. The static method does the module call and the null check, so the component can
 * call it with a source it assembled itself.
 */
package dark;

import com.obvaria.driver.ulysses.summary.shopping.gomart.GoMartBookingSummaryInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoMartBookingRouterFactory implements Factory {
    private Provider<GoMartBookingSummaryFragment> fragmentProvider;
    private GoMartBookingSummaryInjector.GoMartBookingSummaryModule module;
    private Provider<DisclaimerSource> disclaimerSourceProvider;
    private Provider<LocalBookingRepository> bookingRepositoryProvider;

    @Override
    public Object get() {
        return provide();
    }

    public DisclaimersView provide() {
        return proxyProvideDisclaimersView(module, fragmentProvider.get(), disclaimerSourceProvider.get(), bookingRepositoryProvider.get());
    }

    /**
     * Rejects a null view from the module with NullPointerException.
     */
    public static DisclaimersView proxyProvideDisclaimersView(GoMartBookingSummaryInjector.GoMartBookingSummaryModule goMartBookingSummaryModule, GoMartBookingSummaryFragment goMartBookingSummaryFragment, DisclaimerSource disclaimerSource, LocalBookingRepository bookingRepository2) {
        return Preconditions.checkNotNull(goMartBookingSummaryModule.provideDisclaimersView(goMartBookingSummaryFragment, disclaimerSource, bookingRepository2), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Creates completion-screen presenters. get() and createPresenter() take each argument from its
 * provider and pass them to the static providePresenter. That method asks the module to construct
 * the presenter and throws NullPointerException, with the given message, if the module returns
 * null. The component calls providePresenter directly with values from its parent.
 */
package dark;

import dagger.internal.Preconditions;

import com.obvaria.driver.ulysses.phoneUpdate.completion.di.PhoneUpdateCompletionScreenInjector;
import javax.inject.Provider;

public final class PhoneUpdateCompletionPresenterFactory implements Factory {
    private Provider<DriverAnalyticsTracker> analyticsProvider;
    private Provider<PhoneUpdateUsecase> usecaseProvider;
    private PhoneUpdateCompletionScreenInjector.PhoneUpdateCompletionModule module;
    private Provider<PhoneUpdateCompletionFragment> viewProvider;
    private Provider<AppResourceProvider> resourceManagerProvider;

    @Override
    public Object get() {
        // The untyped Provider entry point; it returns the same result as createPresenter.
        return this.createPresenter();
    }

    public PhoneUpdateCompletionPresenter createPresenter() {
        // Every call asks each provider again and builds a new presenter from those values.
        return providePresenter(module, this.viewProvider.get(), this.usecaseProvider.get(), this.analyticsProvider.get(), this.resourceManagerProvider.get());
    }

    public static PhoneUpdateCompletionPresenter providePresenter(final PhoneUpdateCompletionScreenInjector.PhoneUpdateCompletionModule phoneUpdateCompletionModule, final PhoneUpdateCompletionFragment phoneUpdateCompletionFragment, final PhoneUpdateUsecase phoneUpdateUsecase, final DriverAnalyticsTracker driverAnalyticsTracker, final AppResourceProvider resourceProvider2) {
        return Preconditions.checkNotNull(phoneUpdateCompletionModule.providePresenter(phoneUpdateCompletionFragment, phoneUpdateUsecase, driverAnalyticsTracker, resourceProvider2), "Cannot return null from a non-@Nullable @Provides method");
    }
}

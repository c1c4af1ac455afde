/*
 * Dagger factory for MerchantJobCard. Each get fetches a DataCollectorActivity, a
 * CurrencyFormatter3 and an OpeningHoursCard from their providers and passes all three to
 * OngoingJobComponentModule.provideComponent. The static create and provideComponent let generated
 * code build the factory, or the card, without an instance call to get. Nothing is cached, so
 * repeated get calls ask the module again.
 */
package dark;

import com.obvaria.driver.datacollector.jobs.ongoingJob.di.OngoingJobComponentModule;
import com.obvaria.driver.datacollector.view.DataCollectorActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OngoingJobComponentFactory implements Factory<MerchantJobCard> {
    /**
     * This module's provideComponent is the method that actually builds the card.
     */
    private final OngoingJobComponentModule ongoingJobModule;
    private final Provider<DataCollectorActivity> activityProvider;
    private final Provider<CurrencyFormatter3> currencyFormatterProvider;
    private final Provider<OpeningHoursCard> openingHoursCardProvider;

    @Override
    public MerchantJobCard get() {
        // Delegates to provideOngoingJobComponent, so get and that method always return cards
        // built the same way.
        return this.provideOngoingJobComponent();
    }

    public OngoingJobComponentFactory(OngoingJobComponentModule ongoingJobModule, Provider<DataCollectorActivity> activityProvider, Provider<CurrencyFormatter3> currencyFormatterProvider, Provider<OpeningHoursCard> openingHoursCardProvider) {
        this.ongoingJobModule = ongoingJobModule;
        this.activityProvider = activityProvider;
        this.currencyFormatterProvider = currencyFormatterProvider;
        this.openingHoursCardProvider = openingHoursCardProvider;

    }

    public MerchantJobCard provideOngoingJobComponent() {
        // Reads the three providers in constructor order on each call; their own bindings decide
        // whether those instances are shared between cards.
        return provideComponent(ongoingJobModule, activityProvider.get(), currencyFormatterProvider.get(), openingHoursCardProvider.get());
    }

    public static OngoingJobComponentFactory create(OngoingJobComponentModule ongoingJobModule, Provider<DataCollectorActivity> activityProvider, Provider<CurrencyFormatter3> currencyFormatterProvider, Provider<OpeningHoursCard> openingHoursCardProvider) {
        return new OngoingJobComponentFactory(ongoingJobModule, activityProvider, currencyFormatterProvider, openingHoursCardProvider);
    }

    public static MerchantJobCard provideComponent(OngoingJobComponentModule ongoingJobModule, DataCollectorActivity activity, CurrencyFormatter3 currencyFormatter, OpeningHoursCard openingHoursCard) {
        // A null card from the module fails here with a NullPointerException carrying this
        // message, instead of reaching the injection site.
        return Preconditions.checkNotNull(ongoingJobModule.provideComponent(activity, currencyFormatter, openingHoursCard), "Cannot return null from a non-@Nullable @Provides method");
    }
}

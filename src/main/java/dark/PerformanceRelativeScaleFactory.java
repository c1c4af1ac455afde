package dark;

import com.obvaria.driver.ulysses.performanceSummary.ui.performanceComponent.di.PerformanceProfileComponentModule;

public final class PerformanceRelativeScaleFactory implements Factory {

    private PerformanceProfileComponentModule module;
    private Provider<ResourceProvider2> valueProvider;

    public BookingSummaryMap<Score, CharSequence> getRelativeScaleText() {
        return provideRelativeScaleText(module, valueProvider.get());
    }

    public PerformanceRelativeScaleFactory() {
    }

    public static BookingSummaryMap<Score, CharSequence> provideRelativeScaleText(PerformanceProfileComponentModule performanceProfileComponentModule, ResourceProvider2 resourceProvider) {
        return Preconditions3.checkNotNull(performanceProfileComponentModule.provideTextMapper(resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return getRelativeScaleText();
    }
}

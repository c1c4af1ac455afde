package dark;

import com.obvaria.driver.ulysses.location.di.LocationModule;

public final class LocationConverter_Factory implements cpA {
    private final LocationModule module;
    private final cwK<Clock> clockProvider;
    private final cwK<Object> delegateProvider;

    public LocationConverter_Factory(LocationModule module, cwK<Clock> clockProvider,
                                     cwK<Object> delegateProvider) {
        this.module = module;
        this.clockProvider = clockProvider;
        this.delegateProvider = delegateProvider;
    }

    @Override public LocationMapper get() {
        return provideLocationConverter(module, clockProvider.get(), delegateProvider.get());
    }

    public static LocationConverter_Factory create(LocationModule module,
                                                   cwK<Clock> clockProvider, cwK<Object> delegateProvider) {
        return new LocationConverter_Factory(module, clockProvider, delegateProvider);
    }

    public static LocationMapper provideLocationConverter(LocationModule module, Clock clock,
                                                          Object delegate) {
        return cpF.Ι(module.provideLocationConverter(clock, delegate), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies the value store for the parsed master list, created by the module from a
 * ValueStoreFactory taken from the provider on each get(). The static provideStream holds the
 * logic so it can run without a factory instance, and it rejects a null store.
 */
package dark;

import com.obvaria.driver.ulysses.vehiclesubmission.v2.di.VehicleSubmissionModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ReactiveStreamFactory implements Factory {
    private Provider<ValueStoreFactory> valueStoreFactoryProvider;
    private VehicleSubmissionModule module;

    @Override
    public Object get() {
        return createStream();
    }

    public ValueStore<ParsedMasterList> createStream() {
        return provideStream(module, valueStoreFactoryProvider.get());
    }

    public static ValueStore<ParsedMasterList> provideStream(final VehicleSubmissionModule vehicleSubmissionModule, final ValueStoreFactory valueStoreFactory) {
        return Preconditions.checkNotNull(vehicleSubmissionModule.provideParsedMasterListStore(valueStoreFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies the value store for the submission config response, created by the module from a
 * ValueStoreFactory. get() runs createStream, which fetches the factory from its provider and
 * calls the static provideStream; a null store throws NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.vehiclesubmission.v2.di.VehicleSubmissionModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SubmissionStreamFactory implements Factory {
    private VehicleSubmissionModule module;
    private Provider<ValueStoreFactory> valueStoreFactoryProvider;

    @Override
    public Object get() {
        return createStream();
    }

    public ValueStore<SubmissionConfigResponse> createStream() {
        return provideStream(module, valueStoreFactoryProvider.get());
    }

    public static ValueStore<SubmissionConfigResponse> provideStream(final VehicleSubmissionModule vehicleSubmissionModule, final ValueStoreFactory valueStoreFactory) {
        return Preconditions.checkNotNull(vehicleSubmissionModule.provideSubmissionConfigStore(valueStoreFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}

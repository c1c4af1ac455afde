/*
 * Supplies the value store for associated vehicle data, built by the module's
 * provideAssociatedVehicleStore from a conversation view model and a ValueStoreFactory. The
 * providers come in through the constructor or the static create and are held in final fields;
 * each get() fetches both values and passes them to provideStream.
 */
package dark;

import com.obvaria.driver.ulysses.vehiclesubmission.v2.di.VehicleSubmissionModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class VehicleDataStreamFactory implements Factory {
    private final VehicleSubmissionModule module;
    private final Provider<ConversationViewModel> conversationViewModelProvider;
    private final Provider<ValueStoreFactory> valueStoreFactoryProvider;

    @Override
    public Object get() {
        return createStream();
    }

    /**
     * Only stores the providers; neither is called until createStream runs.
     */
    public VehicleDataStreamFactory(VehicleSubmissionModule module, Provider<ConversationViewModel> conversationViewModelProvider, Provider<ValueStoreFactory> valueStoreFactoryProvider) {
        this.module = module;
        this.conversationViewModelProvider = conversationViewModelProvider;
        this.valueStoreFactoryProvider = valueStoreFactoryProvider;
    }

    public ValueStore<AssociatedVehicleData2> createStream() {
        return provideStream(module,
                conversationViewModelProvider.get(),
                valueStoreFactoryProvider.get());
    }

    public static VehicleDataStreamFactory create(VehicleSubmissionModule vehicleSubmissionModule, Provider<ConversationViewModel> provider, Provider<ValueStoreFactory> provider2) {
        // Same as the constructor; nothing is resolved here.
        return new VehicleDataStreamFactory(vehicleSubmissionModule, provider, provider2);
    }

    public static ValueStore<AssociatedVehicleData2> provideStream(final VehicleSubmissionModule vehicleSubmissionModule, final ConversationViewModel viewModel, final ValueStoreFactory valueStoreFactory) {
        // A null store from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(vehicleSubmissionModule.provideAssociatedVehicleStore(viewModel, valueStoreFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}

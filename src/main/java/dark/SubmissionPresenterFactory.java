/*
 * Supplies the VehicleSubmissionService for dependency injection. get() reads nine providers and
 * passes their values, with the module, to provideVehicleSubmissionService. Among them are the
 * network factory, two value stores, the master list parser, a Context, an error handler and a
 * view model. A null result becomes a NullPointerException with the given message.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.vehiclesubmission.v2.di.VehicleSubmissionModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SubmissionPresenterFactory implements Factory {
    private Provider<MasterListParser> masterListParserProvider;
    private Provider<Context> contextProvider;
    private Provider<NetworkFactory> networkFactoryProvider;
    private VehicleSubmissionModule module;
    private Provider<AppResourceProvider> repositoryProvider;
    /**
     * Two separate stores, one for the parsed master list and one for the submission config
     * response, are passed to the service as distinct arguments.
     */
    private Provider<ValueStore<ParsedMasterList>> parsedMasterListStoreProvider;
    private Provider<ValueStore<SubmissionConfigResponse>> submissionConfigStoreProvider;
    private Provider<ErrorHandler4> errorHandlerProvider;
    private Provider<ConversationViewModel> conversationViewModelProvider;
    private Provider<VehicleTypeHelper> configProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    public VehicleSubmissionService createPresenter() {
        // Each call reads every provider again, in the module method's parameter order; swapping
        // the two ValueStore arguments would still compile if their generic types were erased, so
        // keep the order exact.
        return providePresenter(module, networkFactoryProvider.get(), submissionConfigStoreProvider.get(), parsedMasterListStoreProvider.get(), masterListParserProvider.get(), repositoryProvider.get(), contextProvider.get(), errorHandlerProvider.get(), conversationViewModelProvider.get(), configProvider.get());
    }

    /**
     * Static, so it can be called with values directly, without a factory instance.
     */
    public static VehicleSubmissionService providePresenter(final VehicleSubmissionModule vehicleSubmissionModule, final NetworkFactory networkFactory, final ValueStore<SubmissionConfigResponse> submissionConfigResponseValueStore, final ValueStore<ParsedMasterList> parsedMasterListValueStore, final MasterListParser masterListParser, final AppResourceProvider resourceProvider2, final Context context, final ErrorHandler4 errorHandler4, final ConversationViewModel viewModel, final VehicleTypeHelper vehicleTypeHelper) {
        return Preconditions.checkNotNull(vehicleSubmissionModule.provideVehicleSubmissionService(networkFactory, submissionConfigResponseValueStore, parsedMasterListValueStore, masterListParser, resourceProvider2, context, errorHandler4, viewModel, vehicleTypeHelper), "Cannot return null from a non-@Nullable @Provides method");
    }
}

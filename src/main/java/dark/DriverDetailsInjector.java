/*
 * Fills four fields of a DriverDetailsActivity with values taken from Dagger providers.
 * injectMembers casts its argument and passes it to injectDriverDetails, which asks each provider
 * for a value in a fixed order and hands it to a static setter that writes the matching field
 * directly. The static setters can also be called alone to set one field without building an
 * injector.
 */
package dark;

import com.obvaria.driverregistration.driverdetails.DriverDetailsActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DriverDetailsInjector implements MembersInjector {
    private Provider<DocumentUseCase> driverUseCaseProvider;
    private Provider<DocumentRepository> documentFormUseCaseProvider;
    private Provider<LibraryConfig> libraryResourcesProvider;
    private Provider<DriverRegistrationClient.FlowCallback> callbackProvider;

    public DriverDetailsInjector(Provider<DocumentUseCase> driverUseCaseProvider,
            Provider<DocumentRepository> documentFormUseCaseProvider,
            Provider<LibraryConfig> libraryResourcesProvider,
            Provider<DriverRegistrationClient.FlowCallback> callbackProvider) {
        this.driverUseCaseProvider = driverUseCaseProvider;
        this.documentFormUseCaseProvider = documentFormUseCaseProvider;
        this.libraryResourcesProvider = libraryResourcesProvider;
        this.callbackProvider = callbackProvider;
    }

    /**
     * Every call takes a fresh get() from each provider, so whether two activities share an
     * instance depends on how each provider is scoped.
     */
    public void injectDriverDetails(DriverDetailsActivity instance) {
        this.setDriverUseCase(instance, this.driverUseCaseProvider.get());
        this.setDocumentFormUseCase(instance, this.documentFormUseCaseProvider.get());
        this.setLibraryResources(instance, this.libraryResourcesProvider.get());
        this.setCallback(instance, this.callbackProvider.get());
    }

    public static void setDriverUseCase(DriverDetailsActivity instance, DocumentUseCase driverUseCase) {
        instance.driverUseCase = driverUseCase;
    }

    public static void setDocumentFormUseCase(DriverDetailsActivity instance, DocumentRepository documentFormUseCase) {
        instance.documentFormUseCase = documentFormUseCase;
    }

    public static void setLibraryResources(DriverDetailsActivity instance, LibraryConfig libraryResources) {
        instance.libraryResources = libraryResources;
    }

    public static void setCallback(DriverDetailsActivity instance, DriverRegistrationClient.FlowCallback callback) {
        instance.callback = callback;
    }

    @Override
    public void injectMembers(Object instance) {
        // An argument of another type fails this cast with ClassCastException; a null argument
        // passes the cast and then throws NullPointerException in the first setter.
        this.injectDriverDetails((DriverDetailsActivity)instance);
    }
}

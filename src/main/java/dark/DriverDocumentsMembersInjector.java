/*
 * Fills three fields of DriverDocumentsActivity for Dagger: a document use case, a registration
 * flow callback and an app type. injectMembers casts its argument and calls injectFields, which
 * takes one value from each provider and hands it to a static setter, in that fixed order.
 */
package dark;

import com.obvaria.driverregistration.driverdocuments.DriverDocumentsActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DriverDocumentsMembersInjector implements MembersInjector {
    private Provider<DocumentUseCase> driverUsecaseProvider;
    private Provider<DriverRegistrationClient.FlowCallback> callbackProvider;
    private Provider<AppType> userTypeProvider;

    @Override
    public void injectMembers(Object instance) {
        // Throws ClassCastException if the argument is not a DriverDocumentsActivity.
        injectFields((DriverDocumentsActivity) instance);
    }

    public void injectFields(DriverDocumentsActivity instance) {
        // Each get() call asks its provider for a value at injection time.
        injectDriverUsecase(instance, driverUsecaseProvider.get());
        injectCallback(instance, callbackProvider.get());
        injectUserType(instance, userTypeProvider.get());
    }

    public static void injectDriverUsecase(DriverDocumentsActivity instance, DocumentUseCase driverUsecase) {
        instance.driverUsecase = driverUsecase;
    }

    public static void injectCallback(DriverDocumentsActivity instance, DriverRegistrationClient.FlowCallback callback) {
        instance.callback = callback;
    }

    public static void injectUserType(DriverDocumentsActivity instance, AppType userType) {
        instance.userType = userType;
    }
}

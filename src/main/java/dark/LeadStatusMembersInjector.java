/*
 * Dagger members injector that fills four fields of LeadStatusActivity from providers.
 * injectMembers casts its argument and calls inject. inject takes one value from each provider in
 * a fixed order and writes it through the static setters, which can also be called on their own.
 */
package dark;

import com.obvaria.driverregistration.leadstatus.LeadStatusActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LeadStatusMembersInjector implements MembersInjector {
    private Provider<DriverRegistrationClient.FlowCallback> callback;
    private Provider<DocumentUseCase> driverUseCase;
    private Provider<LeadSession> leadAuthenticator;
    private Provider<LoginUseCase> leadLoginUseCase;

    @Override
    public void injectMembers(Object leadStatusActivity) {
        // Throws ClassCastException for anything other than a LeadStatusActivity.
        inject((LeadStatusActivity) leadStatusActivity);
    }

    public void inject(LeadStatusActivity leadStatusActivity) {
        // Each provider field must be set before inject runs, because get is called on every one
        // of them.
        injectDriverUseCase(leadStatusActivity, this.driverUseCase.get());
        injectLeadLoginUseCase(leadStatusActivity, this.leadLoginUseCase.get());
        injectLeadAuthenticator(leadStatusActivity, this.leadAuthenticator.get());
        injectCallback(leadStatusActivity, this.callback.get());
    }

    public static void injectDriverUseCase(LeadStatusActivity leadStatusActivity, DocumentUseCase documentUseCase) {
        leadStatusActivity.driverUseCase = documentUseCase;
    }

    public static void injectLeadLoginUseCase(LeadStatusActivity leadStatusActivity, LoginUseCase loginUseCase) {
        leadStatusActivity.leadLoginUseCase = loginUseCase;
    }

    public static void injectLeadAuthenticator(LeadStatusActivity leadStatusActivity, LeadSession leadSession) {
        leadStatusActivity.leadAuthenticator = leadSession;
    }

    public static void injectCallback(LeadStatusActivity leadStatusActivity, DriverRegistrationClient.FlowCallback flowCallback) {
        leadStatusActivity.callback = flowCallback;
    }
}

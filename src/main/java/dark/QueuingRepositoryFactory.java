/*
 * Returns the IssuesPresenter that the queuing module's provideQueuingUseCase builds from the
 * issue activity and repository providers.
 */
package dark;

import com.obvaria.driver.ulysses.appointment.di.DSUQueuingModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class QueuingRepositoryFactory implements Factory {
    private DSUQueuingModule module;
    private Provider<AppointmentIssueActivity> appointmentIssueActivityProvider;
    private Provider<ConversationRepository> conversationRepositoryProvider;

    @Override
    public Object get() {
        return createRepository();
    }

    public IssuesPresenter createRepository() {
        // Takes one activity and one repository per call; nothing is cached.
        return provideRepository(module, appointmentIssueActivityProvider.get(), conversationRepositoryProvider.get());
    }

    public static IssuesPresenter provideRepository(DSUQueuingModule instance, AppointmentIssueActivity activity, ConversationRepository repository) {
        // A null from the module becomes a NullPointerException with this text.
        return Preconditions.checkNotNull(instance.provideQueuingUseCase(activity, repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}

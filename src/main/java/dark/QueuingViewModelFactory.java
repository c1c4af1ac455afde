/*
 * Creates a QueuingViewModel for QueuingActivity on each get through
 * DSUQueuingModule.provideQueuePresenter, passing the activity, conversation repository and
 * analytics tracker taken from providers.
 */
package dark;

import com.obvaria.driver.ulysses.appointment.di.DSUQueuingModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class QueuingViewModelFactory implements Factory {
    private Provider<QueuingActivity> queuingActivityProvider;
    private DSUQueuingModule module;
    private Provider<ConversationRepository> conversationRepositoryProvider;
    private Provider<CompositeAnalyticsTracker> analyticsProvider;

    @Override
    public Object get() {
        return createViewModel();
    }

    public QueuingViewModel createViewModel() {
        return provideViewModel(module, queuingActivityProvider.get(), conversationRepositoryProvider.get(), analyticsProvider.get());
    }

    public static QueuingViewModel provideViewModel(DSUQueuingModule instance, QueuingActivity activity,
                                                    ConversationRepository repository, CompositeAnalyticsTracker analyticsTracker) {
        // A null from provideQueuePresenter becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideQueuePresenter(activity, repository, analyticsTracker),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Fills three fields of a ContactsVerifyingJob (the API service, the analytics tracker and the
 * local store) from Dagger providers. The constructor or create only stores the providers, and
 * injectMembers later pulls one value from each and passes it to the matching static setter. The
 * setters can also be called on their own to assign a single field without any provider.
 */
package dark;

import com.obvaria.conversations.contacts.ContactsVerifyingJob;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ContactsVerifyingJobInjector2
implements MembersInjector<ContactsVerifyingJob> {

    private final Provider<ConversationsApiService> conversationsApiServiceProvider;

    private final Provider<AnalyticsTracker4> analyticsTrackerProvider;

    private final Provider<ConversationsLocalStore> dbPersisterProvider;

    public ContactsVerifyingJobInjector2(
            Provider<ConversationsApiService> conversationsApiServiceProvider,
            Provider<AnalyticsTracker4> analyticsTrackerProvider,
            Provider<ConversationsLocalStore> dbPersisterProvider) {
        this.conversationsApiServiceProvider = conversationsApiServiceProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.dbPersisterProvider = dbPersisterProvider;
    }

    /**
     * Static factory with the same effect as the constructor, so callers can hold the result as a
     * plain MembersInjector.
     */
    public static MembersInjector<ContactsVerifyingJob>
    create(
            Provider<ConversationsApiService> conversationsApiServiceProvider,
            Provider<AnalyticsTracker4> analyticsTrackerProvider,
            Provider<ConversationsLocalStore> dbPersisterProvider) {
        return new ContactsVerifyingJobInjector2(
                conversationsApiServiceProvider, analyticsTrackerProvider, dbPersisterProvider);
    }

    @Override
    public void injectMembers(ContactsVerifyingJob instance) {
        // Each injectMembers call asks every provider for a value once, in the order API service,
        // tracker, local store.
        injectConversationsApiService(instance, conversationsApiServiceProvider.get());
        injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
        injectDbPersister(instance, dbPersisterProvider.get());
    }

    public static void injectConversationsApiService(
            ContactsVerifyingJob instance, ConversationsApiService conversationsApiService) {
        // The job sits in another package, so this direct write needs the field to be public.
        instance.conversationsApiService = conversationsApiService;
    }

    public static void injectAnalyticsTracker(
            ContactsVerifyingJob instance, AnalyticsTracker4 analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

    public static void injectDbPersister(
            ContactsVerifyingJob instance, ConversationsLocalStore dbPersister) {
        instance.dbPersister = dbPersister;
    }
}

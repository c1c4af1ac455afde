/*
 * Supplies InboxAnalytics to the dependency graph. It fetches a DriverSessionRepository, a
 * CompositeAnalyticsTracker, a CrashReporter and a ConversationViewModel from their providers and
 * hands them to the module's createInboxDataSource. get() and provide() take the instance path.
 * The static provideNonNull lets callers that already hold the four values skip the providers.
 * Nothing is cached, so each call builds a new result from whatever the providers return at that
 * moment.
 */
package dark;

import com.obvaria.driver.ulysses.comms.inbox.di.InboxModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InboxAnalyticsFactory implements Factory {
   private final InboxModule module;
   private final Provider<DriverSessionRepository> bookingRepositoryProvider;
   private final Provider<CompositeAnalyticsTracker> analyticsTrackerProvider;
   private final Provider<CrashReporter> crashReporterProvider;
   private final Provider<ConversationViewModel> conversationViewModelProvider;

   @Override
   public Object get() {
      return this.provide();
   }

   public InboxAnalyticsFactory(InboxModule module, Provider<DriverSessionRepository> bookingRepositoryProvider, Provider<CompositeAnalyticsTracker> analyticsTrackerProvider, Provider<CrashReporter> crashReporterProvider, Provider<ConversationViewModel> conversationViewModelProvider) {
      this.module = module;
      this.bookingRepositoryProvider = bookingRepositoryProvider;
      this.analyticsTrackerProvider = analyticsTrackerProvider;
      this.crashReporterProvider = crashReporterProvider;
      this.conversationViewModelProvider = conversationViewModelProvider;
   }

   public InboxAnalytics provide() {
      // The providers are queried left to right in parameter order, once per call, before the
      // module method runs.
      return provideNonNull(this.module, this.bookingRepositoryProvider.get(), this.analyticsTrackerProvider.get(), this.crashReporterProvider.get(), this.conversationViewModelProvider.get());
   }

   public static InboxAnalyticsFactory create(InboxModule module, Provider<DriverSessionRepository> bookingRepositoryProvider, Provider<CompositeAnalyticsTracker> analyticsTrackerProvider, Provider<CrashReporter> crashReporterProvider, Provider<ConversationViewModel> conversationViewModelProvider) {
      return new InboxAnalyticsFactory(module, bookingRepositoryProvider, analyticsTrackerProvider, crashReporterProvider, conversationViewModelProvider);
   }

   public static InboxAnalytics provideNonNull(InboxModule module, DriverSessionRepository bookingRepository, CompositeAnalyticsTracker analyticsTracker, CrashReporter crashReporter, ConversationViewModel conversationViewModel) {
      // checkNotNull turns a null from the module into a NullPointerException carrying this
      // message, so callers of provide() never receive null.
      return Preconditions.checkNotNull(module.createInboxDataSource(bookingRepository, analyticsTracker, crashReporter, conversationViewModel), "Cannot return null from a non-@Nullable @Provides method");
   }
}

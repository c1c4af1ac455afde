/*
 * Member injector that sets three fields of the ticket message fragment from their providers. Each
 * injectFragment call asks every provider for a value again, so the providers decide whether
 * instances are shared. The fields are assigned directly from this package, so they must stay
 * accessible here.
 */
package dark;

import com.obvaria.helpcenter.ticket.TicketSubmitMessageFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TicketSubmitMessageFragment_MembersInjector
        implements MembersInjector {
   /**
    * This provider supplies a HelpStyleConfig, and that value is written to the helpAnalytics
    * field.
    */
   private final Provider<HelpStyleConfig> helpAnalyticsProvider;
   private final Provider<HelpCenterSessionManager> sessionManagerProvider;
   private final Provider<HelpAppLocale> appLocaleProvider;

   @Override
   public void injectMembers(Object instance) {
      injectFragment((TicketSubmitMessageFragment) instance);
   }

   public TicketSubmitMessageFragment_MembersInjector(
           Provider<HelpStyleConfig> helpAnalyticsProvider,
           Provider<HelpCenterSessionManager> sessionManagerProvider,
           Provider<HelpAppLocale> appLocaleProvider) {
      // These asserts run only when assertions are enabled. Otherwise a null provider is stored
      // and fails on the first injection.
      assert helpAnalyticsProvider != null;

      this.helpAnalyticsProvider = helpAnalyticsProvider;
      assert sessionManagerProvider != null;

      this.sessionManagerProvider = sessionManagerProvider;
      assert appLocaleProvider != null;

      this.appLocaleProvider = appLocaleProvider;
   }

   public static MembersInjector<TicketSubmitMessageFragment> create(
           Provider<HelpStyleConfig> helpAnalyticsProvider,
           Provider<HelpCenterSessionManager> sessionManagerProvider,
           Provider<HelpAppLocale> appLocaleProvider) {
      return (MembersInjector)(new TicketSubmitMessageFragment_MembersInjector(helpAnalyticsProvider, sessionManagerProvider, appLocaleProvider));
   }

   public void injectFragment(TicketSubmitMessageFragment instance) {
      if (instance == null) {
         throw new NullPointerException("Cannot inject members into a null reference");
      } else {
         instance.helpAnalytics = this.helpAnalyticsProvider.get();
         instance.helpCenterSessionManager = this.sessionManagerProvider.get();
         instance.helpAppLocale = this.appLocaleProvider.get();
      }
   }
}

/*
 * Member injector that sets the presenter's feedbackReasonsUseCase field from a
 * FeedbackFormRepository provider. It gets a fresh value on every injectPresenter call and rejects
 * a null presenter with a NullPointerException.
 */
package dark;

import com.obvaria.helpcenter.ticket.TicketSubmitMessagePresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TicketSubmitMessagePresenter_MembersInjector
        implements MembersInjector {
   private final Provider<FeedbackFormRepository> feedbackReasonsProvider;

   @Override
   public void injectMembers(Object instance) {
      injectPresenter((TicketSubmitMessagePresenter) instance);
   }

   public TicketSubmitMessagePresenter_MembersInjector(
           Provider<FeedbackFormRepository> feedbackReasonsProvider) {
      // The assert is checked only when assertions are enabled, so a null provider can be stored
      // and fail only at injection.
      assert feedbackReasonsProvider != null;

      this.feedbackReasonsProvider = feedbackReasonsProvider;
   }

   public static MembersInjector<TicketSubmitMessagePresenter> create(
           Provider<FeedbackFormRepository> feedbackReasonsProvider) {
      return (MembersInjector)(new TicketSubmitMessagePresenter_MembersInjector(feedbackReasonsProvider));
   }

   public void injectPresenter(TicketSubmitMessagePresenter instance) {
      if (instance == null) {
         throw new NullPointerException("Cannot inject members into a null reference");
      } else {
         instance.feedbackReasonsUseCase = this.feedbackReasonsProvider.get();
      }
   }
}

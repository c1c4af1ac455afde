/*
 * Injection entry points that fill in the dependencies of the ticket message fragment and
 * presenter.
 */
package dark;

import com.obvaria.helpcenter.ticket.TicketSubmitMessageFragment;
import com.obvaria.helpcenter.ticket.TicketSubmitMessagePresenter;

public interface TicketSubmitInjector {
   void injectFragment(TicketSubmitMessageFragment fragment);

   void injectPresenter(TicketSubmitMessagePresenter presenter);
}

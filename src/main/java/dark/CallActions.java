package dark;

import android.content.Context;

import com.welrolix.nanoclient.Channeling.NRChanneling;
import com.welrolix.nanoclient.Welrolix;

/**
 * Picks the action for a channeling: contact and chat forms open at the form's address (which the
 * client gives for a form id), a phone number has no address (the screen dials it), and a
 * channeling of no known type does nothing.
 */
public final class CallActions {

    private CallActions() {
    }

    public static CallAction create(Context context, final NRChanneling channeling, final Welrolix client) {
        if (channeling.getType() == null) {
            return new NoAction();
        }
        return new CallAction() {
            @Override
            public void perform() {
            }

            @Override
            public String getUrl() {
                return channeling.getType() == NRChanneling.NRChannelingType.PhoneNumber ? null : client.getContactFormUrl(channeling.getContactForm());
            }
        };
    }
}

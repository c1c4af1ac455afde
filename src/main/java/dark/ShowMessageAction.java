/*
 * Executing this action casts the context to the application class and calls signOutRemotely with
 * the stored message, so any other context causes a ClassCastException.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.GoDriverApp;

public class ShowMessageAction implements BookingAction {
    private final String message;
    private Context context;

    public ShowMessageAction(String message, Context context) {
        this.message = message;
        this.context = context;
    }

    @Override
    public void execute() {
        ((GoDriverApp) context).signOutRemotely(this.message);
    }
}

/*
 * Starts the registration flow by resolving the driver type name and opening either the lead
 * status screen, when the saved session shows the driver as logged in, or the login screen
 * otherwise.
 */
package dark;

import android.content.Context;
import android.content.Intent;

import com.obvaria.driverregistration.leadlogin.LoginActivity;
import com.obvaria.driverregistration.leadstatus.LeadStatusActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DriverRegistrationClientImpl implements DriverRegistrationClient {

	@Override
	public void startRegistrationFlow(Context context, String driverAppType, Function1<? super Exception, Unit> onError) {
		Intent i;

		DriverType driverTypeResolved = DriverType.Companion.fromName(driverAppType);
		if (driverTypeResolved != null) {

			if (isRegistrationStarted(context)) {
				i = LeadStatusActivity.Companion.newIntent(context, driverTypeResolved);
			} else {
				i = LoginActivity.Companion.newIntent(context, driverTypeResolved);
			}
			context.startActivity(i);
		} else if (onError != null) {
			onError.invoke(new Exception("DriverRegistrationClient startRegistrationFlow: driverAppType is null"));
		}
	}

	@Override
	public boolean isRegistrationStarted(Context context) {
		return new LeadSession(new SharedPrefsStore(context, "driver_on_boarding_preferences")).isLoggedIn();
	}
}

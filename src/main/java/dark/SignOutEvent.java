package dark;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/** The analytics event of a driver's sign-out, with its reason. */
public final class SignOutEvent extends AnalyticsEvent {
    public SignOutEvent(String reason) {
        super("Sign Out", MapsKt.mutableMapOf(TuplesKt.to("Reason", reason)));
    }
}

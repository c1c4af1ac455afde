package dark;

/**
 * Base of the booking-flow screens (pickup, drop-off, payment, GoPay top-up): while one of them is
 * in front, GojekLifecycleListener keeps in-app messages away.
 */
public abstract class BaseActivity3 extends BaseDriverActivity {
}

package dark;

/**
 * What every screen shows for a presenter: a loading dialog, a driver-status message, and the
 * go-online and pickup prompts (the members of BaseDriverStatusView).
 */
public interface DriverStatusListener2 extends BaseDriverStatusView {
}

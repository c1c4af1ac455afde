package dark;

/**
 * What every screen shows for a presenter: a loading dialog, a driver-status message, and the
 * go-online and pickup prompts (the members of BaseView3).
 */
public interface DriverStatusListener2 extends BaseView3 {
}

package dark;

/**
 * The driver id that the forgot-password form asks for, with the hint its field shows.
 */
public class DriverIdViewModel {
    public final String hint;
    private String driverId = "";

    public DriverIdViewModel(String hint) {
        this.hint = hint;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }
}

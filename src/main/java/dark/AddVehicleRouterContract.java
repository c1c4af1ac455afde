package dark;

/**
 * An mvp view for the add vehicle screen.
 */
public interface AddVehicleRouterContract extends MvpView2 {
}

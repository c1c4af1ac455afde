package dark;

/**
 * An mvp presenter for the add vehicle screen.
 */
public final class AddVehicleRouter extends BasePresenter5<AddVehicleRouterContract> {
  /**
   * Holds no logic of its own; the view goes straight to BasePresenter5.
   */
  public AddVehicleRouter(AddVehicleRouterContract view) {
    super(view);
  }
}

/*
 * Contract for objects that supply a DriverProfileInfo through getComponent.
 */
package dark;

public interface AppComponentProvider {
    DriverProfileInfo getComponent();
}

/*
 * Receives the completed vehicle form as seven strings, ending with the submission id.
 */
package dark;

public interface VehicleFormCallback {
  void submitVehicleInfo(String vType, String vMake, String vModel, String vColor, String vNumber, String vImage, String sId);
}

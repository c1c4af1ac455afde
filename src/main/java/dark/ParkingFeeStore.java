/*
 * Declares the parking fee operations callers use: reset, price lookup, and saving and reading a
 * merchant per vehicle type.
 */
package dark;

public interface ParkingFeeStore {
  void clear();
  String getString(String defValue);
  void saveMerchant(String merchantId, String vehicleType);
  String getMerchantId(String vehicleType);
}

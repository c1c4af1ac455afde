/*
 * Implements ParkingFeeStore by forwarding each call unchanged to a ParkingFeeRepository.
 */
package dark;

public final class ParkingFeeStoreAdapter implements ParkingFeeStore {
  private final ParkingFeeRepository repository;

  public ParkingFeeStoreAdapter(ParkingFeeRepository parkingFeeRepository) {
    this.repository = parkingFeeRepository;
  }

  @Override
  public void clear() {
    // clear maps to resetMerchants, so it also reloads the merchant list from configuration rather
    // than only emptying the store.
    this.repository.resetMerchants();
  }

  @Override
  public String getString(String defValue) {
    return repository.getString(defValue);
  }

  @Override
  public void saveMerchant(String merchantId, String vehicleType) {
    repository.saveMerchant(merchantId, vehicleType);
  }

  @Override
  public String getMerchantId(String vehicleType) {
    return repository.getMerchantId(vehicleType);
  }
}

/*
 * Presents a PhoneNumberRepository as an OrderService.
 */
package dark;

import io.reactivex.Single;

public final class PhoneNumberRepositoryAdapter implements OrderService {
  private final PhoneNumberRepository repository;

  public PhoneNumberRepositoryAdapter(PhoneNumberRepository repository) {
    this.repository = repository;
  }

  @Override
  public boolean isAvailable(int serviceId) {
    return repository.isEnabled(serviceId);
  }

  @Override
  public Single<PhoneNumberDetails> fetchOrder(Booking<?, ?> bookingData) {
    // flatMap through the mapper turns the raw response into details, so HTTP failures arrive as
    // empty details rather than as errors.
    Single<PhoneNumberDetails> result = repository.fetchPhoneNumber(bookingData)
        .flatMap(PhoneNumberResponseMapper.INSTANCE);
    return result;
  }
}

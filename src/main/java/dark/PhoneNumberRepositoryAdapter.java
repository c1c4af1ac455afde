package dark;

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
  public crc<PhoneNumberDetails> fetchOrder(Booking<?, ?> bookingData) {
    // The mapper turns each wrapped response into details, using an empty number when ǃ() is
    // false.
    crc<PhoneNumberDetails> result = repository.fetchPhoneNumber(bookingData)
        .ǃ(PhoneNumberResponseMapper.INSTANCE);
    return result;
  }
}

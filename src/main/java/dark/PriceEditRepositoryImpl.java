package dark;

import io.reactivex.Single;

/**
 * Implementation of [ProfileQRUseCase] for getting the profile qr details
 */
public final class PriceEditRepositoryImpl implements ProfileQRUseCase {

  private final ProfileQRRepository source;

  public PriceEditRepositoryImpl(ProfileQRRepository source){
    this.source = source;
  }

  /**
   * Function to return the ProfileQRData
   */
  @Override
  public Single<ProfileQRData> getProfileQRData(){
    // Passes straight through, so each call goes back to the source.
    return source.getProfileQRData();
  }

  @Override
  public boolean isEnabled(){
      // Reads the flag from the source on every call.
      return source.isProfileQREnabled();
  }
}

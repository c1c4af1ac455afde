package dark;

public interface ReferralRepository {
  /**
   * NullableValue lets a missing code reach subscribers, because a Single cannot emit null.
   */
  Single<NullableValue<String>> fetchReferralCode();

  void refresh();
}

/*
 * Contract for loading the referral code as a Single of a nullable value and for forcing a
 * refresh.
 */
package dark;

import io.reactivex.Single;

public interface ReferralRepository {
  Single<NullableValue<String>> fetchReferralCode();

  void refresh();
}

package dark;

/**
 * Reading and updating share one path; the update carries a CashTierRequest.
 */
public interface CashPreferenceApi {
   @cJW(ǃ = "/v1/drivers/preferences")
   crc<CashTiers> fetchCashPreferences();

   @cKa(ɩ = "/v1/drivers/preferences")
   cqv updateCashPreferences(@cJT CashTierRequest request);
}

package dark;

/**
 * Source of the cash tier list, the driver's selected tier, and the feature switch.
 */
public interface CashPreferenceRepository {
   crc<CashTiers> getCashPreferences();

   cqv updateCashTier(int preference);

   crc<CashTierPreference> getCashTiers();

   boolean isCashPreferenceEnabled();
}

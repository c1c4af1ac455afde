/*
 * Keeps per-vehicle-type parking fees and merchant ids in a preferences store, and looks prices up
 * in a merchant list copied from configuration. resetMerchants clears the store and copies the
 * configured list into it. saveMerchant then finds the merchant's price in that list and stores
 * both price and id under keys built from the vehicle type. Reads return an empty string when
 * nothing is stored.
 */
package dark;

import com.google.gson.Gson;

import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.Intrinsics;

public final class ParkingFeeRepository {
    private final ConversationViewModel configProvider;
    private final AppGlobalPreferences preferences;
    private final CrashReporter logger;
    private final Gson gson;

    /**
     * Reads the key saveMerchant writes, which is the vehicle type with "merchant_id" appended, so
     * "car" gives "carmerchant_id".
     */
    public final String getMerchantId(String vehicleType) {
        return preferences.getString(vehicleType + "merchant_id", "");
    }

    private final String findPrice(String merchantId) {
        // Without a list copied by resetMerchants, no parse is tried and the price is empty.
        if (preferences.contains("parking_fee_for_merchant_ids_list")) {
            try {
                String merchantIdListJson = preferences.getString("parking_fee_for_merchant_ids_list", "");
                // An empty or malformed string, or JSON without "merchantList", throws here or
                // just below. The catch logs it and the price falls back to empty.
                List<Merchant> merchantList = this.gson.fromJson(merchantIdListJson, MerchantList.class).getMerchantList();
                // Starts the iterator past the last element so the scan runs backward. With
                // entries id "7" price "5" followed by id "7" price "9", the result for "7" is
                // "9".
                ListIterator<Merchant> iterator = merchantList.listIterator(merchantList.size());
                Merchant merchant;

                // the last entry with a matching id wins
                while (true) {
                    if (!iterator.hasPrevious()) {
                        merchant = null;
                        break;
                    }

                    merchant = iterator.previous();
                    if (Intrinsics.areEqual(merchant.getMerchantId(), merchantId)) {
                        break;
                    }
                }

                if (merchant != null) {
                    String price = merchant.getPrice();
                    if (price != null) {
                        return price;
                    }
                }
            } catch (Exception e) {
                this.logger.logException(e);
            }
        }

        return "";
    }

    /**
     * The argument is used as the key, so passing a vehicle type returns the price saveMerchant
     * stored for it, or an empty string.
     */
    public final String getString(String defValue) {
        return preferences.getString(defValue, "");
    }

    public final void resetMerchants() {
        // Clearing first drops every saved price and merchant id, so earlier saveMerchant results
        // do not survive a reset.
        preferences.clear();
        String key = "parking_fee_for_merchant_ids";
        // the mask 2 leaves the null fallback at its default
        String parkingStringList = SettingsReader.DefaultImpls.readString(configProvider, key, null, 2, null);
        preferences.putString("parking_fee_for_merchant_ids_list", parkingStringList);
    }

    public final void saveMerchant(String merchantId, String vehicleType) {
        // A null or empty id stores an empty price without consulting the list, and the id key
        // then also gets an empty string.
        if (merchantId != null && merchantId.length() != 0) {
            preferences.putString(vehicleType, findPrice(merchantId));
        } else {
            preferences.putString(vehicleType, "");
        }

        preferences.putString(vehicleType + "merchant_id", merchantId != null ? merchantId : "");
    }

    public ParkingFeeRepository(ConversationViewModel configProvider, AppGlobalPreferences preferences, CrashReporter logger) {
        this.configProvider = configProvider;
        this.preferences = preferences;
        this.logger = logger;
        this.gson = new Gson();
    }
}

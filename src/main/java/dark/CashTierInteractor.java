package dark;

/**
 * Source of the cash tiers and the stored tier preference.
 */
public interface CashTierInteractor {
    Completable2 getCashTier(int i);

    boolean isEnabled();

    Single<CashTierPreference> observePreference();

    Single<CashTiers> observeCashTiers();
}

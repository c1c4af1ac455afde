/*
 * View contract for receiving a list of cash tiers and a selected-tier int.
 */
package dark;

import java.util.List;

public interface CashTierView extends QuickViewOnBoardingListener {
    void showCashTiers(List<CashTier> list);

    void showSelectedTier(int i);
}

/*
 * Single-method listener that receives a list of onboarding items.
 */
package dark;

import java.util.List;

public interface ItemsCallback {
    void onItemsReceived(List<OnBoardingItem> items);
}

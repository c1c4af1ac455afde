/*
 * Supplies the ordered list of onboarding pages for the quick view cards.
 */
package dark;

import java.util.List;

public interface QuickViewItemSource {
  List<QuickViewOnBoardingModel> buildItems();
}

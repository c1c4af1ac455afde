/*
 * Builds the ordered list of quick view onboarding models from a map of items keyed by
 * QuickViewType, choosing the set by the "quick_view_v2" feature toggle. With the toggle on, the
 * list holds the PerformanceV2 model followed by the IncomeSummary model; with it off, only the
 * Performance model.
 */
package dark;

import com.obvaria.driver.ulysses.home.quickview.item.QuickViewItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.collections.MapsKt;

public final class QuickViewItemSourceImpl implements QuickViewItemSource {
  private final Map<QuickViewType, QuickViewItem> itemsByType;
  private final FeatureToggles featureFlags;

  @Override
  public List<QuickViewOnBoardingModel> buildItems() {
    List<QuickViewOnBoardingModel> items = (new ArrayList<>());
    if (this.isV2Enabled()) {
      this.addItem(this.itemFor(QuickViewType.PerformanceV2), items);
      this.addItem(this.itemFor(QuickViewType.IncomeSummary), items);
    } else {
      this.addItem(this.itemFor(QuickViewType.Performance), items);
    }

    return items;
  }

  private final QuickViewOnBoardingModel itemFor(QuickViewType type) {
    // MapsKt.getValue throws NoSuchElementException when the map has no item for the type, so the
    // map must hold every type the active branch asks for.
    return MapsKt.getValue(this.itemsByType, type).createLayoutParams();
  }

  private final boolean isV2Enabled() {
    return this.featureFlags.isEnabled("quick_view_v2");
  }

  private final void addItem(QuickViewOnBoardingModel item, List<QuickViewOnBoardingModel> items) {
    items.add(item);
  }

  public QuickViewItemSourceImpl(FeatureToggles featureFlags,
      Map<QuickViewType, ? extends QuickViewItem> itemsByType) {
    this.featureFlags = featureFlags;
    this.itemsByType = (Map<QuickViewType, QuickViewItem>) itemsByType;
  }
}

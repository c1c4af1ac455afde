/*
 * Gson-mapped holder for the "item_prices" list of PriceLabelItem entries. It can look up a label
 * by service type, and it gives value-style equals, hashCode and toString over that one list.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BookingPriceLabels {
  @SerializedName(value = "item_prices")
  private List<PriceLabelItem> itemPrices;

  public final List<PriceLabelItem> getItemPrices() {
    return itemPrices;
  }

  // Label of the first item with the given service type, or null if none matches.
  public final String getLabelByServiceType(int serviceType) {
    // If the JSON had no item_prices key, Gson leaves the list null and this line throws a
    // NullPointerException.
    Iterator iterator = itemPrices.iterator();

    Object found;
    while(true) {
      if (iterator.hasNext()) {
        Object element = iterator.next();
        PriceLabelItem item = (PriceLabelItem)element;
        // The first match wins. With items of service types 1, 2 and 2, asking for 2 returns the
        // label of the second item, and the third is never read.
        if (!(item.getServiceType() == serviceType)) {
          continue;
        }

        found = element;
        break;
      }

      // This is reached only when the iterator is exhausted without a match.
      found = null;
      break;
    }

    PriceLabelItem match = (PriceLabelItem)found;
    // A match whose label is null also returns null, so the caller cannot tell it apart from no
    // match.
    return match != null ? match.getLabel() : null;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof BookingPriceLabels) {
        BookingPriceLabels labels = (BookingPriceLabels)other;
        // Intrinsics.areEqual treats two null lists as equal; otherwise it uses the list's equals.
        if (Intrinsics.areEqual(itemPrices, labels.itemPrices)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    List<PriceLabelItem> list = itemPrices;
    // A null list hashes to 0, which matches equals treating null lists as equal.
    return list != null ? list.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "BookingPriceLabels(itemPrices=" + itemPrices + ")";
  }
}

/*
 * Joins the configured display settings with the available payment details. The config list
 * decides which details appear and in what order. Each kept detail is copied, possibly with its
 * nested items removed, and with its formatted flag taken from the config's bold setting.
 */
package dark;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentDetailsProvider implements PaymentDetailsFactory {

  private final PaymentDetailsSource source;

  public PaymentDetailsProvider(PaymentDetailsSource source) {
    this.source = source;
  }

  @Override
  public List<PaymentDetail> buildDetails(int configId, BookingStep step) {
    // No configs for this id and step means null is returned, not an empty list.
    List<PaymentConfig> configs = this.source.getConfigs(configId, step);
    if (configs != null) {
      List<PaymentDetail> paymentDetails = this.source.getPaymentDetails();
      List<PaymentDetail> result = new ArrayList<>();
      Iterable<PaymentConfig> configIterable = configs;
      Collection<String> configOrder = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(configIterable, 10));
      for (PaymentConfig config : configIterable) {
        configOrder.add(config.getConfigId());
      }
      Iterable<PaymentDetail> detailIterable = paymentDetails;
      Collection<String> detailIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(detailIterable, 10));
      for (PaymentDetail detail : detailIterable) {
        detailIds.add(detail.getDetailId());
      }
      // Keeps the config order but drops ids with no matching detail; configs [a, c, b] with
      // details [b, a] leave [a, b].
      CollectionsKt.retainAll(configOrder, (Iterable<String>) detailIds);
      // An id listed twice in the configs survives twice, and each pass uses the first matching
      // detail and config.
      for (String detailId : configOrder) {
        PaymentDetail detail = null;
        Iterator<PaymentDetail> detailIterator = detailIterable.iterator();
        while (detailIterator.hasNext()) {
          PaymentDetail candidate = detailIterator.next();
          if (Intrinsics.areEqual(candidate.getDetailId(), detailId)) {
            detail = candidate;
            break;
          }
        }
        if (detail != null) {
          PaymentConfig config = null;
          Iterator<PaymentConfig> configIterator = configIterable.iterator();
          while (configIterator.hasNext()) {
            PaymentConfig candidate = configIterator.next();
            if (Intrinsics.areEqual(candidate.getConfigId(), detailId)) {
              config = candidate;
              break;
            }
          }
          if (config != null) {
            // Nested items are removed in the BOOKING step or when the config disallows details,
            // which also means the widget shows no expand icon for that row.
            if (step == BookingStep.BOOKING || !config.getShowDetails()) {
              // copy with the nested details cleared
              detail = PaymentDetail.copy$default(detail, null, null, 0.0, null, false, 23, null);
            }
            // Mask 15 keeps every field but the flag, so formatted becomes the config's bold
            // value.
            result.add(PaymentDetail.copy$default(detail, null, null, 0.0, null, config.getBold(), 15, null));
          }
        }
      }
      return result;
    }
    return null;
  }
}

package dark;

import java.util.List;
import io.reactivex.Single;

/**
 * Source of the price edit reasons.
 */
public interface PriceEditReasonSource {
  /**
   * Gets the list of price edit reasons.
   *
   * @return A Single that emits the list of possible reasons.
   */
  Single<List<PriceEditReasonModel>> getPriceEditReasons();
}

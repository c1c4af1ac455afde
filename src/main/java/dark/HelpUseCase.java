/*
 * Domain-level contract for loading help article lists as Singles: the main article group, or
 * articles related to an order.
 */
package dark;

import java.util.List;
import io.reactivex.Single;

public interface HelpUseCase {

    Single<List<RecyclerItemHandler>> getMainArticleGroup(String locale, String merchantId);

    Single<List<RecyclerItemHandler>> getOrderRelatedArticles(String vehicleType, String locale, String merchantId, String orderId);
}

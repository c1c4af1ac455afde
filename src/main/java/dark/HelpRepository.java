/*
 * Source of help article lists as RxJava Singles: either the main group for a locale, or articles
 * tied to an order.
 */
package dark;

import java.util.List;
import io.reactivex.Single;

public interface HelpRepository {

    Single<List<RecyclerItemHandler>> getMainArticleGroup(String locale, String merchantId);

    Single<List<RecyclerItemHandler>> getOrderRelatedArticles(String vehicleType, String locale, String merchantId, String orderId);
}

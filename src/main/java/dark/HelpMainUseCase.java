/*
 * Use case that forwards both article queries to the HelpRepository with arguments in the order
 * received. It moves each subscription onto RxJava's io scheduler, so repository work does not
 * start on the subscribing thread.
 */
package dark;

import java.util.List;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class HelpMainUseCase implements HelpUseCase {
    private final HelpRepository repository;

    public HelpMainUseCase(HelpRepository repository) {
        this.repository = repository;
    }

    @Override
    public Single<List<RecyclerItemHandler>> getOrderRelatedArticles(String orderId, String vehicleType, String locale, String merchantId) {
        Single<List<RecyclerItemHandler>> subscribeOn = this.repository.getOrderRelatedArticles(orderId, vehicleType, locale, merchantId).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "repository.orderRelatedA…scribeOn(Schedulers.io())");
        return subscribeOn;
    }

    @Override
    public Single<List<RecyclerItemHandler>> getMainArticleGroup(String locale, String serviceType) {
        Single<List<RecyclerItemHandler>> subscribeOn = this.repository.getMainArticleGroup(locale, serviceType).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "repository.mainArticleGr…scribeOn(Schedulers.io())");
        return subscribeOn;
    }
}

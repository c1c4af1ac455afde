/*
 * Passes the language code to HelpHomeRepository and subscribes on the RxJava IO scheduler, so
 * repository work starts off the calling thread; the list comes back unchanged.
 */
package dark;

import java.util.List;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class HelpHomeUseCaseImpl implements HelpHomeUseCase {
    private final HelpHomeRepository repository;

    public HelpHomeUseCaseImpl(HelpHomeRepository helpHomeRepo) {
        this.repository = helpHomeRepo;
    }

    @Override
    public Single<List<RecyclerItemHandler>> getHomeArticleGroups(String str) {
        Single<List<RecyclerItemHandler>> subscribeOn = this.repository.getHomeArticleGroups(str).subscribeOn(Schedulers.io());
        // Throws if subscribeOn returned null; otherwise returns that Single as is.
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "repository.homeArticleGr…scribeOn(Schedulers.io())");
        return subscribeOn;
    }
}

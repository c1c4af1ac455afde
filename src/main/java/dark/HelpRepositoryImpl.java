/*
 * Fetches help content from FeedbackApi and turns each successful response body into list items.
 * Both queries share one flow. The endpoint's Single of a Retrofit Response is flat-mapped into
 * either the mapped items or an HttpException. Any error is then handed to a mapper that rewraps
 * it as a NetworkException.
 */
package dark;

import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

public final class HelpRepositoryImpl implements HelpRepository {
    private final FeedbackApi endpoint;

    public HelpRepositoryImpl(FeedbackApi endpoint) {
        this.endpoint = endpoint;
    }

    @Override
    public Single<List<RecyclerItemHandler>> getOrderRelatedArticles(String bookingId, String vehicleType, String merchantId, String language) {
        Single<List<RecyclerItemHandler>> single = this.endpoint.getArticleGroups(bookingId, vehicleType, merchantId, language).flatMap(new Function() {
            @Override
            public Object apply(Object o) {
                return handleResponse((Response) o);
            }

            // A non-2xx status and a null body both become an HttpException carrying the response,
            // so downstream they look like any other failure.
            public final Single handleResponse(Response response) {
                HomeElement homeElement = (HomeElement) response.body();
                return response.isSuccessful() && homeElement != null ? Single.just(mapToItems(homeElement.getData()))
                        : Single.error(new HttpException(response));
            }
        }).onErrorResumeNext(OrderRelatedErrorMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(single, "endPoint.getOrderRelated…      }\n                }");
        return single;
    }

    @Override
    public Single<List<RecyclerItemHandler>> getMainArticleGroup(String locale, String serviceType) {
        Single<List<RecyclerItemHandler>> single = this.endpoint.getArticleGroup(locale, serviceType).flatMap(new Function() {
            @Override
            public Object apply(Object o) {
                return handleResponse((Response) o);
            }

            public final Single handleResponse(Response response) {
                HomeElement homeElement = (HomeElement) response.body();
                return response.isSuccessful() && homeElement != null ? Single.just(mapToItems(homeElement.getData()))
                        : Single.error(new HttpException(response));
            }
        }).onErrorResumeNext(MainArticleGroupErrorMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(single, "endPoint.getHelpMainGrou…      }\n                }");
        return single;
    }

    /**
     * Keeps only article and group entries, in response order; for example, entries typed article,
     * banner, group yield two items. A null list or null type throws NullPointerException.
     */
    private final List<RecyclerItemHandler> mapToItems(List<SectionElement> list) {
        List<RecyclerItemHandler> items = new ArrayList<>();
        for (SectionElement sectionElement : list) {
            String type = sectionElement.getType();
            // -732377866 is "article".hashCode(), 98629247 is "group".hashCode()
            int hashCode = type.hashCode();
            // Each hash match is confirmed with equals, so a different string with a colliding
            // hash is not mapped.
            if (hashCode != -732377866) {
                if (hashCode == 98629247 && type.equals("group")) {
                    items.add(new ArticleGroupItem(sectionElement));
                }
            } else if (type.equals("article")) {
                items.add(new ArticleItem(sectionElement));
            }
        }
        return items;
    }
}

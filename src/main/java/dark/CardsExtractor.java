/*
 * Stateless mapping function, shared through INSTANCE, that turns a ShuffleCardResponse into the
 * card list nested under its data object.
 */
package dark;

import java.util.List;
import io.reactivex.functions.Function;

final class CardsExtractor<T, R> implements Function<T, R> {
    public static final CardsExtractor INSTANCE = new CardsExtractor();

    @Override
    public Object apply(Object obj) {
        return extractCards((ShuffleCardResponse) obj);
    }

    public final List<ShuffleCard> extractCards(ShuffleCardResponse shuffleCardResponse) {
        return shuffleCardResponse.getData().getCards();
    }

    CardsExtractor() {
    }
}

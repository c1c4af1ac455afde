/*
 * Fetches shuffle cards from CardsApi only when the remote setting shuffle_cards_enabled is on,
 * otherwise emitting an empty list, and reads the polling interval from remote settings.
 */
package dark;

import java.util.List;
import kotlin.collections.CollectionsKt;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class ShuffleCardPollerImpl implements ShuffleCardPoller {
    private final ConversationViewModel remoteConfig;
    private final CardsApi shuffleCardService;

    public ShuffleCardPollerImpl(CardsApi cardsApi, ConversationViewModel conversationViewModel) {
        this.shuffleCardService = cardsApi;
        this.remoteConfig = conversationViewModel;
    }

    @Override
    public Single<List<ShuffleCard>> fetchCards() {
        Single<List<ShuffleCard>> result;
        // With the flag off, no request is made and subscribers get an empty list at once.
        if (SettingsReader.DefaultImpls.readBoolean(this.remoteConfig, "shuffle_cards_enabled", false, 2, null)) {
            // The request is subscribed on the io scheduler, and the response is unwrapped to its
            // data.cards list.
            Single<List<ShuffleCard>> cards = this.shuffleCardService.getCards().subscribeOn(Schedulers.io()).map((Function) CardsExtractor.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(cards, "shuffleCardEndpoint.getC…   .map { it.data.cards }");
            result = cards;
        } else {
            Single<List<ShuffleCard>> empty = Single.just(CollectionsKt.emptyList());
            Intrinsics.checkExpressionValueIsNotNull(empty, "Single.just(emptyList())");
            result = empty;
        }
        return result;
    }

    @Override
    public long getPollingInterval() {
        // Returned as read from remote settings, with no bounds check or unit conversion.
        return SettingsReader.DefaultImpls.readLong(this.remoteConfig, "shuffle_polling_interval", 0L, 2, null);
    }
}

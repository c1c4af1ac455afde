/*
 * Caches shuffle cards fetched from the poller and builds cards from nudge messages.
 * fetchCardsRefresh serves the in-memory list until the last successful fetch time plus the
 * poller's interval has passed, then fetches again and replaces the cache. fetchCards is separate:
 * it maps each nudge from the nudge repository into a card.
 */
package dark;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import io.reactivex.Single;

public final class ShuffleCardStore implements ShuffleCardUsecase {
    private final ShuffleCardPoller repository;
    private final NudgeMessageRepository nudgeRepository;
    private final List<ShuffleCard> shuffleCards;
    /**
     * Starts at 0 and is updated only after a successful fetch.
     */
    private long lastFetchTime;

    public ShuffleCardStore(final ShuffleCardPoller repository,
                            final NudgeMessageRepository nudgeRepository) {
        this.repository = repository;
        this.nudgeRepository = nudgeRepository;

        // local cache of the last fetched cards
        shuffleCards = new ArrayList<>();
    }

    @Override
    public Single<List<ShuffleCard>> fetchCardsRefresh() {
        // check last fetch with current time
        if (System.currentTimeMillis() > getCacheDeadline()) {
            // This calls the poller's fetchCards, not the one in this class.
            return repository
                    .fetchCards()
                    .doOnSuccess((List<ShuffleCard> list) -> {
                        // store cards
                        shuffleCards.clear();
                        shuffleCards.addAll(list);

                        // update last fetch time stamp
                        lastFetchTime = System.currentTimeMillis();
                    })
                    .doOnError((Throwable it) -> {
                        DebugUtilsKt.getClassName(this);
                        it.getMessage();
                    });
        } else {
            // we have local cache still valid
            return Single.just(shuffleCards);
        }
    }

    @Override
    public Single<List<ShuffleCard>> fetchCards() {
        return Single.create(singleSubscriber -> {
            List<ShuffleCard> shuffleCardList = new ArrayList<>();
            // get live nudges
            List<NudgeMessage> nudgeMessages = nudgeRepository.clearExpired();
            for (NudgeMessage it : nudgeMessages) {
                // map nudge to card
                String cardId = it.getImageUrl();
                String contentText = it.getMessage();
                String title = it.getTitle();
                List<CardAction> links = buildLinks(it);
                // The image URL becomes the card id, and the nudge message and title become the
                // content. The card type is always set to "".
                CardContent content = new CardContent(
                        contentText, title, "", links
                );
                ShuffleCard card = new ShuffleCard("", cardId, content);
                shuffleCardList.add(card);
            }

            // The result is delivered only if the subscriber is still attached.
            if (!singleSubscriber.isDisposed()) {
                singleSubscriber.onSuccess(shuffleCardList);
            }
        });
    }

    private List<CardAction> buildLinks(NudgeMessage nudge) {
        // Links exist only when both type and sender are non-null and non-empty; otherwise the
        // content gets null rather than an empty list.
        if (nudge.getType() == null
                || nudge.getType().isEmpty()
                || nudge.getSender() == null
                || nudge.getSender().isEmpty()) {
            return null;
        } else {
            // card actions
            return CollectionsKt.listOf(
                    new CardAction(nudge.getType(), nudge.getSender()));
        }
    }

    /**
     * The interval is read from the poller on each check.
     */
    private long getCacheDeadline() {
        return lastFetchTime + repository.getPollingInterval();
    }
}

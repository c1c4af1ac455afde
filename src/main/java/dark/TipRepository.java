package dark;

import io.reactivex.Completable;
import io.reactivex.Maybe;

/**
 * The stored tips that the tip card shows, oldest first, and whether the card is on.
 */
public interface TipRepository {

    Maybe<Tip> getOldestTip();

    Completable insertTip(Tip tip);

    Completable deleteTip(Tip tip);

    Completable deleteAllTips();

    boolean isTipCardEnabled();
}

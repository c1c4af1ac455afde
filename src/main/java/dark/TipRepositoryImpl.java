/*
 * Wraps TipDao calls in RxJava types and reads the tip card toggle from FeatureToggles.
 */
package dark;

import io.reactivex.Completable;
import io.reactivex.Maybe;

/**
 * Tips kept in the wallet database; the card is on while the "feature_tip_card" toggle is.
 */
public final class TipRepositoryImpl implements TipRepository {
    private final TipDao tipDao;
    private final FeatureToggles featureToggles;

    public TipRepositoryImpl(TipDao tipDao, FeatureToggles featureToggles) {
        this.tipDao = tipDao;
        this.featureToggles = featureToggles;
    }

    @Override
    public Maybe<Tip> getOldestTip() {
        // The DAO's Maybe is returned as it is, with no scheduler applied.
        return tipDao.getOldestTip();
    }

    @Override
    public Completable insertTip(Tip tip) {
        // fromAction defers the DAO call until subscription, so nothing is written unless the
        // Completable is subscribed. An exception thrown by the DAO arrives as onError.
        return Completable.fromAction(() -> tipDao.insert(tip));
    }

    @Override
    public Completable deleteTip(Tip tip) {
        return Completable.fromAction(() -> tipDao.delete(tip));
    }

    @Override
    public Completable deleteAllTips() {
        return Completable.fromAction(tipDao::deleteAll);
    }

    @Override
    public boolean isTipCardEnabled() {
        // The toggle is read on each call, so a change shows up at the next check.
        return featureToggles.isEnabled("feature_tip_card");
    }
}

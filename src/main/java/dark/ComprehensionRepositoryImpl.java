/*
 * Backs ComprehensionRepository with a ComprehensionDao plus a settings source that holds the
 * expiry. Lookups and clearing are moved onto Schedulers.io() at subscription. save calls the DAO
 * directly, so it blocks the caller's thread for the whole insert transaction.
 */
package dark;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;

public final class ComprehensionRepositoryImpl implements ComprehensionRepository {

    private final ComprehensionDao dao;
    private final ConversationViewModel config;

    public ComprehensionRepositoryImpl(final ComprehensionDao dao,
                                       final ConversationViewModel config) {
        this.dao = dao;
        this.config = config;
    }

    /**
     * The setting is stored in hours and converted on each call; for example, 24 becomes
     * 86,400,000 ms. Because it is read every time, a changed setting applies to the next expiry
     * check.
     */
    @Override
    public long getExpiryMillis() {
        // mask 2: the config's own default is used instead of the passed 0L
        return TimeUnit.HOURS.toMillis(SettingsReader.DefaultImpls.readLong(config, "comprehension_expiry_time_in_hour", 0L, 2, null));
    }

    @Override
    public void save(final Comprehension comprehension) {
        dao.insert(comprehension);
    }

    @Override
    public Maybe<Comprehension> findByState(final ComprehensionState state) {
        return dao.findByState(state).subscribeOn(Schedulers.io());
    }

    @Override
    public Maybe<Comprehension> findByCampaignId(final String campaignId) {
        return dao.findByCampaignId(campaignId).subscribeOn(Schedulers.io());
    }

    @Override
    public Completable clear() {
        // The delete is deferred until subscription and then runs on Schedulers.io(); nothing is
        // removed if the Completable is never subscribed.
        return Completable.fromCallable(new Callable<Unit>() {

            @Override
            public Unit call() {
                clearDao();

                return Unit.INSTANCE;
            }

            public final void clearDao() {
                dao.deleteAll();
            }
        }).subscribeOn(Schedulers.io());
    }
}

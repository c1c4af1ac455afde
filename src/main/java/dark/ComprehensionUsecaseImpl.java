/*
 * Manages comprehension records in a repository, using a clock for timestamps and expiry.
 * getMessages yields pending records that have not expired, markAsRead saves a fresh record
 * stamped with the current time, and send updates a campaign's record to the requested state
 * unless it is already completed. Expiry compares a record's timestamp plus the repository's
 * expiry window against the clock.
 */
package dark;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

public final class ComprehensionUsecaseImpl implements ComprehensionUsecase {

    private final ComprehensionRepository repository;
    private final Clock clock;

    public ComprehensionUsecaseImpl(final ComprehensionRepository repository,
                                    final Clock clock) {
        this.repository = repository;
        this.clock = clock;
    }

    @Override
    public Maybe<Comprehension> getMessages() {
        return repository.findByState(ComprehensionState.PENDING)
                .filter(new Predicate<Comprehension>() {

                    @Override
                    public boolean test(final Comprehension comprehension) {
                        // isExpired uses a strict comparison: with timestamp 1000 and an expiry
                        // window of 500, a record is still kept at now 1500 and dropped at 1501.
                        return !isExpired(comprehension.getTimestamp());
                    }
                });
    }

    @Override
    public void markAsRead(final String campaignId) {
        // mask 4: the state falls back to PENDING
        Comprehension comprehension = new Comprehension(campaignId, clock.now(), null, 4, null);
        repository.save(comprehension);
    }

    @Override
    public Completable send(final String campaignId, final ComprehensionState state) {
        return repository.findByCampaignId(campaignId).subscribeOn(Schedulers.io())
                .flatMapCompletable(new Function<Comprehension, Completable>() {

                    @Override
                    public Completable apply(final Comprehension comprehension) {
                        return updateIfIncomplete(comprehension);
                    }

                    public final Completable updateIfIncomplete(Comprehension comprehension) {
                        // Completed records are left untouched so a later send cannot overwrite
                        // them; the save runs synchronously inside this function before the empty
                        // Completable is returned.
                        if (comprehension.getState() != ComprehensionState.COMPLETED) {
                            repository.save(Comprehension.copyWithDefaults(comprehension, null, clock.now(), state, 1, null));
                        }

                        return Completable.complete();
                    }
                });
    }

    /**
     * Delegates straight to repository.clear and returns its Completable as is.
     */
    @Override
    public Completable getUnreadCount() {
        return repository.clear();
    }

    private boolean isExpired(final long timestamp) {
        return timestamp + repository.getExpiryMillis() < clock.now();
    }
}

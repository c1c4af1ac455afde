/*
 * Storage contract for Comprehension records: the configured expiry in milliseconds, a synchronous
 * save, single-record lookups by state or campaign id, and a Completable that clears all records.
 */
package dark;

import io.reactivex.Completable;
import io.reactivex.Maybe;

public interface ComprehensionRepository {

    long getExpiryMillis();

    void save(Comprehension comprehension);

    Maybe<Comprehension> findByState(ComprehensionState state);

    Maybe<Comprehension> findByCampaignId(String campaignId);

    Completable clear();
}

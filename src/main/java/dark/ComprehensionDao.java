/*
 * Data-access contract for Comprehension rows: insert, delete all, and single-row lookups by state
 * or by campaign id that emit nothing when no row matches.
 */
package dark;

import io.reactivex.Maybe;

public interface ComprehensionDao {

    void insert(Comprehension comprehension);

    void deleteAll();

    Maybe<Comprehension> findByState(ComprehensionState state);

    Maybe<Comprehension> findByCampaignId(String campaignId);
}

/*
 * Forwards each repository call directly to one IncentivesRepository and adds no caching,
 * filtering or transformation of its own.
 */
package dark;

import java.util.List;
import io.reactivex.Single;

/**
 * Thin layer between the Presenter and the data layer.
 */
public final class IncentiveSchemesRepositoryImpl implements IncentiveSchemesRepository {

    private final IncentivesRepository source;

    public IncentiveSchemesRepositoryImpl(IncentivesRepository IncentivesRepository) {
        source = IncentivesRepository;
    }

    @Override
    public Single<Incentives> getSchemeUpdates() {
        return source.fetchIncentives();
    }

    @Override
    public List<Scheme> getInactiveSchemes() {
        // The inactive list is whatever the source reports as bundled schemes.
        return source.getBundledSchemes();
    }

    @Override
    public List<Scheme> getActiveSchemes() {
        // The active list is whatever the source reports as default schemes.
        return source.getDefaultSchemes();
    }
}

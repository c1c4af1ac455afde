/*
 * Supplies price-edit reasons to callers such as PriceEditPresenter by returning the repository's
 * Single directly, with no caching or transformation.
 */
package dark;

import io.reactivex.Single;

import java.util.List;

public class PriceEditReasonUseCaseImpl implements PriceEditReasonSource {
    private final PriceEditReasonRepository repository;

    public PriceEditReasonUseCaseImpl(PriceEditReasonRepository _repository) {
        this.repository = _repository;
    }

    @Override
    public Single<List<PriceEditReasonModel>> getPriceEditReasons() {
        return repository.fetchReasons();
    }
}

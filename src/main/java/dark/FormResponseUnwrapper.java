/*
 * Shared, stateless flatMap function that turns a FormResponseEntity into a Single of its
 * JsonForm.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Function;

final class FormResponseUnwrapper<T, R> implements Function {
    public static final FormResponseUnwrapper INSTANCE = new FormResponseUnwrapper<>();

    @Override
    public Object apply(Object obj) {
        return unwrapBody((FormResponseEntity) obj);
    }

    /**
     * A null form makes Single.just throw, and flatMap emits that as an error.
     */
    public final Single<JsonForm> unwrapBody(FormResponseEntity formResponseEntity) {
        return Single.just(formResponseEntity.getJsonForm());
    }
}

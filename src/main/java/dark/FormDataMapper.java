/*
 * Unwraps the form from a FormResponseEntity into a Single. A null form makes Single.just throw a
 * NullPointerException, which the enclosing flatMap turns into an error.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Function;

final class FormDataMapper<T, R> implements Function {

    public static final FormDataMapper INSTANCE = new FormDataMapper();

    @Override
    public Object apply(Object o) {
        return toSingle((FormResponseEntity) o);
    }

    public final Single<JsonForm> toSingle(FormResponseEntity response) {
        return Single.just(response.getJsonForm());
    }

}

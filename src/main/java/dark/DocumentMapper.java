/*
 * RxJava function that unwraps a single-document response into its LeadDocumentEntity.
 * LeadRepositoryImpl2.wrapDocument uses it for both document creation and update.
 */
package dark;

import retrofit2.HttpException;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import retrofit2.Response;

final class DocumentMapper<T, R> implements Function {
    public static final DocumentMapper INSTANCE = new DocumentMapper();

    DocumentMapper() {
    }

    @Override
    public Object apply(Object o) {
        return toDocument((Response) o);
    }

    public final Single<LeadDocumentEntity> toDocument(Response<LeadDocumentResponseEntity> response) {
        LeadDocumentResponseEntity body = response.body();
        // Failure on a non-2xx status or a missing body becomes HttpException, which wrapDocument
        // later turns into NetworkError.
        if (!response.isSuccessful() || body == null) {
            return Single.error(new HttpException(response));
        }
        return Single.just(body.getData());
    }
}

/*
 * RxJava function that unwraps a document-forms response into its list of LeadDocumentFormEntity.
 * LeadRepositoryImpl2.fetchDocumentForms uses it through INSTANCE.
 */
package dark;

import java.util.List;

import retrofit2.HttpException;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import retrofit2.Response;

final class DocumentFormsMapper<T, R> implements Function {
    public static final DocumentFormsMapper INSTANCE = new DocumentFormsMapper();

    DocumentFormsMapper() {
    }

    @Override
    public Object apply(Object o) {
        return toDocumentForms((Response) o);
    }

    public final Single<List<LeadDocumentFormEntity>> toDocumentForms(Response<LeadDocumentFormResponseEntity> response) {
        LeadDocumentFormResponseEntity body = response.body();
        // A non-2xx status or a null body both fail as HttpException carrying the response, so
        // status and body stay inspectable downstream.
        if (!response.isSuccessful() || body == null) {
            return Single.error(new HttpException(response));
        }
        return Single.just(body.getDocumentForms());
    }
}

/*
 * Implements LeadRepository2 on top of AgentLeadApi. Each remote call's Single of Response is
 * flatMapped through a mapper's INSTANCE into the value the repository returns. Then
 * onErrorResumeNext rewraps any IOException or HttpException as a NetworkError built with the held
 * Resources, and lets every other error through unchanged. The lead calls share wrapLead and the
 * document calls share wrapDocument, while createDriver and fetchDocumentForms repeat the same
 * chain inline. fetchOfflineLead never touches the network.
 */
package dark;

import android.content.res.Resources;

import com.obvaria.driver.network.NetworkError;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import retrofit2.HttpException;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

public final class AgentLeadRepository implements LeadRepository2 {
    private final AgentLeadApi api;
    /**
     * Passed into every NetworkError this class creates.
     */
    private final Resources resources;

    public AgentLeadRepository(AgentLeadApi api, Resources resources) {
        this.api = api;
        this.resources = resources;
    }

    /**
     * Static accessor that the anonymous error-mapping Functions below use to read the private
     * resources field of the enclosing repository.
     */
    public static final Resources access$getResources$p(AgentLeadRepository repository) {
        return repository.resources;
    }

    @Override
    public Single<DriverCreationModel> createDriver(String leadId) {
        // Errors raised by the mapper while handling the Response also reach the onErrorResumeNext
        // below, together with failures of the request itself.
        Single flatMapped = this.api.createDriver(leadId).flatMap(CreateDriverMapper.INSTANCE);
        Single result = flatMapped.onErrorResumeNext(new Function() {
            @Override
            public Object apply(Object o) {
                return mapError((Throwable) o);
            }

            // Network and HTTP failures are wrapped in a NetworkError; anything else passes through.
            public final SingleSource<? extends DriverCreationModel> mapError(Throwable th) {
                // For example, a socket timeout, which is an IOException, reaches the subscriber
                // as a NetworkError, but an IllegalStateException from the mapper reaches it
                // unchanged.
                if ((th instanceof IOException) || (th instanceof HttpException)) {
                    return Single.error(new NetworkError(th, AgentLeadRepository.access$getResources$p(AgentLeadRepository.this)));
                }
                return Single.error(th);
            }
        });
        // Throws NullPointerException if the chain result is null; the second argument is only the
        // message text.
        Intrinsics.checkNotNullExpressionValue(result, "endpoint\n               \u2026      }\n                }");
        return result;
    }

    @Override
    public Single<Map<String, Object>> createLead(Map<String, Object> params) {
        return wrapLead(this.api.createLead(params));
    }

    @Override
    public Single<Map<String, Object>> updateLead(String leadId, Map<String, Object> params) {
        return wrapLead(this.api.updateLead(leadId, params));
    }

    @Override
    public Single<Map<String, Object>> fetchLead(String leadId) {
        return wrapLead(this.api.getLead(leadId));
    }

    @Override
    public Single<Map<String, Object>> fetchOfflineLead() {
        // Always fails at once with a bare IOException that, unlike the errors in the other
        // methods, is not wrapped in a NetworkError.
        Single<Map<String, Object>> error = Single.error(new IOException());
        Intrinsics.checkNotNullExpressionValue(error, "Single.error(IOException())");
        return error;
    }

    @Override
    public Single<List<LeadDocumentFormEntity>> fetchDocumentForms(String leadId) {
        // Same flatMap-then-rewrap chain as createDriver, with a different mapper and element
        // type.
        Single flatMapped = this.api.getDocumentForms(leadId).flatMap(DocumentFormsMapper.INSTANCE);
        Single result = flatMapped.onErrorResumeNext(new Function() {
            @Override
            public Object apply(Object o) {
                return mapError((Throwable) o);
            }

            public final SingleSource<? extends List<LeadDocumentFormEntity>> mapError(Throwable th) {
                if ((th instanceof IOException) || (th instanceof HttpException)) {
                    return Single.error(new NetworkError(th, AgentLeadRepository.access$getResources$p(AgentLeadRepository.this)));
                }
                return Single.error(th);
            }
        });
        Intrinsics.checkNotNullExpressionValue(result, "endpoint\n               \u2026      }\n                }");
        return result;
    }

    @Override
    public Single<LeadDocumentEntity> createDocument(String leadId, LeadDocumentRequest request) {
        // Create and update both go through wrapDocument, so they map the response and handle
        // errors in the same way.
        return wrapDocument(this.api.createDocument(leadId, request));
    }

    @Override
    public Single<LeadDocumentEntity> updateDocument(String leadId, String documentId, LeadDocumentRequest request) {
        return wrapDocument(this.api.updateDocument(leadId, documentId, request));
    }

    /**
     * Maps a document response with DocumentMapper and converts network and HTTP failures into
     * NetworkError; createDocument and updateDocument use it.
     */
    private final Single<LeadDocumentEntity> wrapDocument(Single<Response<LeadDocumentResponseEntity>> single) {
        Single flatMapped = single.flatMap(DocumentMapper.INSTANCE);
        Single result = flatMapped.onErrorResumeNext(new Function() {
            @Override
            public Object apply(Object o) {
                return mapError((Throwable) o);
            }

            public final SingleSource<? extends LeadDocumentEntity> mapError(Throwable th) {
                if ((th instanceof IOException) || (th instanceof HttpException)) {
                    return Single.error(new NetworkError(th, AgentLeadRepository.access$getResources$p(AgentLeadRepository.this)));
                }
                return Single.error(th);
            }
        });
        Intrinsics.checkNotNullExpressionValue(result, "this\n                .fl\u2026      }\n                }");
        return result;
    }

    /**
     * Shared by createLead, updateLead and fetchLead, so all three return the lead as a key-value
     * map and report network and HTTP failures as NetworkError.
     */
    private final Single<Map<String, Object>> wrapLead(Single<Response<LeadResponseEntity>> single) {
        Single flatMapped = single.flatMap(LeadDataMapper.INSTANCE);
        Single result = flatMapped.onErrorResumeNext(new Function() {
            @Override
            public Object apply(Object o) {
                return mapError((Throwable) o);
            }

            public final SingleSource<? extends Map<String, Object>> mapError(Throwable th) {
                if ((th instanceof IOException) || (th instanceof HttpException)) {
                    return Single.error(new NetworkError(th, AgentLeadRepository.access$getResources$p(AgentLeadRepository.this)));
                }
                return Single.error(th);
            }
        });
        Intrinsics.checkNotNullExpressionValue(result, "this\n                .fl\u2026      }\n                }");
        return result;
    }
}

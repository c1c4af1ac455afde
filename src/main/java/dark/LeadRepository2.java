/*
 * Rx contract for lead operations, where each method returns a Single that either emits once or
 * fails. Lead data is an untyped map, documents come back as LeadDocumentEntity, and
 * fetchOfflineLead needs no id. LeadRepositoryImpl2 implements it.
 */
package dark;

import java.util.List;
import java.util.Map;
import io.reactivex.Single;

public interface LeadRepository2 {
    Single<DriverCreationModel> createDriver(String leadId);

    Single<LeadDocumentEntity> createDocument(String leadId, LeadDocumentRequest request);

    Single<Map<String, Object>> createLead(Map<String, Object> params);

    Single<Map<String, Object>> fetchLead(String leadId);

    Single<List<LeadDocumentFormEntity>> fetchDocumentForms(String leadId);

    Single<Map<String, Object>> fetchOfflineLead();

    Single<Map<String, Object>> updateLead(String leadId, Map<String, Object> params);

    Single<LeadDocumentEntity> updateDocument(String leadId, String documentId, LeadDocumentRequest request);
}

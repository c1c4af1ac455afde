/*
 * Declares the asynchronous operations behind the driver documents screen: loading, creating and
 * submitting leads, creating the driver, looking up cities and saving lead documents, each
 * returned as an RxJava Single.
 */
package dark;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.Single;

public interface DocumentUseCase {
    Single<DocumentImage> updateDocument(Lead application, DocumentImage source, HashMap<String, Object> body);

    Single<Lead> fetchLead();

    Single<DriverCreationModel> createDriver(Lead app);

    Single<Lead> getLeadById(String id);

    Single<List<CityDetail>> getCities(String id);

    Single<Lead> submitLead(String leadId, Map<String, Object> body);

    Single<List<DocumentImage>> getDocuments(Lead application);
}

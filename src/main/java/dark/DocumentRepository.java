/*
 * Asynchronous source for the document screen: image upload returning a path, dropdown items per
 * lead and filter, and form definitions.
 */
package dark;

import io.reactivex.Single;
import java.util.List;

public interface DocumentRepository {

    Single<String> uploadImage(String imageFilePath);

    Single<List<DropDownItem>> fetchDocuments(String leadId, String filterValue);

    Single<JsonForm> fetchJsonForm(String formType);

}

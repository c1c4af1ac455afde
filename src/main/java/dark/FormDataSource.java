/*
 * Contract for loading a JsonForm by name as a single asynchronous result.
 */
package dark;

import io.reactivex.Single;

public interface FormDataSource {

    Single<JsonForm> fetchForm(String formName);

}

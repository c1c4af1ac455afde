/*
 * Receives the outcomes of a channeling lookup: fetched FAQ groups, an empty result, a context
 * value, or a chosen result with its text.
 */
package dark;

import com.welrolix.nanoclient.Response.NRFAQGroupItem;
import com.welrolix.nanoclient.model.ContextValue;

import java.util.ArrayList;
import retrofit2.Response;

public interface ChannelingCallback {
    void onGroupsFetched(ArrayList<NRFAQGroupItem> groups);

    void onEmpty();

    void onContextValue(ContextValue contextValue);

    void onResultSelected(ResultItem result, String text);
}

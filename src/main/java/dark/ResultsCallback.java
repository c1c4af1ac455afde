/*
 * Receives loaded results for a query as spannables, or loaded result groups with their text.
 */
package dark;

import android.text.Spannable;

import java.util.ArrayList;
import java.util.List;

public interface ResultsCallback {
    void onResultsLoaded(String query, ArrayList<Spannable> spannables);

    void onGroupsLoaded(List<ResultItem> arrayList, String text);

}

package dark;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

import com.welrolix.nanoclient.Interfaces.NRQueryResult;
import com.welrolix.nanoclient.RequestParams.NRLikeType;
import com.welrolix.nanoclient.Response.NRAnswer;
import com.welrolix.nanoclient.Response.NRFAQGroupItem;
import com.welrolix.nanoclient.Welrolix;
import com.welrolix.nanoclient.exception.NRConnectionException;
import com.welrolix.nanoclient.model.NRLabel;
import com.welrolix.nanoclient.network.OnDataResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the help widget's searches through the Welrolix client. On creation it loads the FAQ
 * groups for the channeling callback; searches, suggestions and label searches answer the
 * results callback, and single answers the callback passed with the request.
 */
public class SearchPresenter {

    private ResultsCallback resultsCallback;

    public SearchPresenter(Context context, final ChannelingCallback channelingCallback) {
        Welrolix.getInstance().fetchFAQ(new OnDataResponse() {
            @Override
            public void onSuccess(Object data) {
                channelingCallback.onEmpty();
                channelingCallback.onGroupsFetched((ArrayList<NRFAQGroupItem>) data);
            }

            @Override
            public void onError(NRConnectionException exception) {
                channelingCallback.onEmpty();
            }
        });
    }

    public static List<ResultItem> toResultItems(List<NRAnswer> answers, Context context) {
        List<ResultItem> items = new ArrayList<>();
        if (answers != null) {
            for (NRAnswer answer : answers) {
                items.add(new ResultItem(answer, ResultLayout.Type.TITLE));
            }
        }
        return items;
    }

    public ResultsCallback getResultsCallback() {
        return resultsCallback;
    }

    public void setResultsCallback(ResultsCallback resultsCallback) {
        this.resultsCallback = resultsCallback;
    }

    /** The answers for query go to the results callback; none gives it null. */
    public void search(String query) {
        Welrolix.getInstance().search(query, new OnDataResponse() {
            @Override
            public void onSuccess(Object data) {
                List<ResultItem> items = toResultItems((List<NRAnswer>) data, null);
                resultsCallback.onGroupsLoaded(items.isEmpty() ? null : items, null);
            }

            @Override
            public void onError(NRConnectionException exception) {
            }
        });
    }

    /** The best answer for query, or null when none came. */
    public void search(String query, Integer idx, final QueryResultCallback callback) {
        Welrolix.getInstance().search(query, new OnDataResponse() {
            @Override
            public void onSuccess(Object data) {
                List<NRAnswer> answers = (List<NRAnswer>) data;
                callback.onResult(answers == null || answers.isEmpty() ? null : answers.get(0));
            }

            @Override
            public void onError(NRConnectionException exception) {
                callback.onResult(null);
            }
        });
    }

    public void submit(String query) {
        search(query);
    }

    public void suggest(final String partial) {
        Welrolix.getInstance().suggest(partial, new OnDataResponse() {
            @Override
            public void onSuccess(Object data) {
                ArrayList<Spannable> suggestions = new ArrayList<>();
                for (String suggestion : (List<String>) data) {
                    suggestions.add(new SpannableString(suggestion));
                }
                resultsCallback.onResultsLoaded(partial, suggestions);
            }

            @Override
            public void onError(NRConnectionException exception) {
            }
        });
    }

    /** The answers of the label's context, which the caller has set, listed under no path. */
    public void searchLabel(NRLabel label) {
        Welrolix.getInstance().fetchFAQ(new OnDataResponse() {
            @Override
            public void onSuccess(Object data) {
                List<ResultItem> items = new ArrayList<>();
                for (NRFAQGroupItem group : (List<NRFAQGroupItem>) data) {
                    items.addAll(toResultItems(group.getAnswers(), null));
                }
                resultsCallback.onGroupsLoaded(items, null);
            }

            @Override
            public void onError(NRConnectionException exception) {
            }
        });
    }

    /** The whole answer with the id, or null when it could not be had. */
    public void fetchResult(String id, Integer questionId, final QueryResultCallback callback) {
        Welrolix.getInstance().fetchAnswer(id, new OnDataResponse() {
            @Override
            public void onSuccess(Object data) {
                callback.onResult((NRQueryResult) data);
            }

            @Override
            public void onError(NRConnectionException exception) {
                callback.onResult(null);
            }
        });
    }

    public void sendLike(NRLikeType type, String text, NRQueryResult result, Welrolix.OnLikeSentListener listener) {
        Welrolix.getInstance().sendLike(type, text, result, listener);
    }

    /** Searches keep no state here between requests, so there is nothing to drop. */
    public void reset() {
    }
}

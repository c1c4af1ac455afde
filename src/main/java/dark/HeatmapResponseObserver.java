/*
 * Turns a heatmap request result into HeatmapCallback calls while keeping a persisted failure
 * count. Success resets the count and marks the heatmap shown; each error increments the count and
 * picks the callback from it.
 */
package dark;

import okhttp3.ResponseBody;

public class HeatmapResponseObserver implements ResultCallback3<ResponseBody> {

    private HeatmapCallback callback;
    private HeatmapPreferences preferences;
    private FirebaseConfigService firebaseConfigService;

    public HeatmapResponseObserver(HeatmapCallback callback, HeatmapPreferences preferences, FirebaseConfigService firebaseConfigService) {
        this.callback = callback;
        this.preferences = preferences;
        this.firebaseConfigService = firebaseConfigService;
    }



    public void onNext(ResponseBody t) {
        this.handleResponse(t);
    }

    public void handleResponse(ResponseBody responseBody) {
        preferences.setErrorCounter(0);
        preferences.setHeatmapShown(true);
        callback.onSuccess(responseBody);
    }

    public void onError(String string) {
        int errorCounter = preferences.getErrorCounter();

        preferences.setErrorCounter(++errorCounter);

        // With a retry limit of 3, errors 1, 2 and 3 go to first, retry and final. With a limit of
        // 1, final is never reached, because the first-error branch is checked first.
        if (errorCounter == 1) {
            callback.onFirstError(string);
        } else {
            if (errorCounter == firebaseConfigService.getRetryLimit()) {
                callback.onFinalError( string);
            } else {
                callback.onRetryError( string);
            }
        }
    }
}

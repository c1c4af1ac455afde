/*
 * Receives a heatmap response body, or an error message graded as first, retry or final.
 */
package dark;

import okhttp3.ResponseBody;

public interface HeatmapCallback {

    void onSuccess(ResponseBody body);

    void onRetryError(String message);

    void onFinalError(String message);

    void onFirstError(String message);
}

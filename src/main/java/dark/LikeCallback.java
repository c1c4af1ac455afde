/*
 * Reports a like widget's outcome, its formula and whether positive was chosen.
 */
package dark;

public interface LikeCallback {
    void onLikeResult(LikeHandler like, String formula, boolean isPositiveSelected);
}

/*
 * Volley retry policy that lengthens the timeout on each retry and rethrows the error once the
 * retry count passes maxNumRetries.
 */
package dark;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public class BackoffRetryPolicy implements RetryPolicy {
    private final int maxNumRetries;
    private final float backoffMultiplier;
    private int currentTimeoutMs;
    private int currentRetryCount;

    public BackoffRetryPolicy() {
        // Defaults: 2500 ms timeout, one retry, multiplier 1.0.
        this(2500, 1, 1.0f);
    }

    public BackoffRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        currentTimeoutMs = initialTimeoutMs;
        this.maxNumRetries = maxNumRetries;
        this.backoffMultiplier = backoffMultiplier;
    }

    @Override
    public int getCurrentTimeout() {
        return currentTimeoutMs;
    }

    @Override
    public int getCurrentRetryCount() {
        return currentRetryCount;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        currentRetryCount++;
        // Example with defaults: the first retry makes the timeout 2500 + 2500 = 5000 with count
        // 1, which is allowed; the second makes it 10000 with count 2, which is greater than 1, so
        // the error is thrown.
        currentTimeoutMs += (int) (currentTimeoutMs * backoffMultiplier);
        if (!hasAttemptRemaining()) {
            throw error;
        }
    }

    protected boolean hasAttemptRemaining() {
        return currentRetryCount <= maxNumRetries;
    }
}

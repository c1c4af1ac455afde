// Stand-in for com.firebase.jobdispatcher.RetryStrategy, whose library the registry doesn't serve.
package com.firebase.jobdispatcher;

public class RetryStrategy {
    public static final int RETRY_POLICY_EXPONENTIAL = 1;
    public static final int RETRY_POLICY_LINEAR = 2;
    public static final RetryStrategy DEFAULT_EXPONENTIAL = new RetryStrategy(RETRY_POLICY_EXPONENTIAL, 30, 3600);
    public static final RetryStrategy DEFAULT_LINEAR = new RetryStrategy(RETRY_POLICY_LINEAR, 30, 3600);
    public static final RetryStrategy DEFAULT = DEFAULT_EXPONENTIAL;

    private final int policy;
    private final int initialBackoffSeconds;
    private final int maximumBackoffSeconds;

    public RetryStrategy(int policy, int initialBackoffSeconds, int maximumBackoffSeconds) {
        this.policy = policy;
        this.initialBackoffSeconds = initialBackoffSeconds;
        this.maximumBackoffSeconds = maximumBackoffSeconds;
    }

    public int getPolicy() {
        return policy;
    }

    public int getInitialBackoff() {
        return initialBackoffSeconds;
    }

    public int getMaximumBackoff() {
        return maximumBackoffSeconds;
    }
}

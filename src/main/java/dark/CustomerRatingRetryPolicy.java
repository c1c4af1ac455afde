/*
 * Builds the retry transformer for completables. The retry count is read from the config key
 * customer_rating_retry_count with 3 as the fallback, one second is passed in milliseconds (1000),
 * and RetryableErrorPredicate decides which errors qualify.
 */
package dark;

import io.reactivex.CompletableTransformer;
import java.util.concurrent.TimeUnit;

public final class CustomerRatingRetryPolicy implements CompletableRetryPolicy {
    private final ConversationViewModel remoteConfig;

    public CustomerRatingRetryPolicy(ConversationViewModel conversationViewModel) {
        this.remoteConfig = conversationViewModel;
    }

    @Override
    public CompletableTransformer toTransformer() {
        return CompletableRetryPolicy.RetryProviderDefaults.toTransformer$default(CompletableRetryPolicy.DEFAULT, this.remoteConfig.readInteger("customer_rating_retry_count", 3), TimeUnit.SECONDS.toMillis(1), null, RetryableErrorPredicate.INSTANCE, 4, null);
    }
}

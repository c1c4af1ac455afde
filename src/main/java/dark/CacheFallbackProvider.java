/*
 * Builds the retry operator for cached performance data. toOperator gives the shared policy
 * factory a handler that checks, for each throwable it receives, whether it is an
 * InvalidCacheException, and empties the wrapped store when it is. The store passed to the
 * constructor is the only state, and it is cleared in place rather than replaced.
 */
package dark;

import com.obvaria.driver.ulysses.performanceSummary.domain.InvalidCacheException;
import io.reactivex.SingleTransformer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CacheFallbackProvider implements RetryPolicy<PerformanceDataEntity> {

   private final ValueStore<PerformanceDataEntity> upstream;

   public CacheFallbackProvider(ValueStore<PerformanceDataEntity> upstream) {
      this.upstream = upstream;
   }

   /**
    * Static accessor for the store, used by the handler to reach the enclosing instance's field.
    */
   public static final ValueStore upstreamOf(CacheFallbackProvider provider) {
      return provider.upstream;
   }

   public SingleTransformer<PerformanceDataEntity, PerformanceDataEntity> toOperator() {
      // Clears the store when the cached value turns out to be invalid.
      final class InvalidCacheHandler extends Lambda implements Function1 {

         InvalidCacheHandler() {
            super(1);
         }

         /**
          * Any other throwable, including null, returns false and leaves the store untouched.
          */
         public final boolean isInvalidCache(Throwable it) {
            boolean invalid = false;
            if (it instanceof InvalidCacheException) {
               CacheFallbackProvider.upstreamOf(CacheFallbackProvider.this).clear();
               invalid = true;
            }

            return invalid;
         }

         public Object invoke(Object value) {
            return this.isInvalidCache((Throwable)value);
         }
      }
      return RetryPolicy.Companion.createWithHandler(RetryPolicy.DEFAULT, 0L, 0L, null, (Function1)(new InvalidCacheHandler()), 7, (Object)null);
   }
}

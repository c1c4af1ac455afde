/*
 * Bundles a DiffUtil item callback with a background executor and a callback executor. Builder
 * supplies any missing background executor by creating one fixed two-thread pool that every
 * builder in the process then shares.
 */
package dark;

import androidx.recyclerview.widget.DiffUtil;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ExecutorConfig<T> {
    private final DiffUtil.ItemCallback<T> factory;
    private final Executor backgroundExecutor;
    private final Executor callbackExecutor;

    /**
     * Takes the callback executor before the background one, the reverse of the field order; build
     * passes its arguments in this order.
     */
    ExecutorConfig(Executor callback, Executor background, DiffUtil.ItemCallback<T> factory) {
        this.backgroundExecutor = background;
        this.callbackExecutor = callback;
        this.factory = factory;
    }

    public Executor getBackgroundExecutor() {
        return this.backgroundExecutor;
    }

    public Executor getCallbackExecutor() {
        return this.callbackExecutor;
    }

    public DiffUtil.ItemCallback<T> getFactory() {
        return this.factory;
    }

    public static final class Builder<T> {
        /**
         * LOCK guards the one-time creation of defaultExecutor when builds run on several threads.
         */
        private static final Object LOCK = new Object();
        private static Executor defaultExecutor = null;
        private final DiffUtil.ItemCallback<T> factory;
        private Executor backgroundExecutor;
        private Executor callbackExecutor;

        public Builder(DiffUtil.ItemCallback<T> factory) {
            this.factory = factory;
        }

        public ExecutorConfig<T> build() {
            // Runs only when no background executor was given. The first such build creates the
            // pool under LOCK, and later builds reuse it, so the pool is never replaced once made.
            if (this.backgroundExecutor == null) {
                synchronized (LOCK) {
                    if (defaultExecutor == null) {
                        defaultExecutor = Executors.newFixedThreadPool(2);
                    }
                }

                this.backgroundExecutor = defaultExecutor;
            }

            return new ExecutorConfig<>(this.callbackExecutor, this.backgroundExecutor, this.factory);
        }
    }
}

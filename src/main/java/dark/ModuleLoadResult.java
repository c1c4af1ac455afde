/*
 * Closed set of module-load states, each a nested subclass. Loading is a single shared instance,
 * while Error wraps a NetworkError and compares by it.
 */
package dark;

import com.obvaria.driver.network.networkErrorHandler.NetworkError;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A sealed class representing the possible states during a module load operation.
 *
 * - [Loading] carries no data.
 * - [Error] carries the error detail in a [NetworkError].
 */
public abstract class ModuleLoadResult {
    /**
     * The nested subclasses reach this through the public marker constructor and always pass null.
     * The marker value itself is never read.
     */
    private ModuleLoadResult() {
    }

    public ModuleLoadResult(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Loading extends ModuleLoadResult {
        /**
         * The private constructor makes this the only Loading instance. Loading has no equals
         * override, so comparisons go by identity.
         */
        public static final ModuleLoadResult.Loading LOADING = new ModuleLoadResult.Loading();

        private Loading() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Error extends ModuleLoadResult {
        private final NetworkError error;

        public Error(NetworkError error) {
            super((DefaultConstructorMarker) null);
            this.error = error;
        }

        /**
         * Two Errors are equal when their NetworkError values are equal, and two null errors also
         * count as equal.
         */
        public boolean equals(Object object) {
            if (this != object) {
                if (object instanceof Error) {
                    Error other = (Error) object;
                    if (Intrinsics.areEqual(this.error, other.error)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            NetworkError networkError = this.error;
            return networkError != null ? networkError.hashCode() : 0;
        }

        public String toString() {
            return "Error(error=" + this.error + ")";
        }
    }
}

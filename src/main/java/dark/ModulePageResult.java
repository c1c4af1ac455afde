/*
 * Result of a module-page fetch. Success holds the parsed ModuleDetailsResponse and exposes it
 * through getModulePageResponse, while Empty is one shared instance with no payload.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A sealed class representing the possible results when fetching module pages.
 *
 * - [Success] carries the [ModuleDetailsResponse] with the module page details.
 * - [Empty] carries no data.
 */
public abstract class ModulePageResult {
    private ModulePageResult() {
    }

    /**
     * Nested subclasses call this with null. The marker is ignored, and construction goes on to
     * the private constructor.
     */
    public ModulePageResult(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Success extends ModulePageResult {
        private final ModuleDetailsResponse modulePageResponse;

        /**
         * Can return null, because the constructor accepts any value and equals and hashCode both
         * handle null.
         */
        public final ModuleDetailsResponse getModulePageResponse() {
            return this.modulePageResponse;
        }

        public Success(ModuleDetailsResponse modulePageResponse) {
            super((DefaultConstructorMarker) null);
            this.modulePageResponse = modulePageResponse;
        }

        public boolean equals(Object object) {
            if (this != object) {
                if (object instanceof Success) {
                    Success other = (Success) object;
                    if (Intrinsics.areEqual(this.modulePageResponse, other.modulePageResponse)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        /**
         * The hash follows the wrapped response and is 0 when the response is null, matching
         * equals.
         */
        public int hashCode() {
            ModuleDetailsResponse response = this.modulePageResponse;
            return response != null ? response.hashCode() : 0;
        }

        public String toString() {
            return "Success(modulePageResponse=" + this.modulePageResponse + ")";
        }
    }

    public static final class Empty extends ModulePageResult {
        /**
         * The only instance of Empty. With no equals override, checks against it go by identity.
         */
        public static final ModulePageResult.Empty EMPTY = new ModulePageResult.Empty();

        private Empty() {
            super((DefaultConstructorMarker) null);
        }
    }
}

/*
 * Models a content progress event as a pair of a status string and a page index that Gson can
 * serialise. It has two concrete kinds, a started event and a completed event. Each subclass fixes
 * its status text and passes its index to the shared base fields, so either kind serialises to the
 * same two JSON keys. Equality and hashing live in the subclasses and depend only on the concrete
 * class and the index.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import java.lang.Integer;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ContentProgress {

    @SerializedName("page_index")
    private final int pageIndex;

    @SerializedName("status")
    private final String status;

    /**
     * Private. Subclasses reach it through the public constructor below, whose extra marker
     * argument only gives it a separate signature and is passed as null.
     */
    private ContentProgress(String status, int pageIndex) {
        this.status = status;
        this.pageIndex = pageIndex;
    }

    public /* synthetic */ ContentProgress(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, i);
    }

    public static final class StartContentProgress extends ContentProgress {
        /**
         * Holds the same value as the base pageIndex; equals, hashCode and toString read this
         * copy.
         */
        private final int index;

        public StartContentProgress(int index) {
            super("CONTENT_STARTED", index, null);
            this.index = index;
        }

        /**
         * Equal only to another StartContentProgress with the same index. A
         * CompletedContentProgress with index 3 is not equal to StartContentProgress(3), even
         * though both hash to 3.
         */
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof StartContentProgress) {
                    StartContentProgress startContentProgress = (StartContentProgress) o;
                    if (this.index == startContentProgress.index) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            return Integer.hashCode(this.index);
        }

        public String toString() {
            return "StartContentProgress(index=" + this.index + ")";
        }
    }

    public static final class CompletedContentProgress extends ContentProgress {
        private final int index;

        public CompletedContentProgress(int index) {
            super("CONTENT_COMPLETED", index, null);
            this.index = index;
        }

        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof CompletedContentProgress) {
                    CompletedContentProgress completedContentProgress = (CompletedContentProgress) o;
                    if (this.index == completedContentProgress.index) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            return Integer.hashCode(this.index);
        }

        public String toString() {
            return "CompletedContentProgress(index=" + this.index + ")";
        }
    }
}

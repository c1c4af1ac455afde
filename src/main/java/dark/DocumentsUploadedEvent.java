/*
 * Value event carrying an upload index and a total, with value-based equals, hashCode and
 * toString.
 */
package dark;

import java.lang.Integer;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DocumentsUploadedEvent extends VehicleSubmissionEvent {
    private final int index;
    private final int total;

    public final int getIndex() {
        return this.index;
    }

    public final int getTotal() {
        return this.total;
    }

    public DocumentsUploadedEvent(int index, int total) {
        super((DefaultConstructorMarker) null);
        this.index = index;
        this.total = total;
    }

    @Override
    public String toString() {
        return "DocumentsUploadedEvent(index=" + this.index + ", total=" + this.total + ")";
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so index 2 and total 5 give 2 * 31 + 5 = 67.
        return Integer.hashCode(this.index) * 31 + Integer.hashCode(this.total);
    }

    @Override
    public boolean equals(Object other) {
        // Two events are equal only when both index and total match. The same instance is equal at
        // once.
        if (this != other) {
            if (other instanceof DocumentsUploadedEvent) {
                DocumentsUploadedEvent that = (DocumentsUploadedEvent) other;
                if (this.index == that.index && this.total == that.total) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}

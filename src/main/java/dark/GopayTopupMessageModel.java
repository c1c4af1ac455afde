/*
 * Immutable title-and-message pair with value-based equality, hashing and a readable toString.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class GopayTopupMessageModel {
    private final String title;
    private final String message;

    public final String getTitle() {
        return this.title;
    }

    public final String getMessage() {
        return this.message;
    }

    public GopayTopupMessageModel(String title, String message) {
        this.title = title;
        this.message = message;
    }

    @Override
    public String toString() {
        return "GopayTopupMessageModel(title=" + this.title + ", message=" + this.message + ")";
    }

    @Override
    public int hashCode() {
        String title = this.title;
        // Null fields hash as 0. For example, title "a" (hash 97) with message null gives 97 * 31
        // + 0 = 3007.
        int result = (title != null ? title.hashCode() : 0) * 31;
        String message = this.message;
        return result + (message != null ? message.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once. Otherwise the other object must be this type with
        // null-safe equal title and message.
        if (this != other) {
            if (other instanceof GopayTopupMessageModel) {
                GopayTopupMessageModel model = (GopayTopupMessageModel) other;
                if (Intrinsics.areEqual(this.title, model.title) && Intrinsics.areEqual(this.message, model.message)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}

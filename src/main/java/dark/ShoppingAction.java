/*
 * Holds a code, an enabled flag and a message that Gson fills from the JSON keys named in
 * @SerializedName. Getters expose the three values, and equals, hashCode and toString all use
 * them, so two instances with the same three values compare equal.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ShoppingAction {
    @SerializedName("code")
    private String code;
    @SerializedName("enabled")
    private boolean enabled;
    @SerializedName("message")
    private String message;

    public final String getCode() {
        return this.code;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final String getMessage() {
        return this.message;
    }

    /**
     * Intrinsics.areEqual compares null-safely, so a null code or message matches only another
     * null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingAction)) {
            return false;
        }
        ShoppingAction shoppingAction = (ShoppingAction) obj;
        if (Intrinsics.areEqual(this.code, shoppingAction.code) && this.enabled == shoppingAction.enabled && Intrinsics.areEqual(this.message, shoppingAction.message)) {
            return true;
        }
        return false;
    }

    /**
     * A null string hashes as 0 and enabled hashes as 1 or 0. For example, code null, enabled true
     * and message null give (0*31+1)*31+0 = 31.
     */
    @Override
    public int hashCode() {
        String codeValue = this.code;
        int messageHash = 0;
        int hashCode = ((codeValue != null ? codeValue.hashCode() : 0) * 31) + (this.enabled ? 1 : 0);
        String messageValue = this.message;
        if (messageValue != null) {
            messageHash = messageValue.hashCode();
        }
        return (hashCode * 31) + messageHash;
    }

    @Override
    public String toString() {
        return "ShoppingAction(code=" + this.code + ", isEnabled=" + this.enabled + ", message=" + this.message + ")";
    }
}

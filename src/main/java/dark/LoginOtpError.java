/*
 * Gson-mapped error entry with a code, a message and a message title, compared and hashed on all
 * three; messageTitle has no getter and is read only by equals, hashCode and toString.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class LoginOtpError {
    @SerializedName(
            value = "code"
    )
    private String code;

    @SerializedName(
            value = "message"
    )
    private String message;

    @SerializedName(
            value = "message_title"
    )
    private String messageTitle;

    public final String getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (other != this) {
            compare:
            {
                if (other instanceof LoginOtpError) {
                    LoginOtpError that = (LoginOtpError) other;
                    // All three fields must match null-safely; for example, two errors with the
                    // same code and message but one title null and the other set are not equal.
                    if (Intrinsics.areEqual(this.code, that.code) && Intrinsics.areEqual(this.message, that.message) && Intrinsics.areEqual(this.messageTitle, that.messageTitle)) {
                        break compare;
                    }
                }

                result = false;
                return result;
            }
        }

        result = true;
        return result;
    }

    @Override
    public int hashCode() {
        String text = this.code;
        int titleHash = 0;
        int codeHash;
        if (text != null) {
            codeHash = text.hashCode();
        } else {
            codeHash = 0;
        }

        text = this.message;
        int messageHash;
        if (text != null) {
            messageHash = text.hashCode();
        } else {
            messageHash = 0;
        }

        text = this.messageTitle;
        if (text != null) {
            titleHash = text.hashCode();
        }

        // Combined as (code * 31 + message) * 31 + title, with null fields counting as 0, over the
        // same fields equals compares.
        return (codeHash * 31 + messageHash) * 31 + titleHash;
    }

    @Override
    public String toString() {
        return "LoginOtpError(code=" + this.code + ", message=" + this.message + ", messageTitle=" + this.messageTitle + ")";
    }
}

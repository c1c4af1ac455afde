/*
 * Holds one token string that Gson reads from JSON. Equality, hashing and printing all use that
 * string alone.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AccessToken {

    public final String getToken() {
        return this.token;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof AccessToken) {
                AccessToken accessToken = (AccessToken) object;
                if (Intrinsics.areEqual(this.token, accessToken.token)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String token = this.token;
        return token != null ? token.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Token(token=" + this.token + ")";
    }



    /**
     * Gson sets this field by reflection from the "token" key. Nothing in this class assigns it,
     * so it stays null when the key is absent, and hashCode then gives 0.
     */
    @SerializedName("token")
    private String token;
}

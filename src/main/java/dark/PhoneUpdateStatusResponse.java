/*
 * Reply carrying a single flag about a phone update. Equality and the hash depend only on status
 * and the exact class.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class PhoneUpdateStatusResponse {
    @SerializedName("status")
    public boolean status;

    public PhoneUpdateStatusResponse(boolean status2) {
        this.status = status2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return this.status == ((PhoneUpdateStatusResponse) obj).status;
    }

    @Override
    public int hashCode() {
        // Maps true to 1 and false to 0, so equal objects always share a hash.
        return this.status ? 1 : 0;
    }
}

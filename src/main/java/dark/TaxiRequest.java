/*
 * JSON body naming a taxi by id, sent under the key taxiID, with value equality on that id.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class TaxiRequest {

    @SerializedName("taxiID")
    public String taxiId;

    public TaxiRequest(String taxiId) {
        this.taxiId = taxiId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        TaxiRequest that = (TaxiRequest) o;

        // Null-safe: two requests with null ids are equal, and hashCode returns 0 for them.
        return this.taxiId == null ? that.taxiId == null : this.taxiId.equals(that.taxiId);

    }

    @Override
    public int hashCode() {
        return this.taxiId != null ? this.taxiId.hashCode() : 0;
    }
}

package dark;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;

public final class OfficesResponse {

    /**
     * Read from the "data" key; stays null when the key is absent.
     */
    @SerializedName("data")
    @Getter
    private List<Office> offices;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OfficesResponse)) {
            return false;
        }
        OfficesResponse other = (OfficesResponse) o;
        return Intrinsics.areEqual(offices, other.offices);
    }

    @Override
    public int hashCode() {
        return offices != null ? offices.hashCode() : 0;
    }

    @Override
    public String toString() {
        // The label printed is DSUResponseEntity, not the class name.
        return "DSUResponseEntity(offices=" + offices + ")";
    }
}

/*
 * Immutable-reference holder for the parsed master list, mapping each stored key to its list of
 * names. Its equals and hashCode are based on that map.
 */
package dark;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ParsedMasterList {

    private final Map<String, List<String>> parsedData;

    public ParsedMasterList(Map<String, ? extends List<String>> parsedData) {
        // Only a cast: the map passed in is stored as is, so later changes to it show through
        // getParsedData.
        this.parsedData = (Map<String, List<String>>) (Map) parsedData;
    }

    public final Map<String, List<String>> getParsedData() {
        return parsedData;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ParsedMasterList) {
                ParsedMasterList that = (ParsedMasterList) other;
                if (Intrinsics.areEqual(this.parsedData, that.parsedData)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Map<String, List<String>> data = this.parsedData;
        // Gives 0 for a null map, matching the null-safe comparison in equals.
        return data != null ? data.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ParsedMasterList(parsedData=" + this.parsedData + ")";
    }
}

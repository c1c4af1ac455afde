/*
 * Contract for turning a master-list response into a ParsedMasterList, limited to tracked names.
 */
package dark;

import java.util.List;
import java.util.Map;

public interface MasterListParser {
    ParsedMasterList parse(Map<String, ChildSpec> childSpecs, VehicleMasterListResponse response, List<String> names);
}

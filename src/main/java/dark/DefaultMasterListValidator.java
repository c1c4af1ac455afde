/*
 * Checks a ParsedMasterList and returns it wrapped in a Single, or a Single error carrying
 * MasterListValidationException if any entry has a null or empty list. The check runs right away
 * when validate is called, not when the Single is subscribed. An empty map passes.
 */
package dark;

import com.obvaria.driver.ulysses.vehiclesubmission.v2.newsubmission.masterListParser.MasterListValidationException;

import java.util.List;
import java.util.Map;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultMasterListValidator implements MasterListValidator {

    @Override
    public Single<ParsedMasterList> validate(ParsedMasterList parsedMasterList) {
        for (Map.Entry<String, List<String>> entry : parsedMasterList.getParsedData().entrySet()) {
            List<String> values = entry.getValue();
            // The first null or empty list stops the loop. For example, a tracked child key whose
            // field was missing from the JSON holds an empty list and fails here.
            if (values == null || values.isEmpty()) {
                Single<ParsedMasterList> error = Single.error((Throwable) (new MasterListValidationException("Master List invalid")));
                Intrinsics.checkNotNullExpressionValue(error, "Single.error(MasterListV\u2026n(\"Master List invalid\"))");
                return error;
            }
        }
        Single just = Single.just(parsedMasterList);
        Intrinsics.checkNotNullExpressionValue(just, "Single.just(masterList)");
        return just;
    }
}

/*
 * Contract for checking a ParsedMasterList and returning it, or an error, through a Single.
 */
package dark;

import io.reactivex.Single;

public interface MasterListValidator {
    Single<ParsedMasterList> validate(ParsedMasterList masterList);
}

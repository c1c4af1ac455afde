/*
 * Source of instructions, delivered once as an Option or as an error.
 */
package dark;

import io.reactivex.Single;

public interface RemoteInstructions {

    Single<Option> fetchInstructions();
}

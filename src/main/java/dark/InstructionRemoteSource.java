/*
 * Source of instruction content, delivered as one Option value or an error.
 */
package dark;

import io.reactivex.Single;

public interface InstructionRemoteSource {
    Single<Option> fetchInstructions();
}

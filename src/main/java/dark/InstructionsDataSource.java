/*
 * Contract that returns the instruction options for an address as a single-value stream.
 */
package dark;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

public interface InstructionsDataSource {
    @NotNull
    Single<InstructionOption> getInstructions(@NotNull String url);
}

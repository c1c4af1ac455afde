/*
 * Contract through which the presenter asks for the instruction options of an address as a
 * single-value stream.
 */
package dark;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

public interface InstructionsRepository {
    @NotNull
    Single<InstructionOption> getInstructions(@NotNull String url);
}

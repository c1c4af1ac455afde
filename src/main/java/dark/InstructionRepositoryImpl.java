/*
 * Satisfies RemoteInstructions by passing every fetch straight to the InstructionRemoteSource,
 * with no caching, threading or error mapping.
 */
package dark;

import io.reactivex.Single;

public final class InstructionRepositoryImpl implements RemoteInstructions {
    private final InstructionRemoteSource source;

    public InstructionRepositoryImpl(final InstructionRemoteSource source) {
        this.source = source;
    }

    @Override
    public Single<Option> fetchInstructions() {
        return source.fetchInstructions();
    }
}

/*
 * Repository that passes each instructions request straight to its data source, with no caching or
 * mapping of its own.
 */
package dark;

import io.reactivex.Single;

public final class InstructionsRepositoryImpl implements InstructionsRepository {
    private final InstructionsDataSource dataSource;

    public InstructionsRepositoryImpl(InstructionsDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Single<InstructionOption> getInstructions(String url) {
        return this.dataSource.getInstructions(url);
    }
}

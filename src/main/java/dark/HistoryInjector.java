/*
 * Member injector that sets a HistoryRepository on a HistoryComponentImpl. The static
 * injectRepository is the same step HistoryComponentBuilder uses.
 */
package dark;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HistoryInjector implements MembersInjector {

    private Provider<HistoryRepository> repositoryProvider;

    public static void injectRepository(HistoryComponentImpl historyComponentImpl, HistoryRepository historyRepository) {
        historyComponentImpl.setRepository( historyRepository);
    }


    @Override
    public void injectMembers(Object instance) {
        // The cast throws ClassCastException for anything other than a HistoryComponentImpl.
        this.inject((HistoryComponentImpl)instance);
    }

    public void inject(HistoryComponentImpl instance) {
        HistoryInjector.injectRepository(instance, this.repositoryProvider.get());
    }
}

/*
 * Fills the injected members of a ChatHistoryFragment. The presenter goes in through
 * ReflectiveMembersInjector and the adapter dependencies by a direct assignment to the fragment's
 * dependency field. injectMembers casts its argument, so anything other than a ChatHistoryFragment
 * throws ClassCastException.
 */
package dark;

import com.obvaria.driver.ulysses.chathistory.view.ChatHistoryFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChatHistoryFragmentMembersInjector implements MembersInjector {
    private Provider<ChatHistoryPresenter> presenterProvider;
    private Provider<HistoryAdapter.HistoryDependencies> dependenciesProvider;

    @Override
    public void injectMembers(Object instance) {
        inject((ChatHistoryFragment) instance);
    }

    public void inject(ChatHistoryFragment fragment) {
        ReflectiveMembersInjector.inject(fragment, this.presenterProvider.get());
        injectDependencies(fragment, this.dependenciesProvider.get());
    }

    /**
     * Static, so ChatHistoryInjectorComponent can set the field with a value it built itself,
     * without a provider.
     */
    public static void injectDependencies(ChatHistoryFragment instance, HistoryAdapter.HistoryDependencies dependencies) {
        instance.dependency = dependencies;
    }
}

/*
 * Screen injector for the chat history fragment. Each inject call builds a new
 * ChatHistoryInjectorComponent from that fragment and the dependencies kept by the base class,
 * then injects the fragment with it. The nested interfaces declare what the component needs from
 * outside and the builder contract the component implements.
 */
package dark;

import androidx.fragment.app.Fragment;

import com.obvaria.driver.ulysses.chathistory.view.ChatHistoryFragment;

public final class ChatHistoryInjector extends BaseScreenInjector {
    public ChatHistoryInjector(ChatHistoryInjector.InjectorDependencies dependencies) {
        super(dependencies);
    }

    @Override
    public void inject(Fragment fragment) {
        injectFragment((ChatHistoryFragment) fragment);
    }

    public void injectFragment(ChatHistoryFragment fragment) {
        // The cast holds because the constructor only accepts InjectorDependencies. The builder
        // throws if either the fragment or the dependencies are missing.
        ChatHistoryInjectorComponent.builder().fragment(fragment).dependencies((InjectorDependencies) getDependencies()).build().inject(fragment);
    }

    /**
     * The chat repository and router feed the presenter; the vehicle type helper feeds the adapter
     * dependencies.
     */
    public interface InjectorDependencies {
        OrderChatRepository getChatRepository();

        BookingStateRouter getBookingStateRouter();

        VehicleTypeHelper getVehicleTypeHelper();
    }

    public interface Injector {
        void inject(ChatHistoryFragment fragment);

        interface InjectorBuilder {
            Injector build();

            InjectorBuilder dependencies(InjectorDependencies dependencies);

            InjectorBuilder fragment(ChatHistoryFragment fragment);
        }
    }
}

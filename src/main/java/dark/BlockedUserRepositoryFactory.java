/*
 * Supplies a PermissionBlockList by taking one value from each of five injected providers and
 * passing them to ConversationsClientModule's provider method. Calling get() resolves all five
 * providers, so whether dependencies are shared depends on how those providers are scoped. The
 * static create method wraps the constructor, and the static provide method can be called directly
 * with ready dependencies.
 */
package dark;

import com.obvaria.conversations.di.client.ConversationsClientModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class BlockedUserRepositoryFactory implements Factory<PermissionBlockList> {

    /**
     * The providers are stored unresolved, so none is queried until get() runs.
     */
    private final Provider<BlockedUsersApi> blockUserApiProvider;

    private final Provider<BlockedUserDao> blockedUserDaoProvider;

    private final Provider<AnalyticsEventSender> analyticsEventDispatcherProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

    /**
     * The constructor only keeps the providers; it neither checks them for null nor calls them.
     */
    public BlockedUserRepositoryFactory(Provider<BlockedUsersApi> blockUserApiProvider2, Provider<BlockedUserDao> blockedUserDaoProvider2, Provider<AnalyticsEventSender> analyticsEventDispatcherProvider2, Provider<SchedulerProvider> schedulerProvider2, Provider<CoroutineDispatcherProvider> dispatcherProvider2) {
        this.blockUserApiProvider = blockUserApiProvider2;
        this.blockedUserDaoProvider = blockedUserDaoProvider2;
        this.analyticsEventDispatcherProvider = analyticsEventDispatcherProvider2;
        this.schedulerProvider = schedulerProvider2;
        this.dispatcherProvider = dispatcherProvider2;
    }

    @Override
    public PermissionBlockList get() {
        // The arguments are passed in the same order as the module method's parameters.
        return provideBlockedUserRepositoryImpl(this.blockUserApiProvider.get(), this.blockedUserDaoProvider.get(), this.analyticsEventDispatcherProvider.get(), this.schedulerProvider.get(), this.dispatcherProvider.get());
    }

    public static BlockedUserRepositoryFactory create(Provider<BlockedUsersApi> blockUserApiProvider2, Provider<BlockedUserDao> blockedUserDaoProvider2, Provider<AnalyticsEventSender> analyticsEventDispatcherProvider2, Provider<SchedulerProvider> schedulerProvider2, Provider<CoroutineDispatcherProvider> dispatcherProvider2) {
        return new BlockedUserRepositoryFactory(blockUserApiProvider2, blockedUserDaoProvider2, analyticsEventDispatcherProvider2, schedulerProvider2, dispatcherProvider2);
    }

    public static PermissionBlockList provideBlockedUserRepositoryImpl(BlockedUsersApi blockUserApi, BlockedUserDao blockedUserDao, AnalyticsEventSender analyticsEventDispatcher, SchedulerProvider schedulerProvider2, CoroutineDispatcherProvider dispatcherProvider2) {
        PermissionBlockList instance = ConversationsClientModule.provideBlockedUserRepositoryImpl(blockUserApi, blockedUserDao, analyticsEventDispatcher, schedulerProvider2, dispatcherProvider2);
        // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message when
        // the module returns null, so callers never receive a null PermissionBlockList.
        return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    }
}

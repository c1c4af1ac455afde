package dark;

import com.obvaria.conversations.di.conversations.NetworkModule;

/**
 * Each get() builds a new api from the provider's current value; nothing is cached here.
 */
public final class BlockUserApiFactory implements Factory<BlockedUsersApi> {
  private final Provider<AppContext> retrofitProvider;

  public BlockUserApiFactory(Provider<AppContext> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BlockedUsersApi get() {
    return provideBlockUserApi(retrofitProvider.get());
  }

  public static BlockUserApiFactory create(Provider<AppContext> retrofitProvider) {
    return new BlockUserApiFactory(retrofitProvider);
  }

  public static BlockedUsersApi provideBlockUserApi(AppContext retrofit) {
    // A null from NetworkModule fails right here with this message, instead of failing later where
    // the api is used.
    return Preconditions3.checkNotNull(NetworkModule.provideBlockUserApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

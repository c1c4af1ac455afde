/*
 * A Dagger-style factory that builds the blocked-users API from a Retrofit instance, taking that
 * instance from the provider on each get call.
 */
package dark;

import com.obvaria.conversations.di.conversations.NetworkModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class BlockUserApiFactory implements Factory<BlockedUsersApi> {
  private final Provider<Retrofit> retrofitProvider;

  public BlockUserApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BlockedUsersApi get() {
    return provideBlockUserApi(retrofitProvider.get());
  }

  public static BlockUserApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new BlockUserApiFactory(retrofitProvider);
  }

  public static BlockedUsersApi provideBlockUserApi(Retrofit retrofit) {
    // A null from NetworkModule fails here with a NullPointerException carrying this message,
    // instead of reaching the injection site.
    return Preconditions.checkNotNull(NetworkModule.provideBlockUserApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

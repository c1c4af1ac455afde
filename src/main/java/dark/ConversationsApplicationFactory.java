/*
 * Supplies the injected Application by passing a Context from the given provider to
 * AppModule.provideApplication, and throws a NullPointerException if that method returns null.
 */
package dark;

import android.app.Application;
import android.content.Context;

import com.obvaria.conversations.di.conversations.AppModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConversationsApplicationFactory implements Factory<Application> {
    private final Provider<Context> contextProvider;

    public ConversationsApplicationFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Application get() {
        // A new Context is pulled from the provider on every call, and nothing is cached here.
        return provideApplication(contextProvider.get());
    }

    public static ConversationsApplicationFactory create(Provider<Context> contextProvider) {
        return new ConversationsApplicationFactory(contextProvider);
    }

    public static Application provideApplication(Context context) {
        return Preconditions.checkNotNull(AppModule.provideApplication(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}

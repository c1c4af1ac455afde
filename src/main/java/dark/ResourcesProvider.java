/*
 * Obtains Resources from LoginModule for a Context and turns a null result into a
 * NullPointerException with the given message.
 */
package dark;

import android.content.Context;
import android.content.res.Resources;

import com.obvaria.driverregistration.leadlogin.di.LoginModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ResourcesProvider implements Factory {
    private LoginModule loginModule;

    private Provider<Context> contextProvider;

    @Override
    public Object get() {
        return resources();
    }

    public Resources resources() {
        return Preconditions.checkNotNull(
                loginModule.provideResources(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static form used by both login components, which pass the environment's Context after
     * checking it for null.
     */
    public static Resources provideResources(LoginModule instance, Context context) {
        return Preconditions.checkNotNull(
                instance.provideResources(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

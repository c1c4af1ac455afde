package dark;

import android.content.Context;

/**
 * Base of the payment SDKs' view components that live inside a screen: the context they inflate
 * into, and the screen that hands out the scope their subscriptions end with.
 */
public abstract class PermissionHost {
    private final Context context;
    private final PermissionRequester permissionRequester;

    public PermissionHost(Context context, PermissionRequester permissionRequester) {
        this.context = context;
        this.permissionRequester = permissionRequester;
    }

    public Context getContext() {
        return context;
    }

    public PermissionRequester getPermissionRequester() {
        return permissionRequester;
    }
}

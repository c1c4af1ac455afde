/*
 * Adapts the NavigationApi listener to two Kotlin functions: a ready Navigator goes to onReady,
 * and an error code, boxed as an Integer, goes to onFailed.
 */
package dark;

import kotlin.jvm.functions.Function1;
import com.google.android.libraries.navigation.NavigationApi;
import com.google.android.libraries.navigation.Navigator;


public final class NavigatorCallback implements NavigationApi.NavigatorListener {
    @Override
    public void onNavigatorReady(Navigator navigator) {
        this.onReady.invoke(navigator);
    }

    @Override
    public void onError(@NavigationApi.ErrorCode int errorCode) {
        this.onFailed.invoke(errorCode);
    }

    NavigatorCallback(Function1 onReady, Function1 onFailed) {
        this.onReady = onReady;
        this.onFailed = onFailed;
    }

    final Function1 onReady;
    final Function1 onFailed;
}

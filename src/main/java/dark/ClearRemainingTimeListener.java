/*
 * A Function1 singleton that takes a Navigator and removes its remaining-time-or-distance
 * listener. GoogleNavigator.clearTimeListener passes it to the navigator provider, including when
 * a time-and-distance stream is disposed.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.google.android.libraries.navigation.Navigator;


final class ClearRemainingTimeListener extends Lambda implements Function1 {
    public static final ClearRemainingTimeListener INSTANCE = new ClearRemainingTimeListener();

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a Navigator throws ClassCastException here.
        clearRemainingTimeListener((Navigator) obj);
        return Unit.INSTANCE;
    }

    public final void clearRemainingTimeListener(Navigator navigator) {
        navigator.clearRemainingTimeOrDistanceChangedListener();
    }

    ClearRemainingTimeListener() {
        super(1);
    }
}

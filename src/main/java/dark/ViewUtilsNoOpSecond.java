/*
 * A singleton one-argument function that ignores its tab and returns Unit; it is the default
 * tab-unselected callback in setCallbacks$default.
 */
package dark;

import com.google.android.material.tabs.TabLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ViewUtilsNoOpSecond extends Lambda<Unit> implements Function1<TabLayout.Tab, Unit> {
    public static final ViewUtilsNoOpSecond INSTANCE = new ViewUtilsNoOpSecond();

    ViewUtilsNoOpSecond() {
        super(1);
    }

    @Override
    public final Unit invoke(TabLayout.Tab it) {
        return Unit.INSTANCE;
    }
}

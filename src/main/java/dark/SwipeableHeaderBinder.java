/*
 * Binds three properties onto a SwipeableHeaderView, choosing each by its ordinal. It returns true
 * only when the holder's view is a SwipeableHeaderView and the value has the expected type; any
 * other property, view or value returns false.
 */
package dark;

import android.view.View;

import com.google.android.apps.gmm.navigation.ui.guidednav.views.SwipeableHeaderView;

public final class SwipeableHeaderBinder implements com.google.android.libraries.navigation.internal.rm.co {
    @Override
    public final boolean a(com.google.android.libraries.navigation.internal.rm.cj property, Object value, com.google.android.libraries.navigation.internal.rm.bw<?> holder) {
        View rootView = holder.a_4;
        if (!(property instanceof com.google.android.libraries.navigation.internal.am.e)) return false;
        // Ordinals 35 and 36 pass a Boolean or a Long to the view's ι and ı methods. Ordinal 80
        // stores the callback that SwipeAnimatorListener later calls through l() and m().
        switch (((com.google.android.libraries.navigation.internal.am.e) property).ordinal()) {
            case 35:
                if (rootView instanceof SwipeableHeaderView && value instanceof Boolean) {
                    ((SwipeableHeaderView) rootView).ι(((Boolean) value).booleanValue());
                    return true;
                }
                // A type mismatch breaks out of the switch to the shared false return, leaving the
                // view unchanged.
                break;
            case 36:
                if (rootView instanceof SwipeableHeaderView && value instanceof Long) {
                    ((SwipeableHeaderView) rootView).ı((Long) value);
                    return true;
                }
                break;
            case 80:
                if (rootView instanceof SwipeableHeaderView && value instanceof SwipeableHeaderView.if_) {
                    ((SwipeableHeaderView) rootView).ɨ = (SwipeableHeaderView.if_) value;
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * This overload takes no value and returns false for every property.
     */
    @Override
    public final boolean a(com.google.android.libraries.navigation.internal.rm.cj property, com.google.android.libraries.navigation.internal.rm.bw<?> holder) {
        return false;
    }
}

/*
 * Applies one property value to a navigation view. When the key is a NavigationTextKey its ordinal
 * picks a setter, the view comes from the adapter's a_4 field, and the value must match the
 * setter's accepted types before it is passed on. The method returns true only when a setter ran.
 * It returns false for any other key type, a mismatched view or value, or an unhandled ordinal.
 * The two-argument overload applies nothing and always returns false.
 */
package dark;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.View;

import com.google.android.apps.gmm.navigation.ui.guidednav.views.ManeuverImageView;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.MultiIconView;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.NextTurnTextView;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.StepCueView;

public final class ViewPropertyBinder implements com.google.android.libraries.navigation.internal.rm.co {

    /**
     * Stored at construction; the color helpers below are called statically on rn.b rather than
     * through this field.
     */
    private com.google.android.libraries.navigation.internal.rn.b resolver;

    public ViewPropertyBinder(com.google.android.libraries.navigation.internal.rn.b resolver) {
        this.resolver = resolver;
    }

    @Override
    public final boolean a(com.google.android.libraries.navigation.internal.rm.cj key, Object s, com.google.android.libraries.navigation.internal.rm.bw<?> adapter) {
        // The target view; each branch below tests its class before casting.
        View view = adapter.a_4;

        if (key instanceof NavigationTextKey) {
            // Dispatch follows the declaration order of the NavigationTextKey constants, so
            // reordering them changes which setter each key reaches.
            switch (((NavigationTextKey) key).ordinal()) {
                case 0:
                    // Boolean only; a null value fails the check and the call returns false.
                    if (view instanceof StepCueView && s instanceof Boolean) {
                        ((StepCueView) view).setAllowTwoLines((Boolean) s);
                        return true;
                    }
                    break;
                case 1:
                    if (view instanceof StepCueView && s instanceof Boolean) {
                        ((StepCueView) view).setIncludeFontPadding((Boolean) s);
                        return true;
                    }
                    break;
                case 2:
                    // Null passes the check and is forwarded to setManeuver; ManeuverImageView is
                    // tried before NextTurnTextView.
                    if (view instanceof ManeuverImageView && (s == null || (s instanceof com.google.android.libraries.navigation.internal.ca.d))) {
                        ((ManeuverImageView) view).setManeuver((com.google.android.libraries.navigation.internal.ca.d) s);
                        return true;
                    }
                    if (view instanceof NextTurnTextView && (s == null || (s instanceof com.google.android.libraries.navigation.internal.ca.d))) {
                        ((NextTurnTextView) view).setManeuver((com.google.android.libraries.navigation.internal.ca.d) s);
                        return true;
                    }
                    break;
                case 3:
                    // A color arrives either as an rw.t, resolved against the view by rn.b.a(view,
                    // t), or as a Number converted by rn.b.a. A null value is passed to rn.b.b and
                    // then meets the NextTurnTextView check, which fails for this view, so the
                    // call returns false.
                    if (view instanceof ManeuverImageView) {
                        if (s instanceof com.google.android.libraries.navigation.internal.rw.t) {
                            int color = com.google.android.libraries.navigation.internal.rn.b.a(view, (com.google.android.libraries.navigation.internal.rw.t) s);
                            ((ManeuverImageView) view).setColor(color);
                            return true;
                        }
                        if (s instanceof Number) {
                            int color = com.google.android.libraries.navigation.internal.rn.b.a((Number) s);
                            ((ManeuverImageView) view).setColor(color);
                            return true;
                        }
                        if ((s == null || (s instanceof Number))) {
                            com.google.android.libraries.navigation.internal.rn.b.b((Number) s);
                        }
                    }
                    // Same color handling for the next-turn text; any other value type returns
                    // false.
                    if (view instanceof NextTurnTextView) {
                        if (s instanceof com.google.android.libraries.navigation.internal.rw.t) {
                            int color = com.google.android.libraries.navigation.internal.rn.b.a(view, (com.google.android.libraries.navigation.internal.rw.t) s);
                            ((NextTurnTextView) view).setColor(color);
                            return true;
                        }
                        if (s instanceof Number) {
                            int color = com.google.android.libraries.navigation.internal.rn.b.a((Number) s);
                            ((NextTurnTextView) view).setColor(color);
                            return true;
                        }
                        if ((s == null || (s instanceof Number))) {
                            com.google.android.libraries.navigation.internal.rn.b.b((Number) s);
                        }
                    }
                    break;
                case 4:
                    // Null is accepted and forwarded to setIconsFromProvider.
                    if (view instanceof MultiIconView && (s == null || (s instanceof MultiIconView.If))) {
                        ((MultiIconView) view).setIconsFromProvider((MultiIconView.If) s);
                        return true;
                    }
                    break;
                case 5:
                    // A null style fails instanceof and returns false.
                    if (view instanceof NextTurnTextView && (s instanceof NextTurnTextStyle)) {
                        ((NextTurnTextView) view).setStyle((NextTurnTextStyle) s);
                        return true;
                    }
                    break;
                case 6:
                    if (view instanceof StepCueView && s instanceof Boolean) {
                        ((StepCueView) view).setShowSingleCue((Boolean) s);
                        return true;
                    }
                    break;
                case 7:
                    // Accepts null or a StepCueProperties.
                    if (view instanceof StepCueView && (s == null || (s instanceof StepCueProperties))) {
                        ((StepCueView) view).setProperties((StepCueProperties) s);
                        return true;
                    }
                    break;
                case 8:
                    // Accepts null or an rw.ag size value; case 9 applies the same rule to the
                    // second row.
                    if (view instanceof StepCueView && (s == null || (s instanceof com.google.android.libraries.navigation.internal.rw.ag))) {
                        ((StepCueView) view).setFirstRowTextSize((com.google.android.libraries.navigation.internal.rw.ag) s);
                        return true;
                    }
                    break;
                case 9:
                    if (view instanceof StepCueView && (s == null || (s instanceof com.google.android.libraries.navigation.internal.rw.ag))) {
                        ((StepCueView) view).setSecondRowTextSize((com.google.android.libraries.navigation.internal.rw.ag) s);
                        return true;
                    }
                    break;
                case 10:
                    // Null is checked first and goes through rn.b.b(view, null), just as an rw.t
                    // would. A Number goes through rn.b.c, a ColorStateList is used as it is, and
                    // any other type returns false. Case 12 follows the same order for the main
                    // text color.
                    if (view instanceof StepCueView) {
                        ColorStateList colorList;
                        if (s == null || (s instanceof com.google.android.libraries.navigation.internal.rw.t)) {
                            colorList = com.google.android.libraries.navigation.internal.rn.b.b(view, (com.google.android.libraries.navigation.internal.rw.t) s);
                            ((StepCueView) view).setSecondaryTextColor(colorList);
                            return true;
                        }
                        if (s instanceof Number) {
                            colorList = com.google.android.libraries.navigation.internal.rn.b.c((Number) s);
                            ((StepCueView) view).setSecondaryTextColor(colorList);
                            return true;
                        }
                        if (s instanceof ColorStateList) {
                            colorList = (ColorStateList) s;
                            ((StepCueView) view).setSecondaryTextColor(colorList);
                            return true;
                        }
                    }
                    break;
                case 11:
                    // Only a CueTextStyle is accepted; null returns false.
                    if (view instanceof StepCueView && s instanceof CueTextStyle) {
                        ((StepCueView) view).setStyle((CueTextStyle) s);
                        return true;
                    }
                    break;
                case 12:
                    if (view instanceof StepCueView) {
                        ColorStateList colorList;
                        if (s == null || (s instanceof com.google.android.libraries.navigation.internal.rw.t)) {
                            colorList = com.google.android.libraries.navigation.internal.rn.b.b(view, (com.google.android.libraries.navigation.internal.rw.t) s);
                            ((StepCueView) view).setTextColor(colorList);
                            return true;
                        }
                        if (s instanceof Number) {
                            colorList = com.google.android.libraries.navigation.internal.rn.b.c((Number) s);
                            ((StepCueView) view).setTextColor(colorList);
                            return true;
                        }
                        if (s instanceof ColorStateList) {
                            colorList = (ColorStateList) s;
                            ((StepCueView) view).setTextColor(colorList);
                            return true;
                        }
                    }
                    break;
                case 13:
                    // Only a Typeface is accepted; null returns false.
                    if (view instanceof StepCueView && (s instanceof Typeface)) {
                        ((StepCueView) view).setTypeface((Typeface) s);
                        return true;
                    }
                    break;
                default:
                    break;
            }
        }

        // Reached for keys that are not NavigationTextKey, for unhandled ordinals and for every
        // failed type check.
        return false;
    }

    @Override
    public final boolean a(com.google.android.libraries.navigation.internal.rm.cj key, com.google.android.libraries.navigation.internal.rm.bw<?> adapter) {
        return false;
    }
}

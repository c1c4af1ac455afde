/*
 * Orders scene nodes for the clientInjected and nonPorted bins by the BoundsType each returns from
 * getDeclaredOrder. It passes the primary, secondary, tertiary and quaternary fields, in that
 * sequence, through the bk.a chain. compare casts both arguments to SceneNode, so any other type
 * throws ClassCastException.
 */
package dark;

import com.google.android.libraries.navigation.internal.vu.bk;

import java.util.Comparator;

final class StyleComparator implements Comparator {

    private static int compareStyle(

            SceneNode bounds1, SceneNode bounds2) {

        BoundsType first = bounds1.getDeclaredOrder();
        BoundsType second = bounds2.getDeclaredOrder();

        int order = bk.a.a(first.primary

                        , second.primary)

                .a(first.secondary

                        , second.secondary)

                .a(first.tertiary

                        , second.tertiary)

                .a(first.quaternary

                        , second.quaternary)

                .a();

        return order;
    }

    @Override
    public final int compare(

            Object style1, Object style2) {

        return compareStyle((SceneNode) style1,

                (SceneNode) style2);
    }
}

/*
 * Contract for the side drawer: opening and closing with completion callbacks, selection state of
 * named items, enabling, locking and swipe control. The default methods give these calls other
 * names and fill an omitted close callback with a shared no-op handler. The nested helper does the
 * same for callers that pass a bit mask.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface DrawerController {
    void setAssociation(AssociationType associationType);

    void openDrawer(Function0<Unit> function0);

    void closeDrawer(Function0<Unit> function0);

    boolean isOpen();

    void setSelected(NamedModel namedModel, boolean z);

    void resetDrawer();

    boolean isSelected(NamedModel namedModel);

    void clearDrawer();

    /** Lets the driver open the drawer again. */
    void enableDrawer();

    /** Closes the drawer and keeps it closed while a screen is busy. */
    void disableDrawer();

    void lockDrawer();

    void unlockDrawer();

    void enableDrawerSwipe();

    void disableDrawerSwipe();

    void showLoading();

    /* The drawer's calls as the home and booking screens name them. */
    default boolean isDrawerOpen() {
        return isOpen();
    }

    default void closeDrawer() {
        // Passes the shared no-op handler, so implementations need only the callback form.
        closeDrawer(CloseDrawerDefault.INSTANCE);
    }

    default void closeDrawerThen(Function0<Unit> then) {
        closeDrawer(then);
    }

    /**
     * Highlighting is the same state as selection, so isFeatureHighlighted reads back what this
     * sets.
     */
    default void setFeatureHighlighted(NamedModel feature, boolean highlighted) {
        setSelected(feature, highlighted);
    }

    default boolean isFeatureHighlighted(NamedModel feature) {
        return isSelected(feature);
    }

    public static final class DrawerDefaults {
        public static void openDrawerWithDefaults(DrawerController self, Function0 onOpen, int mask, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: openDrawer");
            }
            // A mask with bit 1 set means onOpen was omitted, so OpenDrawerDefault runs; any other
            // mask passes onOpen through, even if it is null.
            Function0 actualHandler = (mask & 1) != 0 ? (Function0) OpenDrawerDefault.INSTANCE : onOpen;
            self.openDrawer(actualHandler);
        }

        public static void closeDrawerWithDefaults(DrawerController self, Function0 onClose, int mask, Object o) {
            // A non-null last argument is refused before any drawer call happens.
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: closeDrawer");
            }
            Function0 actualHandler = (mask & 1) != 0 ? (Function0) CloseDrawerDefault.INSTANCE : onClose;
            self.closeDrawer(actualHandler);
        }
    }
}

/*
 * Maps a rectangle from a descendant view's local coordinates into an ancestor ViewGroup's
 * coordinates, taking in each intermediate view's position, parent scroll and transform matrix. A
 * thread-local Matrix and RectF are reused on every call on the same thread, so no objects are
 * allocated after the first call.
 */
package dark;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class DescendantRectUtils {
    private static final ThreadLocal<Matrix> matrixCache = new ThreadLocal<>();
    private static final ThreadLocal<RectF> rectCache = new ThreadLocal<>();

    /**
     * The rect is read and overwritten in place. Edges are rounded by adding 0.5 and truncating:
     * 10.4 becomes 10 and 10.5 becomes 11, while -0.7 becomes -0.2 and truncates to 0.
     */
    static void computeDescendantRect(ViewGroup viewGroup, View view, Rect rect) {
        ThreadLocal<Matrix> threadLocal = matrixCache;
        Matrix matrix = threadLocal.get();
        if (matrix == null) {
            matrix = new Matrix();
            threadLocal.set(matrix);
        } else {
            matrix.reset();
        }
        concatAncestorMatrix(viewGroup, view, matrix);
        ThreadLocal<RectF> threadLocal2 = rectCache;
        RectF rectF = threadLocal2.get();
        if (rectF == null) {
            rectF = new RectF();
            threadLocal2.set(rectF);
        }
        rectF.set(rect);
        matrix.mapRect(rectF);
        rect.set((int) (rectF.left + 0.5f), (int) (rectF.top + 0.5f), (int) (rectF.right + 0.5f), (int) (rectF.bottom + 0.5f));
    }

    public static void getDescendantRect(ViewGroup viewGroup, View view, Rect rect) {
        // Starts from the view's own bounds at its local origin, so the result is where the whole
        // view sits in the ancestor.
        rect.set(0, 0, view.getWidth(), view.getHeight());
        computeDescendantRect(viewGroup, view, rect);
    }

    /**
     * Recurses to the outermost view first, so ancestor offsets apply outermost. At each level it
     * subtracts the parent's scroll, adds the view's left and top, and pre-concatenates any
     * non-identity view matrix such as rotation or scale. The climb stops at viewParent or at a
     * non-View parent, so a viewParent that is not an ancestor yields root-relative coordinates.
     */
    private static void concatAncestorMatrix(ViewParent viewParent, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if ((parent instanceof View) && parent != viewParent) {
            View view2 = (View) parent;
            concatAncestorMatrix(viewParent, view2, matrix);
            matrix.preTranslate(-view2.getScrollX(), -view2.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }
}

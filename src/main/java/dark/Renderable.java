/*
 * One-method drawing contract: an implementation draws itself onto the Canvas it is given, as
 * PathRenderer does.
 */
package dark;

import android.graphics.Canvas;

public interface Renderable {
    void draw(Canvas canvas);
}

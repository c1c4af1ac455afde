/*
 * Builds a Path from moveTo and lineTo calls and draws it with the paint given to setPaint, so
 * setPaint must be called before draw.
 */
package dark;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public class PathRenderer implements Renderable {
    private Path path;
    private Paint paint;

    public PathRenderer() {
        path = new Path();
    }

    public void setPaint(Paint paint) {
        this.paint = paint;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
    }

    public void moveTo(float x, float y) {
        path.moveTo(x, y);
    }
}

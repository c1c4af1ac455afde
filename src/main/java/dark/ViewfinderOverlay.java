/*
 * Darkens everything outside a centered square frame, outlines the frame and prints a hint below
 * it. updateFrame computes the frame on each size change. onDraw then draws the mask, the border
 * and the hint in that order from the frame, so the frame must exist before the first draw.
 */
package dark;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import androidx.core.content.ContextCompat;

public class ViewfinderOverlay extends View {

    private Paint maskPaint;
    private Paint borderPaint;
    private Paint hintPaint;
    /**
     * Null until the first onSizeChanged; all three drawing steps read it.
     */
    private Rect frameRect;

    public ViewfinderOverlay(Context context) {
        super(context);
        initPaints(context);
    }

    public ViewfinderOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    private void
        initPaints(Context context) {
        maskPaint = new Paint();
        // translucent mask color resource
        maskPaint.setColor(ContextCompat.getColor(context, 2131100216));
        borderPaint = new Paint();
        // frame border color resource
        borderPaint.setColor(ContextCompat.getColor(context, 2131100016));
        borderPaint.setStrokeWidth(4);
        borderPaint.setStyle(Paint.Style.STROKE);
        hintPaint = new Paint();
        hintPaint.setColor(Color.WHITE);
        hintPaint.setStyle(Paint.Style.FILL);
        hintPaint.setTextSize(30.0f);
        hintPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawMask(canvas);
        drawBorder(canvas);
        drawHint(canvas);
    }

    private void drawHint(Canvas canvas) {
        Rect frame = getFrameRect();
        // hint text string resource shown below the frame
        String hintString = getResources().getString(2131888464);
        // With center alignment, x is the text's midpoint, so the hint is centered horizontally
        // and its baseline sits 60 pixels below the frame.
        canvas.drawText(hintString, canvas.getWidth() / 2, frame.bottom + 60, hintPaint);
    }

    /**
     * Recomputes the frame whenever the view's size changes.
     */
    @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        updateFrame();
    }

    /**
     * Paints four bands around the frame: full-width bands above and below it, and left and right
     * strips between them. The +1 offsets keep the frame's right and bottom edges out of the mask.
     */
    private void drawMask(Canvas canvas) {
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        Rect frame = getFrameRect();

        canvas.drawRect(0, 0, width, frame.top, maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, maskPaint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, maskPaint);
        canvas.drawRect(0, frame.bottom + 1, width, height, maskPaint);
    }

    /**
     * Draws the four sides one pixel outside the frame edges, each with the 4-pixel stroke set in
     * initPaints.
     */
    private void drawBorder(Canvas canvas) {
        Rect frame = getFrameRect();

        canvas.drawLine(frame.left - 1, frame.top - 1, frame.left - 1, frame.bottom + 1, borderPaint);
        canvas.drawLine(frame.left - 1, frame.top - 1, frame.right + 1, frame.top - 1, borderPaint);
        canvas.drawLine(frame.right + 1, frame.top + 1, frame.right + 1, frame.bottom + 1, borderPaint);
        canvas.drawLine(frame.right + 1, frame.bottom + 1, frame.left + 1, frame.bottom + 1, borderPaint);
    }

    public Rect getFrameRect() {
        return frameRect;
    }

    /**
     * The frame is a square whose side is 62.5 percent of the view width, truncated, and it is
     * centered both ways. An 800 by 1200 view gives a side of 500 and a rect from 150,350 to
     * 650,850.
     */
    private void updateFrame() {
        int width = getWidth();
        int height = getHeight();

        Point frameSize = new Point(width, height);

        float targetFrameWidth = width * 0.625f;
        int frameWidth = (int) (targetFrameWidth);
        int frameHeight = frameWidth;

        int leftOffset = (frameSize.x - frameWidth) / 2;
        int topOffset = (frameSize.y - frameHeight) / 2;

        frameRect = new Rect(leftOffset, topOffset, leftOffset + frameWidth, topOffset + frameHeight);
    }

}

/*
 * Gives the CircularProgressView2 attribute array and each attribute's index in it, for reading
 * the progress colour, track colour, stroke width and progress from a TypedArray.
 */
package dark;

/**
 * The attributes that CircularProgressView2 reads from its layout.
 */
public final class CircularProgressViewStyleable {
    public static final int[] ATTRS = R.styleable.CircularProgressView2;
    public static final int PROGRESS_COLOR = R.styleable.CircularProgressView2_cpvProgressColor;
    public static final int TRACK_COLOR = R.styleable.CircularProgressView2_cpvTrackColor;
    public static final int STROKE_WIDTH = R.styleable.CircularProgressView2_cpvStrokeWidth;
    public static final int PROGRESS = R.styleable.CircularProgressView2_cpvProgress;
}

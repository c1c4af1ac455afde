/*
 * Pairs a ZXing decode Result with the SourceData it came from. The text, bytes, points and
 * metadata accessors delegate directly to the Result. toBitmap asks the SourceData to render,
 * passing the fixed size field. Both constructor arguments must be non-null for the accessors to
 * work.
 */
package dark;

import android.graphics.Bitmap;

import java.util.Map;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.SourceData;

public class ScanResult {
    protected Result source;

    protected SourceData renderer;

    /**
     * Set to 2 in the constructor and never changed; it is the only argument toBitmap passes to
     * render.
     */
    private final int size;

    public ScanResult(Result source, SourceData renderer) {
        this.size = 2;
        this.source = source;
        this.renderer = renderer;
    }

    public Bitmap toBitmap() {
        return this.renderer.render(this.size);
    }

    public String getText() {
        return this.source.getText();
    }

    public byte[] getRawBytes() {
        return this.source.getRawBytes();
    }

    public ResultPoint[] getResultPoints() {
        return this.source.getResultPoints();
    }

    public Map<ResultMetadataType, Object> getResultMetadata() {
        return this.source.getResultMetadata();
    }

    @Override
    public String toString() {
        // Returns the same value as getText, so string concatenation with a ScanResult yields the
        // decoded text.
        return this.source.getText();
    }
}

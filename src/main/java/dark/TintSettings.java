/*
 * Holds a tint color list and a blend mode, each paired with a flag; reset clears all four fields
 * together.
 */
package dark;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public class TintSettings
{
    public boolean hasTint;
    public boolean hasTintMode;
    public PorterDuff.Mode tintMode;
    public ColorStateList tintList;
    
    void reset() {
        this.tintList = null;
        this.hasTint = false;
        this.tintMode = null;
        this.hasTintMode = false;
    }
}

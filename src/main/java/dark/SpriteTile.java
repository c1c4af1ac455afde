/*
 * One tile of a Material, with its offset, size in units, scale and bitmap. The size getters
 * multiply units by scale, and recycle passes the tile to its owner's releaseSprite.
 */
package dark;

import android.graphics.Bitmap;

public final class SpriteTile {
    public int index;
    public int tileId;
    public final Material owner;
    public final int offsetX;
    public final int offsetY;
    public final int widthUnits;
    public final int heightUnits;
    public final float scale;
    public Bitmap bitmap;

    public SpriteTile(Material material, int index, int tileId, Bitmap bitmap, int offsetX, int offsetY, int widthUnits, int heightUnits, float scale) {
        this.index = index;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.widthUnits = widthUnits;
        this.heightUnits = heightUnits;
        this.scale = scale;
        this.owner = material;
        this.bitmap = bitmap;
        this.tileId = tileId;
    }

    public final float getWidth() {
        // For example, 20 width units at scale 0.5 give 10.0.
        return (float)this.widthUnits * this.scale;
    }

    public final float getHeight() {
        return (float)this.heightUnits * this.scale;
    }

    public final void recycle() {
        // owner is final and set only in the constructor, so a tile built with a null material
        // throws NullPointerException here.
        this.owner.releaseSprite(this);
    }
}

/*
 * Wraps a list of SpriteTile objects, stored as given, and records the largest scaled width and
 * height among its non-null tiles once, at construction. Lookups return null rather than throwing,
 * and releaseAll hands every non-null tile back through SpriteTile.recycle.
 */
package dark;

import java.util.Iterator;
import java.util.List;

public final class SpriteSheet {
    private final List<SpriteTile> sprites;
    public float maxWidth;
    public float maxHeight;

    public final int size() {
        return this.sprites.size();
    }

    public final SpriteTile getSprite(int index) {
        // An index outside 0 to size-1, or a null entry, yields null.
        return 0 <= index && index < this.sprites.size() ? this.sprites.get(index) : null;
    }

    public SpriteSheet(List<SpriteTile> tiles) {
        this.maxWidth = 0.0F;
        this.maxHeight = 0.0F;
        this.sprites = tiles;
        Iterator<SpriteTile> iterator = tiles.iterator();

        while(iterator.hasNext()) {
            SpriteTile tile = iterator.next();
            if (tile != null) {
                this.maxWidth = Math.max(this.maxWidth, tile.getWidth());
                this.maxHeight = Math.max(this.maxHeight, tile.getHeight());
            }
        }

    }

    public final void releaseAll() {
        int i = 0;

        for(int size = this.sprites.size(); i < size; ++i) {
            if (this.sprites.get(i) != null) {
                this.sprites.get(i).recycle();
            }
        }

    }
}

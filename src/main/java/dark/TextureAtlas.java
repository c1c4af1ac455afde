/*
 * Packs rectangular blocks into one GL texture, using a PoolAllocator grid counted in cells of
 * cellWidth by cellHeight pixels. Blocks are allocated or acquired while unbound, and allocation
 * grows the grid one alignment step at a time up to maxSize. The texture itself is only created or
 * enlarged in bindForUpload, which copies the old pixels across and clears regions freed since the
 * last bind. Pixel data is written with uploadBlock between bindForUpload and unbindForUpload.
 * Keyed Slots share a block by reference count and remember the last upload marker, so a repeat
 * upload is skipped.
 */
package dark;

import android.graphics.Rect;
import android.util.SparseArray;

import java.util.ArrayList;

public class TextureAtlas {
  private static final com.google.android.libraries.navigation.internal.vw.c log = com.google.android.libraries.navigation.internal.vw.c.a("com/google/android/apps/gmm/renderer/cy");
  /**
   * NONE until a bind finds allocated blocks; it is replaced by a new handle each time the texture
   * grows.
   */
  public BufferHandle currentTexture;
  /**
   * Pixel size of the GL texture. width stays at the constructor value, while height starts at
   * zero and is only raised by bindForUpload.
   */
  public int width;
  public int height;
  /**
   * Upper limit on the aligned height when growing: 2048 until bindContext reads the device's
   * maximum texture size.
   */
  private int maxSize;
  private final int padding;
  private final int alignment;
  private final int format;
  private final String name;
  /**
   * Allocator in cell units: capacity is its column count and chunkCount its row count in use.
   */
  private final PoolAllocator grid;
  private final int cellWidth;
  private final int cellHeight;
  /**
   * Rects are reused: only the first dirtyCount entries are pending clears, and the list never
   * shrinks.
   */
  private final ArrayList<Rect> dirtyRects;
  private GlApi glContext;
  /**
   * Nesting depth of bindForUpload; any value above zero counts as bound.
   */
  private int uploadDepth;
  private int dirtyCount;
  private SparseArray<Slot> slots = new SparseArray<>();
  private int uploadCount;
  private int pendingCount;
  private int drawCount;
  public TextureAtlas(String name, int width, int height, int format, int padding, int alignment, int cellWidth, int cellHeight) {
    this.dirtyRects = new ArrayList<>();
    // Only GL_RGBA (6408) and GL_ALPHA (6406) are accepted.
    boolean validFormat = true;
    if (format != 6408) {
      if (format == 6406) {
        validFormat = true;
      } else {
        validFormat = false;
      }
    }
    com.google.android.libraries.navigation.internal.vs.aj.a(validFormat);
    this.name = name;
    this.maxSize = 2048;
    // A zero cell size becomes one pixel, so the grid counts single pixels; for example, width 512
    // with cellWidth 0 gives 512 columns.
    this.cellWidth = cellWidth != 0 ? cellWidth : 1;
    this.cellHeight = cellHeight != 0 ? cellHeight : 1;
    // This tests the raw argument, so the 32 applies only when cellWidth was passed as zero.
    int granularity = cellWidth == 0 ? 32 : 1;

    // Partial cells are dropped: width 500 with 16-pixel cells gives 31 columns.
    int columns = (int)Math.floor((double)width / (double)this.cellWidth);
    int rows = (int)Math.floor((double)height / (double)this.cellHeight);
    this.grid = new PoolAllocator(columns, rows, 0, granularity);
    this.format = format;
    this.currentTexture = BufferHandle.NONE;
    this.width = width;
    this.height = 0;
    this.padding = padding;
    this.uploadDepth = 0;
    this.pendingCount = 0;
    this.alignment = alignment;
    this.dirtyCount = 0;
    this.uploadCount = 0;
    this.drawCount = 0;
  }

  public final int getWidth() {
    // This can be smaller than the width field: 31 columns of 16 pixels give 496.
    return this.grid.capacity * this.cellWidth;
  }

  public final int getHeight() {
    return this.grid.chunkCount * this.cellHeight;
  }

  public final int getCapacity() {
    return this.grid.allocatedCount;
  }

  private final boolean isBound() {
    return this.uploadDepth > 0;
  }

  /**
   * Rounds the used height up to a multiple of alignment; for example, 100 pixels with alignment
   * 64 gives 128.
   */
  private final int getAlignedHeight() {
    double contentHeight = this.getHeight();
    double step = this.alignment;
    return (int)Math.ceil(contentHeight / step) * this.alignment;
  }

  /**
   * Clears each slot's stored marker and flag 1 on its block, so the next upload of the same
   * content is not skipped and a later free queues no clear. Blocks and reference counts are kept,
   * but pending clears are dropped.
   */
  private final void forgetUploads() {
    com.google.android.libraries.navigation.internal.mu.b.a("TextureAtlas2Impl.forgetUploads");

    for(int i = 0; i < this.slots.size(); ++i) {
      Slot slot = this.slots.valueAt(i);
      slot.key = null;
      if (slot.blockIndex >= 0) {
        this.grid.setBlockFlagged(slot.blockIndex, 1, false);
      }
    }

    this.dirtyCount = 0;
    com.google.android.libraries.navigation.internal.mu.b.b("TextureAtlas2Impl.forgetUploads");
  }

  /**
   * The old handle is dropped without a GL delete. With glContext null, bindForUpload does nothing
   * and uploadBlock returns false until bindContext supplies a new context.
   */
  public void onContextLost() {
    com.google.android.libraries.navigation.internal.mu.b.a("TextureAtlas2Impl.onContextLost");
    this.getCapacity();
    this.glContext = null;
    this.currentTexture = BufferHandle.NONE;
    this.forgetUploads();
    com.google.android.libraries.navigation.internal.mu.b.b("TextureAtlas2Impl.onContextLost");
  }

  public final void bindContext(GlApi gl) {
    this.glContext = gl;
    this.maxSize = GlCapabilities.get().maxTextureSize;
  }

  /**
   * Attaches the source texture to a temporary framebuffer and copies its width-by-height area at
   * the origin into the destination bound on unit 0, then deletes the framebuffer. Here texture is
   * the source and currentTexture the destination.
   */
  private static void copyTexture(GlApi gl, BufferHandle texture, int width, int height, BufferHandle currentTexture) {
    com.google.android.libraries.navigation.internal.mu.b.a("TextureAtlas2Impl.copyTexture");
    com.google.android.libraries.navigation.internal.vs.aj.b(texture.isValid());
    com.google.android.libraries.navigation.internal.vs.aj.b(currentTexture.isValid());
    int framebuffer = gl.createFramebuffer();
    com.google.android.libraries.navigation.internal.vs.aj.b(framebuffer != -1);
    gl.attachFramebufferTexture(framebuffer, texture);
    gl.bindTexture(GlApi.TextureUnit.TEXTURE0, currentTexture);
    gl.copyTexSubImage(0, 0, width, height);
    gl.unbindFramebuffer();
    gl.deleteFramebuffer(framebuffer);
    com.google.android.libraries.navigation.internal.mu.b.b("TextureAtlas2Impl.copyTexture");
  }

  public void bindForUpload() {

    com.google.android.libraries.navigation.internal.mu.b.a("TextureAtlas2Impl.bindForUpload");
    GlApi gl = this.glContext;
    // Without a context uploadDepth stays zero, so uploadBlock refuses until a later successful
    // bind.
    if (gl == null) {
      com.google.android.libraries.navigation.internal.mu.b.b("TextureAtlas2Impl.bindForUpload");
    } else if (this.uploadDepth != 0) {
      ++this.uploadDepth;
      com.google.android.libraries.navigation.internal.mu.b.b("TextureAtlas2Impl.bindForUpload");
    } else {
      this.uploadDepth = 1;
      // With no blocks in use, the texture is deleted and pending clears are dropped, but
      // uploadDepth is still 1, so the caller must still unbind.
      if (this.grid.allocatedCount == 0) {
        if (this.currentTexture.isValid()) {
          gl.deleteTexture(this.currentTexture);
          this.currentTexture = BufferHandle.NONE;
        }

        this.dirtyCount = 0;
        com.google.android.libraries.navigation.internal.mu.b.b("TextureAtlas2Impl.bindForUpload");
      } else {
        // Create a taller texture when needed and copy the old contents into it.
        if (!this.currentTexture.isValid() || this.getAlignedHeight() > this.height) {
          BufferHandle oldTexture = this.currentTexture;
          int oldWidth = this.width;
          int oldHeight = this.height;
          BufferHandle newTexture = gl.createTexture(this.name);
          int newWidth = this.width;
          // For example, with height 128, alignment 64 and a grid grown to 150 pixels, the aligned
          // height 192 exceeds 128, so a 192-pixel texture is made and the old 128 rows are copied
          // in.
          int newHeight = this.getAlignedHeight();
          gl.allocateTexture(newTexture, newWidth, newHeight, this.padding, GlApi.TextureTarget.DEFAULT);
          if (oldTexture.isValid()) {
            copyTexture(gl, oldTexture, oldWidth, oldHeight, newTexture);
            gl.deleteTexture(oldTexture);
          }

          this.currentTexture = newTexture;
          this.width = newWidth;
          this.height = newHeight;
        }

        com.google.android.libraries.navigation.internal.vs.aj.b(this.height >= this.getHeight());
        gl.bindTexture(GlApi.TextureUnit.TEXTURE0, this.currentTexture);

        // Clears regions freed since the last bind so reused space shows no old pixels; this runs
        // after any resize, so the rects lie inside the texture.
        for (int i = 0; i < this.dirtyCount; ++i) {
          Rect rect = this.dirtyRects.get(i);
          this.drawQuad(rect.left, rect.top, rect.width(), rect.height());
        }

        this.dirtyCount = 0;
        com.google.android.libraries.navigation.internal.mu.b.b("TextureAtlas2Impl.bindForUpload");
      }
    }
  }

  /**
   * Each call undoes one bindForUpload. At zero the atlas counts as unbound again, which allows
   * allocateBlock. No GL calls are made.
   */
  public void unbindForUpload() {
    GlApi gl = this.glContext;
    if (gl != null && this.uploadDepth != 0) {
      int depth = this.uploadDepth;
      if (depth > 1) {
        this.uploadDepth = depth - 1;
      } else {
        this.uploadDepth = 0;
      }
    }
  }

  /**
   * Clears the given rectangle of the bound texture in the atlas format and counts each clear in
   * drawCount.
   */
  private final void drawQuad(int x, int y, int width, int height) {
    GlApi gl = this.glContext;
    if (gl != null) {
      com.google.android.libraries.navigation.internal.vs.aj.b(this.isBound());
      gl.clearTexSubImage(x, y, width, height, this.format);
      ++this.drawCount;
    }
  }

  /**
   * Must be called while unbound. Returns -1 for a non-positive size, a width above the texture
   * width, or when growth would pass maxSize. For example, 40 by 20 pixels with 16-pixel cells
   * asks the grid for 3 columns and 2 rows.
   */
  public int allocateBlock(int width, int height) {
    com.google.android.libraries.navigation.internal.vs.aj.b(!this.isBound());
    com.google.android.libraries.navigation.internal.mu.b.a("TextureAtlas2Impl.allocateBlock");
    if (width > 0 && width <= this.width) {
      if (height <= 0) {
        com.google.android.libraries.navigation.internal.mu.b.b("TextureAtlas2Impl.allocateBlock");
        return -1;
      } else {
        double size = width;
        double cell = this.cellWidth;
        int columns = (int)Math.ceil(size / cell);
        size = height;
        cell = this.cellHeight;
        int rows = (int)Math.ceil(size / cell);
        int block = this.grid.allocate(columns, rows);
        if (block != -1) {
          com.google.android.libraries.navigation.internal.mu.b.b("TextureAtlas2Impl.allocateBlock");
          return block;
        } else {
          // Grow the atlas by one alignment step and try again.
          int grownHeight = this.getAlignedHeight() + this.alignment;
          if (grownHeight > this.maxSize) {
            com.google.android.libraries.navigation.internal.mu.b.b("TextureAtlas2Impl.allocateBlock");
            return -1;
          } else {
            int extraRows = (int)Math.floor((double)grownHeight / (double)this.cellHeight) - this.grid.chunkCount;
            if (this.grid.grow(extraRows)) {
              block = this.grid.allocate(columns, rows);
              if (block != -1) {
                com.google.android.libraries.navigation.internal.mu.b.b("TextureAtlas2Impl.allocateBlock");
                return block;
              }
            }

            com.google.android.libraries.navigation.internal.mu.b.b("TextureAtlas2Impl.allocateBlock");
            return -1;
          }
        }
      }
    } else {
      com.google.android.libraries.navigation.internal.mu.b.b("TextureAtlas2Impl.allocateBlock");
      return -1;
    }
  }

  /**
   * A known key bumps refCount and returns the same block, which must be at least as large as
   * requested. A new key allocates a block and gets a Slot with refCount 1. A null key or a failed
   * allocation returns -1 and stores nothing.
   */
  public int acquireBlock(Integer key, int width, int height) {
    if (key == null) {
      return -1;
    } else {
      Slot slot = this.slots.get(key);
      if (slot != null) {
        boolean tallEnough = true;
        com.google.android.libraries.navigation.internal.vs.aj.b(slot.blockIndex != -1);
        com.google.android.libraries.navigation.internal.vs.aj.b(slot.refCount > 0);
        com.google.android.libraries.navigation.internal.vs.aj.b(this.getBlockWidth(slot.blockIndex) >= width);
        if (this.getBlockHeight(slot.blockIndex) < height) {
          tallEnough = false;
        }

        com.google.android.libraries.navigation.internal.vs.aj.b(tallEnough);
        ++slot.refCount;
        return slot.blockIndex;
      }
      int block = this.allocateBlock(width, height);
      if (block != -1) {
        Slot created = new Slot(block);
        this.slots.put(key, created);
        created = this.slots.get(key);
        boolean stored = true;
        if (created == null) {
          stored = false;
        }

        com.google.android.libraries.navigation.internal.vs.aj.b(stored);
      }

      return block;
    }
  }

  /**
   * x and y are relative to the block. Returns false with no context, while unbound, for a
   * negative index, a non-positive size or a rectangle that leaves the block. With a key, that
   * key's slot must hold this block.
   */
  public boolean uploadBlock(int blockIndex, Integer key, String marker, int x, int y, int width, int height, byte[] buffer) {
    if (this.glContext == null) {
      return false;
    } else {
      if (blockIndex < 0) {
        return false;
      } else if (!this.isBound()) {
        return false;
      } else {
        int blockWidth = this.getBlockWidth(blockIndex);
        int blockHeight = this.getBlockHeight(blockIndex);
        if (width <= 0) {
          return false;
        } else if (height <= 0) {
          return false;
        } else if (x < 0) {
          return false;
        } else if (y < 0) {
          return false;
        } else if (x + width > blockWidth) {
          return false;
        } else if (y + height > blockHeight) {
          return false;
        } else {
          if (key != null) {
            Slot slot = this.slots.get(key);
            if (slot == null) {
              return false;
            }

            if (slot.blockIndex != blockIndex) {
              return false;
            }

            // The block already holds this content.
            if (marker != null && slot.key != null && slot.key.equals(marker)) {
              return false;
            }

          }

          com.google.android.libraries.navigation.internal.mu.b.a("TextureAtlas2Impl.internalUploadBlock");
          // Converts block-relative to texture coordinates: a block at cell column 2 with 16-pixel
          // cells moves x = 3 to 35.
          x += this.getBlockX(blockIndex);
          y += this.getBlockY(blockIndex);
          int bottom = y + height;
          boolean fitsTexture = false;
          if (bottom <= this.height) {
            fitsTexture = true;
          }

          com.google.android.libraries.navigation.internal.vs.aj.b(fitsTexture);
          this.glContext.texSubImage(x, y, width, height, this.format, buffer);
          // Flag 1 marks the block as holding pixels, so freeBlock will queue it for clearing.
          this.grid.setBlockFlagged(blockIndex, 1, true);
          ++this.uploadCount;
          if (key != null && marker != null) {
            Slot owned = this.slots.get(key);
            if (owned == null) {
              Slot created = new Slot(blockIndex);
              this.slots.put(key, created);
              owned = created;
            }

            owned.key = marker;
          }

          com.google.android.libraries.navigation.internal.mu.b.b("TextureAtlas2Impl.internalUploadBlock");
          return true;
        }
      }
    }
  }

  /**
   * Uploads from the block origin with the fixed marker "array", so a second call for the same key
   * returns false until forgetUploads clears the marker.
   */
  public boolean uploadArray(Integer key, int blockIndex, int width, int height, byte[] buffer) {
    return key == null ? false : this.uploadBlock(blockIndex, key, "array", 0, 0, width, height, buffer);
  }

  public boolean freeBlock(int blockIndex) {
    if (blockIndex < 0) {
      return false;
    } else {
      com.google.android.libraries.navigation.internal.mu.b.a("TextureAtlas2Impl.freeBlock");
      // Only blocks that received pixels need clearing; the rect is stored in texture pixels and
      // applied at the next bindForUpload.
      if (this.grid.isBlockFlagged(blockIndex, 1)) {
        if (this.dirtyCount == this.dirtyRects.size()) {
          this.dirtyRects.add(new Rect(0, 0, 0, 0));
        }

        Rect rect = this.dirtyRects.get(this.dirtyCount);
        ++this.dirtyCount;
        rect.left = this.getBlockX(blockIndex);
        rect.top = this.getBlockY(blockIndex);
        rect.right = rect.left + this.getBlockWidth(blockIndex);
        rect.bottom = rect.top + this.getBlockHeight(blockIndex);
      }

      // Slots are not touched here; releaseBlock removes the slot before calling this.
      this.grid.release(blockIndex);
      com.google.android.libraries.navigation.internal.mu.b.b("TextureAtlas2Impl.freeBlock");
      return true;
    }
  }

  /**
   * Returns false when the key is unknown or maps to another block; the block is freed only when
   * the last reference goes.
   */
  public boolean releaseBlock(Integer key, int blockIndex) {
    if (key == null) {
      return false;
    } else if (blockIndex < 0) {
      return false;
    } else {
      Slot slot = this.slots.get(key);
      if (slot == null) {
        return false;
      } else if (slot.blockIndex != blockIndex) {
        return false;
      } else {
        --slot.refCount;
        if (slot.refCount > 0) {
          return true;
        } else {
          this.slots.remove(key);
          return this.freeBlock(blockIndex);
        }
      }
    }
  }

  /**
   * Block geometry in pixels comes from the grid's cell offset, row, column count and row count
   * multiplied by the cell size.
   */
  public final int getBlockX(int blockIndex) {
    com.google.android.libraries.navigation.internal.vs.aj.b(blockIndex >= 0);
    return this.grid.getBlockOffset(blockIndex) * this.cellWidth;
  }

  public final int getBlockY(int blockIndex) {
    com.google.android.libraries.navigation.internal.vs.aj.b(blockIndex >= 0);
    return this.grid.getBlockChunk(blockIndex) * this.cellHeight;
  }

  private final int getBlockWidth(int blockIndex) {
    com.google.android.libraries.navigation.internal.vs.aj.b(blockIndex >= 0);
    return this.grid.getBlockCount(blockIndex) * this.cellWidth;
  }

  private final int getBlockHeight(int blockIndex) {
    com.google.android.libraries.navigation.internal.vs.aj.b(blockIndex >= 0);
    return this.grid.getSizeClass(blockIndex) * this.cellHeight;
  }

  public final Slot getSlot(Integer key) {
    return key == null ? null : this.slots.get(key);
  }

  /**
   * key holds the last upload marker, not the map key; refCount starts at 1.
   */
  public static final class Slot {
    public int blockIndex;
    public String key;
    public int refCount;

    Slot(int blockIndex) {
      this.blockIndex = blockIndex;
      this.key = null;
      this.refCount = 1;
    }
  }
}

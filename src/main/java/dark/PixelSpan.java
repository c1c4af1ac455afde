/*
 * Mutable span record of indices, row and column extents, pixel extents, scale factors and a list
 * of integer values, with accessors for start, end and length.
 */
package dark;

import java.util.ArrayList;
import java.util.List;

public class PixelSpan {
   public int startIndex;
   public int endOffset;
   public int minRow;
   public int minCol;
   public int maxRow;
   public int maxCol;
   int startOffset;
   int baseOffset;
   /**
    * Pixel minimums start at Integer.MAX_VALUE and maximums at Integer.MIN_VALUE, so each minimum
    * exceeds its maximum until set.
    */
   int minPixelX = 2147483647;
   int minPixelY = 2147483647;
   int maxPixelX = -2147483648;
   int maxPixelY = -2147483648;
   float scaleX;
   float scaleY;
   List<Integer> values = new ArrayList<>();
   int spanLength;

   PixelSpan() {
   }

   public int getStart() {
      return this.startIndex;
   }

   public int getEnd() {
      return this.endOffset;
   }

   /**
    * Uses startOffset, not startIndex: startOffset 4 and endOffset 10 give 6.
    */
   public int getLength() {
      return this.endOffset - this.startOffset;
   }
}

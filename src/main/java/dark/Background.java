/*
 * Describes the background of an element as either Filled, carrying a ProgressState and a color
 * int, or the Empty singleton. Filled compares by value, while Empty relies on identity because it
 * has only one instance.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Background {

  private Background() {
  }

  /**
   * The public constructor takes a DefaultConstructorMarker that is ignored; the nested subclasses
   * pass null.
   */
  public Background(DefaultConstructorMarker marker) {
    this();
  }

  public static final class Filled extends Background {
    private final ProgressState type;
    private final int color;

    public final ProgressState getType() {
      return this.type;
    }

    public final int getColor() {
      return this.color;
    }

    public Filled(ProgressState type, int color) {
      super((DefaultConstructorMarker)null);
      this.type = type;
      this.color = color;
    }

    @Override
    public boolean equals(Object other) {
      boolean result;
      if(this != other) {
        label36: {
          if(other instanceof Background.Filled) {
            Background.Filled filled = (Background.Filled)other;
            if(Intrinsics.areEqual(this.type, filled.type) && this.color == filled.color) {
              break label36;
            }
          }

          result = false;
          return result;
        }
      }

      result = true;
      return result;

    }

    @Override
    public int hashCode() {
      ProgressState value = this.type;
      int typeHash;
      if(value != null) {
        typeHash = value.hashCode();
      } else {
        typeHash = 0;
      }

      // For example, a type hashing to 2 with color 5 gives 2 * 31 + 5 = 67; a null type counts as
      // 0.
      return typeHash * 31 + this.color;
    }

    @Override
    public String toString() {
      return "Filled(type=" + this.type + ", color=" + this.color + ")";
    }
  }

  public static final class Empty extends Background {
    /**
     * Empty does not override equals, so two references are equal only when both are this single
     * instance.
     */
    public static final Empty INSTANCE = new Empty();

    private Empty() {
      super((DefaultConstructorMarker)null);
    }
  }
}

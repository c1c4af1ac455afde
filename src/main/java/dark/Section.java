/*
 * Wraps one Background as a value object whose equality, hash and text all come from that
 * Background. A null type hashes to 0.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class Section {
   private final Background type;

   public final Background getType() {
      return this.type;
   }

   public Section(Background type) {
      this.type = type;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if(this != other) {
         label25: {
            if(other instanceof Section) {
               Section section = (Section)other;
               // With Background.Empty this becomes an identity check, which holds because Empty
               // has a single instance.
               if(Intrinsics.areEqual(this.type, section.type)) {
                  break label25;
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
      Background value = this.type;
      int hash;
      if(value != null) {
         hash = value.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }

   @Override
   public String toString() {
      return "Section(type=" + this.type + ")";
   }
}

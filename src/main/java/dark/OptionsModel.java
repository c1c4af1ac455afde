/*
 * Value holder for a selection sheet: a title, a subtitle and an Observable that supplies the list
 * of choice strings. SelectionDialog shows the title and subtitle as headers and subscribes to the
 * source to fill its list. Any of the three fields may be null.
 */
package dark;

import java.util.List;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class OptionsModel {
   /**
    * Subscribed once per SelectionDialog.show call; a null source leaves the dialog's list without
    * an adapter.
    */
   private final Observable<List<String>> source;
   private final String subtitle;
   private final String title;

   public OptionsModel(String title, String subtitle, Observable<List<String>> source) {
      this.title = title;
      this.subtitle = subtitle;
      this.source = source;
   }

   public final Observable<List<String>> getSource() {
      return this.source;
   }

   public final String getSubtitle() {
      return this.subtitle;
   }

   public final String getTitle() {
      return this.title;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if(this != other) {
         equal: {
            if(other instanceof OptionsModel) {
               OptionsModel that = (OptionsModel)other;
               // The source takes part in equality, so two models with equal texts but different
               // Observable instances are unequal unless that Observable's equals says otherwise.
               if(Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.subtitle, that.subtitle) && Intrinsics.areEqual(this.source, that.source)) {
                  break equal;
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
      String value = this.title;
      int sourceHash = 0;
      int titleHash;
      if(value != null) {
         titleHash = value.hashCode();
      } else {
         titleHash = 0;
      }

      value = this.subtitle;
      int subtitleHash;
      if(value != null) {
         subtitleHash = value.hashCode();
      } else {
         subtitleHash = 0;
      }

      Observable<List<String>> options = this.source;
      if(options != null) {
         sourceHash = options.hashCode();
      }

      // Null fields hash as 0; e.g. title "A" (hash 65) alone gives (65 * 31 + 0) * 31 + 0 =
      // 62465.
      return (titleHash * 31 + subtitleHash) * 31 + sourceHash;
   }

   @Override
   public String toString() {
      return "OptionsModel(title=" + this.title + ", subtitle=" + this.subtitle + ", source=" + this.source + ")";
   }
}

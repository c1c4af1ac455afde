/*
 * Base for animatable values backed by a list of keyframes, with a one-value shortcut.
 */
package dark;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import com.airbnb.lottie.value.Keyframe;

abstract class KeyframeValues<V, O> implements Resultable<V, O> {
   final List<Keyframe<V>> values;

   /**
    * A constant value becomes an immutable list holding one keyframe.
    */
   KeyframeValues(V value) {
      this(Collections.singletonList(new Keyframe<>(value)));
   }

   KeyframeValues(List<Keyframe<V>> values) {
      this.values = values;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      // An empty list yields an empty string.
      if (!this.values.isEmpty()) {
         sb.append("values=").append(Arrays.toString(this.values.toArray()));
      }

      return sb.toString();
   }
}

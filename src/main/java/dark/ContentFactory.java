/*
 * Contract for turning a Lottie layer's shape model into a TreeNode for a given drawable.
 */
package dark;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

public interface ContentFactory {
   TreeNode createContent(LottieDrawable lottieDrawable, BaseLayer layer);
}

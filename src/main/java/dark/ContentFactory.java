package dark;

public interface ContentFactory {
   /**
    * Creates the node that renders this content inside the given layer.
    */
   TreeNode createContent(LottieDrawable lottieDrawable, AnimationHost layer);
}

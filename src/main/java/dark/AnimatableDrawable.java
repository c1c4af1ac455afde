/*
 * Declares a drawable animation contract on top of Animatable, with an adapter that receives start
 * and end events through a platform Animatable2.AnimationCallback. That callback forwards each
 * event to the adapter's onAnimationStart and onAnimationEnd, which do nothing unless a subclass
 * overrides them.
 */
package dark;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public interface AnimatableDrawable extends Animatable
{
    abstract static class AnimationCallbackAdapter
    {
        Animatable2.AnimationCallback mPlatformCallback;
        
        /**
         * The callback is built on the first call and cached, so every later call returns the same
         * platform object.
         */
        Animatable2.AnimationCallback getPlatformCallback() {
            if (this.mPlatformCallback == null) {
                this.mPlatformCallback = (Animatable2.AnimationCallback)new Animatable2.AnimationCallback() {
                    @Override
                    public void onAnimationStart(final Drawable drawable) {
                        AnimatableDrawable.AnimationCallbackAdapter.this.onAnimationStart(drawable);
                    }
                    
                    @Override
                    public void onAnimationEnd(final Drawable drawable) {
                        AnimatableDrawable.AnimationCallbackAdapter.this.onAnimationEnd(drawable);
                    }
                };
            }
            return this.mPlatformCallback;
        }
        
        public void onAnimationStart(final Drawable drawable) {
        }
        
        public void onAnimationEnd(final Drawable drawable) {
        }
    }
}

package dark;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

/**
 * An animatable value read from an animation file: its keyframes, turned into the animation that
 * plays them.
 */
public interface Resultable<K, A> {
    BaseKeyframeAnimation<K, A> createAnimation();
}

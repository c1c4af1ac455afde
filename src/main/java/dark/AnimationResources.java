package dark;

/**
 * The payment SDKs' screen animations (their library's R under a `dark` name), pointing at the
 * app's own resources.
 */
public final class AnimationResources {
    public static final class Anim {
        public static final int screen_enter = R.anim.slide_in_right;
        public static final int screen_exit = R.anim.slide_out_right;
    }
}

package dark;

public final class ResourceConstants {
    public static final class IdConstants {
        /**
         * Exposes R.id.lottie_compose_anim_view through one static field.
         */
        public static final int resId = R.id.lottie_compose_anim_view;
    }
}

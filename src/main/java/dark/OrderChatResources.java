/*
 * Gives the chat picture screen named handles for its layout ids and toolbar animations, each an
 * alias of a generated R constant.
 */
package dark;

/**
 * Resource ids of the chat's picture screen (ChatDetailActivity).
 */
public final class OrderChatResources {
    public static final class Id {
        public static final int toolbar = R.id.toolbar;
        public static final int containerLayout = R.id.containerLayout;
        public static final int croppedImageView = R.id.croppedImageView;
        public static final int senderNameTextView = R.id.senderNameTextView;
        public static final int timeTextView = R.id.timeTextView;
    }

    /**
     * The toolbar uses the shared fade_in animation on enter and fade_out on exit.
     */
    public static final class Anim {
        public static final int toolbarEnter = R.anim.fade_in;
        public static final int toolbarExit = R.anim.fade_out;
    }
}

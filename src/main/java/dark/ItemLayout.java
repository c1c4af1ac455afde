/*
 * Two settings row styles, Primary and Secondary, each a single shared instance holding a style
 * resource id. Subclasses reach the private constructor through the public overload, passing null
 * for the DefaultConstructorMarker.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ItemLayout {
    private final int layoutRes;

    private ItemLayout(int i) {
        this.layoutRes = i;
    }

    public ItemLayout(int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(i);
    }

    public static final class Primary extends ItemLayout {
        public static final Primary INSTANCE = new Primary();

        private Primary() {
            super(R.style.PrimarySettingsItemTheme, null);
        }
    }

    public static final class Secondary extends ItemLayout {
        public static final Secondary INSTANCE = new Secondary();

        private Secondary() {
            super(R.style.SecondarySettingsItemTheme, null);
        }
    }
}

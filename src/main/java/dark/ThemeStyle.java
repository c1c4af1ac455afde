package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Wraps a style resource; DefaultTheme is one shared instance backed by R.style.AppTheme.
 */
public abstract class ThemeStyle {
    private final int styleRes;

    private ThemeStyle(int i) {
        this.styleRes = i;
    }

    public ThemeStyle(int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(i);
    }

    public final int getStyleRes() {
        return this.styleRes;
    }

    public static final class DefaultTheme extends ThemeStyle {
        public static final DefaultTheme INSTANCE = new DefaultTheme();

        private DefaultTheme() {
            super(R.style.AppTheme, null);
        }
    }
}

package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Wraps a style resource and the title of the settings section shown in it; DefaultTheme is one
 * shared instance backed by R.style.AppTheme.
 */
public abstract class ThemeStyle {
    private final int styleRes;
    private final int titleRes;

    private ThemeStyle(int i, int titleRes) {
        this.styleRes = i;
        this.titleRes = titleRes;
    }

    public ThemeStyle(int i, int titleRes, DefaultConstructorMarker defaultConstructorMarker) {
        this(i, titleRes);
    }

    public final int getStyleRes() {
        return this.styleRes;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    public static final class DefaultTheme extends ThemeStyle {
        public static final DefaultTheme INSTANCE = new DefaultTheme();

        private DefaultTheme() {
            super(R.style.AppTheme, R.string.settings_account, null);
        }
    }
}

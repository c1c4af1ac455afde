package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What a permission request shows when the permission is refused (icon, title, rationale and the
 * button's text, all resource ids) and what runs once it is granted.
 */
public final class PermissionContent {
    private final int icon;
    private final int title;
    private final int rationale;
    private final int actionText;
    private final Function0<Unit> onGranted;

    public PermissionContent(int icon, int title, int rationale, int actionText, Function0<Unit> onGranted) {
        this.icon = icon;
        this.title = title;
        this.rationale = rationale;
        this.actionText = actionText;
        this.onGranted = onGranted;
    }

    public final int getIcon() {
        return icon;
    }

    public final int getTitle() {
        return title;
    }

    public final int getRationale() {
        return rationale;
    }

    public final int getActionText() {
        return actionText;
    }

    public final Function0<Unit> getOnGranted() {
        return onGranted;
    }
}

package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One step of the incentives tutorial: the view it points at, its texts and image, and the action
 * run when it is shown.
 */
public final class IncentivesDemoStep {
    private final int resViewId;
    private final int subtitleRes;
    private final int buttonRes;
    private final int imageRes;
    private final Function0<Unit> action;

    public IncentivesDemoStep(int resViewId, int subtitleRes, int buttonRes, int imageRes, Function0<Unit> action) {
        this.resViewId = resViewId;
        this.subtitleRes = subtitleRes;
        this.buttonRes = buttonRes;
        this.imageRes = imageRes;
        this.action = action;
    }

    public final int getResViewId() {
        return resViewId;
    }

    public final int getSubtitleRes() {
        return subtitleRes;
    }

    public final int getButtonRes() {
        return buttonRes;
    }

    public final int getImageRes() {
        return imageRes;
    }

    public final Function0<Unit> getAction() {
        return action;
    }
}

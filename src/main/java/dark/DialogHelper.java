/*
 * Shows an IllustrationDialog for three error cases: generic, rate limit and forbidden. Each
 * dialog gets a title, message, icon and the shared button text, looked up from AppResourceIds3.
 * Each show method wraps the button callback in its own Function0 adapter, attaches the positive
 * callback separately, then shows the dialog. The static helpers build a feedback dialog fragment
 * and supply Kotlin-style default no-op callbacks for showGenericError.
 */
package dark;

import android.content.Context;

import dark.AppResourceIds3.DrawableIds;
import dark.AppResourceIds3.StringIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogHelper {
    private final Context context;

    public DialogHelper(Context context) {
        this.context = context;
    }

    /** The feedback dialog that asks what spec asks, laid out as style says. */
    public static FeedbackDialogFragment build(FeedbackDialogSpec spec, DialogStyle style) {
        return FeedbackDialogFragment.newInstance(spec, style);
    }

    // Substitutes a no-op callback for each argument whose bit is set in the mask.
    public static void showGenericError$default(DialogHelper dialogHelper, Function0 positiveCallback, Function0 buttonCallback, int mask, Object handler) {
        // Example: mask 2 keeps positiveCallback as passed but replaces buttonCallback with
        // NoOpCallback. Mask 3 replaces both, and mask 0 replaces neither.
        if ((mask & 1) != 0) {
            positiveCallback = NoOpAction.INSTANCE;
        }
        if ((mask & 2) != 0) {
            buttonCallback = NoOpCallback.INSTANCE;
        }
        dialogHelper.showGenericError((Function0<Unit>) positiveCallback, (Function0<Unit>) buttonCallback);
    }

    public final void showGenericError(Function0<Unit> positiveCallback, Function0<Unit> buttonCallback) {
        Context context = this.context;
        String title = context.getString(StringIds.genericErrorTitle);
        String description = this.context.getString(StringIds.genericErrorDescription);
        Integer icon = Integer.valueOf(DrawableIds.genericIcon);
        String buttonText = this.context.getString(StringIds.actionGotIt);
        // The button callback goes through WrappedCallback, which returns Unit after running it.
        // The positive callback is attached before show is called.
        IllustrationDialog illustrationDialog = new IllustrationDialog(context, title, description, icon, buttonText, new WrappedCallback(buttonCallback));
        illustrationDialog.setPositiveCallback(positiveCallback);
        // Mask 1 asks show$default to use show's default for its first argument, the same bit
        // convention as showGenericError$default, so the null passed there is not used as a value.
        IllustrationDialog.show$default(illustrationDialog, null, 1, null);
    }

    /**
     * Same steps as showGenericError, with the rate-limit icon and strings and RateLimitCallback
     * as the button adapter.
     */
    public final void showRateLimitError(Function0<Unit> positiveCallback, Function0<Unit> buttonCallback) {
        Context context = this.context;
        Integer icon = Integer.valueOf(DrawableIds.rateLimitIcon);
        String title = this.context.getString(StringIds.rateLimitTitle);
        String message = this.context.getString(StringIds.rateLimitMessage);
        String buttonText = this.context.getString(StringIds.actionGotIt);
        IllustrationDialog illustrationDialog = new IllustrationDialog(context, title, message, icon, buttonText, new RateLimitCallback(buttonCallback));
        illustrationDialog.setPositiveCallback(positiveCallback);
        IllustrationDialog.show$default(illustrationDialog, null, 1, null);
    }

    /**
     * Forbidden variant of the same steps, using ForbiddenCallback as the button adapter.
     */
    public final void showForbiddenError(Function0<Unit> positiveCallback, Function0<Unit> buttonCallback) {
        Context context = this.context;
        Integer icon = Integer.valueOf(DrawableIds.forbiddenIcon);
        String title = this.context.getString(StringIds.forbiddenTitle);
        String message = this.context.getString(StringIds.forbiddenMessage);
        String buttonText = this.context.getString(StringIds.actionGotIt);
        IllustrationDialog illustrationDialog = new IllustrationDialog(context, title, message, icon, buttonText, new ForbiddenCallback(buttonCallback));
        illustrationDialog.setPositiveCallback(positiveCallback);
        IllustrationDialog.show$default(illustrationDialog, null, 1, null);
    }
}

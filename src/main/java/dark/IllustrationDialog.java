/*
 * Shows a bottom-sheet dialog with a title, a description, an optional illustration and one
 * positive button, built from an inflated layout wrapped in a CardBottomSheetDialog. Every
 * constructor ends in the five-argument one, which inflates the view, hides the illustration and
 * wires the button. The illustration variants then reveal it only when a non-null image resource
 * or SpotIllustration was given. Constructors and static methods taking an int mask replace an
 * argument with null when its mask bit is set, then forward to the plain version.
 */
package dark;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IllustrationDialog {
    private final View view;
    private final CardBottomSheetDialog bottomSheet;

    private SpotIllustration illustration;
    private Integer illustrationRes;
    private Function0<Unit> positiveCallback;

    public IllustrationDialog(Context context, String title, String description,
                              Integer illustrationRes, String positiveLabel,
                              Function0<Unit> positiveCallback) {
        this(context, title, description, positiveLabel, positiveCallback);
        this.illustrationRes = illustrationRes;
        this.setIllustrationRes(illustrationRes);
    }

    public IllustrationDialog(Context context, String title, String description, Integer illustrationRes,
                              String positiveLabel, Function0 positiveCallback,
                              int mask, DefaultConstructorMarker marker) {
        // Bit 0x20 marks the callback, the sixth argument, as omitted; e.g. mask 0x20 forwards a
        // null callback, while mask 0 keeps the given one.
        this(context, title, description, illustrationRes, positiveLabel,
                (mask & 0x20) != 0 ? (Function0<Unit>) null : positiveCallback);
    }

    public IllustrationDialog(Context context, String title, String description,
                              SpotIllustration illustration, String positiveLabel,
                              Function0<Unit> positiveCallback) {
        this(context, title, description, positiveLabel, positiveCallback);
        this.illustration = illustration;
        this.setIllustration3(illustration);
    }

    public IllustrationDialog(Context context, String title, String description, SpotIllustration illustration,
                              String positiveLabel, Function0 positiveCallback,
                              int mask, DefaultConstructorMarker marker) {
        this(context, title, description, illustration, positiveLabel,
                (mask & 0x20) != 0 ? (Function0<Unit>) null : positiveCallback);
    }

    public IllustrationDialog(Context context, String title, String description,
                              String positiveLabel, Function0<Unit> positiveCallback) {
        // Inflated with no parent view; the bottom sheet built next receives it.
        this.view = LayoutInflater.from(context).inflate(DesignComponentResources.Layout.dialog_illustration, null);
        this.bottomSheet = new CardBottomSheetDialog(context, this.view);

        // The illustration starts hidden, and only the illustration constructors, through their
        // setters, make it visible again.
        this.view.findViewById(DesignComponentResources.Id.iv_illustration).setVisibility(View.GONE);
        ((TextView) this.view.findViewById(DesignComponentResources.Id.tv_title)).setText(title);
        ((TextView) this.view.findViewById(DesignComponentResources.Id.tv_description)).setText(description);
        ((ActionButton) this.view.findViewById(DesignComponentResources.Id.btn_positive)).setText(positiveLabel);
        ((ActionButton) this.view.findViewById(DesignComponentResources.Id.btn_positive)).setOnClickListener(new GlobalDebouncedClickListener() {
            @Override
            public void handleClick(View v) {
                // Uses the callback captured from the constructor argument, so a later
                // setPositiveCallback does not change what a click passes on to dismissDialog.
                bottomSheet.dismissDialog(positiveCallback);
            }
        });
    }

    public IllustrationDialog(Context context, String title, String description, String positiveLabel,
                              Function0 positiveCallback, int mask, DefaultConstructorMarker marker) {
        // Here the callback is the fifth argument, so bit 0x10 marks it as omitted.
        this(context, title, description, positiveLabel,
                (mask & 0x10) != 0 ? (Function0<Unit>) null : positiveCallback);
    }


    public final void setPositiveCallback(Function0<Unit> callback) {
        this.positiveCallback = callback;
        this.bottomSheet.setOnDismissCallback(this.positiveCallback);
    }

    private final void setIllustrationRes(Integer illustrationRes) {
        // With a null resource nothing changes and the view stays GONE from construction.
        // Otherwise it is made visible before its image is set.
        if (illustrationRes != null) {
            this.view.findViewById(DesignComponentResources.Id.iv_illustration).setVisibility(View.VISIBLE);
            ((IllustrationView) this.view.findViewById(DesignComponentResources.Id.iv_illustration))
                    .setImageResource(illustrationRes.intValue());
        }
    }

    private final void setIllustration3(SpotIllustration illustration) {
        // Same rule as for a resource id: a null illustration leaves the view hidden.
        if (illustration != null) {
            this.view.findViewById(DesignComponentResources.Id.iv_illustration).setVisibility(View.VISIBLE);
            ((IllustrationView) this.view.findViewById(DesignComponentResources.Id.iv_illustration))
                    .setIllustration(illustration);
        }

    }

    public static void setOnCancelListener$default(IllustrationDialog instance, Function0 listener, int mask, Object unused) {
        // Bit 1 of the mask marks the listener as omitted, so mask 1 passes null whatever listener
        // was supplied; the last parameter is ignored.
        if ((mask & 1) != 0) {
            listener = (Function0)null;
        }

        instance.setOnCancelListener(listener);
    }

    public final void setOnCancelListener(Function0<Unit> listener) {
        this.bottomSheet.showDialog(listener);
    }

    public static void setOnDismissListener$default(IllustrationDialog instance, Function0 listener, int mask, Object unused) {
        if ((mask & 1) != 0) {
            listener = (Function0)null;
        }

        instance.setOnDismissListener(listener);
    }

    public final void setOnDismissListener(Function0<Unit> listener) {
        this.bottomSheet.dismissDialog(listener);
    }

    /**
     * Reads the bottom sheet's own state, so it reflects show and dismiss calls made through any
     * method of this class.
     */
    public final boolean isShowing() {
        return this.bottomSheet.isDialogShowing();
    }

    public static void show$default(IllustrationDialog instance, Function0 onShown, int mask, Object unused) {
        if ((mask & 1) != 0) {
            onShown = null;
        }
        instance.show(onShown);
    }

    /**
     * The callback may be null, since show$default passes null when bit 1 of its mask is set.
     */
    public final void show(Function0<Unit> onShown) {
        this.bottomSheet.showDialog(onShown);
    }

    public static void dismiss$default(IllustrationDialog instance, Function0 onDismissed, int mask, Object unused) {
        if ((mask & 1) != 0) {
            onDismissed = null;
        }
        instance.dismiss(onDismissed);
    }

    /**
     * The positive button and setOnDismissListener also end in dismissDialog.
     */
    public final void dismiss(Function0<Unit> onDismissed) {
        this.bottomSheet.dismissDialog(onDismissed);
    }

}

/*
 * Stateless singleton function that closes whichever ActionDialogView it receives and returns
 * Unit. DropOffFragment uses it as the button action of the booking-modified dialog, so that
 * button only dismisses the dialog.
 */
package com.obvaria.driver.ulysses.dropoff;

import dark.ActionDialogView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DialogDismissAction extends Lambda implements Function1 {
    public static final DialogDismissAction INSTANCE = new DialogDismissAction();

    DialogDismissAction() {
        super(1);
    }

    @Override
    public Object invoke(Object dialog) {
        this.dismiss((ActionDialogView) dialog);
        return Unit.INSTANCE;
    }

    public final void dismiss(ActionDialogView dialog) {
        dialog.dismiss();
    }
}

/*
 * Wraps an inflated layout with one action button in a DialogController. Tapping the button
 * dismisses the dialog and passes the click callback to the controller. show and isShowing
 * delegate to the same controller.
 */
package dark;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class SubmissionActionButtonView {
    private final Function0<Unit> onClick;
    private DialogController dialogController;

    static final class NoOpClickAction extends Lambda implements Function0 {
        public static final NoOpClickAction INSTANCE = new NoOpClickAction();

        NoOpClickAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            return Unit.INSTANCE;
        }
    }

    /**
     * When bit 2 of i is set, onClick was omitted and the no-op action is used instead; the marker
     * argument is ignored.
     */
    public SubmissionActionButtonView(ViewGroup container, Function0 onClick, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(container, (i & 2) != 0 ? (Function0) NoOpClickAction.INSTANCE : onClick);
    }

    public SubmissionActionButtonView(ViewGroup container, Function0<Unit> onClick) {
        this.onClick = onClick;
        View view = ViewUtils3.inflate(container, 2131558596, container, false);
        ((Button) view.findViewById(R.id.btn_action)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                SubmissionActionButtonView.this.onActionClicked();
            }
        });
        this.dialogController = new DialogController(container, view, false, 4, null);
    }

    public final void show() {
        DialogController.show$default(this.dialogController, null, 1, null);
    }

    public final void onActionClicked() {
        // onClick is handed to dismiss rather than called here, so DialogController decides when
        // it runs.
        this.dialogController.dismiss(this.onClick);
    }

    public final boolean isShowing() {
        return this.dialogController.isShowing();
    }
}

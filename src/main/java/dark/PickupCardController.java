/*
 * Controls a pickup card shown as a dialog over a parent ViewGroup. The view binding and the
 * DialogController are both created lazily, and the close button hides the card. show fills the
 * badge list and opens the card only while it is not showing. hide dismisses it only while it is
 * showing, so repeated calls are ignored.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import java.util.List;
import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PickupCardController {
    /**
     * Inflated on first use from the parent's context; the constructor forces this when it wires
     * the close button.
     */
    private final Lazy cardBinding;
    /**
     * Built on first use around the binding's root view, passing the constructor's flag on to
     * DialogController.
     */
    private final Lazy cardView;

    public PickupCardController(final ViewGroup viewGroup, final boolean z) {
        this.cardBinding = LazyKt.lazy(new Function0<PickupCardBinding>() {
            @Override
            public PickupCardBinding invoke() {
                return PickupCardBinding.inflate(LayoutInflater.from(viewGroup.getContext()));
            }
        });
        this.cardView = LazyKt.lazy(new Function0<DialogController>() {
            @Override
            public DialogController invoke() {
                ViewGroup group = viewGroup;
                PickupCardBinding access$getCardBinding = PickupCardController.access$getCardBinding(PickupCardController.this);
                Intrinsics.ı(access$getCardBinding, "cardBinding");
                ConstraintLayout root = access$getCardBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "cardBinding.root");
                return new DialogController(group, (View) root, z);
            }
        });
        // Reading the close button inflates the binding right away, though the dialog itself stays
        // lazy.
        ImageButton imageButton = getCardBinding().closeButton;
        Intrinsics.checkNotNullExpressionValue(imageButton, "cardBinding.closeButton");
        ViewUtils3.setOnClick((View) imageButton, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                onCloseClick(view);
                return Unit.INSTANCE;
            }

            public final void onCloseClick(View view) {
                PickupCardController.hideDefault$default(PickupCardController.this, (Function0) null, 1, (Object) null);
            }
        });
    }

    /**
     * Lets the lazy initializer reach the private binding getter.
     */
    public static final PickupCardBinding access$getCardBinding(PickupCardController pickupCardController) {
        return pickupCardController.getCardBinding();
    }

    public final boolean isExpanded() {
        return getCardView().isShowing();
    }

    /**
     * While the card is showing, the badges are left unchanged and the callback is not passed on.
     */
    public final void show(List<Badge3.SimpleBadge> list, Function0<Unit> function0) {
        if (!isExpanded()) {
            getCardBinding().badgeLayout.setBadges(list);
            getCardView().show(function0);
        }
    }

    /**
     * The close button calls this with mask 1, which selects the no-op callback.
     */
    public static void hideDefault$default(PickupCardController pickupCardController, Function0 function0, int i, Object obj) {
        // Bit 0 of the mask means no callback was given.
        if ((i & 1) != 0) {
            function0 = NoOpHideCallback.INSTANCE;
        }
        pickupCardController.hide(function0);
    }

    /**
     * When the card is collapsed, the callback is not passed on.
     */
    public final void hide(Function0<Unit> function0) {
        if (isExpanded()) {
            getCardView().dismiss(function0);
        }
    }

    private final PickupCardBinding getCardBinding() {
        return (PickupCardBinding) this.cardBinding.getValue();
    }

    private final DialogController getCardView() {
        return (DialogController) this.cardView.getValue();
    }
}

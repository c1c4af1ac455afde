package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import java.util.List;

/**
 * Shows a badge card in a DialogController attached to the given ViewGroup. The boolean z reaches
 * DialogController unchanged.
 */
public final class PickupCardController {
    private final cwR cardBinding;
    private final cwR cardView;

    public PickupCardController(final ViewGroup viewGroup, final boolean z) {
        this.cardBinding = cwT.ı(new cyS<PickupCardBinding>() {
            @Override
            public PickupCardBinding invoke() {
                return PickupCardBinding.inflate(LayoutInflater.from(viewGroup.getContext()));
            }
        });
        // The dialog's content is the root of the same cardBinding that owns the close button, so
        // show and close act on one view.
        this.cardView = cwT.ı(new cyS<DialogController>() {
            @Override
            public DialogController invoke() {
                ViewGroup group = viewGroup;
                PickupCardBinding access$getCardBinding = PickupCardController.access$getCardBinding(PickupCardController.this);
                czF.ı(access$getCardBinding, "cardBinding");
                ContainerView root = access$getCardBinding.getRoot();
                czF.ı(root, "cardBinding.root");
                return new DialogController(group, (View) root, z);
            }
        });
        ImageButton imageButton = getCardBinding().closeButton;
        czF.ı(imageButton, "cardBinding.closeButton");
        // The close button hides the card with the no-op callback.
        ViewUtils3.setOnClick((View) imageButton, new cyT<View, cxj>() {
            @Override
            public cxj invoke(View view) {
                onCloseClick(view);
                return cxj.ı;
            }

            public final void onCloseClick(View view) {
                PickupCardController.hideDefault$default(PickupCardController.this, (cyS) null, 1, (Object) null);
            }
        });
    }

    public static final PickupCardBinding access$getCardBinding(PickupCardController pickupCardController) {
        return pickupCardController.getCardBinding();
    }

    public final boolean isExpanded() {
        return getCardView().isShowing();
    }

    /**
     * Ignored while the card is showing: the badges stay as they were and function0 is never
     * invoked.
     */
    public final void show(List<Badge3.SimpleBadge> list, cyS<cxj> function0) {
        if (!isExpanded()) {
            getCardBinding().badgeLayout.setBadges(list);
            getCardView().show(function0);
        }
    }

    public static void hideDefault$default(PickupCardController pickupCardController, cyS function0, int i, Object obj) {
        // Bit 0 of the mask means no callback was given.
        if ((i & 1) != 0) {
            function0 = PickupCardController$hideDefault$1.INSTANCE;
        }
        pickupCardController.hide(function0);
    }

    /**
     * Does nothing when the card is not showing, so function0 runs only if a dismiss actually
     * happens.
     */
    public final void hide(cyS<cxj> function0) {
        if (isExpanded()) {
            getCardView().dismiss(function0);
        }
    }

    private final PickupCardBinding getCardBinding() {
        return (PickupCardBinding) this.cardBinding.Ι();
    }

    private final DialogController getCardView() {
        return (DialogController) this.cardView.Ι();
    }
}

/*
 * Fragment-backed HailDialogController that pairs itself with HailPresenter and relays the
 * presenter's decisions to a HailResultListener. The constructor registers this view with the
 * presenter, so the presenter's view-dependent methods work from then on. The dialog's buttons
 * call back into the presenter's acceptHail and rejectHail. cancelHailRequest, showHailRequest and
 * dismissHailDialogs pass outcomes to the listener when one is set. onAccept and reset start a new
 * status check through the presenter.
 */
package dark;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class HailViewImpl implements HailDialogController {
    private final Fragment fragment;
    private final LifecycleEventSource lifecycleProvider;
    private final HailPresenter presenter;
    /**
     * Built lazily and reused while non-null; the reject action clears it.
     */
    private HailPickupDialog dialog;
    private HailResultListener listener;

    @Override
    public void showHailAcceptanceDialog(final HailInformation hailInformation, final boolean fromNotification) {
        // The accept and reject actions capture this call's hailInformation and fromNotification.
        // A dialog that is reused keeps the values it was built with.
        if (this.dialog == null) {
            Context context = this.fragment.requireContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "fragment.requireContext()");
            Function0 onAccept = (Function0) (new Function0() {
                public final void accept() {
                    HailViewImpl.getPresenter(HailViewImpl.this).acceptHail(hailInformation);
                }

                @Override
                public Object invoke() {
                    this.accept();
                    return Unit.INSTANCE;
                }
            });
            Function0 onReject = (Function0) (new Function0() {
                public final void reject() {
                    HailViewImpl.getPresenter(HailViewImpl.this).rejectHail(hailInformation, fromNotification);
                    // Clearing the field after a reject lets the next call build a dialog for new
                    // data.
                    HailViewImpl.setDialog(HailViewImpl.this, (HailPickupDialog) null);
                }

                @Override
                public Object invoke() {
                    this.reject();
                    return Unit.INSTANCE;
                }
            });
            this.dialog = new HailPickupDialog(context, hailInformation, onAccept, onReject);
        }

        HailPickupDialog currentDialog = this.dialog;
        if (currentDialog != null) {
            HailPickupDialog.dismiss$default(currentDialog, null, 1, null);
        }

    }

    @Override
    public LifecycleScopeProvider<Lifecycle.Event> observeHailAction(Lifecycle.Event event) {
        // The presenter uses the returned scope to dispose its subscription when the given event
        // fires.
        return this.lifecycleProvider.observeEvent(event);
    }

    @Override
    public void cancelHailRequest(HailInformation hailInformation) {
        HailResultListener listener = this.listener;
        // With no listener set, these results are dropped.
        if (listener != null) {
            listener.onAccepted(hailInformation);
        }

    }

    @Override
    public void showHailRequest(HailInformation hailInformation) {
        HailResultListener listener = this.listener;
        if (listener != null) {
            listener.onNotified(hailInformation);
        }

    }

    @Override
    public void dismissHailDialogs() {
        HailResultListener listener = this.listener;
        if (listener != null) {
            listener.onCancelled();
        }

    }

    public final void onAccept(HailInformation hailInformation) {
        // Push-origin information passes straight through the presenter's check without a network
        // call; anything else triggers a fetch.
        this.presenter.checkHailStatus(hailInformation);
    }

    public final void reset() {
        // Clears the presenter's notifying flag and fetches again.
        this.presenter.refreshHail();
    }

    public final void setListener(HailResultListener listener) {
        this.listener = listener;
    }

    public HailViewImpl(Fragment fragment, LifecycleEventSource lifecycleProvider, HailPresenter presenter) {
        this.fragment = fragment;
        this.lifecycleProvider = lifecycleProvider;
        this.presenter = presenter;
        // This registration is what gives the presenter the view it requires.
        this.presenter.setView((HailDialogController) this);
    }

    /**
     * Static accessors used by the anonymous dialog callbacks.
     */
    public static final HailPresenter getPresenter(HailViewImpl view) {
        return view.presenter;
    }

    public static final void setDialog(HailViewImpl view, HailPickupDialog dialog) {
        view.dialog = dialog;
    }
}

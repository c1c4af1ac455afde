/*
 * Shows a card that asks whether to disassociate a taxi and routes its two buttons to
 * TaxiDisassociationCardPresenter, which talks back through the AssociateTaxiContract methods.
 * showView must run first: it inflates the layout, builds the DialogController, registers this
 * view with the presenter, and stores the buttons and callbacks. Every other method reads those
 * fields and throws UninitializedPropertyAccessException while they are unset. Pressing confirm
 * calls presenter.onCreate and locks cancel. showDisassociateConfirmation then closes the card and
 * reports the id to the success callback, while showDisassociateFailure unlocks cancel and reports
 * the id to the failure callback.
 */
package dark;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Android view for disassociating a taxi.
 */
public final class AssociateTaxiView
    implements AssociateTaxiContract {
  /**
   * Created by inflateContent and null until showView has run.
   */
  private DialogController card;

  private View contentView;

  /**
   * Both callbacks are stored by bindButtons and are invoked with the taxi id.
   */
  private Function1<? super String, Unit> onDisassociateSuccess;

  private Function1<? super String, Unit> onDisassociateFailure;

  private LoadingButton positiveButton;

  private LoadingButton negativeButton;

  private final TaxiDisassociationCardPresenter presenter;

  private final LifecycleEventSource interactor;

  public AssociateTaxiView(TaxiDisassociationCardPresenter presenter,
      LifecycleEventSource interactor) {
    this.presenter = presenter;
    this.interactor = interactor;
  }

  /**
   * These static accessors let the anonymous listeners read private fields. Each throws on an
   * unset field instead of returning null.
   */
  public static final Function1 getOnDisassociateSuccess(AssociateTaxiView view) {
    Function1 callback = view.onDisassociateSuccess;
    if (callback == null) {
      Intrinsics.throwUninitializedPropertyAccessException("onDisassociateSuccess");
    }

    return callback;
  }

  public static final DialogController getCard(AssociateTaxiView view) {
    DialogController dialog = view.card;
    if (dialog == null) {
      Intrinsics.throwUninitializedPropertyAccessException("card");
    }

    return dialog;
  }

  public static final LoadingButton getNegativeButton(AssociateTaxiView view) {
    LoadingButton button = view.negativeButton;
    if (button == null) {
      Intrinsics.throwUninitializedPropertyAccessException("negative");
    }

    return button;
  }

  public final TaxiDisassociationCardPresenter getPresenter() {
    return presenter;
  }

  /**
   * inflateContent must come before bindButtons, because bindButtons looks up both buttons inside
   * contentView.
   */
  public final void showView(ViewGroup parent,
      Function1<? super String, Unit> onDisassociateSuccess,
      Function1<? super String, Unit> onDisassociateFailure) {
    inflateContent(parent);
    presenter.setView((AssociateTaxiContract) this);
    bindButtons(onDisassociateSuccess, onDisassociateFailure);
  }

  /**
   * The id is written to its label before the card is shown, so the card never appears with an
   * empty id.
   */
  @Override
  public void showTaxiId(String taxiId) {
    View view = this.contentView;
    if (view == null) {
      Intrinsics.throwUninitializedPropertyAccessException("contentView");
    }

    View taxiIdView = view.findViewById(R.id.taxiId);
    Intrinsics.checkNotNullExpressionValue(taxiIdView, "contentView.findViewById<TextView>(R.id.taxiId)");
    ((TextView)taxiIdView).setText((CharSequence)taxiId);
    DialogController dialog = card;
    if (dialog == null) {
      Intrinsics.throwUninitializedPropertyAccessException("card");
    }

    // No explicit first argument is passed, so DialogController's default for that parameter
    // applies.
    DialogController.show$default(dialog, null, 1, null);
  }

  /**
   * Gives the presenter a lifecycle scope bound to the requested event, taken from the interactor.
   */
  @Override
  public LifecycleScopeProvider<Lifecycle.Event> observeEvents(Lifecycle.Event event) {
    return interactor.observeEvent(event);
  }

  @Override
  public void showDisassociateConfirmation(final String taxiId) {
    // Adapts the stored one-argument success callback to the no-argument Function0 that dismiss
    // expects, capturing taxiId.
    final class DisassociateSuccessCallback extends Lambda implements Function0 {
      DisassociateSuccessCallback() {
        super(0);
      }

      public final void confirm() {
        AssociateTaxiView.getOnDisassociateSuccess(AssociateTaxiView.this).invoke(taxiId);
      }

      @Override
      public Object invoke() {
        confirm();
        return Unit.INSTANCE;
      }
    }

    DialogController dialog = card;
    if (dialog == null) {
      Intrinsics.throwUninitializedPropertyAccessException("card");
    }

    // The card closes first; the success callback then reports the confirmed id.
    dialog.dismiss((Function0)(new DisassociateSuccessCallback()));
  }

  /**
   * The cancel button was locked by the confirm click, so it is unlocked here to let the user back
   * out. This method leaves the card open.
   */
  @Override
  public void showDisassociateFailure(String taxiId) {
    LoadingButton button = negativeButton;
    if (button == null) {
      Intrinsics.throwUninitializedPropertyAccessException("negative");
    }

    ViewUtils3.enable((View)button);
    Function1<? super String, Unit> callback = onDisassociateFailure;
    if (callback == null) {
      Intrinsics.throwUninitializedPropertyAccessException("onDisassociateFailure");
    }

    callback.invoke(taxiId);
  }

  /**
   * Here "enable" means ending the loading state of the confirm button.
   */
  @Override
  public void enablePositiveButton() {
    LoadingButton button = positiveButton;
    if (button == null) {
      Intrinsics.throwUninitializedPropertyAccessException("positive");
    }

    button.stopLoading();
  }

  @Override
  public void disablePositiveButton() {
    LoadingButton button = positiveButton;
    if (button == null) {
      Intrinsics.throwUninitializedPropertyAccessException("positive");
    }

    button.startLoading();
  }

  private final void inflateContent(ViewGroup parent) {
    // Inflated with attachToRoot set to false, so the view is not added to parent here. It is
    // handed to the new DialogController instead.
    contentView = ViewUtils3.inflate(parent, R.layout.layout_associate_taxi_view, parent, false);
    View view = contentView;
    if (view == null) {
      Intrinsics.throwUninitializedPropertyAccessException("contentView");
    }

    card = new DialogController(parent, view, true);
  }

  private final void bindButtons(Function1<? super String, Unit> onDisassociateSuccess, Function1<? super String, Unit> onDisassociateFailure) {
    View view = contentView;
    if (view == null) {
      Intrinsics.throwUninitializedPropertyAccessException("contentView");
    }

    // Both ids must exist in the layout and be LoadingButton instances, or the cast throws
    // ClassCastException.
    View positiveView = view.findViewById(R.id.btn_positive);
    Intrinsics.checkNotNullExpressionValue(positiveView, "contentView.findViewById(R.id.btn_positive)");
    positiveButton = (LoadingButton)positiveView;
    View layout = contentView;
    if (layout == null) {
      Intrinsics.throwUninitializedPropertyAccessException("contentView");
    }

    View negativeView = layout.findViewById(R.id.btn_negative);
    Intrinsics.checkNotNullExpressionValue(negativeView, "contentView.findViewById(R.id.btn_negative)");
    negativeButton = (LoadingButton)negativeView;
    this.onDisassociateSuccess = onDisassociateSuccess;
    this.onDisassociateFailure = onDisassociateFailure;
    LoadingButton positive = positiveButton;
    if (positive == null) {
      Intrinsics.throwUninitializedPropertyAccessException("positive");
    }

    // Confirm starts the presenter's flow and locks cancel until the failure path unlocks it.
    positive.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        AssociateTaxiView.this.getPresenter().onCreate();
        ViewUtils3.disable((View)getNegativeButton(AssociateTaxiView.this));
      }
    }));
    LoadingButton negative = negativeButton;
    if (negative == null) {
      Intrinsics.throwUninitializedPropertyAccessException("negative");
    }

    // Cancel informs the presenter first and then closes the card, with no completion action.
    negative.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        AssociateTaxiView.this.getPresenter().cancelDisassociate();
        DialogController.dismiss$default(getCard(AssociateTaxiView.this), null, 1, null);
      }
    }));
  }
}

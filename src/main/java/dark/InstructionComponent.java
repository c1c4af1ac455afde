/*
 * Builds the instruction screen for an InstructionPresenter and shows the presenter's results to
 * the user. start() registers this object as the view and asks the presenter to load instructions;
 * the presenter then calls back showProgress, hideProgress, showInstructions or showError.
 * showInstructions inflates a new layout, fills its header, HTML text and step list, then wraps it
 * in a full-screen card and shows it. The progress and error dialogs are built lazily on first use
 * and reused after that. dismissFullScreen needs showInstructions to have run first, and
 * permission results come from the PermissionRequester.
 */
package dark;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class InstructionComponent implements InstructionView {

  /**
   * Kotlin reflection metadata that describes the two lazily built cards as properties named
   * progressCard and errorCard.
   */
  static final KProperty[] properties = new KProperty[]{
      Reflection.property1(
          new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(InstructionComponent.class),
              "progressCard", "getProgressCard()Lcom/talrirel/views/card/IndeterminateProgressCard;")),
      Reflection.property1(
          new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(InstructionComponent.class),
              "errorCard", "getErrorCard()Lcom/obvaria/asphalt/dialog/SingleActionDialogCard;"))
  };
  private final InstructionPresenter instructionsPresenter;
  private final Activity activity;
  private final PermissionRequester presenter;
  /**
   * Built on the first getValue() call, with the same instance returned afterwards, so
   * showProgress and hideProgress act on one dialog.
   */
  private final Lazy progressCardHolder;
  private final Lazy errorCardHolder;
  /**
   * Set only in showInstructions; until then it is null and dismissFullScreen throws.
   */
  private FullScreenCardController fullScreenCard;
  private View inflatedView;
  private TextView headerView;
  private TextView maxAmountView;
  private RecyclerView stepsView;

  public InstructionComponent(Activity activity, PermissionRequester presenter,
      InstructionPresenter instructionsPresenter) {
    this.activity = activity;
    this.presenter = presenter;
    this.instructionsPresenter = instructionsPresenter;

    // Runs on the first showProgress or hideProgress call; the title comes from a string resource,
    // the message is left null, and the int plus marker arguments follow Kotlin's default-argument
    // call convention.
    progressCardHolder = LazyKt.lazy((Function0) (new Function0() {
      @Override
      public Object invoke() {
        Activity owner = InstructionComponent.this.activity;
        String title = InstructionComponent.this.activity
            .getString(InstructionResources.Strings.stringEleven);
        Intrinsics.checkNotNullExpressionValue(title, "activity.getString(R.string.progress_card_title)");
        return new MessageDialog(owner, title, (String) null, 4, (DefaultConstructorMarker) null);
      }
    }));
    // Runs on the first showError call and builds a dialog with a title, description, illustration
    // and button text; the button callback is passed as null.
    errorCardHolder = LazyKt.lazy((Function0) (new Function0() {
      @Override
      public Object invoke() {
        Context context = InstructionComponent.this.activity;
        String title = InstructionComponent.this.activity
            .getString(InstructionResources.Strings.stringTwo);
        Intrinsics.checkNotNullExpressionValue(title, "activity.getString(R.str…generic_error_card_title)");
        String description = InstructionComponent.this.activity
            .getString(InstructionResources.Strings.stringSeven);
        Intrinsics.checkNotNullExpressionValue(description, "activity.getString(R.str…c_error_card_description)");
        Integer illustration = InstructionResources.Drawables.drawableFive;
        String buttonText = InstructionComponent.this.activity
            .getString(InstructionResources.Strings.stringTen);
        Intrinsics.checkNotNullExpressionValue(buttonText, "activity.getString(R.str…eneric_error_card_button)");
        return new IllustrationDialog(context, title, description, illustration, buttonText, (Function0) null, 32, (DefaultConstructorMarker) null);
      }
    }));
  }

  public final void start() {
    // The view must be set before loading, or the presenter's callbacks would have no view to
    // reach.
    instructionsPresenter.setView(this);
    instructionsPresenter.loadInstructions();
  }

  /**
   * Throws if called before showInstructions has created the card.
   */
  public final void dismissFullScreen() {
    FullScreenCardController card = fullScreenCard;

    if (card == null) {
      Intrinsics.throwUninitializedPropertyAccessException("fullScreenCard");
    }

    card.hide();
  }

  public final boolean isFullScreenShowing() {
    boolean showing;
    // A non-null inflatedView marks that instructions were shown; without this check the method
    // would throw instead of returning false.
    if (inflatedView != null) {
      FullScreenCardController card = fullScreenCard;
      if (card == null) {
        Intrinsics.throwUninitializedPropertyAccessException("fullScreenCard");
      }
      showing = card.isShowing();
    } else {
      showing = false;
    }

    return showing;
  }

  @Override
  public void showProgress() {
    getProgressCard5().show();
  }

  @Override
  public void hideProgress() {
    getProgressCard5().dismiss();
  }

  @Override
  public void showInstructions(InstructionStep instructions) {
    // Each call inflates a new layout and rebinds all three view fields, so views from earlier
    // calls are dropped.
    inflateInstructionLayout();

    TextView maxAmount = maxAmountView;
    if (maxAmount == null) {
      Intrinsics.throwUninitializedPropertyAccessException("maxAmount");
    }
    // Only the first tag is shown, parsed as HTML; an empty tag list makes get(0) throw.
    maxAmount.setText(Html.fromHtml(instructions.getTags().get(0)));

    TextView header = headerView;
    if (header == null) {
      Intrinsics.throwUninitializedPropertyAccessException("header");
    }
    header.setText(instructions.getHeaderTitle());

    RecyclerView steps = stepsView;
    if (steps == null) {
      Intrinsics.throwUninitializedPropertyAccessException("stepsView");
    }
    // Each call sets a new vertical layout manager and a new adapter over the given steps.
    steps.setLayoutManager((RecyclerView.LayoutManager) (new LinearLayoutManager((Context) this.activity)));
    steps.setAdapter((RecyclerView.Adapter) ((new InstructionStepsAdapter(instructions))));

    View view = inflatedView;
    if (view != null) {
      // A new controller replaces any earlier one, so dismissFullScreen and isFullScreenShowing
      // act only on the latest card.
      fullScreenCard = new FullScreenCardController(activity, view, null, false, 12, (DefaultConstructorMarker) null);
      FullScreenCardController card = fullScreenCard;
      if (card == null) {
        Intrinsics.throwUninitializedPropertyAccessException("fullScreenCard");
      }
      card.show();
    }
  }

  @Override
  public void showError() {
    // The default-argument form of show, with mask 1, leaves the dismiss callback at its default.
    IllustrationDialog.show$default(getErrorCard4(), (Function0) null, 1, (Object) null);
  }

  @Override
  public LifecycleScopeProvider<Lifecycle.Event> observeResult(Lifecycle.Event eventType) {
    // The event type is passed on unchanged, and the requester's scope provider is returned as is.
    return presenter.requestPermission(eventType);
  }

  private void inflateInstructionLayout() {
    // Inflated with no parent, so it stays detached until the full-screen card shows it.
    inflatedView = (LayoutInflater.from((Context) activity)
        .inflate(InstructionResources.Layouts.layoutThree, null));
    View view = inflatedView;
    if (view != null) {
      // checkNotNull throws if the layout lacks any of the three views.
      View header = view.findViewById(R.id.header);
      Intrinsics.checkNotNullExpressionValue(header, "it.findViewById(R.id.header)");
      headerView = (TextView) header;
      View maxAmount = view.findViewById(R.id.maxAmount);
      Intrinsics.checkNotNullExpressionValue(maxAmount, "it.findViewById(R.id.maxAmount)");
      maxAmountView = (TextView) maxAmount;
      View stepList = view.findViewById(R.id.stepList);
      Intrinsics.checkNotNullExpressionValue(stepList, "it.findViewById(R.id.stepList)");
      stepsView = (RecyclerView) stepList;
    }
  }

  private MessageDialog getProgressCard5() {
    MessageDialog card = (MessageDialog) progressCardHolder.getValue();
    return card;
  }

  private IllustrationDialog getErrorCard4() {
    IllustrationDialog card = (IllustrationDialog) this.errorCardHolder.getValue();
    return card;
  }
}

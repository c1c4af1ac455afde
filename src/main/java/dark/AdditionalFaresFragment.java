/*
 * Shows input rows for toll, parking and waiting amounts on an order, sends them to a
 * DropOffPresenter on confirm, or rejects the drop-off. Companion.newInstance stores the order
 * number and a comma-joined fare type list in the arguments. onViewCreated passes that list to the
 * presenter and wires both buttons. showFareInputs tags one row per known type, so the confirm
 * handler can read each value back by its tag. The presenter toggles button loading and shows
 * errors through the AdditionalFaresView methods. The window, status bar and container animations
 * change in onViewCreated, onStop, onDetachFromActivity and hideFaresLayout.
 */
package dark;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvaria.driver.ulysses.activeBooking.ActiveBookingFragment;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import androidx.fragment.app.FragmentActivity;
import kotlin.collections.CollectionsKt;
import io.reactivex.Flowable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class AdditionalFaresFragment extends ActiveBookingFragment<DropOffPresenter>
    implements AdditionalFaresView {
  /**
   * View binding delegate built from FragmentBindingInflater.INSTANCE. Every read goes through
   * getFragmentBinding, which supplies the descriptor at $$delegatedProperties[0].
   */
  private final ViewBindingProperty fragmentBinding = FragmentBindings.viewBinding(this, (Function1) FragmentBindingInflater.INSTANCE);

  static final /* synthetic */ KProperty[] $$delegatedProperties = new KProperty[] { (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AdditionalFaresFragment.class), "fragmentBinding", "getFragmentBinding()Lcom/obvaria/driver/databinding/UlyssesFragmentAdditionalFaresBinding;")) };

  /**
   * Views found by id through setVibration. The map is null until the first lookup and is emptied
   * by isHighlight when the view is destroyed.
   */
  private HashMap<Integer, View> presenterCache;

  public static final Companion Companion = new Companion(null);

  private final AdditionalFaresBinding getFragmentBinding() {
    return (AdditionalFaresBinding) this.fragmentBinding.getValue((Fragment) this, $$delegatedProperties[0]);
  }

  @Override
  public Flowable<? extends Identifiable> getLifecycleProvider() {
    return AdditionalFaresView.ViewHelper.asFlow(this);
  }

  @Override
  public void submitFares() {
    // The presenter submits first. Routing then reads the order number, which throws if the
    // arguments lack it.
    getPresenter().submit();
    getBookingRouterFactory().routeBooking(getOrderNumber());
  }

  @Override
  public void enableSubmitButton() {
    // Puts the confirm button into its loading state; loadDetails stops it again.
    getFragmentBinding().additionalFaresConfirmBtn.startLoading();
  }

  @Override
  public void loadDetails() {
    getFragmentBinding().additionalFaresConfirmBtn.stopLoading();
  }

  @Override
  public void disableSubmitButton() {
    // Puts the reject button into its loading state; hideLoading stops it again.
    getFragmentBinding().additionalFaresRejectBtn.startLoading();
  }

  @Override
  public void hideLoading() {
    getFragmentBinding().additionalFaresRejectBtn.stopLoading();
  }

  @Override
  public void showError(String rawErrorMessage) {
    // requireContext throws IllegalStateException when the fragment is detached, so this must run
    // while the fragment is added.
    Context context = requireContext();
    Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
    String string = getString(2131887112);
    Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.generic_server_error_title)");
    String string2;
    // Only null falls back to the text resolved through the activity; an empty server message is
    // shown as is.
    if (rawErrorMessage != null) {
      string2 = rawErrorMessage;
    } else {
      FragmentActivity activity = requireActivity();
      Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
      string2 = ContextResourceUtils.getString((Context) activity, 2131887700);
    }
    Integer illustrationDrawableRes = com.obvaria.driver.car.R.drawable.spot_hero_server_error;
    String string3 = getString(2131887849);
    Intrinsics.checkExpressionValueIsNotNull(string3, "getString(R.string.ok)");
    // Builds the dialog from the context, title, message, illustration and button label, then
    // shows it without supplying a callback of its own.
    IllustrationDialog.show$default(new IllustrationDialog(context, string, string2, illustrationDrawableRes, string3, null, 32, null), (Function0)null, 1, (Object)null);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The fragment view is the binding delegate's root, so views read later through
    // getFragmentBinding belong to this hierarchy.
    AdditionalFaresBinding fragmentBinding = getFragmentBinding();
    Intrinsics.checkExpressionValueIsNotNull(fragmentBinding, "fragmentBinding");
    RelativeLayout root = fragmentBinding.getRoot();
    Intrinsics.checkExpressionValueIsNotNull(root, "fragmentBinding.root");
    return (View)root;
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    super.onViewCreated(view, bundle);
    FragmentActivity requireActivity = requireActivity();
    Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
    // Lets the window resize for the keyboard while this screen is shown; onStop sets
    // ADJUST_NOTHING again.
    requireActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    DropOffPresenter dropOffPresenter = getPresenter();
    Bundle bundle2 = getArguments();
    // The arguments and the whitelisted_fares key are both required; a fragment made without
    // newInstance throws here.
    if (bundle2 == null) {
      Intrinsics.throwNpe();
    }
    String string = bundle2.getString("whitelisted_fares");
    if (string == null) {
      Intrinsics.throwNpe();
    }
    // Passes the stored text unchanged. For example, two types arrive as their string forms joined
    // by one comma, and an empty list arrives as an empty string.
    dropOffPresenter.applyFareTypes(string);
    LoadingButton loadingButton = getFragmentBinding().additionalFaresConfirmBtn;
    Intrinsics.checkExpressionValueIsNotNull(loadingButton, "fragmentBinding.additionalFaresConfirmBtn");
    final class ConfirmClickLambda extends Lambda implements Function1 {
      @Override
      public Object invoke(Object param1Object) {
        onClick((View) param1Object);
        return Unit.INSTANCE;
      }

      public final void onClick(View clickedView) {
        // Uses the root view captured from onViewCreated, not the clicked button, both to hide the
        // keyboard and to find the fare rows.
        AndroidUtils.hideKeyboard(view);
        DropOffPresenter dropOffPresenter = AdditionalFaresFragment.presenterOf(AdditionalFaresFragment.this);
        String orderNumber = AdditionalFaresFragment.this.getOrderNumber();
        // Rows are found by the tags that showFareInputs set. A type that was never shown gives no
        // view and is sent as an empty string. With duplicate rows, only the one the tag search
        // finds is read.
        OptionPanel tollInput = (OptionPanel) view.findViewWithTag("toll");
        String toll = tollInput != null ? tollInput.getValue() : null;
        if (toll == null) {
          toll = "";
        }
        OptionPanel parkingInput = (OptionPanel) view.findViewWithTag("parking");
        String parking = parkingInput != null ? parkingInput.getValue() : null;
        if (parking == null) {
          parking = "";
        }
        OptionPanel waitingInput = (OptionPanel) view.findViewWithTag("waiting");
        String waiting = waitingInput != null ? waitingInput.getValue() : null;
        // Arguments go as order number, toll, parking, waiting. For example, with only a toll row
        // holding 5, the call receives the order, "5", "", "".
        dropOffPresenter.confirmDropOff(orderNumber, toll, parking, waiting == null ? "" : waiting);
      }

      ConfirmClickLambda() {
        super(1);
      }
    }
    ViewUtils3.setOnClick((View) loadingButton, (Function1) new ConfirmClickLambda());
    LoadingButton loadingButton2 = getFragmentBinding().additionalFaresRejectBtn;
    Intrinsics.checkExpressionValueIsNotNull(loadingButton2, "fragmentBinding.additionalFaresRejectBtn");
    final class RejectClickLambda extends Lambda implements Function1 {
      @Override
      public Object invoke(Object param1Object) {
        onClick((View) param1Object);
        return Unit.INSTANCE;
      }

      public final void onClick(View clickedView) {
        // Reject sends only the order number; no fare values are read.
        AdditionalFaresFragment.presenterOf(AdditionalFaresFragment.this).rejectDropOff(AdditionalFaresFragment.this.getOrderNumber());
      }

      RejectClickLambda() {
        super(1);
      }
    }
    ViewUtils3.setOnClick((View) loadingButton2, (Function1) new RejectClickLambda());
  }

  @Override
  public void onDetachFromActivity() {
    super.onDetachFromActivity();
    FragmentActivity requireActivity = requireActivity();
    // Applies a status bar color from one fixed resource, different from the one hideFaresLayout
    // sets.
    ActivityUtils.setStatusBarColor((Activity)requireActivity, ContextResourceUtils.getColor((Context)requireActivity, 2131099855));
    View container = (View)getFragmentBinding().additionalFaresLayoutContainer;
    ViewTreeObserver viewTreeObserver = container.getViewTreeObserver();
    // The listener waits until the container is measured, slides it up from its own height, and
    // removes itself after that first run.
    ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new LayoutWaitListener(container);
    viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener);
  }

  @Override
  public void showFareInputs(List<? extends FareType> fareType) {
    Iterator<? extends FareType> iterator = fareType.iterator();
    while (iterator.hasNext()) {
      View view;
      // Each type inflates a new, unattached row; the row is added to faresInputs only in the
      // three known cases.
      View layout = LayoutInflater.from(getContext()).inflate(2131558514, null, false);
      // Each known case sets the label and tags the edit text with the key the confirm handler
      // searches for. Rows appear in list order, and an empty list adds none.
      switch ((FareType)iterator.next()) {
        case WAITING:
          view = layout.findViewById(2131362919);
          Intrinsics.checkExpressionValueIsNotNull(view, "layout.findViewById<Text\u2026w>(R.id.fare_input_label)");
          ((TextView)view).setText((CharSequence)getString(2131886433));
          view = layout.findViewById(2131362918);
          Intrinsics.checkExpressionValueIsNotNull(view, "layout.findViewById<Text\u2026.id.fare_input_edit_text)");
          ((TextView)view).setTag("waiting");
          getFragmentBinding().faresInputs.addView(layout);
          continue;
        case PARKING:
          view = layout.findViewById(2131362919);
          Intrinsics.checkExpressionValueIsNotNull(view, "layout.findViewById<Text\u2026w>(R.id.fare_input_label)");
          ((TextView)view).setText((CharSequence)getString(2131886429));
          view = layout.findViewById(2131362918);
          Intrinsics.checkExpressionValueIsNotNull(view, "layout.findViewById<Text\u2026.id.fare_input_edit_text)");
          ((TextView)view).setTag("parking");
          getFragmentBinding().faresInputs.addView(layout);
          continue;
        case TOLL:
          view = layout.findViewById(2131362919);
          Intrinsics.checkExpressionValueIsNotNull(view, "layout.findViewById<Text\u2026w>(R.id.fare_input_label)");
          ((TextView)view).setText((CharSequence)getString(2131886432));
          view = layout.findViewById(2131362918);
          Intrinsics.checkExpressionValueIsNotNull(view, "layout.findViewById<Text\u2026.id.fare_input_edit_text)");
          ((TextView)view).setTag("toll");
          getFragmentBinding().faresInputs.addView(layout);
          continue;
        // Other types add nothing: the inflated row is dropped and only DebugUtilsKt.getClassName
        // is called.
        default:
          DebugUtilsKt.getClassName(this);
          continue;
      } 
    } 
  }

  @Override
  public void showDialog(Function0<Unit> startError) {
    // Parent handling runs first, then the fares container is hidden with the same callback.
    super.showDialog(startError);
    hideFaresLayout(startError);
  }

  public void hideFaresLayout(Function0<Unit> callback) {
    // getActivity may be null once the fragment is detached; in that case only the status bar
    // change is skipped.
    FragmentActivity it = getActivity();
    if (it != null) {
      FragmentActivity fragmentActivity = it;
      Intrinsics.checkExpressionValueIsNotNull(fragmentActivity, "it");
      ActivityUtils.setStatusBarColor((Activity)fragmentActivity, ContextResourceUtils.getColor((Context)fragmentActivity, 2131100399));
    } 
    RelativeLayout relativeLayout = getFragmentBinding().additionalFaresLayoutContainer;
    Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "fragmentBinding.additionalFaresLayoutContainer");
    // 8 is View.GONE. A gone container has nothing to slide, so the callback runs immediately.
    if (relativeLayout.getVisibility() == 8) {
      callback.invoke();
    } else {
      RelativeLayout it2 = getFragmentBinding().additionalFaresLayoutContainer;
      // Height is read now. For example, a 400 px container translates from 0 to 400 while
      // accelerating, and one not yet laid out has height 0 and does not move. The callback is
      // handed over wrapped in HideAnimationCallback.
      float f = it2.getHeight();
      View view = (View)it2;
      HideAnimationCallback hideAnimationCallback = new HideAnimationCallback(callback);
      ViewAnimationExtensionsKt.createTranslationYAnimator(view, 0.0F, f, 500L, 0L, (Interpolator)new AccelerateInterpolator(), (Function0)hideAnimationCallback);
    } 
  }

  @Override
  public void onStop() {
    View view = getView();
    if (view != null)
      AndroidUtils.hideKeyboard(view); 
    FragmentActivity it = getActivity();
    // Activity and window are null-checked because the fragment may already be detached when it
    // stops.
    if (it != null) {
      FragmentActivity fragmentActivity = it;
      Window window = fragmentActivity.getWindow();
      if (window != null)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING); 
    } 
    super.onStop();
  }

  @Override
  public String getOrderNumber() {
    Bundle bundle = getArguments();
    // Missing arguments, or a null or absent extras_drop_off_order value, throw instead of
    // returning null.
    if (bundle == null)
      Intrinsics.throwNpe(); 
    String requireNotNull = bundle.getString("extras_drop_off_order");
    if (requireNotNull == null)
      Intrinsics.throwNpe(); 
    return requireNotNull;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing the cache here keeps setVibration from returning views of the destroyed hierarchy.
    isHighlight();
  }

  /**
   * Returns the view with id i from the current root and caches it; with no root it returns null
   * and caches nothing. A stored null reads back as missing, so that id is searched again on the
   * next call.
   */
  @Override
  public View setVibration(int i) {
    if (this.presenterCache == null)
      this.presenterCache = new HashMap<Integer, View>();
    View view = this.presenterCache.get(Integer.valueOf(i));
    if (view == null) {
      View root = getView();
      if (root == null)
        return null;
      view = root.findViewById(i);
      this.presenterCache.put(Integer.valueOf(i), view);
    } 
    return view;
  }

  /**
   * Empties the cache but keeps the map; a null map means no lookup has happened yet.
   */
  @Override
  public void isHighlight() {
    HashMap<Integer, View> hashMap = this.presenterCache;
    if (hashMap != null)
      hashMap.clear(); 
  }

  public static final DropOffPresenter presenterOf(AdditionalFaresFragment $this$presenterOf) {
    return $this$presenterOf.getPresenter();
  }

  public static final class Companion {
    private Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final AdditionalFaresFragment newInstance(String orderNumber, List<? extends FareType> fareTypeList) {
      AdditionalFaresFragment fragment = new AdditionalFaresFragment();
      Bundle bundle = new Bundle();
      bundle.putString("extras_drop_off_order", orderNumber);
      // Joins with "," and no prefix, suffix or limit (-1), so "..." never appears; an empty list
      // stores an empty string.
      bundle.putString("whitelisted_fares", CollectionsKt.joinToString((Iterable) fareTypeList, (CharSequence)",", "", "", -1, "...", null));
      fragment.setArguments(bundle);
      return fragment;
    }
  }
}

/*
 * Screen for confirming a drop-off: the driver types the recipient's name and submits it for one
 * order. The order number is read from the arguments bundle that Companion.newInstance sets.
 * onViewCreated wires three callbacks. The back button reopens the drop-off, submit sends the
 * typed name to the presenter's confirmDropOff, and each text change goes to updateConfirmButton.
 * The presenter answers through the SendDeliveryConfirmationView methods, which toggle loading,
 * enable the button and show errors. The container slides up via GlobalLayoutListener in
 * onDetachFromActivity and slides down in hideWithAnimation. Views are bound lazily through
 * delegates indexed into $$delegatedProperties.
 */
package dark;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.obvaria.driver.car.R;
import com.obvaria.driver.ulysses.activeBooking.ActiveBookingFragment;

import java.util.HashMap;
import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import androidx.appcompat.widget.AppCompatEditText;

public final class DeliveryConfirmationFragment extends ActiveBookingFragment<SendDeliveryConfirmationPresenter> implements SendDeliveryConfirmationView {
    /**
     * Bundle key written by newInstance and read by getOrderNumber; both must use the same key.
     */
    private static final String EXTRAS_ORDER_NUMBER = "extras_dropoff_order";
    /**
     * Property metadata passed to the view delegates; index 0 is container, 1
     * recipientNameEditText, 2 submitButton, 3 backButton, and the private getters depend on that
     * order.
     */
    static final KProperty[] $$delegatedProperties;
    public static final Companion Companion = new Companion(null);
    /**
     * Id-to-view cache for getViewById, created on first use and cleared in onDestroyView.
     */
    private HashMap _$_findViewCache;
    private final ReadOnlyProperty container$delegate = LazyViewBindings.bindView(this, id.idi.ekyc.R.id.container);
    private final ReadOnlyProperty recipientNameEditText$delegate = LazyViewBindings.bindView(this, R.id.recipientNameEditText);
    private final ReadOnlyProperty submitButton$delegate = LazyViewBindings.bindView(this, R.id.btn_submit);
    private final ReadOnlyProperty backButton$delegate = LazyViewBindings.bindView(this, R.id.back_btn);

    /**
     * Static accessors that let the local listener classes reach private members of the fragment.
     */
    public static final SendDeliveryConfirmationPresenter presenterOf(DeliveryConfirmationFragment deliveryConfirmationFragment) {
        return deliveryConfirmationFragment.getPresenter();
    }

    public static final AppCompatEditText recipientNameEditTextOf(DeliveryConfirmationFragment deliveryConfirmationFragment) {
        return deliveryConfirmationFragment.getRecipientNameEditText();
    }

    public static final FrameLayout containerOf(DeliveryConfirmationFragment deliveryConfirmationFragment) {
        return deliveryConfirmationFragment.getContainer();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates only when a parent is supplied; a null parent returns no view, and the
        // framework then skips onViewCreated, so no listeners get wired.
        if (viewGroup != null) {
            // attachToRoot is false because the fragment framework adds the returned view to the
            // parent itself.
            return ViewUtils3.inflate(viewGroup, 2131559244, viewGroup, false);
        }
        return null;
    }

    @Override
    public void onViewCreated(final View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentActivity requireActivity = requireActivity();
        // requireActivity already throws if the fragment is detached, so this check only guards
        // the Kotlin null contract.
        Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
        // Sets soft input mode 16 at view creation; onStart sets it again and onStop switches it
        // to 48.
        requireActivity.getWindow().setSoftInputMode(16);

        final class BackClickListener extends Lambda implements Function1 {
            BackClickListener() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }

            public final void onClick(View clicked) {
                // Casts the current booking without a null check, so a back press needs an
                // active booking; it goes back to that booking's drop-off.
                DeliveryConfirmationFragment.this.getRootListenerLazy().getMapStyle().openDropOff(
                        DeliveryConfirmationFragment.this.getOrderNumber(),
                        ((Booking) DeliveryConfirmationFragment.this.getActiveBookingObservable().getValue()).getServiceType());
            }
        }
        ViewUtils3.setOnClick((View) getBackButton(), new BackClickListener());

        final class SubmitClickListener extends Lambda implements Function1 {
            SubmitClickListener() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }

            public final void onClick(View clicked) {
                AndroidUtils.hideKeyboard(view);
                // The text is passed through String.valueOf, so a null Editable reaches the
                // presenter as the string "null"; an empty field gives "".
                presenterOf(DeliveryConfirmationFragment.this).confirmDropOff(
                        String.valueOf(recipientNameEditTextOf(DeliveryConfirmationFragment.this).getText()));
            }
        }
        ViewUtils3.setOnClick((View) getSubmitButton(), new SubmitClickListener());

        final class TextChangeListener extends Lambda implements Function1 {
            TextChangeListener() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                onTextChanged((String) o);
                return Unit.INSTANCE;
            }

            public final void onTextChanged(String text) {
                // Runs for every edit with the full current text, so the presenter can re-evaluate
                // the button state each time.
                presenterOf(DeliveryConfirmationFragment.this).updateConfirmButton(text);
            }
        }
        // Registers the text callback after the click handlers; all three act only through the
        // presenter or the root listener.
        ViewUtils3.addTextChangedCallback(getRecipientNameEditText(), new TextChangeListener());
    }

    @Override
    public void onStart() {
        super.onStart();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.getWindow().setSoftInputMode(16);
        }
    }

    @Override
    public void onStop() {
        // Hides the keyboard before the input mode changes, while the view still exists.
        View view = getView();
        if (view != null) {
            AndroidUtils.hideKeyboard(view);
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Intrinsics.checkExpressionValueIsNotNull(activity, "it");
            activity.getWindow().setSoftInputMode(48);
        }
        super.onStop();
    }

    @Override
    public void onDetachFromActivity() {
        // Sets the status bar to a color resource, then slides the container up from its own
        // height to 0 once layout gives it a size.
        super.onDetachFromActivity();
        FragmentActivity activity = requireActivity();
        ActivityUtils.setStatusBarColor((Activity) activity, ContextResourceUtils.getColor((Context) activity, 2131099855));
        View view = getContainer();
        // Slide the container in once it has been laid out
        view.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(view));
    }

    @Override
    public void showDialog(Function0<Unit> onHidden) {
        // Runs the base dialog handling first, then hides the container and passes the same
        // callback through.
        super.showDialog(onHidden);
        hideWithAnimation(onHidden);
    }

    /**
     * Calls onHidden exactly once on both paths. If the container's visibility is already 8, the
     * callback runs at once. Otherwise the container animates from translationY 0 down to its
     * height over 500 ms with no delay, and the callback runs at the end. For example, a container
     * 600 px tall slides from 0 to 600 and is then set to visibility 8.
     */
    public void hideWithAnimation(final Function0<Unit> onHidden) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Intrinsics.checkExpressionValueIsNotNull(activity, "it");
            // Resets the status bar color before hiding; this step is skipped when the fragment
            // has no activity.
            ActivityUtils.setStatusBarColor((Activity) activity, ContextResourceUtils.getColor((Context) activity, 2131100399));
        }
        if (getContainer().getVisibility() == 8) {
            onHidden.invoke();
            return;
        }
        FrameLayout container = getContainer();

        final class HideAnimationEnd extends Lambda implements Function0 {
            HideAnimationEnd() {
                super(0);
            }

            @Override
            public Object invoke() {
                onAnimationEnd();
                return Unit.INSTANCE;
            }

            public final void onAnimationEnd() {
                containerOf(DeliveryConfirmationFragment.this).setVisibility(8);
                onHidden.invoke();
            }
        }
        ViewAnimationExtensionsKt.createTranslationYAnimator((View) container, 0.0f, (float) container.getHeight(), 500L, 0L,
                new AccelerateInterpolator(), new HideAnimationEnd());
    }

    @Override
    public void showError(String str) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            CompatToast.Companion companion = CompatToast.Companion;
            Intrinsics.checkExpressionValueIsNotNull(activity, "it");
            Context context = (Context) activity;
            // A null message falls back to a string resource; the toast is skipped when no
            // activity is attached.
            companion.makeText(context, (CharSequence) (str == null ? ContextResourceUtils.getString(context, 2131887700) : str), 1).show();
        }
    }

    @Override
    public void loadDetails() {
        // Routes the booking identified by this fragment's order number.
        getBookingRouterFactory().routeBooking(getOrderNumber());
    }

    @Override
    public String getOrderNumber() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            Intrinsics.throwNpe();
        }
        String string = arguments.getString(EXTRAS_ORDER_NUMBER);
        if (string == null) {
            Intrinsics.throwNpe();
        }
        return string;
    }

    @Override
    public void showLoading() {
        // Loading state lives on the submit button itself; hideLoading reverses it.
        getSubmitButton().startLoading();
    }

    @Override
    public void hideLoading() {
        getSubmitButton().stopLoading();
    }

    @Override
    public void enableSubmitButton() {
        getSubmitButton().setEnabled(true);
    }

    @Override
    public void disableSubmitButton() {
        getSubmitButton().setEnabled(false);
    }

    private final AppCompatEditText getRecipientNameEditText() {
        // Each cast must match the view type in the inflated layout, or a ClassCastException is
        // thrown on first access.
        return (AppCompatEditText) this.recipientNameEditText$delegate.getValue(this, $$delegatedProperties[1]);
    }

    private final ImageView getBackButton() {
        return (ImageView) this.backButton$delegate.getValue(this, $$delegatedProperties[3]);
    }

    private final LoadingButton getSubmitButton() {
        return (LoadingButton) this.submitButton$delegate.getValue(this, $$delegatedProperties[2]);
    }

    private final FrameLayout getContainer() {
        return (FrameLayout) this.container$delegate.getValue(this, $$delegatedProperties[0]);
    }

    static {
        Class<DeliveryConfirmationFragment> fragmentClass = DeliveryConfirmationFragment.class;
        // Built once when the class loads; the array order defines the indices the getters use.
        $$delegatedProperties = new KProperty[]{(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(fragmentClass), "container", "getContainer()Landroid/widget/FrameLayout;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(fragmentClass), "recipientNameEditText", "getRecipientNameEditText()Landroidx/appcompat/widget/AppCompatEditText;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(fragmentClass), "submitButton", "getSubmitButton()Lcom/obvaria/asphalt/buttons/AsphaltButton;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(fragmentClass), "backButton", "getBackButton()Landroid/widget/ImageView;"))};
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears cached views after the view hierarchy is destroyed so that later lookups do not
        // return views from the old hierarchy.
        _$_clearFindViewByIdCache();
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Looks up a view by id and caches it. The method returns null without caching when the
     * fragment has no view. A null result from findViewById is stored, but a null entry is treated
     * as a miss and looked up again next time.
     */
    public View getViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = this.getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * A null order number is stored as is, and getOrderNumber will then throw when it reads
         * it.
         */
        public final DeliveryConfirmationFragment newInstance(String str) {
            DeliveryConfirmationFragment deliveryConfirmationFragment = new DeliveryConfirmationFragment();
            Bundle bundle = new Bundle();
            bundle.putString(EXTRAS_ORDER_NUMBER, str);
            deliveryConfirmationFragment.setArguments(bundle);
            return deliveryConfirmationFragment;
        }
    }
}

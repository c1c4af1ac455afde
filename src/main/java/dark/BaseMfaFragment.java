/*
 * Base screen for one multi-factor challenge step. It inflates a binding with a title, an input
 * field and a submit button, asks its presenter to load the challenge once the view exists, and
 * forwards typed text, submit taps and the keyboard's done action to that presenter. The presenter
 * drives the screen back through the MultiFactorView methods: question and hint, input length and
 * type, errors, submit state and a lazily built progress dialog. While the fragment is started the
 * window resizes for the soft keyboard. On stop the keyboard is hidden and resizing is turned off.
 */
package dark;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvaria.driver.base.BaseFragment;

import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;
import androidx.fragment.app.FragmentActivity;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public abstract class BaseMfaFragment<P extends MultiFactorChallengePresenter> extends BaseFragment<P> implements MultiFactorView {
    /**
     * Property metadata that getFragmentBinding hands to the view-binding delegate; index 0 is its
     * only entry.
     */
    static final /* synthetic */ KProperty[] $$delegatedProperties = {(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BaseMfaFragment.class), "fragmentBinding", "getFragmentBinding()Lcom/obvaria/driver/databinding/UlyssesFragmentMultifactorAuthenticationBinding;"))};
    /**
     * Delegate that produces the FragmentMfaBinding through MfaBindingInflater; every binding
     * access in this class goes through getFragmentBinding.
     */
    private final ViewBindingProperty fragmentBinding = FragmentBindings.viewBinding(this, (Function1) MfaBindingInflater.INSTANCE);
    /**
     * The dialog is built on the first showLoading or hideLoading call, so requireActivity runs
     * only then; calling either while the fragment is detached throws from requireActivity.
     */
    private final Lazy progressDialog = LazyKt.lazy(new Function0() {
        public Object invoke() {
            FragmentActivity fragmentActivity = BaseMfaFragment.this.requireActivity();
            Intrinsics.checkExpressionValueIsNotNull(fragmentActivity, "requireActivity()");
            Activity activity = (Activity) fragmentActivity;
            FragmentActivity fragmentActivity2 = BaseMfaFragment.this.requireActivity();
            Intrinsics.checkExpressionValueIsNotNull(fragmentActivity2, "requireActivity()");
            // Title and message are read from string resources through the host activity.
            String title = ContextResourceUtils.getString((Context) fragmentActivity2, 2131887712);
            FragmentActivity fragmentActivity3 = BaseMfaFragment.this.requireActivity();
            Intrinsics.checkExpressionValueIsNotNull(fragmentActivity3, "requireActivity()");
            String message = ContextResourceUtils.getString((Context) fragmentActivity3, 2131887713);
            return new TitledDialog(activity, title, message);
        }

    });
    /**
     * True after showLoading and false after hideLoading; subclasses read it through
     * isShowingProgress.
     */
    private boolean showingProgress;
    /**
     * Map from view id to view, created on first lookup by _$_findCachedViewById and emptied in
     * onDestroyView.
     */
    private HashMap viewCache;

    /**
     * Static accessor that lets the local listener classes in bindChallengeListeners reach the
     * private binding getter.
     */
    public static final /* synthetic */ FragmentMfaBinding access$getFragmentBinding$p(BaseMfaFragment baseMfaFragment) {
        return baseMfaFragment.getFragmentBinding();
    }

    /**
     * Returns the presenter cast to MultiFactorChallengePresenter, so listeners can call
     * submitAnswer and onAnswerChanged.
     */
    public static final /* synthetic */ MultiFactorChallengePresenter access$getPresenter$p(BaseMfaFragment baseMfaFragment) {
        return (MultiFactorChallengePresenter) baseMfaFragment.getPresenter();
    }

    protected final boolean isShowingProgress() {
        return this.showingProgress;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The inflater and container arguments are ignored; the binding delegate supplies the root
        // view.
        FragmentMfaBinding fragmentBinding2 = getFragmentBinding();
        Intrinsics.checkExpressionValueIsNotNull(fragmentBinding2, "fragmentBinding");
        return fragmentBinding2.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
        // 16 is SOFT_INPUT_ADJUST_RESIZE, so the window resizes when the keyboard opens.
        requireActivity.getWindow().setSoftInputMode(16);
        // The binding already exists here because onCreateView built it. The challenge load is
        // requested before the listeners are attached.
        initViewModel();
        bindChallengeListeners();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restores the resize mode that onStop resets, for when the fragment comes back without
        // its view being recreated.
        requireActivity().getWindow().setSoftInputMode(16);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The view and the activity can both be null at this point, hence the checks before each
        // use.
        View view = getView();
        if (view != null) {
            AndroidUtils.hideKeyboard(view);
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                // 48 is SOFT_INPUT_ADJUST_NOTHING. The resize mode set in onViewCreated and
                // onStart stays active until this line.
                window.setSoftInputMode(48);
            }
        }
    }

    @Override
    public void showLoading() {
        // The flag is set before the dialog is shown, so isShowingProgress already reads true
        // during show.
        this.showingProgress = true;
        getProgressDialog().show();
    }

    @Override
    public void hideLoading() {
        this.showingProgress = false;
        getProgressDialog().dismiss();
    }

    @Override
    public void hideProgress() {
        // Only hides the soft keyboard; the progress dialog and showingProgress are left
        // unchanged.
        View view = getView();
        if (view != null) {
            AndroidUtils.hideKeyboard(view);
        }
    }

    @Override
    public void disableSubmit() {
        ViewUtilsKt3.disable(getFragmentBinding().challengeSubmit);
    }

    @Override
    public void enableSubmit() {
        ViewUtilsKt3.enable(getFragmentBinding().challengeSubmit);
    }

    @Override
    public void showError(String str) {
        // The error is set on the inner EditText; passing null clears it, which is what clearError
        // does.
        getFragmentBinding().challengeInput.getInputView().setError(str);
    }

    @Override
    public void clearError() {
        getFragmentBinding().challengeInput.getInputView().setError(null);
    }

    @Override
    public void showQuestion(String str, String str2) {
        TextView textView = getFragmentBinding().challengeTitle;
        Intrinsics.checkExpressionValueIsNotNull(textView, "fragmentBinding.challengeTitle");
        textView.setText(str);
        // The hint goes on the input wrapper, while the title text goes on a separate TextView.
        getFragmentBinding().challengeInput.setHint(str2);
    }

    @Override
    public void showChallenge(MfaInputInitializationModel mfaInputInitializationModel) {
        int i;
        EditText editText = getFragmentBinding().challengeInput.getInputView();
        // Replaces any earlier filters with a single length limit; with a length of 6, at most 6
        // characters can be typed or pasted.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mfaInputInitializationModel.getLength())});
        // NUMERIC becomes 2 (TYPE_CLASS_NUMBER) and ALPHA_NUMERIC becomes 1 (TYPE_CLASS_TEXT); any
        // other value throws NoWhenBranchMatchedException.
        switch (mfaInputInitializationModel.getInputType()) {
            case NUMERIC:
                i = 2;
                break;
            case ALPHA_NUMERIC:
                i = 1;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        editText.setInputType(i);
    }

    /**
     * Called once from onViewCreated; subclasses may override it to change how the challenge is
     * loaded.
     */
    public void initViewModel() {
        ((MultiFactorChallengePresenter) getPresenter()).loadChallenge();
    }

    /**
     * Attaches three listeners. A submit tap and the keyboard done action both send the input's
     * current text to submitAnswer, while each text change goes to onAnswerChanged.
     */
    private final void bindChallengeListeners() {
        LoadingButton loadingButton = getFragmentBinding().challengeSubmit;
        Intrinsics.checkExpressionValueIsNotNull(loadingButton, "fragmentBinding.challengeSubmit");
        final class SubmitClickListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }

            public final void onClick(View view) {
                BaseMfaFragment.access$getPresenter$p(BaseMfaFragment.this).submitAnswer(BaseMfaFragment.access$getFragmentBinding$p(BaseMfaFragment.this).challengeInput.getText());
            }

            SubmitClickListener() {
                super(1);
            }
        }
        ViewUtils3.setOnClick(loadingButton, (Function1) new SubmitClickListener());
        final class TextChangedListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                onTextChanged((String) o);
                return Unit.INSTANCE;
            }

            public final void onTextChanged(String text) {
                BaseMfaFragment.access$getPresenter$p(BaseMfaFragment.this).onAnswerChanged(text);
            }

            TextChangedListener() {
                super(1);
            }
        }
        // Each change passes the full new text as a String, not the difference.
        getFragmentBinding().challengeInput.setOnTextChangedListener((Function1) new TextChangedListener());
        final class EditorDoneListener extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                onDone();
                return Unit.INSTANCE;
            }

            public final void onDone() {
                BaseMfaFragment.access$getPresenter$p(BaseMfaFragment.this).submitAnswer(BaseMfaFragment.access$getFragmentBinding$p(BaseMfaFragment.this).challengeInput.getText());
            }

            EditorDoneListener() {
                super(0);
            }
        }
        // The keyboard's done action has the same effect as tapping submit.
        ViewUtils3.setOnImeDoneAction(getFragmentBinding().challengeInput.getInputView(), (Function0) new EditorDoneListener());
    }

    private final FragmentMfaBinding getFragmentBinding() {
        // The stored property metadata is passed along with this fragment for the delegate to
        // resolve the binding.
        return (FragmentMfaBinding) this.fragmentBinding.getValue((Fragment) this, $$delegatedProperties[0]);
    }

    private final TitledDialog getProgressDialog() {
        return (TitledDialog) this.progressDialog.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache keeps views from the destroyed hierarchy from being returned after
        // the view is recreated.
        _$_clearFindViewByIdCache();
    }

    /**
     * Returns the cached view for the id, or finds it in the current root and caches it. Returns
     * null without caching when there is no view. A cached null leads to a fresh lookup on the
     * next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}

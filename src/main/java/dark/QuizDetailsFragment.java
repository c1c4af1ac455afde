/*
 * Shows a module's content pages inside a child container with a toolbar and footer, and passes
 * every user action on to QuizDetailsPresenter, which answers through the view-interface methods
 * below. Module details are stored through the argument delegate by Companion.newInstance and read
 * by the toolbar setup and by the presenter through getTopicHeader and getTopicFooter. Views come
 * from two view-binding delegates, while the three dialogs and the quiz bottom sheet are built
 * lazily on first use, so a context must be attached by then. onCreateView builds the toolbar and
 * then the footer, and the footer field it fills is what getToolbarState returns, so the
 * presenter's footer calls need onCreateView to have run.
 */
package dark;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.obvaria.driver.base.BaseFragment;
import com.obvaria.driver.car.R;

import java.util.HashMap;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class QuizDetailsFragment extends BaseFragment<QuizDetailsPresenter> implements ModuleListView, ModuleNavigator, BaseView2, BackPressHandler {
    // Property references handed to the delegated binding and argument properties.
    static final KProperty[] propertyRefs = {(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(QuizDetailsFragment.class), "binding", "getBinding()Lcom/obvaria/driver/databinding/LmsModuleDetailsLayoutBinding;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(QuizDetailsFragment.class), "quizDetailsBinding", "getQuizDetailsBinding()Lcom/obvaria/driver/databinding/LmsLayoutQuizDetailsContentBinding;")), (KProperty) Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(QuizDetailsFragment.class), "arguments", "getArguments()Lcom/obvaria/driver/ulysses/learningProgram/navigation/ModuleDetails;"))};
    public static final Companion Companion = new Companion(null);
    /**
     * Created on the first lookup in setVibration and emptied by isHighlight when the view is
     * destroyed.
     */
    private HashMap viewCache;
    private final ViewBindingProperty binding = FragmentBindings.viewBinding(this, (Function1) ModuleDetailsBindingInflater.INSTANCE);
    private final Lazy comingSoonDialog$delegate = LazyKt.lazy(new ComingSoonDialogProvider());
    private final Lazy errorDialog$delegate = LazyKt.lazy(new ErrorDialogProvider());
    /**
     * Stays null until setupFooter runs inside onCreateView.
     */
    private FooterView footer;
    /**
     * Holds the ModuleDetails given to newInstance. It must be set before onCreateView, because
     * setupToolbar reads the module title from it.
     */
    private final ReadWriteProperty arguments = FragmentDelegates.fragmentDelegate(this);
    private final Lazy quitDialog$delegate = LazyKt.lazy(new QuitDialogProvider());
    private final ViewBindingProperty quizDetailsBinding$delegate = FragmentBindings.viewBinding(this, (Function1) QuizDetailsBindingInflater.INSTANCE);
    private final Lazy quizSheet$delegate = LazyKt.lazy(new QuizSheetProvider());

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Only this factory sets the module details, so a fragment created any other way has no
         * arguments for the toolbar or the presenter to read.
         */
        public final QuizDetailsFragment newInstance(ModuleDetails moduleDetails) {
            QuizDetailsFragment fragment = new QuizDetailsFragment();
            fragment.setModuleDetails(moduleDetails);
            return fragment;
        }
    }

    // Looks up a view by id and caches it until the view is destroyed.
    @Override
    public View setVibration(int id) {
        // The map is created on demand, so the first call after isHighlight or construction still
        // works.
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        // A stored null still reads back as null, so an id that wasn't found is looked up again on
        // the next call.
        if (view != null) {
            return view;
        }
        View view2 = getView();
        // Before the view exists, or after it is gone, this returns null and stores nothing.
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(id);
        this.viewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }

    @Override
    public void isHighlight() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super.onDestroyView keeps old view references from being returned once
        // the view is recreated.
        isHighlight();
    }

    private final IllustrationDialog getComingSoonDialog() {
        return (IllustrationDialog) this.comingSoonDialog$delegate.getValue();
    }

    private final ConfirmDialog getQuitDialog() {
        return (ConfirmDialog) this.quitDialog$delegate.getValue();
    }

    private final CardBottomSheetDialog getQuizSheet() {
        return (CardBottomSheetDialog) this.quizSheet$delegate.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Toolbar and footer are wired to the binding before its root is returned. The footer must
        // exist before the presenter calls getToolbarState.
        setupToolbar();
        setupFooter();
        return getBinding().getRoot();
    }

    /**
     * Always consumes the back press; the presenter answers through showLoading, which opens the
     * quit confirmation instead of leaving at once.
     */
    public boolean onBackPressed() {
        getPresenter().onCloseRequested();
        return true;
    }

    private final IllustrationDialog getErrorDialog() {
        return (IllustrationDialog) this.errorDialog$delegate.getValue();
    }

    @Override
    public ModuleDetails getTopicHeader() {
        return getModuleDetails();
    }

    @Override
    public void showModuleDetail(LessonPageLink pageLink, TransitionType transitionType) {
        FragmentTransitionHelper helper = FragmentTransitionHelper.instance;
        FragmentManager childFragmentManager = getChildFragmentManager();
        // Puts a LessonPageFragment for the given page link into the content container through the
        // child fragment manager, with the animation chosen by transitionType.
        helper.applyTransition(R.id.fl_submission_content, childFragmentManager, transitionType, this, LessonPageFragment.Companion.newInstance(pageLink));
    }

    @Override
    public FooterView getToolbarState() {
        return this.footer;
    }

    @Override
    public void hideLoading() {
        // Opens the error dialog; its button calls the presenter's onRetryClicked, which tries to
        // start the module again.
        IllustrationDialog.show$default(getErrorDialog(), null, 1, null);
    }

    @Override
    public void showLoading() {
        // Opens the quit confirmation; confirming it ends in notifyParentDismiss through the
        // presenter.
        getQuitDialog().show(null);
    }

    @Override
    public void showRetry() {
        // Opens the coming-soon dialog; dismissing it makes the presenter call showError, which
        // navigates back.
        IllustrationDialog.show$default(getComingSoonDialog(), null, 1, null);
    }

    private final QuizDetailsBinding getQuizDetailsBinding() {
        return (QuizDetailsBinding) this.quizDetailsBinding$delegate.getValue(this, propertyRefs[1]);
    }

    @Override
    public void showModuleStatus(int totalQuestions, int minimumPassingScore) {
        // The question count goes through a formatted string resource, while the passing score is
        // shown as a bare number.
        TextView textView = getQuizDetailsBinding().totalQuestionsSubtext;
        textView.setText(getString(2131887614, Integer.valueOf(totalQuestions)));
        TextView textView2 = getQuizDetailsBinding().minimumPassingScoreSubtext;
        textView2.setText(String.valueOf(minimumPassingScore));
        // A new listener is set on each call and replaces the old one. The sheet is dismissed
        // before the presenter is told the quiz was started.
        getQuizDetailsBinding().buttonTakeQuiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CardBottomSheetDialog.dismissDialog$default(getQuizSheet(), null, 1, null);
                getPresenter().onQuizStartClicked();
            }
        });
        // The sheet shows the root view of the same quiz-details binding filled in above.
        CardBottomSheetDialog.showDialog$default(getQuizSheet(), null, 1, null);
    }

    @Override
    public void showEmptyState() {
        Fragment parentFragment = getParentFragment();
        // Does nothing unless the parent is a NavigationFragment; otherwise it shows the quiz
        // screen for this module's id and passes true to showFragment.
        if (!(parentFragment instanceof NavigationFragment)) {
            parentFragment = null;
        }
        NavigationFragment navigationFragment = (NavigationFragment) parentFragment;
        if (navigationFragment != null) {
            navigationFragment.showFragment((Fragment) LmsQuizFragment.Companion.newInstance(new QuizArguments(getModuleDetails().getModuleId(), "123")), true);
        }
    }

    @Override
    public void showError() {
        // Leaves this screen by asking the parent to navigate back.
        notifyParentDismiss();
    }

    @Override
    public ModuleDetails getTopicFooter() {
        return getModuleDetails();
    }

    @Override
    public void navigate(Placeholder placeholder) {
        getPresenter().onEvent(placeholder);
    }

    private final void setupFooter() {
        LeadStatusBinding leadStatusBinding = getBinding().footerContainer;
        // The footer wraps the layout's footer container, and its previous, next and done clicks
        // go to the presenter's handlers through the three reference objects.
        this.footer = new FooterViewImpl(leadStatusBinding);
        FooterView footerView = this.footer;
        footerView.setClickListeners(new FooterPreviousReference(getPresenter()), new FooterNextReference(getPresenter()), new FooterDoneReference(getPresenter()));
    }

    private final void setupToolbar() {
        AppToolbar appToolbar = getBinding().toolbarContainer.toolbar;
        appToolbar.setNavigationIcon(R.drawable.ulysses_ic_close);
        // After both subtitle calls, the subtitle is the module title, or an empty string when the
        // title is null.
        appToolbar.setTitle(getString(2131887579));
        appToolbar.setSubtitle(appToolbar.getDefaultSubtitle());
        String moduleTitle = getModuleDetails().getModuleTitle();
        if (moduleTitle == null) {
            moduleTitle = "";
        }
        appToolbar.setSubtitle(moduleTitle);
        appToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The close icon takes the same route as the back button.
                getPresenter().onCloseRequested();
            }
        });
    }

    /**
     * Does nothing when the parent fragment is missing or isn't a NavigationFragment.
     */
    private final void notifyParentDismiss() {
        Fragment parentFragment = getParentFragment();
        if (!(parentFragment instanceof NavigationFragment)) {
            parentFragment = null;
        }
        NavigationFragment navigationFragment = (NavigationFragment) parentFragment;
        if (navigationFragment != null) {
            navigationFragment.navigateBack();
        }
    }

    private final SubmissionBinding getBinding() {
        return (SubmissionBinding) this.binding.getValue(this, propertyRefs[0]);
    }

    private final void setModuleDetails(ModuleDetails moduleDetails) {
        this.arguments.setValue(this, propertyRefs[2], moduleDetails);
    }

    private final ModuleDetails getModuleDetails() {
        return (ModuleDetails) this.arguments.getValue(this, propertyRefs[2]);
    }

    /**
     * Builds the quit confirmation: confirming calls onQuitConfirmed on the presenter, and
     * cancelling runs a no-op action.
     */
    private final class QuitDialogProvider extends Lambda implements Function0 {
        QuitDialogProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            Context context = QuizDetailsFragment.this.requireContext();
            String title = context.getString(2131887606);
            String description = context.getString(2131887604);
            Integer illustration = R.drawable.lms_illustration_quit_content;
            String okText = context.getString(2131887605);
            final class QuitConfirmedAction extends Lambda implements Function0 {
                QuitConfirmedAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    QuizDetailsFragment.this.getPresenter().onQuitConfirmed();
                    return Unit.INSTANCE;
                }
            }
            Function0<Unit> onConfirm = new QuitConfirmedAction();
            String cancelText = context.getString(2131887603);
            Function0<Unit> onCancel = NoOpAction.INSTANCE;
            return new ConfirmDialog(context, title, description, illustration, okText, onConfirm, cancelText, onCancel);
        }
    }

    /**
     * Builds the coming-soon dialog, whose single button reports onComingSoonDismissed to the
     * presenter.
     */
    private final class ComingSoonDialogProvider extends Lambda implements Function0 {
        ComingSoonDialogProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            Context context = QuizDetailsFragment.this.requireContext();
            String title = context.getString(2131887609);
            String description = context.getString(2131887607);
            Integer illustration = R.drawable.lms_illustration_quiz_coming_soon;
            String okText = context.getString(2131887608);
            final class ComingSoonDismissedAction extends Lambda implements Function0 {
                ComingSoonDismissedAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    QuizDetailsFragment.this.getPresenter().onComingSoonDismissed();
                    return Unit.INSTANCE;
                }
            }
            Function0<Unit> onDismiss = new ComingSoonDismissedAction();
            return new IllustrationDialog(context, title, description, illustration, okText, onDismiss);
        }
    }

    /**
     * Reads its strings with the fragment context but builds the dialog on the activity; its
     * button calls onRetryClicked.
     */
    private final class ErrorDialogProvider extends Lambda implements Function0 {
        ErrorDialogProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            Context context = QuizDetailsFragment.this.requireContext();
            Context activity = QuizDetailsFragment.this.requireActivity();
            String title = ContextResourceUtils.getString(context, 2131887577);
            String description = ContextResourceUtils.getString(context, 2131887576);
            SpotIllustration illustration = SpotIllustration.COMMON_SPOT_HERO_SOMETHING_WRONG;
            String retryText = ContextResourceUtils.getString(context, 2131887575);
            final class RetryAction extends Lambda implements Function0 {
                RetryAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    QuizDetailsFragment.this.getPresenter().onRetryClicked();
                    return Unit.INSTANCE;
                }
            }
            Function0<Unit> onRetry = new RetryAction();
            return new IllustrationDialog(activity, title, description, illustration, retryText, onRetry);
        }
    }

    /**
     * Builds the bottom sheet on the activity around the quiz-details root view, so opening the
     * sheet is what makes that content visible.
     */
    private final class QuizSheetProvider extends Lambda implements Function0 {
        QuizSheetProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            Context requireContext = QuizDetailsFragment.this.requireActivity();
            QuizDetailsBinding quizDetailsBinding = QuizDetailsFragment.this.getQuizDetailsBinding();
            View rootView = quizDetailsBinding.getRootView();
            return new CardBottomSheetDialog(requireContext, rootView);
        }
    }
}

/*
 * Hosts the quiz screen: its layout has a toolbar, a container for question fragments and a
 * previous/next footer. Footer clicks go to the injected presenter's previousQuestion and
 * nextQuestion. The presenter answers through showQuestion, which hands a fresh question fragment
 * and a transition to the transition helper, and through showFooter, which binds a footer state.
 * Closing through the toolbar or the back button asks a parent NavigationFragment, if there is
 * one, to navigate back. Module and question ids are stored through fragment delegates set by the
 * companion's newInstance, and a HashMap caches looked-up views until the view is destroyed.
 */
package dark;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.obvaria.driver.base.BaseFragment;

import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class LmsQuizFragment extends BaseFragment<QuizQuestionsPresenter>
        implements LmsQuizView, BaseView2, BackPressHandler {
    private final ViewBindingProperty binding = FragmentBindings.viewBinding(this,
            (Function1) LmsQuizBindingInflater.INSTANCE);

    /**
     * Both delegates are bound to this fragment; their setters pass properties[1] and
     * properties[2], so the order of that array must match.
     */
    private final ReadWriteProperty moduleId = FragmentDelegates.fragmentDelegate(this);

    private final ReadWriteProperty questionId = FragmentDelegates.fragmentDelegate(this);

    private HashMap viewCache;
    /**
     * Index 0 is binding, 1 is moduleId and 2 is questionId; the accessors below reach them by
     * these fixed indices.
     */
    static final KProperty[] properties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(
            Reflection.getOrCreateKotlinClass(LmsQuizFragment.class), "binding",
            "getBinding()Lcom/obvaria/driver/databinding/LmsQuizLayoutBinding;")), Reflection
            .mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(
                    LmsQuizFragment.class), "moduleId", "getModuleId()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(
                    Reflection.getOrCreateKotlinClass(LmsQuizFragment.class), "questionId",
                    "getQuestionId()Ljava/lang/String;"))};
    public static final LmsQuizFragment.Companion Companion = new Companion();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The toolbar and footer are wired before the view is returned, and both go through
        // getBinding, so the binding must be available at this point.
        this.setupToolbar();
        this.setupFooter();
        QuizLayoutBinding binding = this.getBinding();
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        return (View) binding.getRootView();
    }

    @Override
    public void showQuestion(TransitionType transitionType) {
        FragmentTransitionHelper theUnified = FragmentTransitionHelper.instance;
        FragmentManager childManager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childManager, "childFragmentManager");
        // Every call creates a new LmsQuestionFragment with no arguments and hands it, the child
        // manager, the container id and the transition type to the shared helper.
        Fragment newFragment = (Fragment) LmsQuestionFragment.Companion.newInstance();
        theUnified.applyTransition(com.obvaria.driver.car.R.id.questionAndFooterContainer, childManager, transitionType, (Fragment) this, newFragment);
    }

    @Override
    public void showFooter(FooterState footerState) {
        PrevNextButtonsBinding footer = this.getBinding().footer;
        Intrinsics.checkNotNullExpressionValue(footer, "binding.footerContainer");
        // The footer root receives the state object unchanged.
        footer.getRoot().bindState(footerState);
    }

    @Override
    public boolean onBackPressed() {
        this.navigateBack();
        // Returns true even when there is no NavigationFragment parent and nothing happens, so the
        // back press is always treated as handled.
        return true;
    }

    /**
     * Static accessor that the footer actions use to reach the presenter.
     */
    public static final QuizQuestionsPresenter getPresenter(LmsQuizFragment fragment) {
        return fragment.getPresenter();
    }

    private final void setupToolbar() {
        AppToolbar toolbar = this.getBinding().toolbar.toolbar;
        toolbar.setNavigationIcon(com.obvaria.driver.car.R.drawable.ulysses_ic_close);
        // The close icon follows the same path as a back press, through onCloseClicked to
        // navigateBack.
        toolbar.setNavigationOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                LmsQuizFragment.onCloseClicked(LmsQuizFragment.this);
            }
        }));
    }

    private final void setupFooter() {
        // Each action is a zero-argument function returning Unit, and the presenter is looked up
        // at click time rather than at setup.
        final class PreviousQuestionAction extends Lambda implements Function0 {
            PreviousQuestionAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                previousQuestion();
                return Unit.INSTANCE;
            }

            public final void previousQuestion() {
                LmsQuizFragment.getPresenter(LmsQuizFragment.this).previousQuestion();
            }
        }

        final class NextQuestionAction extends Lambda implements Function0 {
            NextQuestionAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                nextQuestion();
                return Unit.INSTANCE;
            }

            public final void nextQuestion() {
                LmsQuizFragment.getPresenter(LmsQuizFragment.this).nextQuestion();
            }
        }

        PrevNextButtonsBinding footer = this.getBinding().footer;
        Intrinsics.checkNotNullExpressionValue(footer, "binding.footerContainer");
        footer.getRoot().setClickListeners((Function0) (new PreviousQuestionAction()), (Function0) (new NextQuestionAction()));
    }

    private final void navigateBack() {
        Fragment parentFragment = this.getParentFragment();
        // Any other parent, or no parent at all, yields null, and back navigation then does
        // nothing.
        NavigationFragment navigationFragment = (NavigationFragment) (parentFragment instanceof NavigationFragment ? parentFragment : null);
        if (navigationFragment != null) {
            navigationFragment.navigateBack();
        }

    }

    public static final void onCloseClicked(LmsQuizFragment fragment) {
        fragment.navigateBack();
    }

    private final void setModuleId(String value) {
        this.moduleId.setValue(this, properties[1], value);
    }

    public static final void applyModuleId(LmsQuizFragment fragment, String value) {
        fragment.setModuleId(value);
    }

    private final void setQuestionId(String value) {
        this.questionId.setValue(this, properties[2], value);
    }

    public static final void applyQuestionId(LmsQuizFragment fragment, String value) {
        fragment.setQuestionId(value);
    }

    private final QuizLayoutBinding getBinding() {
        return (QuizLayoutBinding) this.binding.getValue(this, properties[0]);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache once the view is destroyed keeps views from the old layout from being
        // returned later.
        this.isHighlight();
    }

    /**
     * Looks up a view by id and caches it in viewCache under that id. It returns null, without
     * caching anything, when the fragment has no view yet.
     */
    @Override
    public View setVibration(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            // A lookup that finds nothing stores null, so the next call for that id runs
            // findViewById again.
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void isHighlight() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    public static final class Companion {
        public final LmsQuizFragment newInstance(QuizArguments args) {
            LmsQuizFragment screen = new LmsQuizFragment();
            // The ids are copied from args into the delegates before the fragment is returned, so
            // they are in place before it is attached.
            LmsQuizFragment.applyModuleId(screen, args.getModuleId());
            LmsQuizFragment.applyQuestionId(screen, args.getQuestionId());
            return screen;
        }

        private Companion() {
        }
    }
}

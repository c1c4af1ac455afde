/*
 * Drives a performance card with loading, error and content states for a presenter that calls back
 * into it. inflateView must run first, because it creates the binding that every other method and
 * both sub-binding lazies read. After that, onViewLoaded attaches the view and starts a load, and
 * the presenter answers through reset, hideLoading, render and showLoading. The error view's retry
 * button asks the presenter to reload, while the content's check button notifies the listener.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PerformanceProfileView implements PerformanceScreenView {

    /**
     * Used only by the check button's click handler.
     */
    private final PerformanceRefreshable listener;
    private final PerformanceProfilePresenter presenter;
    private final LifecycleOwner lifecycleOwner;
    /**
     * Null until inflateView runs; any method reading it before then throws a
     * NullPointerException.
     */
    private MultiStateCardBinding binding;

    /**
     * Binds the error sub-view on first access, so that access must come after inflateView has set
     * binding.
     */
    private final Lazy errorBindingLazy = LazyKt.lazy(new Function0<ErrorStateBinding>() {
        @Override
        public ErrorStateBinding invoke() {
            return ErrorStateBinding.bind(binding.multiStateView.getErrorView());
        }
    });

    public PerformanceProfileView(LifecycleOwner lifecycleOwner, PerformanceProfilePresenter presenter,
                                  PerformanceRefreshable listener) {
        this.lifecycleOwner = lifecycleOwner;
        this.presenter = presenter;
        this.listener = listener;
    }

    /**
     * Binds the content sub-view on first access, with the same order rule as the error binding.
     */
    private final Lazy contentBindingLazy = LazyKt.lazy(new Function0<PerformanceProfileContentBinding>() {
        @Override
        public PerformanceProfileContentBinding invoke() {
            return PerformanceProfileContentBinding.bind(binding.multiStateView.getContentView());
        }
    });

    // Scope provider bound to the owner's lifecycle, created on first access
    private final Lazy scopeProviderLazy = LazyKt.lazy(new Function0<AndroidLifecycleScopeProvider>() {
        @Override
        public AndroidLifecycleScopeProvider invoke() {
            return AndroidLifecycleScopeProvider.from(lifecycleOwner.getLifecycle());
        }
    });

    @Override
    public void inflateView(ViewGroup viewGroup) {

        // Passing true attaches the inflated card to viewGroup straight away.
        MultiStateCardBinding inflate = MultiStateCardBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "UlyssesLayoutPerformance\u2026           true\n        )");
        // Must be assigned before the lazy bindings below are read, because they read binding.
        this.binding = inflate;

        // This first access creates the error binding.
        LoadingButton loadingButton = getErrorBinding().retryBtn;
        Intrinsics.checkNotNullExpressionValue(loadingButton, "errorBinding.retryBtn");
        ViewUtils3.setOnClick(loadingButton, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                onRetryClick(view);
                return Unit.INSTANCE;
            }

            public void onRetryClick(View view) {
                // Retry reloads through the presenter, not through the listener.
                presenter.loadPerformance();
            }
        });

        ActionButton loadingButton2 = getContentBinding().checkBtn;
        Intrinsics.checkNotNullExpressionValue(loadingButton2, "contentBinding.checkBtn");
        ViewUtils3.setOnClick(loadingButton2, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                onCheckClick(view);
                return Unit.INSTANCE;
            }

            public void onCheckClick(View view) {
                // The check button goes to the external listener and does not touch the presenter.
                listener.refresh();
            }
        });
    }

    @Override
    public void onViewLoaded() {
        // The view is set before loading so that the presenter has a view to call back during the
        // load.
        this.presenter.setView(this);
        this.presenter.loadPerformance();
    }

    @Override
    public void onViewUnloaded() {
        this.presenter.detachView();
    }

    @Override
    public void reset() {
        // Switches the card to its loading state.
        binding.multiStateView.showLoading();
    }

    @Override
    public void hideLoading() {
        // Switches the card to its error state, which is where the retry button lives.
        binding.multiStateView.showError();
    }

    @Override
    public void render(PerformanceModel performanceModel) {
        PerformanceProfileContentBinding binding = getContentBinding();
        TextView titleTv = binding.titleTv;
        Intrinsics.checkNotNullExpressionValue(titleTv, "titleTv");
        titleTv.setText(performanceModel.getTitle());
        TextView relativeScaleTv = binding.relativeScaleTv;
        Intrinsics.checkNotNullExpressionValue(relativeScaleTv, "relativeScaleTv");
        relativeScaleTv.setText(performanceModel.getRelativeScaleText());
        binding.relativeScaleIcon.setImageResource(performanceModel.getIconRes());
        // The content state is shown only after all three fields are filled in.
        this.binding.multiStateView.showContent();
    }

    @Override
    public void showLoading() {
        CardView root = this.binding.getRootView();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // Makes the card's root visible without changing which state is shown.
        ViewUtils3.show(root);
    }

    @Override
    public LifecycleScopeProvider<Lifecycle.Event> getLifecycleObservable(Lifecycle.Event lifecycleEvent) {
        // Builds a new provider on each call that ends at the given event; it does not use
        // scopeProviderLazy.
        AndroidLifecycleScopeProvider scopeProvider = AndroidLifecycleScopeProvider.from(this.lifecycleOwner.getLifecycle(), lifecycleEvent);
        Intrinsics.checkNotNullExpressionValue(scopeProvider, "AndroidLifecycleScopePro\u2026leOwner.lifecycle, event)");
        return (LifecycleScopeProvider) scopeProvider;
    }

    private final PerformanceProfileContentBinding getContentBinding() {
        return (PerformanceProfileContentBinding) contentBindingLazy.getValue();
    }

    private final ErrorStateBinding getErrorBinding() {
        return (ErrorStateBinding) errorBindingLazy.getValue();
    }
}

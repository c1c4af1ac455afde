/*
 * Loads the issues for an identifier and drives an IssuesView through the load. The empty state
 * shows at subscribe time and loading hides when the request ends either way. A non-empty result
 * goes to showTimeSlots as a new ArrayList, and an error shows its message. The subscription is
 * bound through AutoDispose to the scope provider, so it ends with that scope. onIssueClicked
 * separately picks between the submitted state and the appointment details.
 */
package dark;

import java.util.ArrayList;
import java.util.List;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class IssuesPresenter extends BasePresenter5<IssuesView> {
    private final ConversationRepository useCase;

    public IssuesPresenter(IssuesView view, ConversationRepository conversationRepository) {
        super(view);
        this.useCase = conversationRepository;
    }

    public final void loadIssues(String str) {
        // Results move to the Android main thread before any callback below touches the view.
        Single<List<Issue>> doOnEvent = this.useCase.getMessages(str).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
            public final void accept(Disposable disposable) {
                IssuesPresenter.this.getView().showEmptyState();
            }
        }).doOnEvent(new BiConsumer<List<Issue>, Throwable>() {
            // doOnEvent fires on success and on error, so loading is hidden once whichever way the
            // Single ends.
            public final void accept(List<Issue> list, Throwable th) {
                IssuesPresenter.this.getView().hideLoading();
            }
        });
        Intrinsics.checkNotNullExpressionValue(doOnEvent, "usecase.getIssues(dsuId)\u2026 _ -> view.hideLoader() }");
        // AutoDispose disposes the subscription when the provider's scope ends, so no callback
        // runs after that.
        Object as = doOnEvent.as(AutoDispose.autoDisposable(getScopeProvider()));
        Intrinsics.checkNotNullExpressionValue(as, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((SingleSubscribeProxy) as).subscribe((Consumer) new Consumer<List<? extends Issue>>() {
            public final void accept(List<? extends Issue> list) {
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // An empty list adds nothing, leaving the empty state shown at subscribe time.
                if (!list.isEmpty()) {
                    IssuesPresenter.this.getView().showTimeSlots(new ArrayList<Issue>(list));
                }
            }
        }, (Consumer<? super Throwable>) new Consumer<Throwable>() {
            public final void accept(Throwable th) {
                IssuesView appointmentView = IssuesPresenter.this.getView();
                String message = th.getMessage();
                // A throwable without a message becomes an empty string, so showMessage never
                // receives null.
                if (message == null) {
                    message = "";
                }
                appointmentView.showMessage(message);
            }
        });
    }

    public final void onIssueClicked(DsuDetailModel dsuDetailModel, PermissionEvent permissionEvent, Issue issue, AppointmentMode appointmentMode) {
        // With needsReason true, a null or "" reason shows submitted and stops, while a reason
        // such as "late" shows loading and then the details. With needsReason false, the details
        // show directly.
        if (issue.needsReason()) {
            String reason = issue.getReason();
            if (reason == null || reason.length() == 0) {
                getView().showSubmitted();
                return;
            }
            getView().showLoading();
            getView().showAppointmentDetails(dsuDetailModel, permissionEvent, issue, appointmentMode);
            return;
        }
        getView().showAppointmentDetails(dsuDetailModel, permissionEvent, issue, appointmentMode);
    }
}

/*
 * Drives a lead status screen: start shows the vehicle type's status details and logs a launch
 * event, while retry and refresh load the lead through the document use case. A loaded lead is
 * stored in the lead field and passed to handleLead, which logs the status and shows a status
 * message; routeByStatus then acts on that stored lead, and logout or some statuses end the
 * session through performLogout. The lead is set only by a successful load, so routeByStatus
 * before one throws. View callbacks from both requests run on the Android main thread and stop at
 * the ON_DESTROY lifecycle event.
 */
package dark;

import java.util.HashMap;
import java.util.Map;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.CompletableSubscribeProxy;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Completable;
import io.reactivex.CompletableConverter;
import io.reactivex.Single;
import io.reactivex.SingleConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LeadStatusPresenter extends BaseRegistrationPresenter<LeadStatusView> {
    /**
     * Receives every RegistrationEvent built by the track methods below.
     */
    private final DriverRegistrationClient.FlowCallback analytics;
    private final LeadSession leadAuthenticator;
    private final LoginUseCase leadLoginUseCase;
    /**
     * Unset until fetchLead succeeds; each read goes through a null check that throws the Kotlin
     * uninitialized-property exception naming lead.
     */
    private Lead lead;
    private final DocumentUseCase useCase;
    private final DriverType vehicleType;

    /**
     * Lets the anonymous callbacks read lead with the same uninitialized check that direct reads
     * use.
     */
    public static final Lead access$getLead$p(LeadStatusPresenter leadStatusPresenter) {
        Lead lead2 = leadStatusPresenter.lead;
        if (lead2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lead");
        }
        return lead2;
    }

    public static final void access$handleLead(LeadStatusPresenter leadStatusPresenter, Lead lead2) {
        leadStatusPresenter.handleLead(lead2);
    }

    public static final LeadSession access$getLeadAuthenticator$p(LeadStatusPresenter leadStatusPresenter) {
        return leadStatusPresenter.leadAuthenticator;
    }

    /**
     * Used by the load success callback to store the fetched lead before handleLead reads it back.
     */
    public static final void access$setLead$p(LeadStatusPresenter leadStatusPresenter, Lead lead2) {
        leadStatusPresenter.lead = lead2;
    }

    public LeadStatusPresenter(LeadStatusView leadStatusView, DocumentUseCase documentUseCase, DriverType driverType, LoginUseCase loginUseCase, LeadSession leadSession, DriverRegistrationClient.FlowCallback flowCallback) {
        super(leadStatusView);
        this.useCase = documentUseCase;
        this.vehicleType = driverType;
        this.leadLoginUseCase = loginUseCase;
        this.leadAuthenticator = leadSession;
        this.analytics = flowCallback;
    }

    /**
     * Only shows the static details for the vehicle type; it starts no request, so lead stays
     * unset until retry or refresh succeeds.
     */
    public void start() {
        LeadStatusView leadStatusView = getView();
        leadStatusView.hideProgress();
        leadStatusView.showStatusDetails(this.vehicleType);
        trackScreenLaunched();
    }

    /**
     * retry and refresh both start the same load.
     */
    public void retry() {
        fetchLead();
    }

    public final void refresh() {
        fetchLead();
    }

    /**
     * Logs the click with the stored status, then picks the view action by status; a null status,
     * or one not listed in the switch, does nothing after the log.
     */
    public final void routeByStatus() {
        Lead lead2 = this.lead;
        if (lead2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lead");
        }
        trackActionClicked(lead2.getStatus());
        Lead lead3 = this.lead;
        if (lead3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lead");
        }
        LeadStatus status = lead3.getStatus();
        if (status != null) {
            switch (status) {
                case PENDING:
                    LeadStatusView leadStatusView2 = getView();
                    Lead lead4 = this.lead;
                    if (lead4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lead");
                    }
                    leadStatusView2.showMessage(lead4.getId());
                    return;
                // For RESUBMIT a null or empty unresolved-errors map shows the lead status, while
                // any non-empty map shows the message for the lead id instead.
                case RESUBMIT:
                    Lead lead5 = this.lead;
                    if (lead5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lead");
                    }
                    HashMap<String, String> unresolvedErrors = lead5.getUnresolvedErrors();
                    // The inner conditional turns an empty map into null, so both null and empty
                    // take this branch.
                    if (unresolvedErrors == null || (!(!unresolvedErrors.isEmpty()) ? (HashMap) null : unresolvedErrors) == null) {
                        LeadStatusView leadStatusView3 = getView();
                        Lead lead6 = this.lead;
                        if (lead6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("lead");
                        }
                        leadStatusView3.showLeadStatus(lead6);
                        return;
                    }
                    LeadStatusView leadStatusView4 = getView();
                    Lead lead7 = this.lead;
                    if (lead7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lead");
                    }
                    leadStatusView4.showMessage(lead7.getId());
                    return;
                // These statuses end the session directly, without the logout-click event that
                // logout sends.
                case ACCEPT:
                case FAILED:
                case REJECT:
                    performLogout();
                    return;
                case IN_PROCESS:
                case VERIFIED:
                case WAITLISTED:
                case VISIT_FOR_ACTIVATION:
                case VISIT_OFFICE:
                    LeadStatusView leadStatusView5 = getView();
                    Lead lead8 = this.lead;
                    if (lead8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lead");
                    }
                    leadStatusView5.showLeadStatus(lead8);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Logs the menu click first, so the event is sent even if the logout request then fails.
     */
    public final void logout() {
        trackLogoutClicked();
        performLogout();
    }

    /**
     * Runs the logout request with view callbacks on the main thread: showVisitOffice on
     * subscribe, onRetry on both completion and error, then on success the session is cleared
     * before onResubmit, and on failure the error message is shown.
     */
    private final void performLogout() {
        Completable completable = this.leadLoginUseCase.logout().observeOn(AndroidSchedulers.mainThread()).doOnSubscribe((Consumer) new Consumer() {
            @Override
            public void accept(Object o) {
                onSubscribe((Disposable) o);
            }

            public final void onSubscribe(Disposable disposable) {
                LeadStatusPresenter.this.getView().showVisitOffice();
            }
        }).doOnComplete((Action) new Action() {
            @Override
            public final void run() {
                LeadStatusPresenter.this.getView().onRetry();
            }
        }).doOnError((Consumer) new Consumer() {
            @Override
            public void accept(Object o) {
                onError((Throwable) o);
            }

            public final void onError(Throwable e) {
                LeadStatusPresenter.this.getView().onRetry();
            }
        });
        Intrinsics.checkNotNullExpressionValue(completable, "leadLoginUseCase\n       \u2026ror { view.hideLoader() }");
        // The subscription is tied through AutoDispose to the scope requestData returns for
        // ON_DESTROY, so its callbacks stop after that event.
        Object proxy = completable.as((CompletableConverter) AutoDispose.autoDisposable(requestData(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkNotNullExpressionValue(proxy, "this.`as`(AutoDispose.au\u2026isposable<Any>(provider))");
        ((CompletableSubscribeProxy) proxy).subscribe((Action) new Action() {
            @Override
            public final void run() {
                // Clearing happens only on success; a failed logout keeps the session and shows
                // the error instead.
                LeadStatusPresenter.access$getLeadAuthenticator$p(LeadStatusPresenter.this).clearSession();
                LeadStatusPresenter.this.getView().onResubmit();
            }
        }, (Consumer) new Consumer() {
            @Override
            public void accept(Object o) {
                onLogoutFailed((Throwable) o);
            }

            public final void onLogoutFailed(Throwable e) {
                LeadStatusPresenter.this.getView().showError(e.getMessage());
            }
        });
    }

    /**
     * Loads the current lead; doOnEvent calls onRetry once whether the load succeeds or fails,
     * before the subscriber's success or error handler runs.
     */
    private final void fetchLead() {
        Single<Lead> single = this.useCase.fetchLead().observeOn(AndroidSchedulers.mainThread()).doOnSubscribe((Consumer) new Consumer() {
            @Override
            public void accept(Object o) {
                onSubscribe((Disposable) o);
            }

            public final void onSubscribe(Disposable disposable) {
                LeadStatusPresenter.this.getView().showVisitOffice();
            }
        }).doOnEvent((BiConsumer) new BiConsumer() {
            @Override
            public void accept(Object o, Object o1) {
                onEvent((Lead) o, (Throwable) o1);
            }

            public final void onEvent(Lead lead2, Throwable e) {
                LeadStatusPresenter.this.getView().onRetry();
            }
        });
        Intrinsics.checkNotNullExpressionValue(single, "useCase.getCurrentLead()\u2026 _ -> view.hideLoader() }");
        // Unlike performLogout, the lifetime scope here comes from the view's fetchData for
        // ON_DESTROY.
        Object proxy = single.as((SingleConverter) AutoDispose.autoDisposable(getView().fetchData(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkNotNullExpressionValue(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((SingleSubscribeProxy) proxy).subscribe((Consumer) new Consumer() {
            @Override
            public void accept(Object o) {
                onLeadLoaded((Lead) o);
            }

            public final void onLeadLoaded(Lead lead2) {
                LeadStatusPresenter presenter = LeadStatusPresenter.this;
                Intrinsics.checkNotNullExpressionValue(lead2, "it");
                // The lead is stored before handleLead so later routeByStatus calls act on the
                // newest load.
                LeadStatusPresenter.access$setLead$p(presenter, lead2);
                LeadStatusPresenter presenter2 = LeadStatusPresenter.this;
                LeadStatusPresenter.access$handleLead(presenter2, LeadStatusPresenter.access$getLead$p(presenter2));
            }
        }, (Consumer) new Consumer() {
            @Override
            public void accept(Object o) {
                onLoadFailed((Throwable) o);
            }

            // A failed load calls onBack and leaves any earlier lead in place.
            public final void onLoadFailed(Throwable e) {
                LeadStatusPresenter.this.getView().onBack();
            }
        });
    }

    /**
     * Logs the loaded status, then PENDING calls hideProgress3 and any other non-null status shows
     * a LeadStatusInfo built from it; a null status shows nothing.
     */
    private final void handleLead(Lead lead2) {
        trackStatusLoaded(lead2.getStatus());
        LeadStatus status = lead2.getStatus();
        if (status != null) {
            switch (status) {
                case PENDING:
                    getView().hideProgress3();
                    return;
                default:
                    getView().showStatusMessage(new LeadStatusInfo(lead2.getStatus()));
                    return;
            }
        }
    }

    private final void trackScreenLaunched() {
        this.analytics.onResult(new RegistrationEvent("Status screen launched", null, null, 6, null));
    }

    /**
     * The status is sent under the key status as the enum name, or as null when the lead has no
     * status.
     */
    private final void trackActionClicked(LeadStatus leadStatus) {
        this.analytics.onResult(new RegistrationEvent("Status action button clicked", MapsKt.mapOf(new Pair[]{TuplesKt.to("status", leadStatus != null ? leadStatus.name() : null)}), null, 4, null));
    }

    private final void trackStatusLoaded(LeadStatus leadStatus) {
        this.analytics.onResult(new RegistrationEvent("Status screen loaded", MapsKt.mapOf(new Pair[]{TuplesKt.to("status", leadStatus != null ? leadStatus.name() : null)}), null, 4, null));
    }

    private final void trackLogoutClicked() {
        this.analytics.onResult(new RegistrationEvent("Status menu logout button clicked", null, null, 6, null));
    }
}

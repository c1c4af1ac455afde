/*
 * Drives a multi-factor challenge screen. loadChallenge fetches a challenge from the service,
 * stores it in `challenge` and tells the view which question and input limits to show.
 * onAnswerChanged turns the submit button on or off, and submitAnswer checks the answer against
 * the stored challenge's regex, sends an analytics event and submits it. The resulting status, or
 * any error, is turned into view calls. Both streams are observed on the Android main thread and
 * bound to ON_DESTROY through AutoDispose. Error text falls back to resource strings that are
 * loaded lazily.
 */
package dark;

import com.obvaria.driver.ulysses.mfa.MultiFactorAuthenticationException;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Single;
import io.reactivex.SingleConverter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.regex.Pattern;
import androidx.lifecycle.Lifecycle;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class MultiFactorChallengePresenter extends BasePresenter5<MultiFactorView> {
  private final MfaChallengeService useCase;
  private final AppResourceProvider resources;
  private final DriverAnalyticsTracker analytics;

  /**
   * Null until setChallenge runs or a load succeeds. submitAnswer checks it first, because
   * isValidAnswer and the submission both dereference it.
   */
  private ChallengeQuestionDetailEntity challenge;

  /**
   * Each fallback message is looked up through resources only on its first getValue call, then
   * cached by the Kotlin lazy delegate. A screen that never fails never reads these strings.
   */
  private final Lazy genericMessage$delegate = LazyKt
      .lazy(new Function0() {
        @Override public Object invoke() {
          return message();
        }

        public final String message() {
          return MultiFactorChallengePresenter.getResources(MultiFactorChallengePresenter.this)
              .getString(2131887110);
        }
      });
  private final Lazy rateLimitMessage$delegate = LazyKt
      .lazy(new Function0() {
        @Override public Object invoke() {
          return message();
        }

        public final String message() {
          return MultiFactorChallengePresenter.getResources(MultiFactorChallengePresenter.this)
              .getString(2131887708);
        }
      });
  private final Lazy codeExpiredMessage$delegate = LazyKt
      .lazy(new Function0() {
        @Override public Object invoke() {
          return message();
        }

        public final String message() {
          return MultiFactorChallengePresenter.getResources(MultiFactorChallengePresenter.this)
              .getString(2131887711);
        }
      });

  /**
   * Empty hook; onStatus calls it on COMPLETED just before showSuccess.
   */
  public void onCompleted() {
  }

  public MultiFactorChallengePresenter(@NotNull MultiFactorView view,
      @NotNull MfaChallengeService useCase, @NotNull AppResourceProvider resources,
      @NotNull DriverAnalyticsTracker analytics) {
    super((MvpView2) view);

    this.useCase = useCase;
    this.resources = resources;
    this.analytics = analytics;
  }

  public final void setChallenge(@Nullable ChallengeQuestionDetailEntity challenge) {
    this.challenge = challenge;
  }

  /**
   * Observing on the main thread lets the callbacks touch the view, and the ON_DESTROY scope
   * disposes the subscription so a late result is dropped instead of delivered.
   */
  public final void loadChallenge() {
    Single<ChallengeQuestionDetailEntity> nextChallenge = useCase.getChallengeQuestions()
        .observeOn(AndroidSchedulers.mainThread());
    Intrinsics.checkExpressionValueIsNotNull(nextChallenge, "usecase.getNextChallenge\u2026dSchedulers.mainThread())");
    Object o = nextChallenge.as((SingleConverter) AutoDispose.autoDisposable(scopeForEvent(
        Lifecycle.Event.ON_DESTROY)));
    Intrinsics.checkExpressionValueIsNotNull(o, "this.`as`(AutoDispose.autoDisposable(provider))");

    ((SingleSubscribeProxy) o).subscribe((Consumer) new Consumer() {
      @Override
      public void accept(Object o) {
        onChallengeLoaded((ChallengeQuestionDetailEntity) o);
      }

      // The challenge is stored before the view is updated, so a later submitAnswer validates
      // against this challenge's regex. The length is narrowed to int for the input model.
      public final void onChallengeLoaded(ChallengeQuestionDetailEntity detail) {
        MultiFactorChallengePresenter.this.setChallenge(detail);
        getView().showQuestion(detail.getTitleText(), detail.getPlaceHolderText());
        getView().showChallenge(new MfaInputInitializationModel((int) detail.getLength(),
            detail.getInputType(), detail.getRegex()));
      }
    }, (Consumer<? super Throwable>) new Consumer() {
      @Override
      public void accept(Object o) {
        onLoadError((Throwable) o);
      }

      public final void onLoadError(final Throwable e) {
        DebugUtilsKt.getClassName(MultiFactorChallengePresenter.this);
        e.getMessage();
      }
    });
  }

  /**
   * The checks run in order: no challenge gives the generic error, and an answer that does not
   * match gives the validation error and disables submit. Only an answer that passes both reaches
   * analytics and the network. For example, with regex \d{6} the answer "12345" stops at the
   * second check.
   */
  public final void submitAnswer(@NotNull String answer) {
    if (challenge == null) {
      getView().showError(getGenericMessage());
      return;
    }

    // Pattern.matches needs the whole answer to match, not just a substring.
    if (!isValidAnswer(answer)) {
      getView().showError(resources.getString(2131887682));
      getView().disableSubmit();
      return;
    }

    ChallengeQuestionDetailEntity current = challenge;
    if (current == null) Intrinsics.throwNpe();
    // The event is sent before the request is built, so it is recorded whether or not the
    // submission later succeeds.
    trackSubmission(current.getChallengeName());

    MfaChallengeService service = useCase;
    ChallengeQuestionDetailEntity currentChallenge = challenge;
    if (currentChallenge == null) Intrinsics.throwNpe();
    String challengeName = currentChallenge.getChallengeName();
    // doOnSubscribe runs when the subscription starts. doOnEvent runs after either the success
    // value or the error, before the subscriber's callbacks below.
    Single<PhoneUpdateStatus> submission = service.submitAnswers(
        new ChallengeAnswersDetailEntity(challengeName, answer)
    ).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe((Consumer) new Consumer() {
      @Override
      public void accept(Object o) {
        onSubmitSubscribed((Disposable) o);
      }

      public final void onSubmitSubscribed(Disposable disposable) {
        MultiFactorChallengePresenter.this.getView().hideLoading();
        MultiFactorChallengePresenter.this.getView().hideProgress();
      }
    }).doOnEvent(new BiConsumer<PhoneUpdateStatus, Throwable>() {
      @Override public final void accept(PhoneUpdateStatus status, Throwable e) {
        MultiFactorChallengePresenter.this.getView().showLoading();
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(
        submission, "usecase.submitChallengeA\u2026ading()\n                }"
    );

    Object o = submission.as((SingleConverter) AutoDispose.autoDisposable(scopeForEvent(
        Lifecycle.Event.ON_DESTROY
    )));
    Intrinsics.checkExpressionValueIsNotNull(o, "this.`as`(AutoDispose.autoDisposable(provider))");

    ((SingleSubscribeProxy) o).subscribe((Consumer) new Consumer() {
      @Override
      public void accept(Object o) {
        onStatus((PhoneUpdateStatus) o);
      }

      // Both CHALLENGE and COMPLETED end in showSuccess, COMPLETED going through the onCompleted
      // hook first. Null and any other status leave the view unchanged.
      public final void onStatus(PhoneUpdateStatus status) {
        if (status == null) return;
        switch (status) {
          case CHALLENGE:
            finishVerification(MultiFactorChallengePresenter.this);
            break;
          case COMPLETED:
            MultiFactorChallengePresenter.this.onCompleted();
            MultiFactorChallengePresenter.this.getView().showSuccess();
            break;
          default:
            // No-op
        }
      }
    }, (Consumer<? super Throwable>) new Consumer() {
      @Override
      public void accept(Object o) {
        onError((Throwable) o);
      }

      // Every submission error is routed through the static bridge to handleError, which chooses
      // the view message.
      public final void onError(Throwable e) {
        MultiFactorChallengePresenter presenter = MultiFactorChallengePresenter.this;
        Intrinsics.checkExpressionValueIsNotNull(e, "it");
        onChallengeError(presenter, e);
      }
    });
  }

  private final void notifyVerified() {
    getView().showSuccess();
  }

  /**
   * Static bridge that lets the anonymous status consumer reach the private notifyVerified.
   */
  public static final /* synthetic */ void finishVerification(
      MultiFactorChallengePresenter $receiver) {
    $receiver.notifyVerified();
  }

  /**
   * The event carries the challenge name and the enum name of the view's source, so getView must
   * return a view whose getSource is non-null.
   */
  private final void trackSubmission(String challengeName) {
    DriverAnalyticsTracker.sendEventsDefault(analytics, new AnalyticsEvent(
        "Multi Factor Challenge Submitted",
        MapsKt.mapOf(
            TuplesKt.to("challenge", challengeName),
            TuplesKt.to("source", getView().getSource().name())
        ), null, 4, null
    ), null, 2, null);
  }

  /**
   * Throws if challenge is null; submitAnswer rules that out before calling.
   */
  private final boolean isValidAnswer(String answer) {
    ChallengeQuestionDetailEntity current = challenge;
    if (current == null) Intrinsics.throwNpe();
    return Pattern.matches(current.getRegex(), (CharSequence) answer);
  }

  /**
   * Only checks for empty input; regex validation waits until submit. Any non-empty edit also
   * clears a previously shown error.
   */
  public final void onAnswerChanged(@NotNull final String answer) {
    if (((CharSequence) answer).length() == 0) {
      getView().disableSubmit();
      return;
    }

    getView().enableSubmit();
    getView().clearError();
  }

  public static final /* synthetic */ AppResourceProvider getResources(
      MultiFactorChallengePresenter $receiver) {
    return $receiver.resources;
  }

  /**
   * Exceptions that are not MFA exceptions always get the generic message. For MFA exceptions, the
   * reason selects the view method. GENERIC, CODE_EXPIRED and RATE_LIMIT prefer the exception's
   * own message and fall back to their lazy resource text when it is null. For example, a
   * RATE_LIMIT exception with no message calls showRateLimitError(getRateLimitMessage()).
   * ILLEGAL_STATE shows its dedicated error with no text.
   */
  private final void handleError(Throwable e) {
    if (!(e instanceof MultiFactorAuthenticationException)) {
      getView().showError(getGenericMessage());
      return;
    }

    MultiFactorAuthenticationException.MfaFailureReason reason =
        ((MultiFactorAuthenticationException) e).getReason();
    switch (reason) {
      case GENERIC: {
        MultiFactorView view = getView();
        String message = e.getMessage();
        view.showError(message == null ? getGenericMessage() : message);
        break;
      }

      case CODE_EXPIRED: {
        MultiFactorView view = getView();
        String message = e.getMessage();
        view.showCodeExpiredError(message == null ? getCodeExpiredMessage() : message);
        break;
      }

      case RATE_LIMIT: {
        MultiFactorView view = getView();
        String message = e.getMessage();
        view.showRateLimitError(message == null ? getRateLimitMessage() : message);
        break;
      }

      case ILLEGAL_STATE: {
        getView().showIllegalStateError();
        break;
      }
    }
  }

  private final String getRateLimitMessage() {
    return (String) rateLimitMessage$delegate.getValue();
  }

  private final String getGenericMessage() {
    return (String) genericMessage$delegate.getValue();
  }

  private final String getCodeExpiredMessage() {
    return (String) codeExpiredMessage$delegate.getValue();
  }

  /**
   * Static bridge used by the submission error consumer to reach the private handleError.
   */
  public static final /* synthetic */ void onChallengeError(MultiFactorChallengePresenter $receiver,
      Throwable e) {
    $receiver.handleError(e);
  }
}

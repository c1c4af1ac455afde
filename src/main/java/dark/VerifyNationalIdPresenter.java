/*
 * Drives the national ID verification screen. bindScreenData copies the current challenge's texts
 * and input type to the view, and validateNationalId tells the view whether the input passed the
 * validator. confirmChallenge logs a submit event, sends the ID through the use case, turns
 * loading on at subscription and hands the subscription to addSubscription. Each FeatureResult
 * then reaches handleNationalIdResult, which shows the tokens, the matching error screen or the
 * throwable.
 */
package dark;

import dark.NationalIdValidator.NationalIdResult;
import kotlin.NoWhenBranchMatchedException;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class VerifyNationalIdPresenter extends BasePresenter5<VerifyNationalIdView> {
  private final NationalIdValidator nationalIdValidator;
  private final VerifyNationalIdRepositoryWrapper confirmChallengeUseCase;
  private final OtherDeviceLoginTracker analytics;

  public VerifyNationalIdPresenter(
      VerifyNationalIdView view,
      NationalIdValidator nationalIdValidator,
      VerifyNationalIdRepositoryWrapper confirmChallengeUseCase,
      OtherDeviceLoginTracker analytics) {
    super((MvpView2) view);
    this.nationalIdValidator = nationalIdValidator;
    this.confirmChallengeUseCase = confirmChallengeUseCase;
    this.analytics = analytics;
  }

  public final void bindScreenData(VerifyNationalIdScreenData screenData) {
    // The screen data must carry a challenge; its input type string is converted through
    // ChallengeType.fromString before it reaches the view.
    AnswerChallengeResponse.ChallengeError.Challenge challenge = screenData.getChallenge();
    VerifyNationalIdView view = this.getView();
    view.setTitle(challenge.getDisplayName());
    view.setHint(challenge.getTitle());
    view.showSubtitle(challenge.getPlaceholderText());
    view.setChallengeType(ChallengeType.Companion.fromString(challenge.getInputType()));
    view.showRetryAfter(challenge.getLength());
  }

  public final void validateNationalId(String nationalId) {
    NationalIdResult result = this.nationalIdValidator.validate(nationalId);
    boolean isValid;
    // Only these two validator outcomes are handled; any other NationalIdResult throws
    // NoWhenBranchMatchedException instead of counting as valid or invalid.
    if (Intrinsics.areEqual(result, NationalIdResult.InvalidNationalId.INSTANCE)) {
      isValid = false;
    } else {
      if (!(result instanceof NationalIdResult.ValidNationalId)) {
        throw new NoWhenBranchMatchedException();
      }

      isValid = true;
    }

    VerifyNationalIdView view = this.getView();
    view.setNationalIdValid(isValid);
    view.clearInput();
  }

  public final void confirmChallenge(String nationalId, VerifyNationalIdScreenData screenData) {
    analytics.logOtherDeviceKtpSubmit();
    // doOnSubscribe turns loading on only when the Single is subscribed below, not when the
    // request is built.
    Single<FeatureResult<Tokens, ConfirmChallengeError>> request =
        confirmChallengeUseCase
            .getOrderDetail(nationalId, screenData)
            .doOnSubscribe(
                new Consumer() {
                  public final void accept(Disposable disposable) {
                    VerifyNationalIdPresenter.this.getView().setLoading(true);
                  }

                  @Override
                  public void accept(Object object) {
                    this.accept((Disposable) object);
                  }
                });

    // Function reference whose invoke forwards each result to handleNationalIdResult on the
    // captured presenter and returns Unit.
    final class HandleNationalIdResult extends FunctionReference implements Function1 {
      HandleNationalIdResult(VerifyNationalIdPresenter presenter) {
        super(1, presenter);
      }

      @Override
      public final String getName() {
        return "handleNationalIDResult";
      }

      @Override
      public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(VerifyNationalIdPresenter.class);
      }

      @Override
      public final String getSignature() {
        return "handleNationalIDResult(Lcom/obvaria/driver/common/Result;)V";
      }

      @Override
      public Object invoke(Object object) {
        this.handleResult((FeatureResult) object);
        return Unit.INSTANCE;
      }

      public final void handleResult(FeatureResult result) {
        ((VerifyNationalIdPresenter) this.receiver).handleNationalIdResult(result);
      }
    }

    Function1 callback = (Function1) (new HandleNationalIdResult(this));
    // Only a success consumer is supplied, so outcomes are expected to arrive as FeatureResult
    // items rather than as error signals.
    Disposable disposable =
        request.subscribe(
            (Consumer)
                (new FunctionConsumer7(
                    callback)));
    Intrinsics.checkExpressionValueIsNotNull(
        disposable,
        "confirmChallengeUseCase.\u2026::handleNationalIDResult)");
    this.addSubscription(disposable);
  }

  private final void handleNationalIdResult(FeatureResult result) {
    if (result instanceof FeatureResult.Success) {
      analytics.logOtherDeviceLoginSuccess();
      FeatureResult.Success success;
      // Both tokens are read from the same Success value and copied into a new Tokens for the
      // view.
      Tokens tokens =
          new Tokens(
              ((Tokens) (success = (FeatureResult.Success)result).getData()).getAccessToken(),
              ((Tokens)success.getData()).getRefreshToken());

      // On success, loading is not cleared here directly; the view receives this callback with the
      // tokens and decides when to run it.
      final class HideLoading extends Lambda implements Function0 {
        HideLoading() {
          super(0);
        }

        @Override
        public Object invoke() {
          this.hideLoading();
          return Unit.INSTANCE;
        }

        public final void hideLoading() {
          VerifyNationalIdPresenter.this.getView().setLoading(false);
        }
      }

      this.getView()
          .showSuccess(
              tokens,
              (Function0)(new HideLoading()));
    } else if (result instanceof FeatureResult.FeatureFailure) {
      // The reason is cast to ConfirmChallengeError, so a FeatureFailure with any other reason
      // type throws ClassCastException.
      this.showChallengeError((ConfirmChallengeError) ((FeatureResult.FeatureFailure)result).getReason());
      this.getView().setLoading(false);
    } else if (result instanceof FeatureResult.UnknownFailure) {
      this.getView().showError(((FeatureResult.UnknownFailure)result).getThrowable());
      this.getView().setLoading(false);
    }
  }

  /**
   * Handles the four ConfirmChallengeError subclasses; any other subclass shows nothing, though loading
   * is still cleared by the caller.
   */
  private final void showChallengeError(ConfirmChallengeError error) {
    if (error instanceof ConfirmChallengeError.RateLimit) {
      this.getView().showRateLimit(((ConfirmChallengeError.RateLimit) error).getMessage());
    } else if (error instanceof ConfirmChallengeError.AlreadyRedeemed) {
      this.getView().showAlreadyRedeemed(((ConfirmChallengeError.AlreadyRedeemed) error).getMessage());
    } else if (error instanceof ConfirmChallengeError.NextChallenge) {
      this.getView().showNextChallenge(((ConfirmChallengeError.NextChallenge) error).getChallenge());
    } else if (error instanceof ConfirmChallengeError.InvalidNationalId) {
      this.getView().showInvalidId(((ConfirmChallengeError.InvalidNationalId) error).getMessage());
    }
  }

  /**
   * Static bridge that forwards a result to the private handleNationalIdResult for callers outside
   * the class.
   */
  public static final void dispatchNationalIdResult(
      VerifyNationalIdPresenter param, FeatureResult result) {
    param.handleNationalIdResult(result);
  }
}

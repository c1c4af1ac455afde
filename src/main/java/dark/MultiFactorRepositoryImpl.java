/*
 * Keeps the multi-factor challenge state, meaning the question set, the collected answers and the
 * submission URL, as JSON strings in AppGlobalPreferences, and exposes reactive operations over
 * it. Reads are wrapped in Single.fromCallable on the io scheduler and reread storage on every
 * subscription. Writes are direct putString calls. submitChallengeAnswer marks a question
 * completed and derives the next status. submitChallengeAnswers builds a request from the stored
 * answers and questions, posts it to the saved URL and turns the HTTP response into COMPLETED or a
 * MultiFactorAuthenticationException. Success and most failures wipe the stored state through
 * clearChallengeState, while a GENERIC failure keeps the questions and resets progress.
 */
package dark;

import com.obvaria.driver.ulysses.mfa.MultiFactorAuthenticationException;
import com.google.gson.Gson;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import retrofit2.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.ResponseBody;

public final class MultiFactorRepositoryImpl implements MultiFactorRepository {
  private final MfaApi api;
  private final AppGlobalPreferences preferences;
  private final Gson gson;
  private final CrashReporter errorReporter;

  /**
   * Replaces the whole stored question set with the JSON of entity. There is no merging with what
   * was stored before.
   */
  @Override
  public void saveChallengeQuestions(@NotNull final ChallengeQuestionEntity entity) {
    AppGlobalPreferences prefs = preferences;
    String s = gson.toJson(entity);
    Intrinsics.checkExpressionValueIsNotNull(s, "gson.toJson(entity)");
    prefs.putString("key_mfa_challenge_questions", s);
  }

  @Override
  public void saveChallengeUrl(@NotNull final String url) {
    preferences.putString("key_mfa_challenge_url", url);
  }

  /**
   * Read only when the post is about to be sent, so the URL saved most recently before
   * subscription is the one used.
   */
  private final String getSubmissionUrl() {
    return AppGlobalPreferences.DefaultImpls.getString(
        preferences, "key_mfa_challenge_url", null, 2, null);
  }

  /**
   * Writes an answers entity with an empty list rather than deleting the key, so getAnswers later
   * parses a list that addChallengeAnswer can append to.
   */
  @Override
  public void clearChallengeAnswers() {
    AppGlobalPreferences prefs = preferences;
    Gson gson = this.gson;
    List<ChallengeAnswersDetailEntity> list = (List) (new ArrayList());
    String s = gson.toJson(new ChallengeAnswersEntity(list));
    Intrinsics.checkExpressionValueIsNotNull(s, "gson.toJson(ChallengeAns\u2026sEntity(mutableListOf()))");
    prefs.putString("key_mfa_challenge_answers", s);
  }

  @NotNull
  @Override
  public Single<NullableValue<ChallengeQuestionDetailEntity>> getNextChallenge() {
    Single nextChallenge = this.getChallengeQuestions().flatMap((Function) UnansweredQuestionFinder.INSTANCE);
    Intrinsics
        .checkExpressionValueIsNotNull(nextChallenge, "getChallengeQuestions()\n\u2026())\n                    }");
    return nextChallenge;
  }

  @NotNull
  @Override
  public Single<ChallengeAnswersEntity> addChallengeAnswer(@NotNull final ChallengeAnswersDetailEntity answer) {
    Single updated = this.getAnswers()
        .flatMap((Function) (new Function() {
          @Override
          public Object apply(Object answers) {
            return this.addAnswer((ChallengeAnswersEntity) answers);
          }

          public final Single<ChallengeAnswersEntity> addAnswer(
              @NotNull ChallengeAnswersEntity answers) {
            answers.getAnswers().add(answer);
            saveAnswers(answers);
            return Single.just(answers);
          }
        }));
    Intrinsics
        .checkExpressionValueIsNotNull(updated, "getChallengeAnswersEntit\u2026Entity)\n                }");
    return updated;
  }

  @NotNull
  @Override
  public Single<PhoneUpdateStatus> submitChallengeAnswer(@NotNull final ChallengeAnswersDetailEntity answer) {
    Single status = this.markQuestion(answer.getName()).flatMap((Function) (new Function() {
      @Override
      public Object apply(Object questions) {
        return this.persist((ChallengeQuestionEntity) questions);
      }

      public final Single<PhoneUpdateStatus> persist(
          @NotNull final ChallengeQuestionEntity questions) {
        saveChallengeQuestions(questions);
        return MultiFactorRepositoryImpl.this.getChallengeStatus();
      }
    }));
    Intrinsics
        .checkExpressionValueIsNotNull(status, "markChallengeQuestionByN\u2026n()\n                    }");
    return status;
  }

  @NotNull
  @Override
  public Single<PhoneUpdateStatus> submitChallengeAnswers() {
    Single submission = this.getAnswers().flatMap((Function) (new Function() {
      @Override
      public Object apply(Object answers) {
        return this.submitAnswers((ChallengeAnswersEntity) answers);
      }

      public final Single<ChallengeSubmitDetailsRequest> submitAnswers(
          ChallengeAnswersEntity answers) {
        return MultiFactorRepositoryImpl.this.buildSubmission(answers);
      }
    }));

    Single result = submission.flatMap(new Function() {
      @Override
      public Object apply(Object request) {
        return this.sendSubmission((ChallengeSubmitDetailsRequest) request);
      }

      public final Single sendSubmission(ChallengeSubmitDetailsRequest request) {
        // An empty URL produces an ILLEGAL_STATE error without any request. Building that error
        // already clears the stored state.
        String url = MultiFactorRepositoryImpl.this.getSubmissionUrl();
        boolean isMissing = false;
        if (((CharSequence) url).length() == 0) {
          isMissing = true;
        }

        // The post is bounded only by the HTTP client's own timeouts.
        return isMissing ?
            Single.error((Throwable) MultiFactorRepositoryImpl.this.illegalState("Submission url not found")) :
            api.postChallengeAnswer(
                url,
                new ChallengeSubmitRequest(request, "challenge")
            );
      }
    }).flatMap((Function) (new Function() {
      @Override
      public Object apply(Object response) throws IOException {
        return this.handleResponse((Response) response);
      }

      // Only a 2xx response whose body reports isSuccess counts as completion, and that path
      // clears all state first. Everything else falls through to the error-body parse. For
      // example, a 200 whose body has isSuccess false has no error body, so Gson gets null and
      // returns null, and handleSubmitResponse(200, null) maps it to GENERIC with no message.
      public final Single handleResponse(Response response) throws IOException {
        Single status;
        if (response.isSuccessful() && response.body() != null) {
          Object body = response.body();
          if (body == null) {
            Intrinsics.throwNpe();
          }

          ChallengeSubmitResponse submitResponse = (ChallengeSubmitResponse) body;
          if (submitResponse.isSuccess()) {
            MultiFactorRepositoryImpl.this.clearChallengeState();
            status = Single.just(PhoneUpdateStatus.COMPLETED);
            Intrinsics.checkExpressionValueIsNotNull(status, "Single.just(TransactionStatus.COMPLETED)");
            return status;
          }
        }

        ResponseBody errorResponseBody = response.errorBody();
        Object parsed = null;
        // ResponseBody.string consumes the stream. An IOException here escapes apply and arrives
        // downstream as the single's error.
        String errorBody =
            errorResponseBody != null ? errorResponseBody.string() : null;

        // A body that cannot be parsed is logged and leaves parsed null, so the failure is mapped
        // from the status code alone.
        try {
          parsed = MultiFactorRepositoryImpl.this.gson.fromJson(
              errorBody,
              ChallengeSubmitResponse.class
          );
        } catch (Exception e) {
          MultiFactorRepositoryImpl.this.errorReporter.logException((Throwable) e);
        }

        ChallengeSubmitResponse error = (ChallengeSubmitResponse) parsed;
        status = MultiFactorRepositoryImpl.this.handleSubmitResponse(response.code(), error);
        return status;
      }
    }));
    Intrinsics.checkExpressionValueIsNotNull(result, "getChallengeAnswersEntit\u2026      }\n                }");
    return result;
  }

  @Override
  public void clearChallengeState() {
    this.preferences.clear();
  }

  /**
   * Deserialized with AnswerListTypeToken. Because the callable runs per subscription, each
   * subscriber sees the latest saved answers.
   */
  private final Single<ChallengeAnswersEntity> getAnswers() {
    Single answers = Single
        .fromCallable((Callable) (new Callable() {
          @Override
          public final ChallengeAnswersEntity call() {
            Object json = AppGlobalPreferences.DefaultImpls.getString(
                preferences, "key_mfa_challenge_answers", null, 2, null);
            Object entity =
                gson.fromJson(
                    (String) json,
                    (new AnswerListTypeToken()).getType()
                );
            return (ChallengeAnswersEntity) entity;
          }
        }))

    .subscribeOn(Schedulers.io());
    Intrinsics.checkExpressionValueIsNotNull(answers, "Single.fromCallable {\n  \u2026scribeOn(Schedulers.io())");
    return answers;
  }

  /**
   * QuestionAnswerMarker mutates the loaded set in place and emits it; nothing is saved here.
   */
  private final Single<ChallengeQuestionEntity> markQuestion(String challengeName) {
    Single marked = this.getQuestionSet().flatMap(new QuestionAnswerMarker(challengeName));
    Intrinsics.checkExpressionValueIsNotNull(marked, "getChallengeQuestionEnti\u2026it)\n                    }");
    return marked;
  }

  private final Single<PhoneUpdateStatus> getChallengeStatus() {
    Single status = this.getNextChallenge().flatMap((Function) ChallengeStatusMapper.INSTANCE);
    Intrinsics.checkExpressionValueIsNotNull(status, "getNextChallengeQuestion\u2026          }\n            }");
    return status;
  }

  private final Single<List<ChallengeQuestionDetailEntity>> getChallengeQuestions() {
    Single questions = this.getQuestionSet().flatMap((Function) QuestionListMapper.INSTANCE);
    Intrinsics.checkExpressionValueIsNotNull(questions, "getChallengeQuestionEnti\u2026allengeQuestionDetails) }");
    return questions;
  }

  /**
   * The stored answers are combined with a fresh read of the question set by
   * ChallengeSubmissionMapper.
   */
  private final Single<ChallengeSubmitDetailsRequest> buildSubmission(
      ChallengeAnswersEntity answersEntity) {
    Single request = this.getQuestionSet().flatMap(new ChallengeSubmissionMapper(answersEntity));
    Intrinsics.checkExpressionValueIsNotNull(request, "getChallengeQuestionEnti\u2026  )\n                    }");
    return request;
  }

  /**
   * Same per-subscription reread as getAnswers, using QuestionListTypeToken for the generic type.
   */
  private final Single<ChallengeQuestionEntity> getQuestionSet() {
    Single questionSet = Single
        .fromCallable((Callable) (new Callable() {
          @Override
          public final ChallengeQuestionEntity call() {
            Object json = AppGlobalPreferences.DefaultImpls.getString(
                preferences, "key_mfa_challenge_questions", null, 2, null);
            Object entity =
                gson.fromJson(
                    (String) json,
                    (new QuestionListTypeToken()).getType()
                );
            return (ChallengeQuestionEntity) entity;
          }
        }))

    .subscribeOn(Schedulers.io());
    Intrinsics.checkExpressionValueIsNotNull(questionSet, "Single.fromCallable {\n  \u2026scribeOn(Schedulers.io())");

    return questionSet;
  }

  /**
   * Maps HTTP status to failure reason: 403 gives CODE_EXPIRED, 429 gives RATE_LIMIT, and any
   * other code, including 200 or 500, gives GENERIC. message may be null.
   */
  private final MultiFactorAuthenticationException createException(int code, String message) {
    MultiFactorAuthenticationException exception;
    switch (code) {
      case 403:
        exception = new MultiFactorAuthenticationException(
            MultiFactorAuthenticationException.MfaFailureReason.CODE_EXPIRED,
            message
        );
        break;
      case 429:
        exception = new MultiFactorAuthenticationException(
            MultiFactorAuthenticationException.MfaFailureReason.RATE_LIMIT,
            message
        );
        break;
      default:
        exception = new MultiFactorAuthenticationException(
            MultiFactorAuthenticationException.MfaFailureReason.GENERIC,
            message
        );
    }

    return exception;
  }

  private final void saveAnswers(ChallengeAnswersEntity answersEntity) {
    AppGlobalPreferences prefs = preferences;
    String s = gson.toJson(answersEntity);
    Intrinsics.checkExpressionValueIsNotNull(s, "gson.toJson(answersEntity)");
    prefs.putString("key_mfa_challenge_answers", s);
  }

  /**
   * The message is the detail of the first listed error, or null if the response, its error list
   * or its first entry is missing. For example, a 429 whose first error carries "Too many
   * attempts" becomes a RATE_LIMIT exception with that text, and the state is cleared before the
   * error is emitted. A 500 with no body becomes GENERIC and goes to handleGenericFailure instead.
   */
  private final Single<PhoneUpdateStatus> handleSubmitResponse(int statusCode,
      @Nullable ChallengeSubmitResponse response) {
    List<ChallengeError> errors;
    ChallengeError firstError;
    String message;
    if (response != null && (errors = response.getErrors()) != null
        && (firstError = CollectionsKt.firstOrNull(errors)) != null) {
      message = firstError.getDetailMessage();
    } else {
      message = null;
    }

    MultiFactorAuthenticationException exception = this.createException(statusCode, message);

    Single<PhoneUpdateStatus> status;
    switch (exception.getReason()) {
      case GENERIC:
        status = this.handleGenericFailure(exception);
        break;
      default:
        this.clearChallengeState();
        status = Single.error((Throwable) exception);
        Intrinsics
            .checkExpressionValueIsNotNull(status, "Single.error(exception)");
    }

    return status;
  }

  /**
   * GENERIC keeps the question set but empties the answers and un-completes every question.
   */
  private final Single<PhoneUpdateStatus> handleGenericFailure(
      MultiFactorAuthenticationException error) {
    this.clearSavedState();
    return this.failWith(error);
  }

  /**
   * Every question's completed flag is set to false and saved before the exception is emitted, so
   * the stored reset happens first.
   */
  private final Single<PhoneUpdateStatus> failWith(
      final MultiFactorAuthenticationException exception) {
    Single failure = this.getQuestionSet()
        .flatMap((Function) (new Function() {
          @Override
          public Object apply(Object questions) {
            return this.resetAnswers(
                (ChallengeQuestionEntity) questions);
          }

          public final Single resetAnswers(
              @NotNull ChallengeQuestionEntity questions) {
            Iterator iterator = (Iterator) questions.getChallengeQuestionDetails()
                .iterator();

            while (iterator.hasNext()) {
              ChallengeQuestionDetailEntity detail = (ChallengeQuestionDetailEntity) iterator
                  .next();
              detail.setCompleted(false);
            }

            MultiFactorRepositoryImpl.this.saveChallengeQuestions(questions);
            return Single.error((Throwable) exception);
          }
        }));
    Intrinsics
        .checkExpressionValueIsNotNull(failure, "getChallengeQuestionEnti\u2026eption)\n                }");
    return failure;
  }

  /**
   * Removing and then rewriting leaves the answers key holding an empty list, not absent.
   */
  private final void clearSavedState() {
    this.preferences.remove("key_mfa_challenge_answers");
    this.clearChallengeAnswers();
  }

  /**
   * The state is cleared when the exception is built, not when its single is subscribed.
   */
  private final MultiFactorAuthenticationException illegalState(
      String reason) {
    this.clearChallengeState();
    return new MultiFactorAuthenticationException(
        MultiFactorAuthenticationException.MfaFailureReason.ILLEGAL_STATE, reason
    );
  }

  public MultiFactorRepositoryImpl(@NotNull MfaApi api,
      @NotNull AppGlobalPreferences preferences,
      @NotNull Gson gson,
      @NotNull CrashReporter errorReporter) {
    this.api = api;
    this.preferences = preferences;
    this.gson = gson;
    this.errorReporter = errorReporter;
  }
}

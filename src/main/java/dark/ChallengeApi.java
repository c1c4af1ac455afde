/*
 * Posts a challenge answer through ChallengeTokenService and folds every outcome into one
 * FeatureResult stream. confirmChallenge builds the request from the values fixed at construction
 * plus the per-call token and answer. A token response becomes Success through
 * ChallengeResultMapper, and any error is routed through mapError to determineError2. HTTP errors
 * are sorted by status code and JSON body into AlreadyRedeemed, InvalidNationalId, RateLimit or
 * NextChallenge failures. Anything else, including a body that is not a JSON object, becomes an
 * unknown failure, and the field helpers all read the first element of the body's errors array.
 */
package dark;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import kotlin.collections.CollectionsKt;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import retrofit2.Response;

/**
 * Sends national ID challenge answers and turns the token response, or its HTTP error, into a
 * FeatureResult.
 */
public final class ChallengeApi {
  /**
   * All four fields are set once in the constructor, and challengeToken, driverId and fieldNames
   * go unchanged into every request this instance sends.
   */
  private final ChallengeTokenService service;
  private final String challengeToken;
  private final String driverId;
  private final List<String> fieldNames;
  public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

  public ChallengeApi(
      String challengeToken, String driverId, List<String> fieldNames, ChallengeTokenService service) {
    this.challengeToken = challengeToken;
    this.driverId = driverId;
    this.fieldNames = fieldNames;
    this.service = service;
  }

  /**
   * The returned Single emits a FeatureResult for both success and failure, because errors are
   * converted by onErrorReturn; a subscriber only sees an error signal if the mapping itself
   * throws.
   */
  public final Single<FeatureResult<Tokens, ConfirmChallengeError>> confirmChallenge(
      String token, ConfirmChallengeRequest.ChallengeData.ChallengeAnswer answer) {
    ConfirmChallengeRequest request =
        ConfirmChallengeRequest.FACTORY.create(
            this.challengeToken,
            this.driverId,
            this.fieldNames,
            ConfirmChallengeRequest.ChallengeData.FACTORY.create(token, answer));
    // The map step replaces the ChallengeTokenResponse with FeatureResult.Success holding the
    // access and refresh tokens.
    Single confirmChallengeApi =
        this.service.requestToken(request).map((Function) ChallengeResultMapper.INSTANCE);

    // Function reference object whose invoke forwards the throwable to mapError, with the captured
    // ChallengeApi as receiver; getName, getOwner and getSignature only describe it for Kotlin
    // reflection.
    final class DetermineError extends FunctionReference implements Function1 {
      DetermineError(ChallengeApi api) {
        super(1, api);
      }

      @Override
      public final String getName() {
        return "determineError";
      }

      @Override
      public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ChallengeApi.class);
      }

      @Override
      public final String getSignature() {
        return "determineError(Ljava/lang/Throwable;)Lcom/obvaria/driver/common/Result;";
      }

      @Override
      public Object invoke(Object object) {
        return determineError((Throwable) object);
      }

      public final FeatureResult determineError(Throwable throwable) {
        return ChallengeApi.mapError((ChallengeApi) this.receiver, throwable);
      }
    }

    Function1 errorMapper = (Function1) new DetermineError(this);
    // onErrorReturn replaces an upstream error with the mapped FeatureResult, so the stream ends
    // with a single item either way.
    Single result =
        confirmChallengeApi.onErrorReturn((Function) (new FunctionAdapter(errorMapper)));
    // Throws IllegalStateException if the composed Single is null, before it is returned.
    Intrinsics.checkExpressionValueIsNotNull(
        result,
        "confirmChallengeApi\n    \u2026rReturn(::determineError)");
    return result;
  }

  /**
   * Only an HttpException carries a status code and a body to inspect; network failures and other
   * throwables go straight to unknownFailure.
   */
  private final FeatureResult determineError2(Throwable error) {
    if(error instanceof HttpException) {
        return parseHttpError((HttpException) error);
    } else {
        FeatureResult.Factory factory = FeatureResult.Companion;
        return factory.unknownFailure(error);
    }
  }

  /**
   * Reads the error body once, then picks a failure by status code. For example, a 429 with body
   * {"errors":[{"message":"Try later"}]} yields featureFailure(RateLimit("Try later")).
   */
  private final FeatureResult parseHttpError(HttpException error) {
      try {
          int code = error.code();
          // Starts empty so that a missing response or body still reaches parseJson, which returns
          // null for it, and the method then yields unknownFailure.
          String body = "";
          Response<?> errorResponse = error.response();
          if(errorResponse != null){
              ResponseBody responseBody = errorResponse.errorBody();
              if(responseBody != null){
                  // OkHttp's string() consumes the body stream, so it is read only this once.
                  String content = responseBody.string();
                  if(content != null){
                      body = content;
                  }
              }
          }

          JsonObject jsonObject = parseJson(body);

          if(jsonObject != null) {
              FeatureResult featureFailure;
              switch(code) {
                  case 403:
                      FeatureResult.Factory alreadyRedeemedFactory = FeatureResult.Companion;
                      ConfirmChallengeError.AlreadyRedeemed alreadyRedeemed = new ConfirmChallengeError.AlreadyRedeemed(getErrorMessage(jsonObject));
                      featureFailure = (FeatureResult)alreadyRedeemedFactory.featureFailure(alreadyRedeemed);
                      break;
                  case 422:
                      featureFailure = parseValidationError(jsonObject);
                      break;
                  case 429:
                      FeatureResult.Factory rateLimitFactory = FeatureResult.Companion;
                      ConfirmChallengeError.RateLimit rateLimit = new ConfirmChallengeError.RateLimit(getErrorMessage(jsonObject));
                      featureFailure = (FeatureResult)rateLimitFactory.featureFailure(rateLimit);
                      break;
                  default:
                      // For any other status code, the challenge-required check runs only when the
                      // body has an errors array; otherwise the error is reported as unknown.
                      if(this.hasErrors(jsonObject)) {
                          featureFailure = handleBadRequest(jsonObject, (Throwable)error);
                      } else {
                          FeatureResult.Factory unknownFactory = FeatureResult.Companion;
                          featureFailure = unknownFactory.unknownFailure(error);
                      }
              }

              return featureFailure;
          } else {
              FeatureResult.Factory factory = FeatureResult.Companion;
              return factory.unknownFailure(error);
          }
      } catch (Throwable throwable) {
          throw sneakyThrow(throwable);
      }
  }

  /**
   * Maps a 422 body to InvalidNationalId using message_title and message from the first error, so
   * both keys must be present there.
   */
  private final FeatureResult.FeatureFailure<ConfirmChallengeError.InvalidNationalId> parseValidationError(JsonObject jsonObject) {
      return FeatureResult.Companion.featureFailure(
              new ConfirmChallengeError.InvalidNationalId(getErrorField(jsonObject, "message_title"), getErrorMessage(jsonObject))
      );
  }

  private final FeatureResult handleBadRequest(JsonObject jsonMessage, Throwable error) {
      FeatureResult result;
      // Only this error code carries a follow-up challenge; any other code with an errors array
      // becomes an unknown failure carrying the original HttpException.
      if(Intrinsics.areEqual(this.getErrorCode(jsonMessage), "gojek:error:challenge_required")) {
          Gson gson = new Gson();
          // Gson binds the whole body to AnswerChallengeResponse so the typed challenge can be
          // handed to NextChallenge. Only the first challenge of the first error is used, and
          // first() throws NoSuchElementException on an empty list.
          AnswerChallengeResponse response = gson.fromJson((JsonElement)jsonMessage, AnswerChallengeResponse.class);
          AnswerChallengeResponse.ChallengeError.Challenge challenge = (AnswerChallengeResponse.ChallengeError.Challenge)CollectionsKt.first((List)((AnswerChallengeResponse.ChallengeError)CollectionsKt.first((List)response.getErrors())).getDetails().getChallenges());
          FeatureResult.Factory factory = FeatureResult.Companion;
          ConfirmChallengeError.NextChallenge nextChallenge = new ConfirmChallengeError.NextChallenge(challenge);
          result = (FeatureResult)factory.featureFailure((ConfirmChallengeError)nextChallenge);
      } else {
          result = (FeatureResult)FeatureResult.Companion.unknownFailure(error);
      }

      return result;
  }

  private final String getErrorCode(JsonObject jsonObject) {
      return this.getErrorField(jsonObject, "code");
  }

  private final String getErrorMessage(JsonObject jsonObject) {
        return this.getErrorField(jsonObject, "message");
  }

  /**
   * Returns errors[0][key] as a string. The body must have an errors array whose first element is
   * an object holding key as a primitive. An absent array leads to a NullPointerException, an
   * empty one throws IndexOutOfBoundsException, and a missing key fails the null check.
   */
  private final String getErrorField(JsonObject jsonObject, String key) {
      JsonElement firstError = jsonObject.getAsJsonArray("errors").get(0);
      Intrinsics.checkExpressionValueIsNotNull(firstError, "jsonObject\n             \u2026)\n                .get(0)");
      JsonPrimitive primitive = firstError.getAsJsonObject().getAsJsonPrimitive(key);
      Intrinsics.checkExpressionValueIsNotNull(
              primitive,
              "jsonObject\n             \u2026 .getAsJsonPrimitive(key)");
      String value = primitive.getAsString();
      Intrinsics.checkExpressionValueIsNotNull(
              value,
              "jsonObject\n             \u2026onPrimitive(key).asString");
      return value;
  }

  private final boolean hasErrors( JsonObject jsonMessage) {
      return jsonMessage.has("errors");
  }

  /**
   * Returns null instead of throwing when the text is not valid JSON or its root is not an object;
   * the caller treats that as an unknown failure.
   */
  private final JsonObject parseJson(String jsonMessage) {
      JsonParser parser = new JsonParser();
      try {
          JsonElement element = parser.parse(jsonMessage);
          Intrinsics.checkExpressionValueIsNotNull(element, "JsonParser().parse(json)");
          return element.getAsJsonObject();
      } catch (Exception e) {
          return null;
      }
  }

  /**
   * Static bridge that the DetermineError reference calls; it delegates to determineError2 on the
   * given instance.
   */
  public static final FeatureResult mapError(ChallengeApi param, Throwable throwable) {
      return param.determineError2(throwable);
  }

  /** Rethrows any throwable, checked or not, without declaring it. */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast to T lets a checked throwable pass as unchecked. The RuntimeException
      // return type is never produced and only lets callers write throw.
      throw (T) thrown;
  }

  /**
   * Holds no members and is only the type of the static Companion field.
   */
  public static final class Companion {
    private Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}

/*
 * Backs the phone-number update flow. It reads localized info and a plain string from remote
 * config, calls the phone-update API, and keeps flow state in app preferences. When
 * updatePhoneNumber succeeds it stores the returned OTP data as JSON, along with the new number.
 * submitOtp and resendOtp begin by reading that stored OTP data back, so they depend on an earlier
 * successful submit or resend; a successful resend replaces the stored data. API failures are
 * mapped to a PhoneUpdateException whose reason depends on the HTTP status and whose message comes
 * from the error body.
 */
package dark;

import com.obvaria.driver.ulysses.phoneUpdate.PhoneUpdateException;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

public final class PhoneUpdateRepositoryImpl implements PhoneUpdateRepository {
    private final PhoneUpdateApi api;
    /**
     * Serves as the remote-config source, both through readLocalized and through
     * SettingsReader.readString.
     */
    private final ConversationViewModel remoteConfig;
    private final AppGlobalPreferences preferences;
    private final Gson gson;
    private final CrashReporter crashReporter;

    public PhoneUpdateRepositoryImpl(final PhoneUpdateApi api, final ConversationViewModel remoteConfig, final AppGlobalPreferences preferences, final Gson gson, final CrashReporter crashReporter) {
        this.api = api;
        this.remoteConfig = remoteConfig;
        this.preferences = preferences;
        this.gson = gson;
        this.crashReporter = crashReporter;
    }

    @Override
    public Single<FirebaseConfigManager.LocalizedResult<PhoneUpdateInfo>> getPhoneUpdateInfo(final Locale locale) {
        // fromCallable defers the read until subscription, so each subscriber reads remote config
        // again on the io scheduler.
        final Single single = Single.fromCallable((Callable)new Callable<FirebaseConfigManager.LocalizedResult<PhoneUpdateInfo>>() {
            public final FirebaseConfigManager.LocalizedResult<PhoneUpdateInfo> readInfo() {
                return remoteConfig.readLocalized("localized_phone_update_info", locale, PhoneUpdateInfo.class);
            }

            @Override
            public FirebaseConfigManager.LocalizedResult<PhoneUpdateInfo> call() {
                return this.readInfo();
            }
        }).subscribeOn(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull((Object)single, "Single.fromCallable {\n  \u2026scribeOn(Schedulers.io())");
        return (Single<FirebaseConfigManager.LocalizedResult<PhoneUpdateInfo>>)single;
    }

    @Override
    public Completable updatePhoneNumber(final String phone) {
        // Holds the API response for one second before the handler runs. Single.delay emits on the
        // computation scheduler by default, so the handler runs there and not on io.
        final Completable completable = this.api.initPhoneVerification(new PhoneNumberSubmitRequest(phone)).delay(1L, TimeUnit.SECONDS).flatMapCompletable((Function)new Function<Response<PhoneNumberSubmitResponse>, Completable>() {
            @Override
            public Completable apply(final Response<PhoneNumberSubmitResponse> response) throws IOException {
                return this.handleSubmitResponse(response);
            }

            public final Completable handleSubmitResponse(final Response<PhoneNumberSubmitResponse> response) throws IOException {
                // Success requires a 2xx status, a non-null body and isSuccess() true on that
                // body. If any of these fails, control falls through to the error parsing below.
                if (PhoneUpdateRepositoryImpl.this.isSuccessful(response)) {
                    final PhoneNumberSubmitResponse phoneNumberSubmitResponse = response.body();
                    if (phoneNumberSubmitResponse == null) {
                        Intrinsics.throwNpe();
                    }
                    if (phoneNumberSubmitResponse.isSuccess()) {
                        final PhoneUpdateRepositoryImpl phoneUpdateRepository2 = PhoneUpdateRepositoryImpl.this;
                        final PhoneNumberSubmitResponse phoneNumberSubmitResponse2 = response.body();
                        if (phoneNumberSubmitResponse2 == null) {
                            Intrinsics.throwNpe();
                        }
                        // The OTP data is stored before the new number. Both values stay in
                        // preferences after the Completable finishes.
                        phoneUpdateRepository2.saveOtpData(phoneNumberSubmitResponse2.getData());
                        PhoneUpdateRepositoryImpl.this.saveNewPhoneNumber(phone);
                        return Completable.complete();
                    }
                }
                final PhoneUpdateRepositoryImpl phoneUpdateRepository3 = PhoneUpdateRepositoryImpl.this;
                // string() reads the whole error body and can throw IOException, which apply
                // declares, so the Completable fails with it. For a 2xx response whose body
                // reports isSuccess false there is no error body, so string stays null and parsing
                // gives null.
                ResponseBody errorBody = response.errorBody();
                String string;
                if (errorBody != null) {
                    string = errorBody.string();
                }
                else {
                    string = null;
                }
                PhoneNumberSubmitResponse fromJson = null;
                try {
                    // Malformed JSON is logged to the crash reporter and treated as having no
                    // message. The exception below is still built from the status code.
                    fromJson = phoneUpdateRepository3.gson.fromJson(string, PhoneNumberSubmitResponse.class);
                }
                catch (Exception ex) {
                    phoneUpdateRepository3.crashReporter.logException((Throwable)ex);
                }
                final PhoneUpdateRepositoryImpl phoneUpdateRepository4 = PhoneUpdateRepositoryImpl.this;
                final int code = response.code();
                // The variable is reused for the detail message of the first parsed error, and
                // stays null whenever any step is missing.
                string = null;
                if (fromJson != null) {
                    final List<PhoneUpdateError> errors = fromJson.getErrors();
                    string = null;
                    if (errors != null) {
                        final PhoneUpdateError firstError = CollectionsKt.firstOrNull(errors);
                        string = null;
                        if (firstError != null) {
                            string = firstError.getDetailMessage();
                        }
                    }
                }
                // For example, a 429 whose body has a first error with a detail message gives
                // RATE_LIMIT with that message. A 200 with isSuccess false gives GENERIC with a
                // null message.
                return Completable.error((Throwable)phoneUpdateRepository4.createPhoneUpdateException(code, string));
            }
        }).subscribeOn(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull((Object)completable, "endPoint.submitPhoneNumb\u2026scribeOn(Schedulers.io())");
        return completable;
    }

    @Override
    public Single<PhoneUpdateOtpEntity> fetchOtpDetails() {
        final Single single = Single.fromCallable((Callable)new Callable<PhoneUpdateOtpEntity>() {
            public final PhoneUpdateOtpEntity readOtpData() {
                // Reads the JSON that saveOtpData last wrote and deserializes it to the type
                // supplied by OtpDataTypeToken.
                return (PhoneUpdateOtpEntity)gson.fromJson(AppGlobalPreferences.DefaultImpls.getString(preferences, "key_phone_number_submit_otp_data", null, 2, null), new OtpDataTypeToken().getType());
            }

            @Override
            public PhoneUpdateOtpEntity call() {
                return this.readOtpData();
            }
        }).subscribeOn(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull((Object)single, "Single.fromCallable {\n  \u2026scribeOn(Schedulers.io())");
        return (Single<PhoneUpdateOtpEntity>)single;
    }

    @Override
    public Single<ChallengeInitiationEntity> submitOtp(final String otp) {
        // Reads the stored OTP data, sends the entered code with its stored token, then maps the
        // response to a challenge entity or to an error.
        final Single single = this.fetchOtpDetails().flatMap((Function)new Function<PhoneUpdateOtpEntity, Single>() {
            @Override
            public Single apply(final PhoneUpdateOtpEntity o) {
                return this.validateOtp(o);
            }

            public final Single validateOtp(final PhoneUpdateOtpEntity o) {
                // buildOtpRequest pairs the entered code with the token and tags the request with
                // the OTP challenge type value.
                return api.validatePhone(buildOtpRequest(otp, o.getOtpToken()));
            }
        }).flatMap((Function)new Function<Response<PhoneUpdateOtpSubmitResponse>, Single<ChallengeInitiationEntity>>() {
            @Override
            public Single<ChallengeInitiationEntity> apply(final Response<PhoneUpdateOtpSubmitResponse> response) throws IOException {
                return this.handleValidateResponse(response);
            }

            public final Single<ChallengeInitiationEntity> handleValidateResponse(final Response<PhoneUpdateOtpSubmitResponse> response) throws IOException {
                if (PhoneUpdateRepositoryImpl.this.isSuccessful(response)) {
                    final PhoneUpdateOtpSubmitResponse phoneUpdateOtpSubmitResponse = response.body();
                    if (phoneUpdateOtpSubmitResponse == null) {
                        Intrinsics.throwNpe();
                    }
                    if (phoneUpdateOtpSubmitResponse.isSuccess()) {
                        final PhoneUpdateRepositoryImpl phoneUpdateRepository2 = PhoneUpdateRepositoryImpl.this;
                        final PhoneUpdateOtpSubmitResponse phoneUpdateOtpSubmitResponse2 = response.body();
                        if (phoneUpdateOtpSubmitResponse2 == null) {
                            Intrinsics.throwNpe();
                        }
                        // Nothing is saved on success; the response data is only mapped into a
                        // ChallengeInitiationEntity.
                        return phoneUpdateRepository2.buildValidateRequestSingle(phoneUpdateOtpSubmitResponse2.getData());
                    }
                }
                // Uses the same error path as updatePhoneNumber, but parses
                // PhoneUpdateOtpSubmitResponse and returns Single.error.
                final PhoneUpdateRepositoryImpl phoneUpdateRepository3 = PhoneUpdateRepositoryImpl.this;
                ResponseBody errorBody = response.errorBody();
                String string;
                if (errorBody != null) {
                    string = errorBody.string();
                }
                else {
                    string = null;
                }
                PhoneUpdateOtpSubmitResponse fromJson = null;
                try {
                    fromJson = phoneUpdateRepository3.gson.fromJson(string, PhoneUpdateOtpSubmitResponse.class);
                }
                catch (Exception ex) {
                    phoneUpdateRepository3.crashReporter.logException((Throwable)ex);
                }
                final PhoneUpdateRepositoryImpl phoneUpdateRepository4 = PhoneUpdateRepositoryImpl.this;
                final int code = response.code();
                string = null;
                if (fromJson != null) {
                    final List<PhoneUpdateError> errors = fromJson.getErrors();
                    string = null;
                    if (errors != null) {
                        final PhoneUpdateError firstError = CollectionsKt.firstOrNull(errors);
                        string = null;
                        if (firstError != null) {
                            string = firstError.getDetailMessage();
                        }
                    }
                }
                final Single error = Single.error((Throwable)phoneUpdateRepository4.createPhoneUpdateException(code, string));
                Intrinsics.checkExpressionValueIsNotNull((Object)error, "Single.error(buildPhoneU\u2026                       ))");
                return (Single<ChallengeInitiationEntity>)error;
            }
        }).subscribeOn(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull((Object)single, "getOtpData()\n           \u2026scribeOn(Schedulers.io())");
        return (Single<ChallengeInitiationEntity>)single;
    }

    @Override
    public Single<PhoneUpdateOtpEntity> resendOtp() {
        // Reads the stored token and asks the API to send a new OTP for it.
        final Single single = this.fetchOtpDetails().flatMap((Function)new Function<PhoneUpdateOtpEntity, Single>() {
            @Override
            public Single apply(final PhoneUpdateOtpEntity phoneUpdateOtpEntity) {
                return this.requestResend(phoneUpdateOtpEntity);
            }

            public final Single requestResend(final PhoneUpdateOtpEntity phoneUpdateOtpEntity) {
                return api.retryOtp(new PhoneUpdateRetryOtpRequest(phoneUpdateOtpEntity.getOtpToken()));
            }
        }).flatMap((Function)new Function<Response<PhoneUpdateOtpRetryResponse>, Single<PhoneUpdateOtpEntity>>() {
            @Override
            public Single<PhoneUpdateOtpEntity> apply(final Response<PhoneUpdateOtpRetryResponse> response) throws IOException {
                return this.handleRetryResponse(response);
            }

            public final Single<PhoneUpdateOtpEntity> handleRetryResponse(final Response<PhoneUpdateOtpRetryResponse> response) throws IOException {
                if (PhoneUpdateRepositoryImpl.this.isSuccessful(response)) {
                    final PhoneUpdateOtpRetryResponse phoneUpdateOtpRetryResponse = response.body();
                    if (phoneUpdateOtpRetryResponse == null) {
                        Intrinsics.throwNpe();
                    }
                    if (phoneUpdateOtpRetryResponse.getSuccess()) {
                        // toOtpData stores the new OTP data before emitting it, so later calls to
                        // fetchOtpDetails read the new token.
                        return PhoneUpdateRepositoryImpl.this.toOtpData(response);
                    }
                }
                final PhoneUpdateRepositoryImpl phoneUpdateRepository2 = PhoneUpdateRepositoryImpl.this;
                ResponseBody errorBody = response.errorBody();
                String string;
                if (errorBody != null) {
                    string = errorBody.string();
                }
                else {
                    string = null;
                }
                PhoneUpdateOtpRetryResponse fromJson = null;
                try {
                    fromJson = phoneUpdateRepository2.gson.fromJson(string, PhoneUpdateOtpRetryResponse.class);
                }
                catch (Exception ex) {
                    phoneUpdateRepository2.crashReporter.logException((Throwable)ex);
                }
                final PhoneUpdateRepositoryImpl phoneUpdateRepository3 = PhoneUpdateRepositoryImpl.this;
                final int code = response.code();
                string = null;
                // Here errors is a list of plain strings, unlike the PhoneUpdateError lists of the
                // submit and validate responses.
                if (fromJson != null) {
                    final List<String> errors = fromJson.getErrors();
                    string = null;
                    if (errors != null) {
                        string = CollectionsKt.firstOrNull(errors);
                    }
                }
                final Single error = Single.error((Throwable)phoneUpdateRepository3.createPhoneUpdateException(code, string));
                Intrinsics.checkExpressionValueIsNotNull((Object)error, "Single.error(buildPhoneU\u2026                       ))");
                return (Single<PhoneUpdateOtpEntity>)error;
            }
        // retried only for failures accepted by RetryPredicate
        }).compose(RetryPolicy.RetryDefaults.create(RetryPolicy.DEFAULT, 0L, 0L, null, (Function1)RetryPredicate.INSTANCE, 7, null)).subscribeOn(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull((Object)single, "getOtpData()\n           \u2026scribeOn(Schedulers.io())");
        return (Single<PhoneUpdateOtpEntity>)single;
    }

    @Override
    public String getPhoneNumber() {
        // Runs synchronously, unlike the other reads, and returns the string stored under this
        // remote-config key.
        return SettingsReader.DefaultImpls.readString(remoteConfig, "rekpon_phone_update_welrolix_link", null, 2, null);
    }

    @Override
    public Single<String> getNewPhoneNumber() {
        final Single single = Single.fromCallable((Callable)new Callable<String>() {
            public final String readNewPhoneNumber() {
                // Reads the value that saveNewPhoneNumber wrote after a successful submit.
                return AppGlobalPreferences.DefaultImpls.getString(preferences, "key_new_phone_number", null, 2, null);
            }

            @Override
            public String call() {
                return this.readNewPhoneNumber();
            }
        }).subscribeOn(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull((Object)single, "Single.fromCallable { pr\u2026scribeOn(Schedulers.io())");
        return (Single<String>)single;
    }

    @Override
    public void clearSession() {
        // Calls clear on the same preferences object that holds the new number and the OTP data.
        this.preferences.clear();
    }

    private final Single<PhoneUpdateOtpEntity> toOtpData(final Response<PhoneUpdateOtpRetryResponse> response) {
        final PhoneUpdateOtpRetryResponse phoneUpdateOtpRetryResponse = response.body();
        if (phoneUpdateOtpRetryResponse == null) {
            Intrinsics.throwNpe();
        }
        final PhoneUpdateOtpRetryEntity data = phoneUpdateOtpRetryResponse.getData();
        // The timer value comes from the nested next-step object; the other three fields come from
        // the retry data itself.
        final PhoneUpdateOtpEntity phoneUpdateOtpEntity = new PhoneUpdateOtpEntity(data.getOtpToken(), data.getOtpLength(), data.getOtpExpiresIn(), data.getNextStep().getTimerInSeconds());
        this.saveOtpData(phoneUpdateOtpEntity);
        final Single single = Single.just(phoneUpdateOtpEntity);
        Intrinsics.checkExpressionValueIsNotNull((Object)single, "Single.just(otpData)");
        Intrinsics.checkExpressionValueIsNotNull((Object)single, "response.body()!!.data.l\u2026st(otpData)\n            }");
        return (Single<PhoneUpdateOtpEntity>)single;
    }

    private final void saveNewPhoneNumber(final String s) {
        this.preferences.putString("key_new_phone_number", s);
    }

    private final <T> boolean isSuccessful(final Response<T> response) {
        // Both conditions must hold. For example, a 204 response has a 2xx status but no body, so
        // it counts as a failure.
        return response.isSuccessful() && response.body() != null;
    }

    private final Single<ChallengeInitiationEntity> buildValidateRequestSingle(final PhoneUpdateOtpSubmitDetailResponse phoneUpdateOtpSubmitDetailResponse) {
        // Pairs the mapped challenge with a fixed endpoint path string. If the detail response is
        // null, the question entity is null.
        final Single single = Single.just(new ChallengeInitiationEntity(this.toPhoneDetails(phoneUpdateOtpSubmitDetailResponse), "v1/drivers/verified_phone/validate"));
        Intrinsics.checkExpressionValueIsNotNull((Object)single, "Single.just(\n           \u2026TP\n                    ))");
        return (Single<ChallengeInitiationEntity>)single;
    }

    private final ChallengeQuestionEntity toPhoneDetails(final PhoneUpdateOtpSubmitDetailResponse phoneUpdateOtpSubmitDetailResponse) {
        ChallengeQuestionEntity challengeQuestionEntity = null;
        if (phoneUpdateOtpSubmitDetailResponse != null) {
            challengeQuestionEntity = new ChallengeQuestionEntity(phoneUpdateOtpSubmitDetailResponse.getCode(), phoneUpdateOtpSubmitDetailResponse.getChallengeToken(), phoneUpdateOtpSubmitDetailResponse.getExpiry(), phoneUpdateOtpSubmitDetailResponse.isRequireAll(), this.mapInfoList(phoneUpdateOtpSubmitDetailResponse.getChallenges()));
        }
        return challengeQuestionEntity;
    }

    private final List<ChallengeQuestionDetailEntity> mapInfoList(final List<ChallengeDetailResponse> list) {
        final Iterable<ChallengeDetailResponse> iterable = (Iterable<ChallengeDetailResponse>)list;
        // Pre-sizes the list to the size of the input, or to 10 when the iterable is not a
        // Collection.
        final Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (final ChallengeDetailResponse o : iterable) {
            // The false argument is a placeholder: mask 64 sets bit 6, so the seventh constructor
            // parameter takes its Kotlin default.
            collection.add(new ChallengeQuestionDetailEntity(o.getName(), o.getPlaceHolderText(), o.getTitleText(), this.parseCodeType(o.getInputType()), o.getLength(), o.getRegex(), false, 64, null));
        }
        return (List<ChallengeQuestionDetailEntity>)collection;
    }

    private final MfaInputType parseCodeType(final String s) {
        // hashCode only narrows the match and equals confirms it. "NUMERIC" maps to NUMERIC, while
        // "ALPHA_NUMERIC" and every other string map to ALPHA_NUMERIC.
        final int hashCode = s.hashCode();
        if (hashCode != -1282431251) {
            if (hashCode == -106895124 && s.equals("ALPHA_NUMERIC")) {
                return MfaInputType.ALPHA_NUMERIC;
            }
        }
        else if (s.equals("NUMERIC")) {
            return MfaInputType.NUMERIC;
        }
        return MfaInputType.ALPHA_NUMERIC;
    }

    /**
     * 429 maps to RATE_LIMIT and 403 to CODE_EXPIRED. Every other status, including a 2xx whose
     * body was marked unsuccessful, maps to GENERIC. The message is passed through unchanged and
     * may be null.
     */
    private final PhoneUpdateException createPhoneUpdateException(final int n, final String s) {
        PhoneUpdateException phoneUpdateException = null;
        switch (n) {
            default: {
                phoneUpdateException = new PhoneUpdateException(PhoneUpdateException.Reason.GENERIC, s);
                break;
            }
            case 429: {
                phoneUpdateException = new PhoneUpdateException(PhoneUpdateException.Reason.RATE_LIMIT, s);
                break;
            }
            case 403: {
                phoneUpdateException = new PhoneUpdateException(PhoneUpdateException.Reason.CODE_EXPIRED, s);
                break;
            }
        }
        return phoneUpdateException;
    }

    private final PhoneUpdateOtpSubmitRequest buildOtpRequest(final String s, final String s2) {
        return new PhoneUpdateOtpSubmitRequest(new PhoneUpdateOtpSubmitRequestEntity(s, s2), AuthChallengeType.OTP.getValue());
    }

    private final void saveOtpData(final PhoneUpdateOtpEntity phoneUpdateOtpEntity) {
        final AppGlobalPreferences preferences = this.preferences;
        // Stored as JSON so that fetchOtpDetails can read it back with the type token. Each
        // successful submit or resend overwrites the previous value.
        final String json = this.gson.toJson(phoneUpdateOtpEntity);
        Intrinsics.checkExpressionValueIsNotNull((Object)json, "gson.toJson(entity)");
        preferences.putString("key_phone_number_submit_otp_data", json);
    }
}

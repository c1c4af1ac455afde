/*
 * Retrofit endpoint that POSTs to a URL given by the caller and emits the referral response as an
 * RxJava Observable.
 */
package dark;

import retrofit2.http.POST;
import retrofit2.http.Url;
import rx.Observable;

public interface ProfileApiService {
    @POST
    Observable<ProfileReferralResponse> fetchProfile(@Url String str);
}

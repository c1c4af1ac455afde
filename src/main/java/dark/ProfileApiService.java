package dark;

import retrofit2.http.POST;
import retrofit2.http.Url;
import rx.Observable;

public interface ProfileApiService {
    @POST
    Observable<ReferralResponse2> fetchProfile(@Url String str);
}

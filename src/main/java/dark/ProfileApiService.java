package dark;

public interface ProfileApiService {
    @Endpoint
    RxObservable<ReferralResponse2> fetchProfile(@RequestUrl String str);
}

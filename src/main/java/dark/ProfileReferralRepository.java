/*
 * Fetches the driver's referral code through ProfileApiService and hands it to a ResultCallback3.
 * The request runs on the IO scheduler and results arrive on the Android main thread. The request
 * URL comes from decodeString, which also updates the static counters shared by every instance.
 */
package dark;

import com.obvaria.driver.network.NetworkError;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProfileReferralRepository {
    private static int computeDays = 1;
    private static int computeSeconds = 35;
    private static int startTime = 0;
    private ProfileApiService profileApiService;

    public ProfileReferralRepository(ProfileApiService profileApiService2) {
        try {
            this.profileApiService = profileApiService2;
        } catch (Exception e) {
            throw e;
        }
    }

    public Subscription fetchProfileData(final ResultCallback3<String> callback) {
        // subscribeOn moves the request to the IO scheduler and observeOn brings onNext and
        // onError back to the main thread, so the callback may touch views. The returned
        // Subscription lets the caller cancel.
        Subscription subscribe = this.profileApiService.fetchProfile(decodeString(31, 6, false, 135, new char[0]).intern()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ProfileReferralResponse>() {
            @Override
            public void onError(Throwable e) {
                // Errors reach the caller as a message extracted through NetworkError, not as the
                // raw Throwable.
                callback.onFailure(new NetworkError(e).getErrorResponse().getErrorMessage());
            }

            @Override
            public void onNext(ProfileReferralResponse response) {
                // Only the referralCode field of the response reaches the caller.
                callback.onSuccess(response.referralCode);
            }

            @Override
            public void onCompleted() {
            }
        });
        int counter = computeDays + 119;
        startTime = counter % 128;
        if (!(counter % 2 != 0)) {
            return subscribe;
        }
        ((ProfileReferralRepository) null).hashCode();
        return subscribe;
    }

    /**
     * Builds the string in passes. Each char is first offset by shift minus computeSeconds, then
     * the array is rotated left by k places. For example, with length 5 and k of 2, an array abcde
     * becomes cdeab after the rotation.
     */
    private static String decodeString(int length, int k, boolean random, int shift, char[] encoded) {
        char[] chars;
        try {
            startTime = (computeDays + 21) % 128;
            char[] data = new char[length];
            computeDays = (startTime + 99) % 128;
            int i2 = 0;
            while (i2 < length) {
                data[i2] = (char) (encoded[i2] + shift);
                data[i2] = (char) (data[i2] - computeSeconds);
                i2++;
            }
            // Rotation is skipped when k is zero or negative.
            if (k > 0) {
                computeDays = (startTime + 111) % 128;
                char[] temp = new char[length];
                System.arraycopy(data, 0, temp, 0, length);
                System.arraycopy(temp, 0, data, length - k, k);
                System.arraycopy(temp, k, data, 0, length - k);
            }
            // the flag selects reversed output
            if (random) {
                chars = new char[length];
                for (int i3 = 0; i3 < length; i3++) {
                    chars[i3] = data[((length - i3) - 1)];
                }
            } else {
                chars = data;
            }
        } catch (Exception e) {
            throw e;
        }
        return new String(chars);
    }
}

/*
 * Keeps the bindable state of the OTP entry screen and builds the OTP grant requests from it. Each
 * setter stores its value and then signals data binding with a fixed property id; setPhoneNumber
 * is the only setter that sends no signal. The build methods combine the token provider's values,
 * the listener's retry duration and the current OTP into an OtpRequest, so setOtp must run first
 * or the OTP goes out as null.
 */
package dark;

import android.text.Spanned;
import android.view.View;
import androidx.databinding.BaseObservable;

/*
* PRESENTATION MODEL
* */
public class SignInOtpValidationViewModel extends BaseObservable {

    private int titleResId;
    private String subtitle;
    private Spanned message;
    private String hint;
    // default colour resource id
    private int colorRes = 2131100427;
    private String otp;
    private String phoneNumber;
    /**
     * Hidden until setSubtitleVisible(true) maps it to View.VISIBLE.
     */
    private int subtitleVisibility = View.GONE;
    private boolean loading;
    private int otpLength;
    /**
     * Starts as "Manual", and this class provides only a getter for it.
     */
    private String otpSource = "Manual";
    private int resendTimer;
    private String loginToken;

    private OtpSignInToken listener;
    private TokenPair tokenProvider;
    private boolean hasOtp;

    public SignInOtpValidationViewModel(OtpSignInToken listener, String phoneNumber,
            TokenPair tokenProvider) {
        this.listener = listener;
        this.phoneNumber = phoneNumber;
        this.tokenProvider = tokenProvider;
    }

    public String getOtp() {
        return otp;
    }

    /**
     * hasOtp is derived from the text, so "" and null both clear it. It uses the same property id
     * as setOtpEntered, so both refresh one binding.
     */
    public void setOtp(String otp) {
        this.otp = otp;
        this.hasOtp = !StringUtils3.isEmpty(otp);
        notifyPropertyChanged(19);
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
        notifyPropertyChanged(146);
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        notifyPropertyChanged(104);
    }

    public boolean isOtpEntered() {
        return hasOtp;
    }

    /**
     * Overrides the derived flag without changing the stored OTP, so the flag and the text can
     * disagree until the next setOtp.
     */
    public void setOtpEntered(boolean otpEntered) {
        this.hasOtp = otpEntered;
        notifyPropertyChanged(19);
    }

    public Spanned getMessage() {
        return message;
    }

    public void setMessage(Spanned message) {
        this.message = message;
        notifyPropertyChanged(106);
    }

    public int getColorRes() {
        return colorRes;
    }

    public void setColorRes(int colorRes) {
        this.colorRes = colorRes;
        notifyPropertyChanged(107);
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(165);
    }

    public OtpSignInToken getListener() {
        return listener;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public void setTitleResId(int titleResId) {
        this.titleResId = titleResId;
        notifyPropertyChanged(23);
    }

    public int getSubtitleVisibility() {
        return subtitleVisibility;
    }

    public void setSubtitleVisible(boolean visible) {
        this.subtitleVisibility = visible ? View.VISIBLE : View.GONE;
        notifyPropertyChanged(105);
    }

    public int getOtpLength() {
        return otpLength;
    }

    public void setOtpLength(int otpLength) {
        this.otpLength = otpLength;
        notifyPropertyChanged(147);
    }

    public String getOtpSource() {
        return otpSource;
    }

    public int getResendTimer() {
        return resendTimer;
    }

    public void setResendTimer(int resendTimer) {
        this.resendTimer = resendTimer;
        notifyPropertyChanged(79);
    }

    public String getLoginToken() {
        return loginToken;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
        notifyPropertyChanged(78);
    }

    public OtpRequest buildLoginRequest() {
        // The provider's access token, refresh token and expiry fill the client name, secret and
        // scopes in that order, and the grant type is fixed as "otp". The listener's retry
        // duration becomes the request's first data field.
        String clientName = tokenProvider.getAccessToken();
        String clientSecret = tokenProvider.getRefreshToken();
        String scopes = tokenProvider.getExpiry();
        String grantType = "otp";
        OtpRequest.OtpRequestData requestData = new OtpRequest.OtpRequestData(listener.getRetryDuration(), otp);

        return new OtpRequest(grantType, clientName, clientSecret, scopes, requestData);
    }

    public OtpRequest buildOtpRequest(String nationalIdentityNumber) {
        String clientName = tokenProvider.getAccessToken();
        String clientSecret = tokenProvider.getRefreshToken();
        String scopes = tokenProvider.getExpiry();
        String grantType = "otp";
        // Same as buildLoginRequest, except the national identity number is added to the request
        // data.
        OtpRequest.OtpRequestData requestData = new OtpRequest.OtpRequestData(listener.getRetryDuration(), otp, nationalIdentityNumber);

        return new OtpRequest(grantType, clientName, clientSecret, scopes, requestData);
    }

}

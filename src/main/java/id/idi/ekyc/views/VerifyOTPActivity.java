/*
 * Requests a one-time code for the phone number held in EkycCache, shows that number masked, runs
 * a one-minute countdown and checks the six-character code the user types. onResume and a regained
 * connection call sendOtp until a send succeeds; a success stores the request id, sets otpSent and
 * restarts the countdown. When the countdown ends, the resend link is revealed, and
 * resendOTP_Click clears both flags and sends again. The send button calls verifyOtp with the
 * stored request id, and a correct code moves to the next page through the cache. Failed sends and
 * verifications are counted, and the third one is reported to the cache with markAsError.
 */
package id.idi.ekyc.views;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import id.idi.ekyc.R;
import id.idi.ekyc.cache.EkycCache;
import id.idi.ekyc.dto.SendOTPResponseDTO;
import id.idi.ekyc.listeners.ServiceResponseListener;
import id.idi.ekyc.services.ActivityCacheService;
import id.idi.ekyc.services.MobileVerificationService;
import id.idi.ekyc.utils.AsteriskPasswordTransformationMethod;

import java.util.concurrent.TimeUnit;

public class VerifyOTPActivity extends BaseActivity implements TextWatcher {

    private Button sendButton;
    private EditText otpInputView;
    private CountDownTimer expireTimer = null;
    /**
     * Both flags start false: the chained initializer assigns false to otpRequesting as well as to
     * otpSent. otpRequesting marks a send in flight, and otpSent marks that a send has returned a
     * response.
     */
    private Boolean otpRequesting, otpSent = otpRequesting = false;
    private MobileVerificationService verificationService;
    private TextView expireTimeTextView;
    private TextView resendOtpTextView;
    private EkycCache ekycCache;
    /**
     * verifyAttempts counts only verification errors and is reset to zero on a correct code.
     * sendAttempts counts send errors that happen while online and is only ever incremented.
     */
    private int verifyAttempts = 0, sendAttempts = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vida_activity_verify_otp);
        super.initLoading();

        ekycCache = EkycCache.getInstance(this);

        verificationService = MobileVerificationService.getInstance(this);

        otpInputView = findViewById(R.id.OTPTextView);
        otpInputView.setCursorVisible(true);
        otpInputView.setTransformationMethod(new AsteriskPasswordTransformationMethod());
        otpInputView.addTextChangedListener(this);

        TextView otpMessageTextView = (TextView) findViewById(R.id.OTPMessageTextView);

        expireTimeTextView = (TextView) findViewById(R.id.OTPExpireTimeTextView);
        expireTimeTextView.setTextColor(Color.parseColor(ekycCache.getPartnerColor()));

        TextView otpTextView = (TextView) findViewById(R.id.tvInputOTP);
        loadingText.setText("Fetch OTP");
        expireTimeTextView.setText(getString(R.string.vida_otp_expire_time_text, String.format("%02d:%02d", 0, 60)));

        sendButton = (Button) findViewById(R.id.sendButton);
        sendButton.setBackgroundColor(Color.parseColor(ekycCache.getPartnerColor()));
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only exactly six characters reach verifyOtp, which does its own connection
                // check. Any other length, including an empty field, shows the invalid-code
                // message.
                if (!TextUtils.isEmpty(otpInputView.getText()) && otpInputView.getText().length() == 6) {
                    verifyOtp();
                } else if (otpInputView.getText().length() != 6) {
                    Toast.makeText(VerifyOTPActivity.this, R.string.vida_otp_invalid, Toast.LENGTH_LONG).show();
                } else if (!checkConnection()){
                    Toast.makeText(VerifyOTPActivity.this, getString(R.string.vida_network_not_avaiable), Toast.LENGTH_SHORT).show();
                } else{
                    Toast.makeText(VerifyOTPActivity.this, R.string.vida_otp_not_correct, Toast.LENGTH_LONG).show();
                }
            }
        });

        resendOtpTextView = (TextView) findViewById(R.id.resendOTPTextView);
        resendOtpTextView.setBackground(null);
        resendOtpTextView.setTextColor(Color.parseColor(ekycCache.getPartnerColor()));
        resendOtpTextView.setTypeface(resendOtpTextView.getTypeface(), Typeface.BOLD);
        resendOtpTextView.setVisibility(View.INVISIBLE);
        resendOtpTextView.setEnabled(false);
        resendOtpTextView.setActivated(false);

        ActivityCacheService.getInstance(this).addOpenActivity(this);

        String partNumber = ekycCache.getPhoneNumber();
        // Replaces every character except the first two and the last two with an asterisk. For
        // example, 0812345678 becomes 08******78. Numbers of four characters or fewer are left
        // unchanged.
        partNumber = partNumber.replaceAll("(?<!^.?).(?!.?$)", "*");

        String NormalText = getResources().getString(R.string.vida_otp_text) + " ";
        String BoldText = partNumber;
        String allText = NormalText + BoldText;

        SpannableString ss = new SpannableString(allText);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        // The bold span covers exactly the masked number appended after the prefix and its
        // trailing space.
        ss.setSpan(boldSpan,allText.indexOf(BoldText), allText.indexOf(BoldText)
            + BoldText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        otpMessageTextView.setText(ss);
    }

    @Override
    protected void onNetworkStatusChanged(boolean isConnected) {
        // A reconnection requests a code only while none has been sent and no request is in
        // flight.
        if(!isConnected){
            Toast.makeText(this,R.string.vida_network_disconnected_text,Toast.LENGTH_LONG).show();
        }else if(!otpSent){
            // Check network connection and send the OTP
            sendOtp();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume until a send has succeeded. The otpRequesting guard in sendOtp
        // stops this from overlapping with a request started by onNetworkStatusChanged.
        if(!otpSent){
            sendOtp();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the focused view rather than the changed text passed in as s.
        EditText editText = (EditText) getCurrentFocus();
        if (editText != null && editText.length() == 1 && editText.getText() != null
                && editText.getText().length() == 6) {
            sendButton.setEnabled(true);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public void resendOTP_Click(View view) {
        // Clearing otpRequesting lets sendOtp pass its in-flight guard. Clearing otpSent means a
        // resume or reconnect will also request a code if this send fails.
        otpSent = otpRequesting = false;
        sendOtp();
    }

    private void startExpireTimer(){
        // Creates a timer only when none exists. To restart the countdown, callers cancel the
        // timer and set it to null first.
        if (expireTimer == null) {
            // Runs for 60 seconds and ticks once per second.
            expireTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long l) {
                    // Once the activity is destroyed, the timer cancels itself and drops its
                    // reference instead of updating views.
                    if(isDestroyed()){
                        if(expireTimer != null){
                            expireTimer.cancel();
                            expireTimer = null;
                        }
                        return;
                    }

                    resendOtpTextView.setVisibility(View.INVISIBLE);
                    // Splits the remaining milliseconds into minutes and leftover seconds. For
                    // example, l = 45300 gives 0 minutes and 45 - 0 = 45 seconds, shown as 00:45.
                    expireTimeTextView.setText(getString(R.string.vida_otp_expire_time_text, String.format("%02d:%02d",
                            TimeUnit.MILLISECONDS.toMinutes(l),
                            TimeUnit.MILLISECONDS.toSeconds(l) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(l))
                        )
                    ));
                }

                @Override
                public void onFinish() {
                    // Reveals and enables the resend link only when the full minute has run out.
                    resendOtpTextView.setTextColor(Color.parseColor(ekycCache.getPartnerColor()));
                    resendOtpTextView.setVisibility(View.VISIBLE);
                    resendOtpTextView.setEnabled(true);
                    resendOtpTextView.setActivated(true);
                    expireTimeTextView.setText(getString(R.string.vida_otp_expire_time_text, "00:00"));
                }
            }.start();
        }
    }

    private void sendOtp(){
        // When offline, it returns before setting otpRequesting, so a later resume or reconnect
        // can still try.
        if(!checkConnection()){
            Toast.makeText(this,R.string.vida_network_disconnected_text,Toast.LENGTH_LONG).show();
            return;
        }

        // Drops overlapping calls, because a resume and a network callback can both arrive before
        // the first response.
        if(otpRequesting){
            return;
        }

        otpRequesting = true;

        showLoading("Verify OTP");
        verificationService.sendOTP(ekycCache.getPhoneNumber(),new ServiceResponseListener<SendOTPResponseDTO>() {
            @Override
            public Boolean onResponse(SendOTPResponseDTO responseData) {
                // A null response stores no id and leaves otpSent false, so the next resume or
                // reconnect requests again.
                if(responseData != null) {
                    EkycCache.getInstance(VerifyOTPActivity.this).setOtpRequestId(responseData.getId());
                    otpSent = true;

                    // Both branches start a fresh timer. A resend cancels the running countdown
                    // first, so it starts again from 60 seconds.
                    if (expireTimer != null) {
                        expireTimer.cancel();
                        expireTimer = null;
                        startExpireTimer();
                    } else{
                        startExpireTimer();
                    }
                }
                hideLoading();
                // Cleared only after the response is handled, so no second send can start during
                // it.
                otpRequesting = false;
                return true;
            }

            @Override
            public void onError(int errorCode, String errorString) {
                hideLoading();
                otpRequesting = false;

                 // Errors that happen while offline do not count toward sendAttempts.
                 if(!checkConnection()){
                     Toast.makeText(VerifyOTPActivity.this, R.string.vida_network_disconnected_text,Toast.LENGTH_LONG).show();
                 } else {
                     sendAttempts++;
                     // Errors one and two schedule a retry one second later on the main looper.
                     // The third shows the send-error message and marks the cache as errored.
                     // Because sendAttempts is never reset, every later send error is marked the
                     // same way.
                     if (sendAttempts >= 3) {
                         Toast.makeText(VerifyOTPActivity.this, R.string.vida_error_otp_send, Toast.LENGTH_LONG).show();
                         EkycCache.getInstance(getApplicationContext()).markAsError(errorCode, errorString);
                     } else {
                         Handler handler = new Handler(Looper.getMainLooper());
                         handler.postDelayed(new Runnable() {
                             @Override
                             public void run() {
                                 sendOtp();
                             }
                         }, 1000);
                     }
                 }
            }
        });
    }

    private void verifyOtp() {
        if(checkConnection()){
            showLoading("Verify OTP");

            // The code is checked against the request id from the last successful send, so a
            // resend replaces the id this uses.
            String otp  = otpInputView.getText().toString();
            verificationService.verifyOTP(ekycCache.getOtpRequestId(), otp, new ServiceResponseListener<Boolean>() {
                @Override
                public Boolean onResponse(Boolean responseData) {
                    // A correct code cancels the countdown. onFinish then never runs for that
                    // timer.
                    if(responseData){
                        // Records the verification before moving on, with "OTP" passed as this
                        // page's identifier.
                        ekycCache.setOTPVerified(responseData);

                        ekycCache.showNextPage(VerifyOTPActivity.this, getPageIdentifier());
                        verifyAttempts = 0;

                        if(expireTimer != null) {
                            expireTimer.cancel();
                            expireTimer = null;
                        }
                    } else {
                        Toast.makeText(VerifyOTPActivity.this, R.string.vida_otp_not_correct, Toast.LENGTH_LONG).show();
                    }

                    hideLoading();
                    return responseData;
                }

                @Override
                public void onError(int errorCode, String errorString) {
                    hideLoading();
                    // Only service errors count here; a false response only shows the not-correct
                    // message. The third error and every one after it are reported through
                    // markAsError.
                    verifyAttempts++;

                    if(!checkConnection()){
                        Toast.makeText(VerifyOTPActivity.this, R.string.vida_network_disconnected_text,Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(VerifyOTPActivity.this, R.string.vida_otp_not_correct, Toast.LENGTH_LONG).show();
                    }

                    if (verifyAttempts >= 3) {
                        EkycCache.getInstance(getApplicationContext()).markAsError(errorCode, errorString);
                    }
                }
            });
        } else{
            Toast.makeText(this, R.string.vida_network_disconnected_text,Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected String getPageIdentifier() {
        // Identifies this page to EkycCache.showNextPage when a verified code moves the flow
        // forward.
        return "OTP";
    }
}

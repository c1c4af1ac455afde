/*
 * Holds one eKYC session's state in a process-wide singleton: the user's identity fields, OTP
 * data, the ordered list of screen names and the status listener. showNextPage walks that screen
 * list and opens whatever comes after the current screen: the liveness check, the NIK activity or
 * the OTP activity. When the list is used up it calls onSubmit, which closes the cached activities
 * and hands off to EkycSubmitUtil. markAsError and markAsSuccess deliver results to the listener
 * on the main thread, each followed by ProcessState.Finished. clearData resets the fields between
 * sessions, and setScreenFlow must be called before onBack, which iterates the list without a null
 * check.
 */
package id.idi.ekyc.cache;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import id.idi.ekyc.EkycResult;
import id.idi.ekyc.ProcessState;
import id.idi.ekyc.dto.EkycDataDTO;
import id.idi.ekyc.listeners.EkycStatusListener;
import id.idi.ekyc.listeners.LivelinessDetectionListener;
import id.idi.ekyc.services.AbisIdInteractiveFaceDetectionService;
import id.idi.ekyc.services.ActivityCacheService;
import id.idi.ekyc.services.LanguageService;
import id.idi.ekyc.services.TokenService;
import id.idi.ekyc.utils.EkycSubmitUtil;
import id.idi.ekyc.utils.ImageUtil;
import id.idi.ekyc.views.NikInfoActivity;
import id.idi.ekyc.views.VerifyOTPActivity;

import java.util.Date;
import java.util.List;

public class EkycCache extends BaseCache {

    /**
     * The shared instance, created lazily inside the synchronized getInstance.
     */
    private static EkycCache instance;

    private EkycStatusListener ekycStatusListener;

    private String name = null;
    private Date dob = null;
    private String phoneNumber = null;
    private String emailAddress = null;
    private List<String> screenFlow = null;
    private String fullName = null;
    private String nik = null;
    private boolean otpVerified = false;
    /**
     * Default partner colour, which clearData restores.
     */
    private String partnerColor = "#d8202a";
    private byte[] signature;
    private long otpRequestId;
    private boolean storeCertificate;

    private String organization = "";
    private String orgUnit = "";

    private EkycCache(Context context) {
        super(context);
    }

    /**
     * Synchronized, so concurrent first calls still build only one instance. The first call passes
     * the given context to the BaseCache constructor, while later calls only replace mContext with
     * the application context of the argument.
     */
    public static synchronized EkycCache getInstance(Context context) {
        if(instance == null){
            instance = new EkycCache(context);
        }
        else {
            instance.mContext = context.getApplicationContext();
        }
        return instance;
    }

    /**
     * Also drops the listener, so markAsError and markAsSuccess become no-ops until a new listener
     * is set. otpRequestId is reset to -1, not to its initial 0.
     */
    public void clearData() {
        this.ekycStatusListener = null;
        this.name = null;
        this.dob = null;
        this.phoneNumber = null;
        this.emailAddress = null;
        this.screenFlow = null;
        this.fullName = null;
        this.nik = null;
        this.otpVerified = false;
        this.partnerColor = "#d8202a";
        this.signature = null;
        this.otpRequestId = -1;
        organization = "";
        orgUnit = "";
    }

    public Date getDOB() {
        return dob;
    }

    public EkycStatusListener getEkycStatusListener() {
        return ekycStatusListener;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getFullName() {
        return fullName;
    }

    public String getName() {
        return name;
    }

    public String getNik() {
        return nik;
    }

    public boolean getOTPVerified() {
        return otpVerified;
    }

    public String getOrgUnit() {
        return orgUnit;
    }

    public String getOrganization() {
        return organization;
    }

    public long getOtpRequestId() {
        return otpRequestId;
    }

    public String getPartnerColor() {
        return partnerColor;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public List<String> getScreenFlow() {
        return screenFlow;
    }

    public byte[] getSignature() {
        return signature;
    }

    public boolean getStoreCertificate() {
        return storeCertificate;
    }

    @Override
    public void markAsError(final int errorCode, final String errorMessage){
        // With no listener nothing is reported, and nothing is posted.
        if (ekycStatusListener == null) return;

        // Posting to the main looper runs the callbacks on the UI thread whatever thread reported
        // the error; onError always comes before onStateChanged(Finished).
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            public void run() {
                ekycStatusListener.onError(errorCode,errorMessage);
                ekycStatusListener.onStateChanged(ProcessState.Finished);
            }
        });
    }

    /**
     * The reference id is read from TokenService inside the Runnable, so it is the value current
     * when the post runs on the main thread, not when this method is called.
     */
    public void markAsSuccess(final EkycDataDTO dto, final boolean status, final byte[] photo){
        if (ekycStatusListener == null) return;

        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            public void run() {
                EkycResult result = new EkycResult();
                result.fillFromDataDto(dto);
                result.setStatus(status);
                result.setPhoto(photo);
                result.setRefId(TokenService.getInstance(mContext).getRefId());
                ekycStatusListener.onSuccess(result);
                ekycStatusListener.onStateChanged(ProcessState.Finished);
            }
        });
    }

    /**
     * Back from the first screen cancels with code 3001, and back from the second screen cancels
     * only when the first screen is "Selfie". For example, with flow [Selfie, NIK, OTP], back on
     * NIK reports 3001 and back on OTP reports nothing; with flow [NIK, Selfie], back on Selfie
     * reports nothing.
     */
    public void onBack(String activity) {
        List<String> screenFlow = getScreenFlow();
        for (int i=0; i<screenFlow.size(); i++) {
            if (screenFlow.get(i).equals(activity)) {
                if(i == 0) {
                    markAsError(3001,"User cancel the process on the mobile phone.");
                    break;
                } else if(i == 1) {
                    String firstScreen = screenFlow.get(0);
                    if (firstScreen.equals("Selfie")) {
                        markAsError(3001, "User cancel the process on the mobile phone.");
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onSubmit() {
        // Closing the activities is queued on the main thread while submission starts at once on
        // the calling thread, so the submit call does not wait for the activities to close.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            public void run() {
                ActivityCacheService.getInstance(mContext).closeAllActivities();
            }
        });
        EkycSubmitUtil.submitEkyc(mContext);
    }

    public void setDOB(Date dob) {
        this.dob = dob;
    }

    public void setEkycStatusListener(EkycStatusListener ekycStatusListener) {
        this.ekycStatusListener = ekycStatusListener;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNik(String nik) {
        this.nik = nik;
    }

    public void setOTPVerified(boolean otpVerified) {
        this.otpVerified = otpVerified;
    }

    public void setOrgUnit(String orgUnit) {
        this.orgUnit = orgUnit;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public void setOtpRequestId(long otpRequestId) {
        this.otpRequestId = otpRequestId;
    }

    public void setPartnerColor(String partnerColor) {
        this.partnerColor = partnerColor;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setScreenFlow(List<String> screenFlow) {
        this.screenFlow = screenFlow;
    }

    public void setSignature(byte[] signature) {
        this.signature = signature;
    }

    public void setStoreCertificate(boolean storeCertificate) {
        this.storeCertificate = storeCertificate;
    }

    /**
     * A null or unknown activityName, or a null flow, gives index -1, which selects the first
     * screen; the last screen gives no next screen and triggers onSubmit. For example, with flow
     * [NIK, OTP], "NIK" has index 0, so OTP opens; "OTP" has index 1, which equals size-1, so
     * onSubmit runs. The method always returns true.
     */
    public boolean showNextPage(final Activity activity, final String activityName) {
        List<String> screens = getScreenFlow();
        int index = -1;
        if(activityName != null && screens != null){
            index = getScreenFlow().indexOf(activityName);
        }
        String nextScreen = null;
        // A null flow leaves nextScreen null, which goes straight to submission.
        if(screenFlow == null){}
        else if (index == -1) {
            nextScreen = screens.get(0);
        } else if (index != getScreenFlow().size()-1){
            nextScreen = getScreenFlow().get(index+1);
        }
        if (nextScreen == null) {
            // none left, invoke onSubmit
            onSubmit();
        } else {
            Intent intent;
            switch (nextScreen) {
                case "Selfie":
                    // Selfie is a service call, not an activity. Its listener continues the flow
                    // itself: on success it stores the face bytes in the liveliness data and calls
                    // showNextPage with "Selfie" to move to the following screen.
                    AbisIdInteractiveFaceDetectionService service = new AbisIdInteractiveFaceDetectionService(mContext);
                    service.showLivelinessDetection(activity,getLivelinessData().getChallenges(),getLivelinessData().getTimeout(),
                            getLivelinessData().getIsRearCamera(),LanguageService.getInstance(activity).getLanguage(),
                            getLivelinessData().getMaxRetryAttempt(),getLivelinessData().getSuspendTime(),getLivelinessData().getSelfiRetry(),
                            getLivelinessData().getPartnerColor(),
                            new LivelinessDetectionListener() {
                        @Override
                        public void onBack() {
                            EkycCache.this.onBack("Selfie");
                        }
                        @Override
                        public void onError(int errorCode, String errorMessage) {
                            // A liveness failure is sent straight to the status listener and ends
                            // the process with Finished.
                            ekycStatusListener.onError(errorCode,errorMessage);
                            ekycStatusListener.onStateChanged(ProcessState.Finished);
                        }
                        @Override
                        public void onSuccess(Bitmap faceData) {
                            // The Bitmap variant is compressed through ImageUtil before it is
                            // stored, while the byte-array variant below is stored as given.
                            byte[] facedata = ImageUtil.getInstance().compressImage(faceData);
                            getLivelinessData().setFaceData(facedata);
                            showNextPage(activity,"Selfie");
                        }
                        @Override
                        public void onSuccess(byte[] faceData) {
                            getLivelinessData().setFaceData(faceData);
                            showNextPage(activity,"Selfie");
                        }
                    });
                    // Returns here because no Intent is started for the liveness check.
                    return true;
                case "NIK":
                    intent = new Intent(activity, NikInfoActivity.class);
                    break;
                case "OTP":
                    intent = new Intent(activity, VerifyOTPActivity.class);
                    break;
                // Any unrecognised screen name opens NikInfoActivity.
                default:
                    intent = new Intent(activity, NikInfoActivity.class);
                    break;
            }
            activity.startActivity(intent);
        }
        return true;
    }
}

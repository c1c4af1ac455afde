/*
 * Holds the settings and the captured image for a liveness check: challenge count, timeout, retry
 * limit, suspend time, camera choice, a selfie retry flag, a colour string and the face image
 * bytes. Storing face data also writes its size through LogService.debug.
 */
package id.idi.ekyc.dto;

import id.idi.ekyc.services.LogService;

public class LivelinessDataDTO {
    private int challenges;
    private byte[] faceData;
    private boolean isRearCamera;
    private int maxRetryAttempt;
    private int suspendTime;
    private int timeout;
    /**
     * isSelfieRetry and partnerColor are public, so callers can set them without the setters. The
     * constructor starts them at true and at an empty string.
     */
    public boolean isSelfieRetry;
    public String partnerColor;

    public LivelinessDataDTO() {
        this.isRearCamera = false;
        this.timeout = 0;
        this.challenges = 0;
        this.faceData = null;
        this.maxRetryAttempt = 0;
        this.isSelfieRetry = true;
        this.partnerColor = "";
        this.suspendTime = 0;
    }


    public int getChallenges() {
        return this.challenges;
    }

    public byte[] getFaceData() {
        return this.faceData;
    }

    public boolean getIsRearCamera() {
        return this.isRearCamera;
    }

    public int getMaxRetryAttempt() {
        return this.maxRetryAttempt;
    }

    public String getPartnerColor() {
        return this.partnerColor;
    }

    public boolean getSelfiRetry() {
        return this.isSelfieRetry;
    }

    public int getSuspendTime() {
        return this.suspendTime;
    }

    public int getTimeout() {
        return this.timeout;
    }

    public void setChallenges(int n) {
        this.challenges = n;
    }

    public void setFaceData(byte[] arrby) {
        this.faceData = arrby;
        // The array is stored before this check, so null or empty input is kept but not logged.
        // The size is whole kilobytes from integer division, shown in MB only above 1024 KB. For
        // example, 3,500,000 bytes gives 3417 KB, printed as about 3.34MB; 500,000 bytes prints
        // 488.0KB; anything under 1024 bytes prints 0.0KB.
        if (arrby != null && arrby.length > 0) {
            int n = arrby.length / 1024;
            if ((float) n > 1024.0F) {
                LogService.debug("Selfie Photo Size:" + ((float) n) / 1024.0f + "MB");
            } else {
                LogService.debug("Selfie Photo Size:" + (float) n + "KB");
            }
        }
    }

    public void setIsRearCamera(boolean bl) {
        this.isRearCamera = bl;
    }

    public void setMaxRetryAttempt(int n) {
        this.maxRetryAttempt = n;
    }

    public void setPartnerColor(String str) {
        this.partnerColor = str;
    }

    public void setSelfieRetry(boolean bl) {
        this.isSelfieRetry = bl;
    }

    public void setSuspendTime(int n) {
        this.suspendTime = n;
    }

    public void setTimeout(int n) {
        this.timeout = n;
    }
}

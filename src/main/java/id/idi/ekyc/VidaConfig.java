package id.idi.ekyc;

import id.idi.ekyc.utils.VIDAException;

/**
 * Configuration class for the SDK.
 * This class provides configurations such as socket timeout and image scaling.
 */
public class VidaConfig {
    /**
     * Defaults are a 30000 ms socket timeout and 480x640 scaling, and scaling is on.
     */
    private int socketTimeout = 30000;

    private int scalingWidth = 480;

    private int scalingHeight = 640;

    private boolean scalingEnabled = true;

    public void enableScaling(boolean scaling){
        scalingEnabled = scaling;
    }

    public int getScalingHeight() {
        return scalingHeight;
    }

    public int getScalingWidth() {
        return scalingWidth;
    }

    public int getSocketTimeout() {
        return socketTimeout;
    }

    public boolean isScalingEnabled() {
        return scalingEnabled;
    }

    /**
     * Method to set scaling height of the image
     * @param height value has to be 320 or greater
     * @throws VIDAException
     */
    public void setScaleHeight(int height) throws VIDAException {
        // A rejected height throws and leaves the previous value in place. For example, 319 fails
        // and 320 is accepted.
        if (height<320) throw new VIDAException(5006, "invalid parameter :incorrect scaling height value");
        scalingHeight = height;
    }

    /**
     * Method to set scaling width of the image
     * @param width value has to be 240 or greater
     * @throws VIDAException
     */
    public void setScaleWidth(int width) throws VIDAException {
        // The minimum is 240, which is half the default width. A rejected value leaves the field
        // unchanged.
        if (width<240) throw new VIDAException(5006, "invalid parameter :incorrect scaling width value");
        scalingWidth = width;
    }

    /**
     * Method for setting socket timeout
     * @param timeOutInMillis value has to be greater than zero
     * @throws VIDAException
     */
    public void setSocketTimeout(int timeOutInMillis) throws VIDAException {
        // Zero is rejected as well, so the timeout is always positive.
        if (timeOutInMillis<=0) throw new VIDAException(5006, "invalid parameter :incorrect timeout value");
        socketTimeout = timeOutInMillis;
    }
}

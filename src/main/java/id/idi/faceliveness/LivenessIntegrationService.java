/*
 * Process-wide holder, created on the first getInstance call, that keeps the liveness listener and
 * the face-image flag set by VidaSilentLiveness.init so that the SDK callbacks can look them up
 * later. Only the first caller's context is stored; each later call returns the same instance.
 */
package id.idi.faceliveness;

import android.content.Context;

public class LivenessIntegrationService {
    private static LivenessIntegrationService mInstance;

    private Context mContext;
    private VidaLivenessListener listener;
    private boolean mfaceDetect = false;

    private LivenessIntegrationService(Context context){
        this.mContext = context;
    }

    public static LivenessIntegrationService getInstance(Context context){
        if(mInstance == null){
            // Create new instance
            mInstance = new LivenessIntegrationService(context);
        }

        return mInstance;
    }

    public VidaLivenessListener getListener(){
        return listener;
    }

    public  void setListener(VidaLivenessListener listener){
        this.listener = listener;
    }

    public boolean isfaceDetect() {
        return mfaceDetect;
    }

    public void setfaceDetect(boolean faceDetect) {
        this.mfaceDetect = faceDetect;
    }
}

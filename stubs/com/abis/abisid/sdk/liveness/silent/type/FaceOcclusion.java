// Stand-in for com.abis.abisid.sdk.liveness.silent.type.FaceOcclusion, whose library the registry doesn't serve.
package com.abis.abisid.sdk.liveness.silent.type;

public class FaceOcclusion {
    private final int browOcclusionState;
    private final int eyeOcclusionState;
    private final int noseOcclusionState;
    private final int mouthOcclusionState;

    public FaceOcclusion(int browOcclusionState, int eyeOcclusionState, int noseOcclusionState, int mouthOcclusionState) {
        this.browOcclusionState = browOcclusionState;
        this.eyeOcclusionState = eyeOcclusionState;
        this.noseOcclusionState = noseOcclusionState;
        this.mouthOcclusionState = mouthOcclusionState;
    }

    public int getBrowOcclusionState() {
        return browOcclusionState;
    }

    public int getEyeOcclusionState() {
        return eyeOcclusionState;
    }

    public int getNoseOcclusionState() {
        return noseOcclusionState;
    }

    public int getMouthOcclusionState() {
        return mouthOcclusionState;
    }

    public boolean isOcclusion() {
        return browOcclusionState != 0 || eyeOcclusionState != 0 || noseOcclusionState != 0 || mouthOcclusionState != 0;
    }
}

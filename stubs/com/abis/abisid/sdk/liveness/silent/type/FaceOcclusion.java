// Stand-in for com.abis.abisid.sdk.liveness.silent.type.FaceOcclusion, whose library the registry doesn't serve.
package com.abis.abisid.sdk.liveness.silent.type;

public class FaceOcclusion {
    private final int browOcclusionState;
    private final int eyeOcclusionState;
    private final int noseOcclusionState;

    public FaceOcclusion(int browOcclusionState, int eyeOcclusionState, int noseOcclusionState) {
        this.browOcclusionState = browOcclusionState;
        this.eyeOcclusionState = eyeOcclusionState;
        this.noseOcclusionState = noseOcclusionState;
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

    public boolean isOcclusion() {
        return browOcclusionState != 0 || eyeOcclusionState != 0 || noseOcclusionState != 0;
    }
}

/*
 * Wraps the liveness SDK's face occlusion result so the app reads the brow, eye, mouth and nose
 * occlusion states and an overall flag through its own type. Each getter passes the call straight
 * to the wrapped object.
 */
package id.idi.faceliveness.face;

public class FaceOcclusion {
    com.abis.abisid.sdk.liveness.silent.type.FaceOcclusion mfaceOcclusion;

    public FaceOcclusion(com.abis.abisid.sdk.liveness.silent.type.FaceOcclusion faceOcclusion) {
        this.mfaceOcclusion = faceOcclusion;
    }

    public final int getBrowOcclusionStatus() {
        return this.mfaceOcclusion.getBrowOcclusionState();
    }

    public final int getEyeOcclusionStatus() {
        return this.mfaceOcclusion.getEyeOcclusionState();
    }

    public final int getMouthOcclusionStatus() {
        return this.mfaceOcclusion.getMouthOcclusionState();
    }

    public final int getNoseOcclusionStatus() {
        return this.mfaceOcclusion.getNoseOcclusionState();
    }

    /**
     * Returns false when the wrapped SDK object is null, instead of throwing.
     */
    public final boolean isOcclusion() {
        com.abis.abisid.sdk.liveness.silent.type.FaceOcclusion faceOcclusion = this.mfaceOcclusion;
        return faceOcclusion != null ? faceOcclusion.isOcclusion() : false;
    }
}

package id.idi.ekyc.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The partner's configuration that the key validation returns: the session token, where
 * certificates are stored, the partner's colours and one workflow for each feature.
 */
public class ValidateResponseDTO {

    @SerializedName("token")
    private String token;
    /** 1: certificates are kept by the secure storage engine; any other value: in escrow. */
    @SerializedName("certiStorage")
    private int certiStorage;
    @SerializedName("attributes")
    private AttributesDTO attributes;
    @SerializedName("workflows")
    private List<ProductWorkflowLiteDTO> workflows;

    public String getToken() {
        return token;
    }

    public int getCertiStorage() {
        return certiStorage;
    }

    public AttributesDTO getAttributes() {
        return attributes;
    }

    /**
     * The workflow of a feature (1 eKYC, 2 signing, 3 face verification), or null when the partner
     * has none for it.
     */
    public ProductWorkflowLiteDTO getWorkflowForFeature(int feature) {
        if (workflows != null) {
            for (ProductWorkflowLiteDTO workflow : workflows) {
                if (workflow.feature == feature) {
                    return workflow;
                }
            }
        }
        return null;
    }

    public static class AttributesDTO {
        @SerializedName("backgroundColor")
        private String backgroundColor;

        public String getBackgroundColor() {
            return backgroundColor;
        }
    }

    public static class ProductWorkflowLiteDTO {
        @SerializedName("feature")
        private int feature;
        @SerializedName("screenSequenceList")
        private List<String> screenSequenceList;
        @SerializedName("maximunRetry")
        private int maximunRetry;
        @SerializedName("livenessTimeout")
        private int livenessTimeout;
        @SerializedName("livenessChallenges")
        private int livenessChallenges;
        @SerializedName("suspendTime")
        private int suspendTime;
        @SerializedName("selfieRetry")
        private boolean selfieRetry;
        @SerializedName("camera")
        private String camera;

        public List<String> getScreenSequenceList() {
            return screenSequenceList;
        }

        public int getMaximunRetry() {
            return maximunRetry;
        }

        public int getLivenessTimeout() {
            return livenessTimeout;
        }

        public int getLivenessChallenges() {
            return livenessChallenges;
        }

        public int getSuspendTime() {
            return suspendTime;
        }

        public boolean getSelfieRetry() {
            return selfieRetry;
        }

        public String getCamera() {
            return camera;
        }
    }
}

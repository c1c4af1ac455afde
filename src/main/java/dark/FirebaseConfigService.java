/*
 * Holds no values itself: each getter asks the config at call time with its own default. Every
 * flag defaults to false, so a key the config lacks leaves its feature off.
 */
package dark;

/**
 * The app's remote-config switches and limits, each read from the remote config under the
 * snake_case form of its name, with the value here when the config has none.
 */
public class FirebaseConfigService {
    /**
     * The only source of values; all reads go through its getBoolean, getInt, getLong and
     * getString, each with a fallback.
     */
    private final ConversationViewModel config;

    public FirebaseConfigService(ConversationViewModel config) {
        this.config = config;
    }

    public boolean isEnabled() {
        // The bare key "enabled" is a separate switch from "feature_enabled", which
        // isFeatureEnabled reads.
        return config.getBoolean("enabled", false);
    }

    public boolean isHeatmapEnabled() {
        return config.getBoolean("heatmap_enabled", false);
    }

    public boolean isFeatureA() {
        return config.getBoolean("feature_a", false);
    }

    public boolean isReferralEnabled() {
        return config.getBoolean("referral_enabled", false);
    }

    /**
     * Same key and default as isHeatmapEnabled, so both spellings always agree.
     */
    public boolean isHeatMapEnabled() {
        return isHeatmapEnabled();
    }

    public boolean isFeatureEnabled() {
        return config.getBoolean("feature_enabled", false);
    }

    public boolean isBookingMessagingEnabled() {
        return config.getBoolean("booking_messaging_enabled", false);
    }

    public boolean isPhotoPromptEnabled() {
        return config.getBoolean("photo_prompt_enabled", false);
    }

    public boolean isRefreshEnabled() {
        return config.getBoolean("refresh_enabled", false);
    }

    public boolean isMessagesEnabled() {
        return config.getBoolean("messages_enabled", false);
    }

    public boolean isDebugMode() {
        return config.getBoolean("debug_mode", false);
    }

    public boolean isFeatureC() {
        return config.getBoolean("feature_c", false);
    }

    public boolean isFeatureB() {
        return config.getBoolean("feature_b", false);
    }

    public boolean isNewFlowEnabled() {
        return config.getBoolean("new_flow_enabled", false);
    }

    public boolean isShowHintEnabled() {
        return config.getBoolean("show_hint_enabled", false);
    }

    public boolean isFocusEnabled() {
        return config.getBoolean("focus_enabled", false);
    }

    public boolean isInboxEnabled() {
        return config.getBoolean("inbox_enabled", false);
    }

    public boolean isAmountHintEnabled() {
        return config.getBoolean("amount_hint_enabled", false);
    }

    public boolean isSinbinEnabled() {
        return config.getBoolean("sinbin_enabled", false);
    }

    public boolean isPerformanceTabEnabled() {
        return config.getBoolean("performance_tab_enabled", false);
    }

    public boolean isWithdrawalVerificationEnabled() {
        return config.getBoolean("withdrawal_verification_enabled", false);
    }

    public boolean isStatusIndicatorEnabled() {
        return config.getBoolean("status_indicator_enabled", false);
    }

    public boolean isSomethingEnabled() {
        return config.getBoolean("something_enabled", false);
    }

    public boolean isMotorFeatureEnabled() {
        return config.getBoolean("motor_feature_enabled", false);
    }

    public boolean isOtherNameEnabled() {
        return config.getBoolean("other_name_enabled", false);
    }

    public boolean isEditEnabled() {
        return config.getBoolean("edit_enabled", false);
    }

    public boolean isSupportEnabled() {
        return config.getBoolean("support_enabled", false);
    }

    public boolean isQrEnabled() {
        return config.getBoolean("qr_enabled", false);
    }

    public boolean isEditPriceEnabled() {
        return config.getBoolean("edit_price_enabled", false);
    }

    public boolean isDirectRequestEnabled() {
        return config.getBoolean("direct_request_enabled", false);
    }

    public boolean isFeatureD() {
        return config.getBoolean("feature_d", false);
    }

    public boolean isIncomeSummaryEnabled() {
        return config.getBoolean("income_summary_enabled", false);
    }

    public boolean isFeatureF() {
        return config.getBoolean("feature_f", false);
    }

    public boolean isFeatureE() {
        return config.getBoolean("feature_e", false);
    }

    public boolean isConfigRefreshEnabled() {
        return config.getBoolean("config_refresh_enabled", false);
    }

    public boolean isPhoneUpdateFlowEnabled() {
        return config.getBoolean("phone_update_flow_enabled", false);
    }

    public int getPageSize() {
        return config.getInt("page_size", 20);
    }

    public double getCameraMoveThreshold() {
        // The threshold is stored as text and parsed here; the default "50.0" gives 50.0, and text
        // that is not a number makes parseDouble throw NumberFormatException.
        return Double.parseDouble(config.getString("camera_move_threshold", "50.0"));
    }

    public String getAlertMessage() {
        // Returned as stored text, with an empty fallback.
        return config.getString("alert_message", "");
    }

    public long getExperimentDelay() {
        // experiment_delay, retry_interval and max_random_delay are read as longs with fallbacks
        // 1000, 30000 and 5000; no unit conversion is made here.
        return config.getLong("experiment_delay", 1000L);
    }

    public String getExperimentName() {
        return config.getString("experiment_name", "");
    }

    public int getRetryLimit() {
        // retry_limit is read apart from retry_interval, so how many retries and how far apart are
        // set by two keys.
        return config.getInt("retry_limit", 3);
    }

    public int getQueueLimit() {
        // queue_limit and queue_size below are distinct keys with the same fallback of 10; setting
        // one in the config leaves the other at its own value.
        return config.getInt("queue_limit", 10);
    }

    public String getMode() {
        return config.getString("mode", "");
    }

    public long getRetryInterval() {
        return config.getLong("retry_interval", 30000L);
    }

    public long getMaxRandomDelay() {
        return config.getLong("max_random_delay", 5000L);
    }

    public int getQueueSize() {
        return config.getInt("queue_size", 10);
    }

    public String getPhotoUrlTemplate() {
        return config.getString("photo_url_template", "");
    }

    public String getAllowedServiceAreas() {
        // Returned as one raw string; any splitting into areas is left to the caller.
        return config.getString("allowed_service_areas", "");
    }

    public String getPriceLabelsJson() {
        // The JSON is kept as text; nothing here parses or checks it.
        return config.getString("price_labels_json", "");
    }

    public Integer getPingInterval() {
        // Boxed to Integer with fallback 30; getRestartInterval follows the same pattern with 60.
        return config.getInt("ping_interval", 30);
    }

    public Integer getRestartInterval() {
        return config.getInt("restart_interval", 60);
    }

    public int getFeatureLevel() {
        return config.getInt("feature_level", 0);
    }

    public long getLocationStaleMinutes() {
        // Read as a long with fallback 5; nothing here converts it to another unit.
        return config.getLong("location_stale_minutes", 5L);
    }

    public long getFeatureHours() {
        return config.getLong("feature_hours", 24L);
    }

    /** The cash preference sync job's period, in seconds. */
    public int getPeriod() {
        // Read under cash_pref_sync_period rather than a key named for the method; the fallback of
        // 3600 seconds is one hour.
        return config.getInt("cash_pref_sync_period", 3600);
    }
}

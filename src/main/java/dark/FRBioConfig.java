/*
 * Declares the values the FRBio component reads from its host: keys, URLs, a challenge id, a
 * session factory and analytics settings.
 */
package dark;

public interface FRBioConfig {

	DefaultsHolder DEFAULT = DefaultsHolder.instance;

	/**
	 * ConfigKey ties a getter to a string key, and getSession and getSettings carry none.
	 */
	@ConfigKey(
			key = "FILE_PROVIDER_URL"
	)
	String getFileProviderUrl();

	@ConfigKey(
			key = "API_KEY"
	)
	String getApiKey();

	NetworkFactory getSession();

	@ConfigKey(
			key = "CHALLENGE_ID"
	)
	String getChallengeId();

	@ConfigKey(
			key = "ANALYTICS_TAG"
	)
	String getAnalyticsTag();

	@ConfigKey(
			key = "LICENSE_KEY"
	)
	String getLicenseKey();

	@ConfigKey(
			key = "FIREBASE_STORAGE_URL"
	)
	String getFirebaseStorageUrl();

	CompositeAnalyticsTracker getSettings();

	final class DefaultsHolder {

		static final DefaultsHolder instance = new DefaultsHolder();

		private DefaultsHolder() {}
	}
}

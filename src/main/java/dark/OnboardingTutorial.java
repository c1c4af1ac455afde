package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Follows onboarding view sequence to find out what is being shown to user and also shows
 * on Boarding views when conditions are met
 */
public interface OnboardingTutorial {

	//Welcome
	boolean isWelcomeEnabled();
	/**
	 * step is forwarded as given. Showing does not check the matching is...Enabled query, so
	 * callers should check it first.
	 */
	void showWelcome(int step);

	//ActionButtons
	boolean isActionButtonsEnabled();
	/**
	 * The implementation names the second int gravity. It passes the value on untouched, whatever
	 * it is called.
	 */
	void showActionButtons(int step, int actionCount, Function0<Unit> onMeasured);

	//Heatmaps
	boolean isHeatMapsEnabled();
	void showHeatMaps(int step, Function0<Unit> onMeasured);

	//Incentives
	boolean isIncentivesEnabled();
	/**
	 * Typed Object, so any value compiles here. The implementation forwards it unchanged.
	 */
	void showIncentives(int step, Object actionCount);

	//Revenue
	boolean isRevenueEnabled();
	void showRevenue(int step, Object actionCount);

	//Drawer Menu
	boolean isDrawerMenuEnabled();
	void showDrawerMenu(int step, Object actionCount);

	//Benefits Drawer Menu
	boolean isBenefitsDrawerMenuEnabled();
	void showBenefitsDrawerMenu(int step, Object actionCount);

	//Profile QR
	boolean isProfileQrEnabled();
	/**
	 * In OnboardingTutorialImpl both profile QR queries read the same key and always agree.
	 */
	boolean isProfileQrShown();
	void showProfileQr(int step);

	//SpotTap
	void showSpotTap(int step, Object version);

	//Driver Profile
	boolean isDriverProfileEnabled();
	void showDriverProfile(int step);

	//RainReport
	boolean isRainReportEnabled();
	void showRainReport(int step);

	//TaxiAssociation
	boolean isTaxiAssociationEnabled();
	void showTaxiAssociation(int step);

	//TaxiDiassociation
	boolean isTaxiDisassociationEnabled();
	void showTaxiDisassociation(int step);

	//LearningSpace
	boolean isLearningSpaceEnabled();
	void showLearningSpace(int step, String navigationType);

	//Chat History
	boolean isChatHistoryEnabled();
	void showChatHistory(int step, String navigationSource);

}

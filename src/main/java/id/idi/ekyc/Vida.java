package id.idi.ekyc;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import id.idi.ekyc.cache.CheckUserBiometricCache;
import id.idi.ekyc.cache.EkycCache;
import id.idi.ekyc.cache.FaceVerificationCache;
import id.idi.ekyc.cache.LocalSignCache;
import id.idi.ekyc.cache.PushSignCache;
import id.idi.ekyc.cache.SelfieCache;
import id.idi.ekyc.cache.SignVerificationCache;
import id.idi.ekyc.cache.VerifyUserBiometricCache;
import id.idi.ekyc.dto.CheckUserBiometricRequestDTO;
import id.idi.ekyc.dto.EkycRequestDTO;
import id.idi.ekyc.dto.FaceVerificationRequestDTO;
import id.idi.ekyc.dto.LivelinessDataDTO;
import id.idi.ekyc.dto.LocalSignRequestDTO;
import id.idi.ekyc.dto.PushSignRequestDTO;
import id.idi.ekyc.dto.SelfieRequestDTO;
import id.idi.ekyc.dto.SignVerificationDTO;
import id.idi.ekyc.dto.ValidateResponseDTO;
import id.idi.ekyc.dto.VerifyUserBiometricRequestDTO;
import id.idi.ekyc.listeners.CheckUserBiometricStatusListener;
import id.idi.ekyc.listeners.EkycPresentListener;
import id.idi.ekyc.listeners.EkycStatusListener;
import id.idi.ekyc.listeners.FaceVerificationStatusListener;
import id.idi.ekyc.listeners.InternalEkycStatusListener;
import id.idi.ekyc.listeners.InvokeEnrollStatusListener;
import id.idi.ekyc.listeners.LocalSignStatusListener;
import id.idi.ekyc.listeners.OnInitStatusListener;
import id.idi.ekyc.listeners.PushSignStatusListener;
import id.idi.ekyc.listeners.SelfieStatusListener;
import id.idi.ekyc.listeners.SignVerificationListener;
import id.idi.ekyc.listeners.VerifyUserBiometricStatusListener;
import id.idi.ekyc.services.EventService;
import id.idi.ekyc.services.LanguageService;
import id.idi.ekyc.services.LogService;
import id.idi.ekyc.services.MobileSecurityService;
import id.idi.ekyc.services.TokenService;
import id.idi.ekyc.services.ValidateEKYCService;
import id.idi.ekyc.utils.EnvConstant;
import id.idi.ekyc.utils.NetworkCheckUtil;
import id.idi.ekyc.utils.VIDAException;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static entry points of the SDK. Each public flow first makes MobileSecurityService ready and
 * only then starts its work. Workflow feature ids used here are 1 for eKYC and selfie, 2 for local
 * and push sign, and 3 for face verification. Most callbacks are posted to the main looper; the
 * catch blocks of the worker threads call the listener directly from the worker thread.
 */
public class Vida {
    

	/**
	 * Used to verify user's current status of biometric enrollment.
	 * 
	 * @param context
	 * @param checkStatusRequest contains all the mandatory fields
	 * @see CheckUserBiometricRequestDTO
	 * @param listener register success or error of operation
	 * @see CheckUserBiometricStatusListener
     */
	public static void checkUserBiometric(final Context context, final CheckUserBiometricRequestDTO request, final CheckUserBiometricStatusListener listener) {

		// validate request parameters
		if(request != null && !request.validate()) {
			// A null request skips this check. Only a non-null request that fails validate() is
			// rejected here, and that happens before context and listener are checked.
			listener.onError(5004,"Unable to validate DTO object");
			return;
		}

		// validate listener
		if(context == null || listener == null) {
			// Without a listener there is nowhere to report, so the call returns silently.
			if(listener != null) {
				listener.onError(5006,"invalid parameter");
			}
			return;
		}

		// make MobileSecurityService ready
		final MobileSecurityService security = MobileSecurityService.getInstance(context);
		security.makeReady(new MobileSecurityService.VIDASecurityListener() {
			@Override
			public void onSuccess() {
				// fetch last checkStatus response from secure storage
				String data = security.getData("lastVerificationStatus");
				// A stored response is preferred over a service call. A null or empty stored
				// value, a refId mismatch or unparsable JSON all fall through to the refId check
				// below. That check calls the service, or gives 5015 when the request has no
				// refId.
				if(data != null) {
					try {
						if(!data.isEmpty()) {
							// filter the data using refId
							JSONObject json = new JSONObject(data);
							// With a null or empty request refId this returns the whole stored
							// object, so any cached response is accepted. With a refId it returns
							// only the inner "data" object, and only when its refId matches
							// exactly.
							JSONObject jsonObject = filterVerifiedData(json, request.getRefId());
							if(jsonObject != null) {
								// stored value have matching refId
								listener.onSuccess(jsonObject);
								LogService.debug("CheckStatus request returned from storage");
								return;
							}
						}
					} catch (JSONException e) {
						// A parse failure is not reported to the listener; the flow continues as
						// if nothing was cached.
						e.printStackTrace();
					}
				}
				// unable to fetch data from storage
				// validate input and call service
				if(request.getRefId() != null && !request.getRefId().isEmpty()) {
					// make a service call
					startCheckUserBiometric(context, request, listener);
				} else {
					// stored data is missing
					listener.onError(5015,"No cached data found");
				}
			}

			@Override
			public void onFailed() {
				// The biometric flows report a storage start-up failure as 3002, while the camera
				// flows report the same failure as 1000.
				listener.onStateChanged(ProcessState.Finished);
				listener.onError(3002,"Unable to initialize secure storage engine");
			}
		});
	}

	/**
	 * Used to start eKYC after checking camera permission and preparing secure storage.
	 *
	 * @see EkycRequestDTO
	 * @param request contains all the mandatory fields for eKYC
	 * @param listener register success or error of operation
	 * @see EkycStatusListener
	 */
	public static void eKYC(final Activity activity, final EkycRequestDTO request, final EkycStatusListener listener) {
		// do we have permission ?
		if(!hasPermissions(activity, Manifest.permission.CAMERA)) {
			// The permission is checked before secure storage is touched, so a denied camera
			// starts no work. Here onError comes before Finished, which is the reverse of the
			// storage-failure order.
			listener.onError(4001,"Don't have camera permission.");
			listener.onStateChanged(ProcessState.Finished);
			return;
		}
		// make MobileSecurityService ready
		MobileSecurityService.getInstance(activity.getApplicationContext()).makeReady(new MobileSecurityService.VIDASecurityListener() {
			@Override
			public void onSuccess() {
				// startEkyc has no in-progress guard. A second call clears the eKYC cache and
				// restarts the flow.
				startEkyc(activity, request, listener);
			}

			@Override
			public void onFailed() {
				listener.onStateChanged(ProcessState.Finished);
				listener.onError(1000,"Unable to initialize secure storage engine");
			}
		});
	}

	/**
	 * Used to initiate selfie & liveliness check for face verification
	 *
	 * @param activity
	 * @param request   contains all the mandatory fields for FaceVerificationRequestDTO
	 * @param listener  register success or error of operation
	 * @see    FaceVerificationStatusListener
     */
	public static void faceVerification(final Activity activity, final FaceVerificationRequestDTO request, final FaceVerificationStatusListener listener) {
		// do we have permission ?
		if(!hasPermissions(activity, Manifest.permission.CAMERA)) {
			listener.onError(4001,"Don't have camera permission.");
			listener.onStateChanged(ProcessState.Finished);
			return;
		}
		// make MobileSecurityService ready
		MobileSecurityService.getInstance(activity.getApplicationContext()).makeReady(new MobileSecurityService.VIDASecurityListener() {
			@Override
			public void onSuccess() {
				startFaceVerification(activity, request, listener);
			}

			@Override
			public void onFailed() {
				listener.onStateChanged(ProcessState.Finished);
				listener.onError(1000,"Unable to initialize secure storage engine");
			}
		});

	}

	/**
	 * Setup application wide configurations for SDK. Calling this is optional.
	 * 
	 * @param context
	 * @see android.content.Context 
	 * @param config contains a DTO object with all changeable configurations.
	 * @see VidaConfig
     */
	public static void initConfig(final Context context, final VidaConfig config) {
		// A zero or negative timeout leaves the stored value unchanged.
		if(config.getSocketTimeout() > 0) {
			EnvConstant.setSocketTimeOut(context,config.getSocketTimeout());
		}
		// Both bounds must hold. For example, 320x240 is applied, but 320x200 keeps the previous
		// size.
		if(config.getScalingHeight() >= 320 && config.getScalingWidth() >= 240) {
			EnvConstant.setImageScaling(context,config.getScalingHeight(),config.getScalingWidth());
		}
		// This is written on every call, independent of the size check. Enabling scaling with
		// too-small sizes therefore keeps the previously stored size.
		EnvConstant.setEnableScaling(context,config.isScalingEnabled());
	}

	/**
	 * This method is used to verify whether eKYC is complete and the certificate is available
	 * for the given NIK.
	 *
	 * @param context           calling activity or context
	 * @param nik               NIK of user
	 * @param listener          register success or error of operation
	 * @see    EkycPresentListener
     */
	public static void isEkycDone(final Context context, final String nik, final EkycPresentListener listener) {

		// make MobileSecurityService ready
		MobileSecurityService.getInstance(context).makeReady(new MobileSecurityService.VIDASecurityListener() {
			@Override
			public void onSuccess() {
				// There are three outcomes. The result is true when eKYC and the certificate are
				// both present, error 1018 when eKYC is done but the certificate is missing, and
				// false when eKYC is not done. No certificate is fetched here, unlike
				// checkEnrollStatus.
				if(MobileSecurityService.getInstance(context).isEkycComplete(nik)) {
					if(MobileSecurityService.getInstance(context).isCertificateAvailable(nik)) {
						listener.onSuccess(true);
					} else {
						LogService.debug("Certificate is not downloaded yet.");
						listener.onError(1018,"Certificate is not downloaded yet.");
					}
				} else {
					listener.onSuccess(false);
				}
			}

			@Override
			public void onFailed() {
				// This path sends no Finished state change, unlike the other flows.
				listener.onError(1000,"Unable to initialize secure storage engine");
			}
		});
	}

	/**
	 * Used to initiate digital signing at local agent by user.
	 *
	 * @param activity  calling activity or context
	 * @param request   contains all the mandatory fields for LocalSignRequestDTO
	 * @param listener  register success or error of operation
	 * @see    LocalSignStatusListener
	 */
	public static void localSign(final Activity activity, final LocalSignRequestDTO request, final LocalSignStatusListener listener) {
		// do we have permission ?
		if(!hasPermissions(activity, Manifest.permission.CAMERA)) {
			listener.onError(4001,"Don't have camera permission.");
			listener.onStateChanged(ProcessState.Finished);
			return;
		}
		// make MobileSecurityService ready
		MobileSecurityService.getInstance(activity.getApplicationContext()).makeReady(new MobileSecurityService.VIDASecurityListener() {
			@Override
			public void onSuccess() {
				startLocalSign(activity, request, listener);
			}

			@Override
			public void onFailed() {
				listener.onStateChanged(ProcessState.Finished);
				listener.onError(1000,"Unable to initialize secure storage engine");
			}
		});
	}

	/**
	 * Used to digitally sign a document received by push.
	 *
	 * @param activity activity or context
	 * @param request contains all the mandatory fields for PushSignRequestDTO
	 * @param listener register success or error of operation
	 * @see   PushSignStatusListener
	 */
	public static void pushSign(final Activity activity, final PushSignRequestDTO request, final PushSignStatusListener listener) {
		// do we have permission ?
		if(!hasPermissions(activity, Manifest.permission.CAMERA)) {
			listener.onError(4001,"Don't have camera permission.");
			listener.onStateChanged(ProcessState.Finished);
			return;
		}
		// make MobileSecurityService ready
		MobileSecurityService.getInstance(activity.getApplicationContext()).makeReady(new MobileSecurityService.VIDASecurityListener() {
			@Override
			public void onSuccess() {
				startPushSign(activity, request, listener);
			}

			@Override
			public void onFailed() {
				listener.onStateChanged(ProcessState.Finished);
				listener.onError(1000,"Unable to initialize secure storage engine");
			}
		});
	}

	/**
	 * Used to start capturing selfie again for the given flow.
	 * 
	 * @param activity activity or context
	 * @param flow is of integer type
	 *        @link{
	 *           1 == eKYC
	 *           2 == Local Sign
	 *           3 == Face Verification
	 *           4 == Push Sign
	 *           5 == App Integrity
	 *           6 == E-Selfie
	 *        }
     */
	public static void retrySelfie(final Activity activity, final int flow) {
		Context context = activity.getApplicationContext();
		// Values outside 1..6 are ignored, with no event and no callback. In every handled case
		// the event is published before the selfie screen restarts.
		if(flow == 1) {
			publishEvent(context,"E-KYC",null);
			EkycCache.getInstance(context).retrySelfie(activity);
		} else if(flow == 2) {
			publishEvent(context,"E-LOCAL-SIGN",null);
			LocalSignCache.getInstance(context).retrySelfie(activity);
		} else if(flow == 4) {
			publishEvent(context,"E-PUSH-SIGN",null);
			PushSignCache.getInstance(context).retrySelfie(activity);
		} else if(flow == 3) {
			publishEvent(context,"FACE-VERIFICATION",null);
			FaceVerificationCache.getInstance(context).retrySelfie(activity);
		} else if(flow == 5) {
			// App integrity (5) shares the face verification cache with flow 3.
			publishEvent(context,"APP-INTEGRITY",null);
			FaceVerificationCache.getInstance(context).retrySelfie(activity);
		} else if(flow == 6) {
			publishEvent(context,"E-SELFIE",null);
			SelfieCache.getInstance(context).retrySelfie(activity);
		}
	}

	/**
	 * Used to run selfie and liveliness check.
	 *
	 * @param activity  calling activity or context
	 * @param request   contains all the mandatory fields for SeflieRequestDTO
	 * @param listener  register success or error of operation
	 * @see    SelfieStatusListener
	 */
	public static void selfie(final Activity activity, final SelfieRequestDTO request, final SelfieStatusListener listener) {
		// do we have permission ?
		if(!hasPermissions(activity, Manifest.permission.CAMERA)) {
			listener.onError(4001,"Don't have camera permission.");
			listener.onStateChanged(ProcessState.Finished);
			return;
		}
		// make MobileSecurityService ready
		MobileSecurityService.getInstance(activity.getApplicationContext()).makeReady(new MobileSecurityService.VIDASecurityListener() {
			@Override
			public void onSuccess() {
				startSelfie(activity, request, listener);
			}

			@Override
			public void onFailed() {
				listener.onStateChanged(ProcessState.Finished);
				listener.onError(1000,"Unable to initialize secure storage engine");
			}
		});
	}

	/**
	 * Start PDF document signature verification.
	 *
	 * @param activity  calling activity or context
	 * @param dto       contains all the mandatory fields for SignVerificationDTO
	 * @param listener  register success or error of operation
	 * @see    SignVerificationListener
	 */
	public static void signVerification(final Activity activity, final SignVerificationDTO dto, final SignVerificationListener listener) {
		// make MobileSecurityService ready
		MobileSecurityService.getInstance(activity.getApplicationContext()).makeReady(new MobileSecurityService.VIDASecurityListener() {
			@Override
			public void onSuccess() {
				startSignVerification(activity, dto, listener);
			}

			@Override
			public void onFailed() {
				listener.onStateChanged(ProcessState.Finished);
				listener.onError(1000,"Unable to initialize secure storage engine");
			}
		});
	}

	/**
	 * This is used to compare the user's stored bioemtric (face).
	 *
	 * @param context
	 * @param request contains all the mandatory fields
	 * @see VerifyUserBiometricRequestDTO
	 * @param listener register success or error of operation
	 * @see VerifyUserBiometricStatusListener
	 * @return the generated refId
	 */
	public static String verifyUserBiometric(final Context context, final VerifyUserBiometricRequestDTO request, final VerifyUserBiometricStatusListener listener) throws VIDAException {

		// validate
		if(request != null && !request.validate()) {
			// Failures here are reported twice, once to the listener and once as a thrown
			// VIDAException. A caller sees both the callback and the exception.
			listener.onError(5004,"Unable to validate DTO object");
			throw new VIDAException(5004,"Unable to validate DTO object");
		}

		// validate listener
		if(context == null || listener == null) {
			if(listener != null) {
				listener.onError(5006,"invalid parameter");
			}
			throw new VIDAException(5006,"invalid parameter");
		}

		// check network
		if(!NetworkCheckUtil.checkConnection(context)) {
			// Only this flow checks the network. It reuses code 4001, which the camera flows use
			// for a missing permission.
			listener.onError(4001,"No active network found ");
			throw new VIDAException(4001,"No active network found ");
		}

		// generate refID
		final String refId = generateRefId(context);
		request.setRefID(refId);

		// make MobileSecurityService ready
		MobileSecurityService.getInstance(context).makeReady(new MobileSecurityService.VIDASecurityListener() {
			@Override
			public void onSuccess() {
				startVerifyUserBiometric(context, request, listener);
			}

			@Override
			public void onFailed() {
				listener.onStateChanged(ProcessState.Finished);
				listener.onError(3002,"Unable to initialize secure storage engine");
			}
		});
		return refId;
	}

	// ---------------------
	// PRIVATE IMPLEMENTATION
	// ---------------------

	/**
	 * Used to start procedure for getting selfie & liveliness check for the eKYC process.
	 *
	 * @param activity
	 * @param request   contains all the mandatory fields for EkycRequestDTO
	 * @param listener  register success or error of operation
	 * @see    EkycStatusListener
     */
	private static void startEkyc(final Activity activity, final EkycRequestDTO request, final EkycStatusListener listener) {
		// The application context is used for the caches and services, while the activity is kept
		// for showing the first page.
		final Context context = activity.getApplicationContext();
		// make sure language is set to user selected language
		LanguageService.getInstance(context).setLanguage(request.getLanguage());

		// The cache is cleared before the listener is registered, so the new listener is what the
		// cache holds. The previous token state is cleared as well, so validate starts from
		// scratch.
		final EkycCache cache = EkycCache.getInstance(context);
		// clear the cache
		cache.clearData();
		// set the listener
		cache.setEkycStatusListener(listener);

		// clear token service
		TokenService.getInstance(context).clearData();

		// start validate call
		new Thread(new Runnable() {
			@Override
			public void run() {
				// This part runs on a worker thread. The listener calls below are posted to the
				// main looper, except in the catch at the end.
				try {

					// notify start
					new Handler(Looper.getMainLooper()).post(new Runnable() {
						@Override
						public void run() {
							listener.onStateChanged(ProcessState.Started);
						}
					});

					publishEvent(context,"E-KYC",null);

					// call validate API to access the workflow
					TokenService.getInstance(context).validate(
							request.getApiKey(),
							request.getRefId(),
							request.getPartnerRefId(),
							request.getLanguage(),
							request.getLicenseKey(),
							new OnInitStatusListener() {

								@Override
								public void onError(int code, final String message) {
									// notify
									new Handler(Looper.getMainLooper()).post(new Runnable() {
										@Override
										public void run() {
											listener.onStateChanged(ProcessState.Finished);
											listener.onError(code,message);
										}
									});
								}

								@Override
								public void onSuccess(ValidateResponseDTO dto) {
									// A null validate response is reported as a token failure with
									// code 1000.
									if(dto == null) {
										// notify
										new Handler(Looper.getMainLooper()).post(new Runnable() {
											@Override
											public void run() {
												listener.onStateChanged(ProcessState.Finished);
												listener.onError(1000,"Unable to fetch authentication token");
											}
										});
										return;
									}

									// get workflow
									final ValidateResponseDTO.ProductWorkflowLiteDTO workFlowDTO = dto.getWorkflowForFeature(1);
									// Feature 1 must be enabled for this app. Without it the flow
									// ends before any user data is written to the cache.
									// Certificate storage is turned on only when certiStorage
									// equals 1. The retry counter restarts at 0 on every new run.
									if (workFlowDTO == null) {
										// notify
										new Handler(Looper.getMainLooper()).post(new Runnable() {
											@Override
											public void run() {
												listener.onStateChanged(ProcessState.Finished);
												listener.onError(1000, "E-KYC not allowed for this app. Please check with support.");
											}
										});
										return;
									}

									// store the NIK for later use
									cache.setNik(request.getNik());

									// store the email address
									cache.setEmailAddress(request.getEmail());

									// store the mobile number
									cache.setPhoneNumber(request.getMobile());

									// store full name
									cache.setFullName(request.getFullName());

									// store the DOB
									cache.setDOB(request.getDob());

									// set workflow details
									cache.setScreenFlow(workFlowDTO.getScreenSequenceList());

									// set color from master config API
									cache.setPartnerColor(dto.getAttributes().getBackgroundColor());

									// store certification storage option
									cache.setStoreCertificate(dto.getCertiStorage() == 1);

									// set max retry attempt
									cache.setMaxRetryAttempt(workFlowDTO.getMaximunRetry());

									// clear current retry attempt
									cache.setRetryAttempt(0);

									// store liveliness settings
									LivelinessDataDTO livelinessData = new LivelinessDataDTO();
									// The maximum retry count goes to both the cache and the
									// liveliness data, so both limits stay equal.
									livelinessData.setTimeout(workFlowDTO.getLivenessTimeout());
									livelinessData.setChallenges(workFlowDTO.getLivenessChallenges());
									livelinessData.setMaxRetryAttempt(workFlowDTO.getMaximunRetry());
									livelinessData.setSuspendTime(workFlowDTO.getSuspendTime());
									livelinessData.setSelfieRetry(workFlowDTO.getSelfieRetry());
									livelinessData.setPartnerColor(dto.getAttributes().getBackgroundColor());

									// choose camera type
									if("front".equals(workFlowDTO.getCamera())) {
										// Only the exact lowercase "front" selects the front
										// camera. Null, empty or any other value selects the rear
										// camera.
										livelinessData.setIsRearCamera(false);
									} else {
										livelinessData.setIsRearCamera(true);
									}

									// save the data
									cache.setLivelinessData(livelinessData);

									// decide where to go first
									new Handler(Looper.getMainLooper()).post(new Runnable() {
										@Override
										public void run() {
											// The first page is chosen from the screen sequence
											// stored above and opened from the main thread.
											cache.showNextPage(activity,null);
										}
									});

								}
							}
					);
				} catch (final Exception e) {
					// This catch runs on the worker thread, so these two callbacks arrive off the
					// main thread. The order is Finished, then onError.
					listener.onStateChanged(ProcessState.Finished);
					listener.onError(1000,e.getMessage());
				}
			}
		}).start();
	}

	// generate a reference id: package name hash prefix plus a random UUID
	static private String generateRefId(Context context) {
		// The refId is an 8-character prefix derived from the package name, a dash, and 32 hex
		// digits from a UUID built from random bytes. The prefix is the same for every call from
		// one app, and the suffix differs each time.
		String id = context.getApplicationInfo().packageName;
		String refId = "unknown";
		try {
			// use package name as id
			if (id == null || id.isEmpty()) {
				LogService.warn("unable to fetch package name using default value");
				id = "unknown";
			}
			// package name hash (SHA-256)
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			// SHA-256 gives 32 bytes, which Base64 turns into 44 characters ending in one '='.
			// URL_SAFE alone also appends a line break. Dropping everything except letters and
			// digits removes '-', '_', '=' and the line break, and the first 8 remaining
			// characters form the prefix.
			refId = new String(Base64.encode(digest.digest(id.getBytes(StandardCharsets.UTF_8)),Base64.URL_SAFE)).replaceAll("[^a-zA-Z0-9]","");
			refId = refId.substring(0,8);
		} catch (NoSuchAlgorithmException e) {
			// If SHA-256 is unavailable the prefix stays "unknown".
			LogService.error(e);
		}
		// generate uuid
		refId += "-" + UUID.nameUUIDFromBytes(new SecureRandom().generateSeed(32)).toString().replaceAll("[^a-zA-Z0-9]","");
		// nameUUIDFromBytes hashes the 32 random bytes into a version-3 UUID, and removing its
		// dashes leaves 32 hex digits. The result is 8 + 1 + 32 = 41 characters, or 40 when the
		// prefix is "unknown".
		return refId;
	}

	/**
	 * Returns true only when every listed permission is granted at runtime.
	 */
	static private boolean hasPermissions(Activity activity, String... permissions) {

		// return true, if no permission is required
		if(permissions == null || permissions.length < 1) {
			// A null or empty list counts as granted.
			return true;
		}

		// if device is pre Marshmallow no runtime permission required
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			// Below API 23 permissions are granted at install time, so no runtime check applies.
			return true;
		}

		// check if all required permission is available
		for (String permission : permissions) {
			if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
				// The first permission that is not granted fails the whole check.
				return false;
			}
		}

		return true;
	}

	// fetch the certificate for the given NIK using the stored eKYC data
	static private void validateEnrollStatus(final Context context,
											 final String apiKey,
											 final String licenseKey,
											 final String nik,
											 final InvokeEnrollStatusListener listener) {

		// Reads the record stored under nik + "_DATA". Without that record no certificate can be
		// requested, so 1018 is returned.
		try {
			// check if stored data is available
			String responseString = MobileSecurityService.getInstance(context).getData(nik + "_DATA");
			if (responseString == null) {
				LogService.debug("DATA is not available in the storage for the given NIK.");
				listener.onError(1018, "First E-KYC must be proceed to Dukcapil.");
				return;
			}

			// fetch refId and email from data
			JSONObject jsonObject = new JSONObject(responseString.trim());
			// getString throws when a key is missing, so the record must contain name, refId,
			// email and mobile. Any such failure lands in the catch below as code 1000.
			final String name = jsonObject.getString("name");
			String refId = jsonObject.getString("refId");
			String email = jsonObject.getString("email");
			String mobile = jsonObject.getString("mobile");

			// calling validate API for fetching token to call enroll status
			LogService.internal("Calling Validate API for token");
			// Validate uses the stored refId, an empty partner refId and English, not values
			// supplied by the caller.
			TokenService.getInstance(context).validate(apiKey, refId, "", "en", licenseKey, new OnInitStatusListener() {
				@Override
				public void onError(int code, String message) {
					LogService.error("Error Code: " + code + " Message: " + message);
					// Validate errors keep their message but are reported as code 1000.
					listener.onError(1000, message);
				}

				@Override
				public void onSuccess(ValidateResponseDTO data) {

					// create unique name
					LogService.debug("Encrypting unique name for calling enroll status API");
					// The name is sent to fetchCert only in encrypted form.
					String uNmae = ValidateEKYCService.getInstance(context).encryptParam(name);

					LogService.debug("Calling EnrollStatus API");
					ValidateEKYCService.getInstance(context).fetchCert(nik, uNmae, data.getToken(), new ValidateEKYCService.CertFetchCallback() {
						@Override
						public void onError(int code, String message) {
							LogService.error("Error Code: " + code + " Message: " + message);
							// Every fetchCert failure is reported as 1018. The original code and
							// message are only logged.
							listener.onError(1018, "Certificate is not downloaded yet.");
						}

						@Override
						public void onSuccess() {
							LogService.info("Enroll Status is successful.");
							listener.onSuccess(nik);
						}
					});
				}
			});
		} catch (Exception ex) {
			// This catches only exceptions thrown synchronously in this method, not those raised
			// later inside the callbacks.
			LogService.error(ex);
			listener.onError(1000, "Unknown error occurred while invoking enroll status API");
		}

	}

	/**
	 * Starts PDF signature verification on a worker thread. Only one verification may run at a
	 * time.
	 */
	private static void startSignVerification(final Activity activity, final SignVerificationDTO dto, final SignVerificationListener listener) {

		final Context applicationContext = activity.getApplicationContext();
		final SignVerificationCache cache = SignVerificationCache.getInstance(applicationContext);

		// check to see if the process is already running
		if(cache.getIsInProgress()) {
			// A call made while a flow is running gets this error, with no state change, and the
			// running flow is left untouched. The flag is set on the calling thread before the
			// worker starts, so back-to-back calls are also rejected.
			listener.onError(1000,"Signing process is in progress.");
			return;
		}

		// clear the cache
		cache.clearData();

		// register as running task
		cache.setIsInProgress(true);

		// set listener for callback
		cache.setSignVerificationListener(listener);

		// make sure language is set to user selected language
		LanguageService.getInstance(applicationContext).setLanguage(dto.getLanguage());

		MobileSecurityService service = MobileSecurityService.getInstance(applicationContext);

		// run the verification in a different working thread
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// short delay before starting
					Thread.sleep(1500);

					// notify start
					new Handler(Looper.getMainLooper()).post(new Runnable() {
						@Override
						public void run() {
							listener.onStateChanged(ProcessState.Started);
						}
					});

					// set the request object in cache
					cache.setVerificationRequestDTO(dto);

					// This runs on the worker thread, not through the main looper. The request is
					// stored just before it, after Started has been posted.
					cache.startPdfVerification();
				} catch (InterruptedException e) {
					// Only interruption of the delay is caught. The flag is cleared so that later
					// calls are not rejected as in progress.
					cache.setIsInProgress(false);
					listener.onStateChanged(ProcessState.Finished);
					listener.onError(1000, e.getMessage());
					e.printStackTrace();
				}
			}
		}).start();
	}

	/**
	 * Used to start procedure for signing a document locally at agent's device. This
	 * API is used to call VIDA SDK.
	 *
	 * @param activity calling activity or context
	 * @param request  is an instance of this DTO where the caller can set its parameters
	 * @param listener register success or error of operation
	 * @see LocalSignStatusListener
	 */
	private static void startLocalSign(final Activity activity, final LocalSignRequestDTO request, final LocalSignStatusListener listener) {

		// Local signing requires completed eKYC and an available certificate. A missing
		// certificate is fetched first.
		final Context context = activity.getApplicationContext();
		final LocalSignCache cache = LocalSignCache.getInstance(context);

		// check to see if signing is already running
		if(cache.getIsInProgress()) {
			// The in-progress flag is set on the calling thread before the worker starts, so an
			// immediate second call is rejected here.
			listener.onError(1000,"Signing process is in progress.");
			return;
		}

		// clear the cache
		cache.clearData();

		// register as running task
		cache.setIsInProgress(true);

		// store the callback
		cache.setSignStatusListener(listener);

		// clear token service
		TokenService.getInstance(context).clearData();

		// make sure language is set to user selected language
		LanguageService.getInstance(context).setLanguage(request.getLanguage());

		MobileSecurityService service = MobileSecurityService.getInstance(context);

		// start checking enroll status in a different working thread
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// short delay before starting
					Thread.sleep(1500);

					// notify start
					new Handler(Looper.getMainLooper()).post(new Runnable() {
						@Override
						public void run() {
							listener.onStateChanged(ProcessState.Started);
						}
					});

					// fetchCertificate is true, so a missing certificate triggers a network fetch
					// before validate is called.
					checkEnrollStatus(context, request.getApiKey(), request.getLicenseKey(), request.getNik(), true, new InternalEkycStatusListener() {
						@Override
						public void onError(int code, final String message) {
							// notify
							new Handler(Looper.getMainLooper()).post(new Runnable() {
								@Override
								public void run() {
									cache.setIsInProgress(false);
									listener.onStateChanged(ProcessState.Finished);
									listener.onError(code,message);
								}
							});
						}

						@Override
						public void onSuccess() {
							// call validate API to access the workflow
							TokenService.getInstance(context).validate(
									request.getApiKey(),
									request.getRefId(),
									request.getPartnerRefId(),
									request.getLanguage(),
									request.getLicenseKey(),
									new OnInitStatusListener() {

										@Override
										public void onError(int code, final String message) {
											// The flag is cleared before the error is posted, so a
											// new call can start even before the listener hears
											// about the failure.
											cache.setIsInProgress(false);
											// notify
											new Handler(Looper.getMainLooper()).post(new Runnable() {
												@Override
												public void run() {
													listener.onStateChanged(ProcessState.Finished);
													listener.onError(code,message);
												}
											});
										}

										@Override
										public void onSuccess(ValidateResponseDTO dto) {

											// get workflow
											ValidateResponseDTO.ProductWorkflowLiteDTO workFlowDTO = dto.getWorkflowForFeature(2);
											// Feature 2 must be enabled. A certiStorage value of 2
											// also refuses local signing, even when the feature is
											// enabled.
											if(workFlowDTO == null || dto.getCertiStorage() == 2) {
												// notify
												new Handler(Looper.getMainLooper()).post(new Runnable() {
													@Override
													public void run() {
														cache.setIsInProgress(false);
														listener.onStateChanged(ProcessState.Finished);
														listener.onError(1000, "Local Signing not allowed for this app. Please check with support.");
													}
												});
											} else {
												// The request and settings are stored only after the
												// workflow check passes, so a refused run leaves the
												// cache as cleared.
												cache.setSignRequest(request);
												cache.setMaxRetryAttempt(workFlowDTO.getMaximunRetry());
												// store liveliness settings
												cache.setLivelinessData(new LivelinessDataDTO());
												cache.getLivelinessData().setTimeout(workFlowDTO.getLivenessTimeout());
												cache.getLivelinessData().setChallenges(workFlowDTO.getLivenessChallenges());
												cache.getLivelinessData().setMaxRetryAttempt(workFlowDTO.getMaximunRetry());
												cache.getLivelinessData().setSuspendTime(workFlowDTO.getSuspendTime());
												cache.getLivelinessData().setSelfieRetry(workFlowDTO.getSelfieRetry());
												cache.getLivelinessData().setPartnerColor(dto.getAttributes().getBackgroundColor());
												// choose camera type
												if("front".equals(workFlowDTO.getCamera())) {
													cache.getLivelinessData().setIsRearCamera(false);
												} else {
													cache.getLivelinessData().setIsRearCamera(true);
												}
												// The event is published only after the workflow
												// check passes. In eKYC, by contrast, it is
												// published before validate.
												publishEvent(context,"E-LOCAL-SIGN",null);
												new Handler(context.getMainLooper()).post(new Runnable() {
													@Override
													public void run() {
														// The flow hands off to the cache here. The shown
														// code clears the in-progress flag only on failure
														// paths.
														cache.startPdfSigning(activity);
													}
												});
											}
										}
									}
							);
						}
					});
				} catch (InterruptedException e) {
					cache.setIsInProgress(false);
					listener.onStateChanged(ProcessState.Finished);
					listener.onError(1000, e.getMessage());
					e.printStackTrace();
				}
			}
		}).start();
	}

	/**
	 * Used to start procedure for signing a document received by push.
	 *
	 * @param activity calling activity or context
	 * @param request  is an instance of this DTO where the caller can set its parameters
	 * @param listener register success or error of operation
	 * @see PushSignStatusListener
	 */
	private static void startPushSign(final Activity activity, final PushSignRequestDTO request, final PushSignStatusListener listener) {

		// Push signing checks only the eKYC flag before validate. No certificate is fetched in
		// this flow.
		final Context context = activity.getApplicationContext();
		final PushSignCache cache = PushSignCache.getInstance(context);

		// check to see if signing is already running
		if(cache.getIsInProgress()) {
			// Uses the same in-progress rule as the other flows: the call is rejected with no
			// state change.
			listener.onError(1000,"Signing process is in progress.");
			return;
		}

		// clear the cache
		cache.clearData();

		// register as running task
		cache.setIsInProgress(true);

		// store the callback
		cache.setSignStatusListener(listener);

		// clear token service
		TokenService.getInstance(context).clearData();

		// make sure language is set to user selected language
		LanguageService.getInstance(context).setLanguage(request.getLanguage());

		MobileSecurityService service = MobileSecurityService.getInstance(context);

		// start checking eKYC status in a different working thread
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// short delay before starting
					Thread.sleep(1500);

					// notify start
					new Handler(Looper.getMainLooper()).post(new Runnable() {
						@Override
						public void run() {
							listener.onStateChanged(ProcessState.Started);
						}
					});

					// check if eKYC is done for given nik
					MobileSecurityService service = MobileSecurityService.getInstance(context);
					// Only eKYC completion is checked here. Certificate presence is not checked,
					// although the error message names both.
					if(!service.isEkycComplete(request.getNik())) {
						// notify
						new Handler(Looper.getMainLooper()).post(new Runnable() {
							@Override
							public void run() {
								cache.setIsInProgress(false);
								listener.onStateChanged(ProcessState.Finished);
								listener.onError(1018,"E-KYC is not done or certificate is not fetched yet from server.");
							}
						});
						// Returning here ends the worker thread after the error has been posted.
						return;
					}

					publishEvent(context,"E-PUSH-SIGN",null);

					// call validate API to access the workflow
					TokenService.getInstance(context).validate(
							request.getApiKey(),
							request.getRefId(),
							request.getPartnerRefId(),
							request.getLanguage(),
							request.getLicenseKey(),
							new OnInitStatusListener() {

								@Override
								public void onError(int code, final String message) {
									cache.setIsInProgress(false);
									// notify
									new Handler(Looper.getMainLooper()).post(new Runnable() {
										@Override
										public void run() {
											listener.onStateChanged(ProcessState.Finished);
											listener.onError(code,message);
										}
									});
								}

								@Override
								public void onSuccess(ValidateResponseDTO dto) {

									// get workflow
									ValidateResponseDTO.ProductWorkflowLiteDTO workFlowDTO = dto.getWorkflowForFeature(2);
									// Uses feature 2, the same workflow as local signing.
									// certiStorage is not checked in this flow.
									if(workFlowDTO == null) {
										// notify
										new Handler(Looper.getMainLooper()).post(new Runnable() {
											@Override
											public void run() {
												cache.setIsInProgress(false);
												listener.onStateChanged(ProcessState.Finished);
												listener.onError(1000, "Push Signing is not allowed for this app. Please check with support.");
											}
										});
									} else {
										cache.setSignRequest(request);
										cache.setMaxRetryAttempt(workFlowDTO.getMaximunRetry());
										// store liveliness settings
										cache.setLivelinessData(new LivelinessDataDTO());
										cache.getLivelinessData().setTimeout(workFlowDTO.getLivenessTimeout());
										cache.getLivelinessData().setChallenges(workFlowDTO.getLivenessChallenges());
										cache.getLivelinessData().setMaxRetryAttempt(workFlowDTO.getMaximunRetry());
										cache.getLivelinessData().setSuspendTime(workFlowDTO.getSuspendTime());
										cache.getLivelinessData().setSelfieRetry(workFlowDTO.getSelfieRetry());
										cache.getLivelinessData().setPartnerColor(dto.getAttributes().getBackgroundColor());
										// choose camera type
										if("front".equals(workFlowDTO.getCamera())) {
											cache.getLivelinessData().setIsRearCamera(false);
										} else {
											cache.getLivelinessData().setIsRearCamera(true);
										}
										new Handler(context.getMainLooper()).post(new Runnable() {
											@Override
											public void run() {
												// The flow hands off to the cache on the main
												// thread. The in-progress flag stays set here.
												cache.startSigning(activity);
											}
										});
									}
								}
							}
					);
				} catch (InterruptedException e) {
					cache.setIsInProgress(false);
					listener.onStateChanged(ProcessState.Finished);
					listener.onError(1000, e.getMessage());
					e.printStackTrace();
				}
			}
		}).start();
	}

	/**
	 * Used to start procedure for doing liveliness and selfie check for face verification.
	 *
	 * @param activity
	 * @param request   contains all the mandatory fields for FaceVerificationRequestDTO
	 * @param listener  register success or error of operation
	 * @see    FaceVerificationStatusListener
     */
	private static void startFaceVerification(final Activity activity, final FaceVerificationRequestDTO request, final FaceVerificationStatusListener listener) {

		// Face verification needs no prior eKYC check. Feature 3 alone decides whether it runs.
		final Context context = activity.getApplicationContext();
		final FaceVerificationCache cache = FaceVerificationCache.getInstance(context);

		// check to see if face verification is already running
		if(cache.getIsInProgress()) {
			// Uses the same in-progress rule as the other flows, with its own cache and flag.
			listener.onError(1000,"Face Verification process is in progress.");
			return;
		}

		// clear the cache
		cache.clearData();

		// register as running task
		cache.setIsInProgress(true);

		// store the callback
		cache.setStatusListener(listener);

		// clear token service
		TokenService.getInstance(context).clearData();

		// make sure language is set to user selected language
		LanguageService.getInstance(context).setLanguage(request.getLanguage());

		MobileSecurityService service = MobileSecurityService.getInstance(context);

		// run the process in a different working thread
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// short delay before starting
					Thread.sleep(1500);

					// notify start
					new Handler(Looper.getMainLooper()).post(new Runnable() {
						@Override
						public void run() {
							listener.onStateChanged(ProcessState.Started);
						}
					});

					publishEvent(context,"FACE-VERIFICATION",null);

					// call validate API to access the workflow
					TokenService.getInstance(context).validate(
							request.getApiKey(),
							request.getRefId(),
							request.getPartnerRefId(),
							request.getLanguage(),
							request.getLicenseKey(),
							new OnInitStatusListener() {

								@Override
								public void onError(int code, final String message) {
									cache.setIsInProgress(false);
									// notify
									new Handler(Looper.getMainLooper()).post(new Runnable() {
										@Override
										public void run() {
											listener.onStateChanged(ProcessState.Finished);
											listener.onError(code,message);
										}
									});
								}

								@Override
								public void onSuccess(ValidateResponseDTO dto) {

									// get workflow
									ValidateResponseDTO.ProductWorkflowLiteDTO workFlowDTO = dto.getWorkflowForFeature(3);
									// Feature 3 must be enabled, or the run ends with code 1000
									// and the flag cleared.
									if(workFlowDTO == null) {
										// notify
										new Handler(Looper.getMainLooper()).post(new Runnable() {
											@Override
											public void run() {
												cache.setIsInProgress(false);
												listener.onStateChanged(ProcessState.Finished);
												listener.onError(1000, "Face Verification not allowed for this app. Please check with support.");
											}
										});
									} else {
										// The request is stored only once the workflow check
										// passes.
										cache.setRequest(request);
										cache.setMaxRetryAttempt(workFlowDTO.getMaximunRetry());
										// store liveliness settings
										cache.setLivelinessData(new LivelinessDataDTO());
										cache.getLivelinessData().setTimeout(workFlowDTO.getLivenessTimeout());
										cache.getLivelinessData().setChallenges(workFlowDTO.getLivenessChallenges());
										cache.getLivelinessData().setMaxRetryAttempt(workFlowDTO.getMaximunRetry());
										cache.getLivelinessData().setSuspendTime(workFlowDTO.getSuspendTime());
										cache.getLivelinessData().setSelfieRetry(workFlowDTO.getSelfieRetry());
										cache.getLivelinessData().setPartnerColor(dto.getAttributes().getBackgroundColor());
										// choose camera type
										if("front".equals(workFlowDTO.getCamera())) {
											cache.getLivelinessData().setIsRearCamera(false);
										} else {
											cache.getLivelinessData().setIsRearCamera(true);
										}
										new Handler(context.getMainLooper()).post(new Runnable() {
											@Override
											public void run() {
												cache.startFaceVerification(activity);
											}
										});
									}
								}
							}
					);
				} catch (InterruptedException e) {
					cache.setIsInProgress(false);
					listener.onStateChanged(ProcessState.Finished);
					listener.onError(1000, e.getMessage());
					e.printStackTrace();
				}
			}
		}).start();
	}
    
    /**
     * Returns the input unchanged when the id is null or empty, or when there is no "data" key.
     * Returns the inner "data" object only when its refId matches the id exactly. Returns null
     * otherwise.
     */
    static private JSONObject filterVerifiedData(JSONObject json, String id) throws JSONException {
    	// if id is not valid then just return the original data
    	if(id == null || id.isEmpty() || json == null || !json.has("data")) {
    		return json;
    	}
    	// get child object (value)
    	JSONObject jsonObject = (JSONObject) json.get("data");
    	if(jsonObject != null && jsonObject.has("refId")) {
			String refId = jsonObject.getString("refId");
			// The comparison is exact and case-sensitive, and an empty stored refId never matches.
			if (refId != null && !refId.isEmpty() && refId.contentEquals(id)) {
				// stored refId is matching with requested refId
				return jsonObject;
			}
		}
		// null stored refId is not matching requested refid. do not return data
    	return null;
	}

	// start the user biometric status check in a working thread
	private static void startCheckUserBiometric(final Context context, final CheckUserBiometricRequestDTO request, final CheckUserBiometricStatusListener listener) {

		// Unlike the other flows, this one neither clears the token state nor sets a language.
		final CheckUserBiometricCache cache = CheckUserBiometricCache.getInstance(context);

		// check to see if the check is already running
		if(cache.getIsInProgress()) {
			// Uses code 5014, the same code the biometric verification flow uses for its own
			// in-progress rejection.
			listener.onError(5014,"Biometric check is in progress.");
			return;
		}

		// clear the cache
		cache.clearData();

		// register as running task
		cache.setIsInProgress(true);

		// store the callback
		cache.setStatusListener(listener);

		// store the request
		cache.setRequest(request);

		MobileSecurityService service = MobileSecurityService.getInstance(context);

		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// short delay before starting
					Thread.sleep(1500);

					// notify start and run the check
					new Handler(Looper.getMainLooper()).post(new Runnable() {
						@Override
						public void run() {
							listener.onStateChanged(ProcessState.Started);
							// The check starts on the main thread right after Started, not on the
							// worker thread.
							cache.checkUserBiometricStatus();
						}
					});
				} catch (InterruptedException e) {
					cache.setIsInProgress(false);
					listener.onStateChanged(ProcessState.Finished);
					// The biometric flows report an interruption as 5000, while the other flows
					// use 1000.
					listener.onError(5000, e.getMessage());
					e.printStackTrace();
				}
			}
		}).start();
	}

	// start the user biometric verification in a working thread
	private static void startVerifyUserBiometric(final Context context, final VerifyUserBiometricRequestDTO request, final VerifyUserBiometricStatusListener listener) {

		// Follows the same in-progress rule, with its own cache and flag.
		final VerifyUserBiometricCache cache = VerifyUserBiometricCache.getInstance(context);

		// check to see if the verification is already running
		if(cache.getIsInProgress()) {
			listener.onError(5014,"Biometric verification is in progress.");
			return;
		}

		// clear the cache
		cache.clearData();

		// register as running task
		cache.setIsInProgress(true);

		// store the callback
		cache.setStatusListener(listener);

		// clear token service
		TokenService.getInstance(context).clearData();

		// The language is fixed to English, matching the "en" passed to validate below.
		LanguageService.getInstance(context).setLanguage("en");

		MobileSecurityService service = MobileSecurityService.getInstance(context);

		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// short delay before starting
					Thread.sleep(1500);

					// notify start
					new Handler(Looper.getMainLooper()).post(new Runnable() {
						@Override
						public void run() {
							listener.onStateChanged(ProcessState.Started);
						}
					});

					// call validate API
					TokenService.getInstance(context).validate(
							request.getApiKey(),
							request.getRefID(),
							request.getPartnerRefID(),
							"en",
							request.getLicenseKey(),
							new OnInitStatusListener() {

								@Override
								public void onError(int code, final String message) {
									cache.setIsInProgress(false);
									// notify
									new Handler(Looper.getMainLooper()).post(new Runnable() {
										@Override
										public void run() {
											listener.onStateChanged(ProcessState.Finished);
											listener.onError(code,message);
										}
									});
								}

								@Override
								public void onSuccess(ValidateResponseDTO dto) {
									// There is no null-response or workflow check, so any validate
									// success continues. The event is published only after that
									// success.
									publishEvent(context,"E-VERIFY-USER-BIOMETRIC",null);
									cache.setRequest(request);
									new Handler(context.getMainLooper()).post(new Runnable() {
										@Override
										public void run() {
											cache.startVerifcationOfUserBiometric();
										}
									});
								}
							}
					);
				} catch (InterruptedException e) {
					cache.setIsInProgress(false);
					listener.onStateChanged(ProcessState.Finished);
					listener.onError(5000, e.getMessage());
					e.printStackTrace();
				}
			}
		}).start();
	}

	/**
	 * Used to start procedure for doing liveliness and selfie check. This
	 * API is used to call VIDA SDK for eSelfie feature.
	 *
	 * @param activity calling activity or context
	 * @param request  is an instance of this DTO where the caller can set its parameters
	 * @param listener register success or error of operation
	 * @see SelfieStatusListener
	 */
	private static void startSelfie(final Activity activity, final SelfieRequestDTO request, final SelfieStatusListener listener) {

		// Runs selfie and liveliness with the eKYC workflow settings, but without caching user
		// details.
		final Context context = activity.getApplicationContext();
		final SelfieCache cache = SelfieCache.getInstance(context);

		// check to see if selfie check is already running
		if(cache.getIsInProgress()) {
			listener.onError(1000,"Selfie & Liveliness check is in progress.");
			return;
		}

		// clear the cache
		cache.clearData();

		// register as running task
		cache.setIsInProgress(true);

		// store the callback
		cache.setStatusListener(listener);

		// clear token service
		TokenService.getInstance(context).clearData();

		// make sure language is set to user selected language
		LanguageService.getInstance(context).setLanguage(request.getLanguage());

		MobileSecurityService service = MobileSecurityService.getInstance(context);

		// run the process in a different working thread
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// short delay before starting
					Thread.sleep(1500);

					// notify start
					new Handler(Looper.getMainLooper()).post(new Runnable() {
						@Override
						public void run() {
							listener.onStateChanged(ProcessState.Started);
						}
					});

					publishEvent(context,"E-SELFIE",null);

					// call validate API to access the workflow
					TokenService.getInstance(context).validate(
							request.getApiKey(),
							request.getRefId(),
							request.getPartnerRefId(),
							request.getLanguage(),
							request.getLicenseKey(),
							new OnInitStatusListener() {

								@Override
								public void onError(int code, final String message) {
									cache.setIsInProgress(false);
									// notify
									new Handler(Looper.getMainLooper()).post(new Runnable() {
										@Override
										public void run() {
											listener.onStateChanged(ProcessState.Finished);
											listener.onError(code,message);
										}
									});
								}

								@Override
								public void onSuccess(ValidateResponseDTO dto) {

									// get workflow
									ValidateResponseDTO.ProductWorkflowLiteDTO workFlowDTO = dto.getWorkflowForFeature(1);
									// Selfie uses feature 1, the same workflow as eKYC, so both
									// are allowed or refused together.
									if(workFlowDTO == null) {
										// notify
										new Handler(Looper.getMainLooper()).post(new Runnable() {
											@Override
											public void run() {
												cache.setIsInProgress(false);
												listener.onStateChanged(ProcessState.Finished);
												listener.onError(1000, "Selfie and Liveliness is not allowed for this app. Please check with support.");
											}
										});
									} else {
										cache.setRequest(request);
										cache.setMaxRetryAttempt(workFlowDTO.getMaximunRetry());
										// store liveliness settings
										cache.setLivelinessData(new LivelinessDataDTO());
										cache.getLivelinessData().setTimeout(workFlowDTO.getLivenessTimeout());
										cache.getLivelinessData().setChallenges(workFlowDTO.getLivenessChallenges());
										cache.getLivelinessData().setMaxRetryAttempt(workFlowDTO.getMaximunRetry());
										cache.getLivelinessData().setSuspendTime(workFlowDTO.getSuspendTime());
										cache.getLivelinessData().setSelfieRetry(workFlowDTO.getSelfieRetry());
										cache.getLivelinessData().setPartnerColor(dto.getAttributes().getBackgroundColor());
										// choose camera type
										if("front".equals(workFlowDTO.getCamera())) {
											cache.getLivelinessData().setIsRearCamera(false);
										} else {
											cache.getLivelinessData().setIsRearCamera(true);
										}
										new Handler(context.getMainLooper()).post(new Runnable() {
											@Override
											public void run() {
												cache.startSelfieProcess(activity);
											}
										});
									}
								}
							}
					);
				} catch (InterruptedException e) {
					cache.setIsInProgress(false);
					listener.onStateChanged(ProcessState.Finished);
					listener.onError(1000, e.getMessage());
					e.printStackTrace();
				}
			}
		}).start();
	}

	/**
	 * Used to send events for ekyc, localsign, push sign and face verification feature
	 *
	 * @param context   used for calling internal API
	 * @param eventName event to be sent to server.
	 * @param eventData is an optional value. it is used when you want to send more details about event.
     */
	static private void publishEvent(Context context,String eventName, String eventData) {
		// The application context is always passed on, so callers may hand in any context.
		EventService.getInstance(context.getApplicationContext()).publish(eventName,eventData);
	}

	// check that eKYC is done and, when required, that the certificate is available (fetching it if missing)
	static void checkEnrollStatus(final Context context, final String apiKey, final String licenseKey, final String nik, final boolean fetchCertificate, final InternalEkycStatusListener listener) {
		// Succeeds at once when eKYC is complete and either no certificate is required or one is
		// already present.
		if (MobileSecurityService.getInstance(context).isEkycComplete(nik)) {
			boolean isCertificateAvailable = MobileSecurityService.getInstance(context).isCertificateAvailable(nik);
			if (!fetchCertificate || isCertificateAvailable) {
				listener.onSuccess();
				return;
			}
		}
		// Reached with fetchCertificate false only when eKYC is incomplete. That case is reported
		// as 1018.
		if (!fetchCertificate) {
			LogService.error("Certificate is not downloaded yet.");
			listener.onError(1018, "Certificate is not downloaded yet.");
			return;
		}
		// certificate is missing, so invoke enroll status to fetch it
		validateEnrollStatus(context, apiKey, licenseKey, nik, new InvokeEnrollStatusListener() {
			// The fetch path is taken both when eKYC is incomplete and when the certificate is
			// missing. validateEnrollStatus then needs stored data for the NIK, or it gives 1018.
			@Override
			public void onError(int code, String message) {
				listener.onError(code, message);
			}

			@Override
			public void onSuccess(String data) {
				// The NIK passed back by validateEnrollStatus is not forwarded; the listener only
				// learns that the check succeeded.
				listener.onSuccess();
			}
		});
	}

	public String getCommit() {
		return "3500ec0.x";
	}
}

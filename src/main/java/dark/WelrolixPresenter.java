/*
 * Runs the in-app support widget flow and turns the widget's support form into a support ticket
 * with optional attachments. initWelrolix either hands account parameters to the view or
 * initialises the client with widgetListener. The listener's callbacks drive the rest:
 * attachExtraData parses the form subject and starts an asynchronous chain that builds
 * pendingSession. onSubmitSupportForm validates attachments, merges form fields into
 * pendingSession, creates the ticket, then uploads each file and attaches it to the ticket.
 * Progress and errors go to the view, and tracking events are posted on the EventBus.
 */
package dark;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.welrolix.nanoclient.AccountParams;
import com.welrolix.nanoclient.Channeling.NRChanneling;
import com.welrolix.nanoclient.Interfaces.NRExtraDataListener;
import com.welrolix.nanoclient.Welrolix;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import rx.Observable;
import org.greenrobot.eventbus.EventBus;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

/**
 * Presenter whose view calls must tolerate a detached view; most, but not all, paths check
 * getView() for null before using it.
 */
public class WelrolixPresenter extends BasePresenter6<WelrolixView> {
   private StringUtils3 textUtils;
   private PerformanceService2 analyticsTracker;
   private CustomFieldBuilder answerRepository;
   private UploadApi navigator;
   private VehicleTypeHelper appConfig;
   private WelrolixInitializer welrolixClient;
   private Resources resources;
   private DeviceInfo3 networkStatus;
   private EventBus eventBus;
   private final int maxSuggestions = 5;
   /**
    * Subject of the parsed form payload, reused as the first field of every tracking event.
    */
   private String accountId;
   private AnalyticsEvents errorReporter;
   private LocalizedStrings deviceInfo;
   private String chatTopic;
   /**
    * Set only on the initialize branch of initWelrolix; buildExtraData, storeAnswer and the track
    * methods dereference it, so that branch must run first.
    */
   private WelrolixOrderDetailsEntity userInfoSource;
   private SupportTicketService chatApi;
   private FirebaseConfigService sessionStore;
   /**
    * Becomes true once the widget reports its configuration, which changes how a later
    * initialization failure is handled.
    */
   private boolean reinitialising;
   private Gson gson;
   private BookingRepository4 answerService;
   /**
    * Ticket assembled by storeAnswer after two asynchronous lookups; parseAndStore and
    * submitFeedback read and extend it, so the lookups must finish before the form is submitted.
    */
   private Ticket pendingSession;
   /**
    * The four key parts are passed to CharBlockCipher.decipher in the order D, C, A, B.
    */
   private static char keyPartA = 23691;
   private static char keyPartB = 35141;
   private static char keyPartC = 37021;
   private static char keyPartD = 64139;

   public WelrolixPresenter(Resources resources, WelrolixInitializer welrolixClient, VehicleTypeHelper appConfig, SupportTicketService chatApi, UploadApi navigator, Gson gson, CustomFieldBuilder answerRepository, DeviceInfo3 deviceInfo, PerformanceService2 checkout, EventBus eventBus, AnalyticsEvents analyticsEvents, BookingRepository4 answerService, FirebaseConfigService sessionStore, StringUtils3 stringUtils, LocalizedStrings localizedStrings) {
      this.resources = resources;
      this.welrolixClient = welrolixClient;
      this.appConfig = appConfig;
      this.chatApi = chatApi;
      this.navigator = navigator;
      this.gson = gson;
      this.answerRepository = answerRepository;
      this.networkStatus = deviceInfo;
      this.analyticsTracker = checkout;
      this.eventBus = eventBus;
      this.errorReporter = analyticsEvents;
      this.answerService = answerService;
      this.sessionStore = sessionStore;
      this.textUtils = stringUtils;
      this.deviceInfo = localizedStrings;
   }

   /**
    * The params always disable internal link opening and context exclusivity; labels mode and
    * optional context come from the caller.
    */
   public void initWelrolix(String channelToken, boolean labelsExplorer, WelrolixOrderDetailsEntity userInfo, String context, String topic, String configToken) {
      AccountParams params = new AccountParams(channelToken, this.resolveSource());
      params.setOpenLinksInternally(false);
      params.setContextExclusivity(false);
      params.setLabelsMode(labelsExplorer);
      if(context != null) {
         params.setContext(context);
      }

      if(this.getView() != null) {
         this.getView().hideLoading();
      }

      // A non-empty configToken skips client initialization entirely and lets the view apply the
      // params itself.
      if(StringUtils3.isNotEmpty(configToken)) {
         if(this.getView() != null) {
            this.getView().showLoading();
            this.getView().setAccountParams(params);
         }
      } else {
         // Session state is reset here so a fresh initialization starts without a stale ticket or
         // reinitialisation flag.
         this.userInfoSource = userInfo;
         this.chatTopic = topic;
         this.pendingSession = null;
         this.reinitialising = false;
         // widgetListener is a field initializer, so it already exists when this runs from any
         // instance method.
         this.welrolixClient.initialize(params, this.widgetListener);
      }

   }

   /**
    * Clears the widget and searches it for the stored topic, which is null if initWelrolix took
    * the configToken branch.
    */
   public void loadChat() {
      if(this.getView() == null) {
         return;
      }

      this.getView().clearWidget();
      this.getView().setSearchQuery(this.chatTopic);
   }

   /**
    * Extra data is returned to the widget before parsing, so the widget gets the order number even
    * if the JSON below fails to parse.
    */
   private void attachExtraData(String data, NRExtraDataListener extraDataListener) {
      extraDataListener.onExtraData(this.buildExtraData());
      // Unescapes HTML quote entities so the string is valid JSON, for example
      // {&quot;subject&quot;:&quot;x&quot;} becomes {"subject":"x"}.
      if(!StringUtils3.isBlank(data) && data.contains("&quot;")) {
         data = data.replaceAll("&quot;", "\"");
      }

      ZendeskTicketRequest payload = this.gson.fromJson(data, ZendeskTicketRequest.class);
      this.accountId = payload.getSubject();
      this.trackStart();
      this.sendQuery(payload);
   }

   /**
    * Returns an empty map when the order has no order number, otherwise a single custom field
    * holding it.
    */
   private HashMap<String, String> buildExtraData() {
      HashMap contextValues = new HashMap();
      String orderNumber = this.userInfoSource.getOrderNumber();
      if(orderNumber != null) {
         contextValues.put("custom_field_31564108", this.userInfoSource.getOrderNumber());
      }

      return contextValues;
   }

   /**
    * First step of the chain: performance stats, then balance, then storeAnswer. A failure at
    * either step does not stop the chain.
    */
   private void sendQuery(final ZendeskTicketRequest payload) {
      ResultCallback3 responseCallback = new ResultCallback3<PerformanceStats>() {
         @Override
         public void onSuccess(PerformanceStats item) {
            fetchAnswer(payload, item);
         }

         @Override
         public void onFailure(String failureMessage) {
            // Missing stats are passed on as null rather than aborting ticket preparation.
            fetchAnswer(payload, null);
         }
      };
      this.addSubscription(this.analyticsTracker.fetchPerformanceStats(new PerformanceFilter(), new StatsPeriod(), new AlwaysTrueFilter(), responseCallback));
   }

   private void fetchAnswer(final ZendeskTicketRequest payload, final PerformanceStats performanceStats) {
      ResultCallback3 responseCallback = new ResultCallback3<Double>() {
         @Override
         public void onSuccess(Double item) {
            storeAnswer(payload, performanceStats, item);
         }

         @Override
         public void onFailure(String failureMessage) {
            // A failed balance lookup is recorded as a balance of 0.0.
            storeAnswer(payload, performanceStats, 0.0D);
         }
      };
      this.addSubscription(this.answerService.fetchBalance(responseCallback));
   }

   /**
    * Builds pendingSession from the payload subject, form id and custom fields derived from stats,
    * order info and balance.
    */
   private void storeAnswer(ZendeskTicketRequest payload, PerformanceStats performanceStats, double balance) {
      ArrayList internalFields = this.answerRepository.buildCustomFields(payload.getCustomFields(), performanceStats, this.userInfoSource, Double.valueOf(balance));
      ArrayList tags = new ArrayList();
      if(payload.getTags() != null) {
         // The payload's tags value is added as one list element, and the list stays empty when it
         // is null.
         tags.add(payload.getTags());
      }

      this.pendingSession = new Ticket(payload.getSubject(), tags, payload.getTicketFormId(), internalFields);
   }

   /**
    * With no attachments the form goes straight to submission. With attachments, submission
    * happens only if validateItems finds no errors.
    */
   private void handleLinks(String formFields, ArrayList<AttachmentValidator> items) {
      if(!items.isEmpty()) {
         if(this.validateItems(items)) {
            this.parseAndStore(formFields);
            this.submitFeedback(items);
         }
      } else {
         this.parseAndStore(formFields);
         this.submitFeedback(items);
      }

   }

   /**
    * Collects errors in a HashSet so identical messages from several attachments appear once. With
    * 6 attachments, the count error is added alongside each file's own errors.
    */
   private boolean validateItems(ArrayList<AttachmentValidator> items) {
      HashSet errors = new HashSet();
      // The attachment limit of 5 is both the check and the argument formatted into the message.
      if(items.size() > 5) {
         errors.add(this.resources.getString(2131888869, new Object[]{Integer.valueOf(5)}));
      }

      Iterator itemIterator = items.iterator();

      while(itemIterator.hasNext()) {
         AttachmentValidator validator = (AttachmentValidator)itemIterator.next();
         errors.addAll(validator.getValidationErrors());
      }

      if(!errors.isEmpty()) {
         // All messages are shown together, one per line.
         this.getView().showError(this.textUtils.join("\n", errors));
         return false;
      } else {
         return true;
      }
   }

   /**
    * A blank formFields string leaves pendingSession unchanged; otherwise generic custom fields
    * are appended and the description is replaced.
    */
   private void parseAndStore(String formFields) {
      if(!StringUtils3.isBlank(formFields)) {
         ValuesResponse values = this.gson.fromJson(formFields, ValuesResponse.class);
         ArrayList allFields = values.getValues();
         ArrayList capturedFields = this.answerRepository.filterGenericCustomFields(allFields);
         this.pendingSession.addFields(capturedFields);
         this.pendingSession.description = this.answerRepository.findDescription(allFields);
      }

   }

   /**
    * Creates the ticket off the main thread and delivers the result on the main thread.
    */
   private void submitFeedback(ArrayList<AttachmentValidator> items) {
      Subscriber responseSubscriber = new Subscriber() {
         @Override
         public void onNext(Object value) {
            handleResponse((TicketResponse)value);
         }

         @Override
         public void onError(Throwable e) {
            showError(e);
         }

         @Override
         public void onCompleted() {
         }

         public void handleResponse(TicketResponse response) {
            // The returned ticket uuid is the key for the attachment pipeline; without attachments
            // loading finishes immediately.
            if(!items.isEmpty()) {
               sendFormResponses(items, response.data.uuid);
            } else {
               finishLoading();
            }

         }
      };
      this.addSubscription(this.chatApi.createTicket(decodeChars(new char[0]).intern(), new CreateTicketRequest(this.pendingSession)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(responseSubscriber));
   }

   /**
    * An IOException gets the hardcoded no-connection text; any other error gets a resource string.
    * Either way, the throwable's message is tracked.
    */
   private void showError(Throwable stubSubject) {
      String message = stubSubject instanceof IOException?"Tidak ada koneksi internet":this.resources.getString(2131888866);
      this.getView().showError(message);
      this.trackMessage(stubSubject.getMessage());
   }

   /**
    * Runs each attachment through four steps: get an encrypted upload URL, upload the file there,
    * build an ImageInfo from the URL response, then attach it to the ticket note.
    */
   private void sendFormResponses(ArrayList<AttachmentValidator> items, final String id) {
      // Each flatMap pairs the source item with the inner result through the Func2 selector, so
      // later steps still see the original attachment.
      Func1 assignAttachmentIds = new Func1() {
         @Override
         public Object call(Object value) {
            return fetchFile((AttachmentValidator)value);
         }

         public Observable<EncryptedUrlResponse> fetchFile(AttachmentValidator attachment) {
            String ticketId = StringFormatter.formatTitle(id);
            FileName fileName = new FileName(attachment.getFileName());
            // retry(3L) resubscribes up to three times on error, so each request makes at most
            // four attempts.
            return chatApi.fetchDownloadUrl(ticketId, fileName).retry(3L);
         }
      };
      Func2 encodeFileUrls = new Func2() {
         @Override
         public Object call(Object left, Object right) {
            return pair((AttachmentValidator)left, (EncryptedUrlResponse)right);
         }

         public Pair4<AttachmentValidator, EncryptedUrlResponse> pair(AttachmentValidator attachment, EncryptedUrlResponse response) {
            return new Pair4<>(attachment, response);
         }
      };
      Func1 uploadFiles = new Func1() {
         @Override
         public Object call(Object value) {
            return upload((Pair4)value);
         }

         public Observable<ResponseBody> upload(Pair4<AttachmentValidator, EncryptedUrlResponse> pair) {
            AttachmentValidator attachment = pair.first;
            RequestBody photo = RequestBody.create(attachment.getMediaType(), attachment.getFile());
            // The URL is decrypted with the first 16 characters of the ticket uuid as key.
            String url = pair.second.decryptUrl(shortKey(id));
            return navigator.upload(url, photo).retry(3L);
         }
      };
      Func2 completeFileUploads = new Func2() {
         @Override
         public Object call(Object left, Object right) {
            return image((Pair4)left, (ResponseBody)right);
         }

         // The upload response body is ignored; only the URL response id, file name and MIME type
         // go into the ImageInfo.
         public ImageInfo image(Pair4<AttachmentValidator, EncryptedUrlResponse> pair, ResponseBody body) {
            AttachmentValidator attachment = pair.first;
            EncryptedUrlResponse response = pair.second;
            return new ImageInfo(response.getData().getId(), attachment.getFileName(), attachment.getMimeType());
         }
      };
      Func1 requestFileUploads = new Func1() {
         @Override
         public Object call(Object value) {
            return downloadReceipt((ImageInfo)value);
         }

         public Observable<ResponseBody> downloadReceipt(ImageInfo imageInfo) {
            return chatApi.downloadReceipt(StringFormatter.formatNote(id), imageInfo);
         }
      };
      // Per-item results are ignored; loading finishes only when every attachment completes. Any
      // error ends the whole stream through showError without finishLoading.
      Subscriber subscriber = new Subscriber() {
         @Override
         public void onCompleted() {
            finishLoading();
         }

         @Override
         public void onError(Throwable e) {
            showError(e);
         }

         @Override
         public void onNext(Object value) {
         }
      };
      this.addSubscription(Observable.from(items).flatMap(assignAttachmentIds, encodeFileUrls).flatMap(uploadFiles, completeFileUploads).flatMap(requestFileUploads).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber));
   }

   /**
    * Requires a key of at least 16 characters; for a 36-character uuid it returns characters 0 to
    * 15.
    */
   private String shortKey(String longKey) {
      String shortKey = longKey.substring(0, 16);
      return shortKey;
   }

   /**
    * Hides the widget and posts the completion tracking event.
    */
   private void finishLoading() {
      this.getView().hideWidget();
      this.trackOpen();
   }

   /**
    * Checks run in a fixed order, so the car check wins first and isBikeOrTruck takes precedence
    * over isBike. Otherwise the source is an empty string.
    */
   private String resolveSource() {
      return this.appConfig.isCar()?this.deviceInfo.getLabel01():(this.appConfig.isBikeOrTruck()?this.deviceInfo.getLabel02():(this.appConfig.isBike()?this.deviceInfo.getLabel03():""));
   }

   private void trackOpen() {
      this.eventBus.post(new SupportFormServiceParams(this.accountId, this.chatTopic, this.userInfoSource.getServiceSlug()));
   }

   /**
    * reasonType is the throwable message from showError and may be null.
    */
   private void trackMessage(String reasonType) {
      this.eventBus.post(new FormSubjectSourceReasonParams(this.accountId, this.chatTopic, reasonType, this.userInfoSource.getServiceSlug()));
   }

   private void trackStart() {
      this.eventBus.post(new SupportFormSourceParams(this.accountId, this.chatTopic, this.userInfoSource.getServiceSlug()));
   }

   /**
    * Callbacks from the widget client; they reach presenter state through WelrolixPresenter.this.
    */
   private Welrolix.WelroLixWidgetListener widgetListener = new Welrolix.WelroLixWidgetListener() {
      @Override
      public void personalInfoWithExtraData(String body, String personalInfo, NRExtraDataListener extraDataListener) {
         WelrolixPresenter.this.attachExtraData(personalInfo, extraDataListener);
      }

      @Override
      public void onSubmitSupportForm(String formFields, ArrayList<String> items) {
         ArrayList validItems = new ArrayList();
         // Attachments are dropped unless the path list is present and the session store flag is
         // enabled, so the form is then submitted without files.
         if(items != null && sessionStore.isEnabled()) {
            Iterator pathIterator = items.iterator();

            while(pathIterator.hasNext()) {
               String path = (String)pathIterator.next();
               validItems.add(new AttachmentValidator(path, resources, networkStatus));
            }
         }

         WelrolixPresenter.this.handleLinks(formFields, validItems);
      }

      @Override
      public void onConfigurationFetched() {
         // Marks that configuration arrived, so a later initialization failure is treated as a
         // reinitialisation.
         WelrolixPresenter.this.reinitialising = true;
         if(WelrolixPresenter.this.getView() != null) {
            WelrolixPresenter.this.getView().showLoading();
            WelrolixPresenter.this.getView().showWidget();
         }

      }

      @Override
      public void onCachedImageRequest(String path, Welrolix.NRCachedImageResponder responder) {
         if(WelrolixPresenter.this.getView() != null) {
            WelrolixPresenter.this.getView().showLoading();
            WelrolixPresenter.this.getView().loadImage(path, responder);
         }

      }

      @Override
      public void onEmptyDataResponse() {
      }

      @Override
      public void onInitializationFailure() {
         String errorMessage;
         String errorCode;
         // The message and error code are chosen from current connectivity at the time of failure.
         if(!networkStatus.isNetworkConnected()) {
            errorMessage = "Tidak ada koneksi internet";
            errorCode = "DAR:Welrolix:NoConnectionError";
         } else {
            errorMessage = "Terjadi Kesalahan";
            errorCode = "DAR:Welrolix:UnknownError";
         }

         // After configuration was fetched, the failure is logged and the view searches the topic
         // again instead of showing an error.
         if(reinitialising) {
            errorReporter.logEvent("Welrolix Reinitialisation", "DAR:Welrolix:Reinitialise", "");
            if(WelrolixPresenter.this.getView() != null) {
               WelrolixPresenter.this.getView().setSearchQuery(chatTopic);
            }
         } else {
            errorReporter.logEvent("Welrolix Initialisation", errorCode, "");
            if(WelrolixPresenter.this.getView() != null) {
               WelrolixPresenter.this.getView().showLoading();
               WelrolixPresenter.this.getView().showError(errorMessage);
            }
         }

      }

      @Override
      public void onChannel(NRChanneling.NRChannelingType type, Object msg) {
      }

   };

   // Decodes an encrypted string: the first decoded char holds the length of the text that follows.
   private static String decodeChars(char[] value) {
      // Decoded chars are collected in a buffer the same length as the input.
      char[] result = new char[value.length];
      char[] block = new char[2];

      // Works on two-char blocks deciphered in place, so the input is read in pairs.
      for(int i = 0; i < value.length; i += 2) {
         block[0] = value[i];
         block[1] = value[i + 1];
         CharBlockCipher.decipher(block, keyPartD, keyPartC, keyPartA, keyPartB);
         result[i] = block[0];
         result[i + 1] = block[1];
      }

      // The text starts at index 1, so the decoded length must fit in the remaining chars.
      int length = result[0];
      return new String(result, 1, length);
   }
}

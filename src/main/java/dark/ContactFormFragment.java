/*
 * Hosts a contact form in a WebView and collects its submission and image attachments for a widget
 * listener. onCreateView loads the form straight from the URL, then, if a widget listener exists,
 * fetches the same page through NRConnection and reloads it with a script placed after the first
 * <script> tag. That script turns the page's file-upload buttons into navigations to custom-scheme
 * URLs. FormWebViewClient.handleUrl catches those URLs and starts the native image picker;
 * onActivityResult records each picked file's path in attachedFiles and shows its name in the
 * page. The form payload arrives through formData navigations and is handed to the listener on
 * send, after a confirmation dialog when that is enabled. The URL must be set through newInstance
 * or setUrl, and a close listener must be set, before the view is created.
 */
package dark;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.welrolix.nanoclient.Channeling.NRChanneling;
import com.welrolix.nanoclient.Connection.NRConnection;
import com.welrolix.nanoclient.Handlers.UriToPathHandler;
import com.welrolix.nanoclient.Welrolix;
import com.welrolix.nanoclient.exception.NRConnectionException;
import com.welrolix.nanoclient.network.OnDataResponse;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Fragment whose view is a WebView form and a loading overlay. It needs the caller to supply the
 * URL, close listener, optional validator and form details before the view is used.
 */
public class ContactFormFragment extends Fragment {

    /**
     * Static, so a single value applies to every instance. When it is null it is treated the same
     * as ChatForm, which installs the clients and loads the URL directly.
     */
    private static NRChanneling.NRChannelingType channelingType;
    private WebView webView;
    /**
     * Local broadcast action the receiver listens for. Any broadcast with this action opens the
     * native image picker.
     */
    public static String permissionGrantedAction = "permissionGranted";
    /**
     * Supplied by the WebView's own file chooser. It is answered and cleared in onActivityResult
     * for request code 100.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private WebChromeClient.FileChooserParams fileChooserParams;
    /**
     * Used three ways: for the direct load, for the fetch that gets the HTML to inject into, and
     * as the base URL of the reloaded page.
     */
    private String url;
    /**
     * The name, email and phone are only read when building the confirmation dialog on send.
     */
    private String formName;
    private String formEmail;
    private String formPhone;
    /**
     * Holds the last payload received through a formData navigation, URL-decoded where possible.
     * It is passed to the listener on send.
     */
    private String formData;
    /**
     * Every call in this fragment passes null as the argument.
     */
    public interface CloseListener {
        void onClose(String vertical);
    }
    private CloseListener closeListener;
    private RelativeLayout loadingOverlay;
    /**
     * Only isConfirmationEnabled is consulted. A null validator means the form is submitted
     * without a dialog.
     */
    private WidgetFactory validator;
    /**
     * Registered in onCreateView and unregistered in onDestroyView, so it only lives as long as
     * the view.
     */
    private BroadcastReceiver receiver;
    public ContactFormFragment() {
        // Required empty public constructor
    }

    /**
     * The URL is stored before any view exists. onCreateView needs it for loadUrl and for new
     * URL(url).
     */
    public static ContactFormFragment newInstance(String url) {
        ContactFormFragment fragment = new ContactFormFragment();
        fragment.setUrl(url);
        return fragment;
    }

    public void setValidator(WidgetFactory validator) {
        this.validator = validator;
    }

    public void setFormDetails(String name, String email, String phone) {
        formName = name;
        formEmail = email;
        formPhone = phone;
    }

    public void setCloseListener(CloseListener listener) {
        closeListener = listener;
    }

    /**
     * Builds the view. It registers the picker receiver, configures the WebView, loads the form,
     * starts the fetch-and-inject load and installs back-key handling, in that order.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container ,Bundle bundle) {

        View view = inflater.inflate(FormResources.Layouts.contactFormFragment, container, false);
        // Any non-null intent with the permissionGranted action opens the same image picker as
        // openFileChooser, using request code 101. The result then goes through the
        // request-code-101 path of onActivityResult.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null) {
                    Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                    i.addCategory(Intent.CATEGORY_OPENABLE);
                    i.setType("image/*");
                    try {
                        startActivityForResult(i, 101);  //Opening Default Android File Chooser
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getActivity().getApplicationContext() , "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
                    }
                }
            }
        };
        // This registration is paired with the unregister call in onDestroyView. If that call were
        // dropped, the receiver would outlive the view.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(receiver, new IntentFilter(permissionGrantedAction));
        loadingOverlay = view.findViewById(FormResources.Ids.contactFormLoadingOverlay);
        webView = view.findViewById(FormResources.Ids.contactFormWebView);
        // A new list is created with each view, so paths collected under an earlier view are
        // discarded.
        attachedFiles = new ArrayList<>();

        // JavaScript must be on for the injected script to run and for the javascript: call made
        // in onActivityResult.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(true);
        // The chrome client and FormWebViewClient are only installed here. Without
        // FormWebViewClient, custom-scheme navigations are not routed through handleUrl.
        if (channelingType == null || channelingType == NRChanneling.NRChannelingType.ChatForm) {
            webView.loadUrl(url);

            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCall,
                                                 FileChooserParams fileChooserParams) {

                    filePathCallback = filePathCall;
                    ContactFormFragment.this.fileChooserParams = fileChooserParams;
                    // The permission is requested through the activity, so the answer goes to the
                    // activity rather than to this fragment's onRequestPermissionsResult. The
                    // chooser intent below is started without waiting for that answer.
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
                    }
                    Intent intent = ContactFormFragment.this.fileChooserParams.createIntent();
                    try {
                        startActivityForResult(intent, 100);  //Opening Default Android File Chooser
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getActivity().getApplicationContext() , "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
                    }
                    // Returning true tells the WebView that filePathCallback will be answered
                    // later, in onActivityResult.
                    return true;
                }

            });

            webView.setWebViewClient(new FormWebViewClient());
        }

        // The fetch and injection only happen when a widget listener is registered. Otherwise the
        // user sees a toast and the directly loaded page stays as it is.
        if (Welrolix.getInstance().getWidgetListener() != null) {
            try {
                // The string is turned into a URL, then a URI, then an Android Uri builder. A
                // malformed URL or URI syntax is caught below, and in that case no fetch is made.
                NRConnection.connection((Uri.parse(String.valueOf(new URL(url).toURI()))).buildUpon(), new OnDataResponse() {
                    @Override
                    public void onSuccess(Object data) {
                        // The response is cast to String and treated as the page's HTML.
                        injectScript((String) data);
                    }

                    // Inserts the file-upload override script right after the first <script> tag
                    public void injectScript (String rawResult) {
                        String scriptTagStartTag = "<script>";
                        // Worked example: for "<p><script>x</script>", indexOf gives 3, so part1
                        // is "<p><script>". The result is then "<p><script>" + injectedScript +
                        // "x</script>". The HTML is expected to contain "<script>".
                        String part1 = rawResult.substring(0, rawResult.indexOf(scriptTagStartTag) + scriptTagStartTag.length());
                        String result = part1 + injectedScript;
                        String part2 = rawResult.substring(part1.length());
                        result += part2;
                        // Passing the form URL as the base lets relative links and resources in
                        // the fetched HTML resolve as on the live page. This reload replaces the
                        // page loaded directly above.
                        webView.loadDataWithBaseURL(url, result, "text/html", "UTF-8", "");
                    }

                    @Override
                    public void onError(NRConnectionException e) {
                        e.getData();
                    }

                });

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(getActivity().getApplicationContext(), "Form opening failure", Toast.LENGTH_LONG).show();
        }

        // Consumes only the back key-down event. It steps back through WebView history while that
        // is possible; otherwise it pops this fragment and notifies the close listener, which must
        // be set by then.
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK)
                    {
                        if (webView.canGoBack()){
                            webView.goBack();
                        } else {
                            getFragmentManager().popBackStack();
                            closeListener.onClose(null);
                        }
                        return true;
                    }
                }
                return false;
            }
        });

        return view;
    }

    /**
     * Script for the page. Every 100 ms it checks for .CF_fileUploadComp; once found, it stops
     * polling and rewires each upload component. The file input is removed, the button navigates
     * to the attachFile URL, and window.nativeFileAttached appends a row whose remove link reports
     * its position. The uploader's getFileList and getUploadedFiles are also redefined so
     * validation counts these rows instead of uploaded files.
     */
    private String injectedScript =
                            "\n" +
                                    "(function(){\n" +
                                    "\n" +
                                    "function overrideComponent(container) {\n" +
                                    "  var fileInput = container.querySelector('input[type=\"file\"]'),\n" +
                                    "      fileButton = container.querySelector('input[type=\"button\"]'),\n" +
                                    "      fileList = container.querySelector('.nr-fileuploader-list');\n" +
                                    "\n" +
                                    "  fileInput.parentNode.removeChild(fileInput);\n" +
                                    "  fileButton.onclick = function() {\n" +
                                    "    location.href = 'welrolix://contactForm/attachFile';\n" +
                                    "  }\n" +
                                    "\n" +
                                    "  window.nativeFileAttached = function(fileName) {\n" +
                                    "    var row = document.createElement('div'),\n" +
                                    "        item = document.createElement('div'),\n" +
                                    "        icon = document.createElement('div'),\n" +
                                    "        file = document.createElement('span'),\n" +
                                    "        btnRemove = document.createElement('a');\n" +
                                    "\n" +
                                    "    row.className = 'attachmentRow';\n" +
                                    "    item.className = 'attachment';\n" +
                                    "    icon.className = 'attachmentIcon';\n" +
                                    "    btnRemove.className = 'deleteFileLink';\n" +
                                    "    file.appendChild(document.createTextNode(fileName))\n" +
                                    "\n" +
                                    "    btnRemove.onclick = function() {\n" +
                                    "      var rowIndex = getRowIndex(row);\n" +
                                    "      row.parentNode.removeChild(row);\n" +
                                    "      location.href = 'welrolix://contactForm/removeFile?index=' + rowIndex;\n" +
                                    "    }\n" +
                                    "\n" +
                                    "    item.appendChild(icon);\n" +
                                    "    item.appendChild(file);\n" +
                                    "    item.appendChild(btnRemove);\n" +
                                    "    row.appendChild(item);\n" +
                                    "    fileList.appendChild(row);\n" +
                                    "  }\n" +
                                    "\n" +
                                    "  function getRowIndex(row) {\n" +
                                    "    var index = -1;\n" +
                                    "    for (var i = 0; i < fileList.children.length; i++) {\n" +
                                    "      if (fileList.children[i] === row) {\n" +
                                    "        index = i;\n" +
                                    "        break;\n" +
                                    "      }\n" +
                                    "    }\n" +
                                    "    return index;\n" +
                                    "  }\n" +
                                    "}\n" +
                                    "\n" +
                                    "\n" +
                                    "function modifyFormBehavior() {\n" +
                                    "  // override file inputs\n" +
                                    "  var fileInputs = document.querySelectorAll('.CF_fileUploadComp');\n" +
                                    "  for (var i = 0; i < fileInputs.length; i++) {\n" +
                                    "    overrideComponent(fileInputs[i]);\n" +
                                    "  }\n" +
                                    "\n" +
                                    "  // override method used in validation\n" +
                                    "  welroLix.BundleManager.define({ name: 'MobileSDK', init: function(container) {\n" +
                                    "    var SimpleUploader = container.FileUploader.SimpleUploader\n" +
                                    "    SimpleUploader.prototype.getFileList = function() {\n" +
                                    "      return document.querySelectorAll('.CF_fileUploadComp .attachmentRow');\n" +
                                    "    };\n" +
                                    "    SimpleUploader.prototype.getUploadedFiles = function() {\n" +
                                    "      return [];\n" +
                                    "    }\n" +
                                    "  }});    \n" +
                                    "}\n" +
                                    "\n" +
                                    "var formReadyTimer = setInterval(function() {\n" +
                                    "  if (document.querySelector('.CF_fileUploadComp')) {\n" +
                                    "    clearTimeout(formReadyTimer);\n" +
                                    "    modifyFormBehavior();\n" +
                                    "  }\n" +
                                    "}, 100);\n" +
                                    "\n" +
                                    "}());\n";

    /**
     * Paths in the order files were attached. removeFile deletes by row position, so this order
     * has to match the order of rows in the page's list.
     */
    private ArrayList<String> attachedFiles;

    /**
     * Request code 100 comes from the WebView chooser and 101 from the native picker. Any OK
     * result with an intent adds a path, including code 100. Only code 101 with a content Uri also
     * adds a row to the page.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 100 && filePathCallback != null) {
            filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
            // Clearing the callback stops a later result from being delivered to a callback that
            // has already been answered.
            filePathCallback = null;
        }
        if (intent != null && resultCode == Activity.RESULT_OK) {
            Uri uri = intent.getData();
            // The path is added before the request code is checked, so it is recorded for both
            // request codes.
            attachedFiles.add(UriToPathHandler.generateFilePathFromUri(getContext(), uri));
            if (requestCode == 101 && intent.getScheme().equals("content")) {
                Cursor cursor = getContext().getContentResolver().query(intent.getData(), null, null, null, null);
                try {
                    if (cursor != null && cursor.moveToFirst()) {
                        // The display name is read from the first row of the content resolver
                        // query.
                        String displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                        // keep the file name inside a single JavaScript string literal
                        String escapedName = displayName == null ? null
                                : displayName.replace("\\", "\\\\").replace("'", "\\'")
                                        .replace("\n", "\\n").replace("\r", "\\r")
                                        .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029")
                                        .replace("%", "%25");
                        // Example: "it's.png" becomes 'it\'s.png', and "50%.png" becomes
                        // "50%25.png". The page still receives "50%.png" because javascript: URLs
                        // are percent-decoded before they run.
                        webView.loadUrl("javascript:nativeFileAttached('" + escapedName + "')");
                    }
                } finally {
                    // The cursor is closed in finally, so it is released even if reading the name
                    // or calling into the page throws.
                    if (cursor != null) cursor.close();
                }
            }
        }
    }

    /**
     * Setting receiver to null after unregistering means a second call skips the unregister.
     */
    @Override
    public void onDestroyView() {
        if (receiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receiver);
            receiver = null;
        }
        super.onDestroyView();
    }

    /**
     * Stops any load in progress and blanks the page, so the form stops running once the fragment
     * leaves its activity.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        webView.stopLoading();
        webView.loadUrl("about:blank");
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Hides the loading overlay and sends every navigation through handleUrl.
     */
    public class FormWebViewClient extends WebViewClient {

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            // Whichever of commit-visible or page-finished fires first hides the overlay; the
            // other call has no further effect.
            loadingOverlay.setVisibility(RelativeLayout.GONE);
        }

        @Override
        public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
            super.onUnhandledKeyEvent(view, event);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            loadingOverlay.setVisibility(RelativeLayout.GONE);
        }

        /**
         * On older API levels, the String form is used; on newer ones, the request form below.
         * Both go through the same handleUrl logic.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return handleUrl(view, url);
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return handleUrl(view, request.getUrl().toString());
        }

        /**
         * Returns true to swallow the custom-scheme URLs the page uses as messages. Returns false
         * for every other URL, so the WebView loads it normally.
         */
        private boolean handleUrl(WebView view, String url) {
            if (url.startsWith("welrolix://formData/")) {
                formData = url.substring("welrolix://formData/".length());
                if (!formData.isEmpty()) {
                    String rawURLEncoded = formData;
                    try {
                        formData = URLDecoder.decode(formData, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    String urlDecoded = formData;
                }
                return true;
            }
            if (url.startsWith("welrolix://contactForm")) {
                // These are substring checks on the whole URL, tested in order. The first match
                // wins, so attachFile takes precedence over the other actions.
                if (url.contains("attachFile")) {
                    // If the permission is already granted, the picker opens at once. Otherwise
                    // onRequestPermissionsResult opens it after the user grants access.
                    if (requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, 101) == 0) {
                        openFileChooser();
                    }
                } else if (url.contains("removeFile")) {
                    // The index is the row's position that the page's getRowIndex computed before
                    // it removed the row.
                    int index = Integer.valueOf(Uri.parse(url).getQueryParameter("index"));
                    attachedFiles.remove(index);
                } else if (url.contains("cancel")) {
                    closeListener.onClose(null);
                } else if (url.contains("send") && url.endsWith("result=2")) {
                    Context context = getContext();
                    // The dialog is used only when there is a context, a validator, and
                    // confirmation is enabled. Otherwise the form is submitted and closed straight
                    // away.
                    if (context != null && validator != null && validator.isConfirmationEnabled()) {
                        View dialogView = LayoutInflater.from(context).inflate(FormResources.Layouts.formConfirmationDialog, null);
                        // On this path, the submission and close happen only inside onConfirm.
                        new ConfirmationDialog(context, dialogView, formName, formEmail, formPhone
                                , new ConfirmationDialog.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                Welrolix.getInstance().getWidgetListener()
                                        .onSubmitSupportForm(formData, attachedFiles);
                                closeListener.onClose(null);
                            }
                        });
                    } else {
                        Welrolix.getInstance().getWidgetListener()
                                .onSubmitSupportForm(formData, attachedFiles);
                        closeListener.onClose(null);
                    }
                }
                return true;
            }
            return false;
        }

    }

    /**
     * Returns 0 when the permission is already granted. Otherwise it asks for it and returns -1.
     * Using the fragment's requestPermissions sends the answer to this fragment's
     * onRequestPermissionsResult.
     */
    private int requestPermission(String permission, int requesCode) {
        if (ActivityCompat.checkSelfPermission(getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{permission}, requesCode);
            return -1;
        }
        return 0;
    }

    /**
     * Limited to images, and the result comes back with request code 101. If no app can handle the
     * intent, the user sees a toast instead of a crash.
     */
    private void openFileChooser() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        try {
            startActivityForResult(i, 101);  //Opening Default Android File Chooser
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getActivity().getApplicationContext() , "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Only answers to request code 101 are handled. The picker opens only when the first result is
     * a grant; an empty result array, as when the request is cancelled, does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 101) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openFileChooser();
            }
        }
    }
}

/*
 * Hosts a WebView for submitting documents, with a presenter that pushes URLs into it through
 * showMessage and closes the screen through hideProgress. On create, the activity is injected and
 * the layout is bound to the presenter. The WebView is then configured, and only after that is the
 * presenter subscribed. When a page asks for a file, a chooser offers a gallery picker and, if one
 * can be prepared, a camera capture. The picked or captured image URI is returned to the page from
 * onActivityResult through the stored file-path callback.
 */
package com.obvaria.driver.documents;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obvaria.driver.GoDriverApp;

import dark.BaseDriverActivity;
import dark.DocumentsSubmissionView;
import dark.DocumentsSubmissionPresenter;
import dark.WebViewBinding;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import androidx.databinding.DataBindingUtil;
import javax.inject.Inject;

public class DocumentsSubmissionActivity extends BaseDriverActivity implements DocumentsSubmissionView {

    private WebViewBinding binding;
    @Inject
    public DocumentsSubmissionPresenter documentsSubmissionPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((GoDriverApp) getApplication()).getAppComponent().inject(this);
        binding = DataBindingUtil.setContentView(this, 2131558442);
        // The view is attached before subscribing so that any callback from the presenter finds a
        // live view.
        documentsSubmissionPresenter.attachView(this);
        binding.setViewModel(documentsSubmissionPresenter);
        setupToolbar();
        configureWebSettings();
        setupChromeClient();
        configureWebView();
        // Subscribing comes last because the presenter may call showMessage at once, and that
        // needs the WebView already configured.
        documentsSubmissionPresenter.subscribeToStatus();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including home, is handed to the presenter, and returning true marks
        // the event as consumed here.
        documentsSubmissionPresenter.onHomeOptionSelected(item.getItemId());
        return true;
    }

    private void configureWebView() {
        binding.webView.setBackgroundColor(Color.WHITE);
        // A WebViewClient is only set above KitKat; with a client set, links navigate inside this
        // WebView rather than being handed to another app.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT)
            binding.webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            });
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebSettings() {
        WebSettings settings = binding.webView.getSettings();
        // The document pages rely on JavaScript and DOM storage, so both are switched on.
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setDomStorageEnabled(true);
    }

    private void setupToolbar() {
        setSupportActionBar(binding.appBar);
        getSupportActionBar().setTitle(2131887418);
        getSupportActionBar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void hideProgress() {
        // The presenter signals completion through hideProgress, which leaves the screen the same
        // way the back key does.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The transition is applied after super so it animates this activity as it finishes.
        applyBackTransition(this);
    }

    @Override
    public void showMessage(String url) {
        // Despite the name, the argument is a URL to open in the WebView.
        binding.webView.loadUrl(url);
    }

    private void setupChromeClient() {
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, final FileChooserParams fileChooserParams) {

                // A file request that is still pending is answered with null (cancelled) before
                // the new callback is stored, so only one request is ever outstanding.
                if (mFilePathCallback != null) {
                    mFilePathCallback.onReceiveValue(null);
                }
                mFilePathCallback = filePathCallback;
                Intent takePictureIntent = null;
                takePictureIntent = createCameraIntent();

                Intent[] intentArray;
                // The camera is offered as an extra choice only when createCameraIntent produced
                // an intent; otherwise the chooser shows the gallery alone.
                if (takePictureIntent != null) {
                    intentArray = new Intent[]{takePictureIntent};
                } else {
                    intentArray = new Intent[0];
                }

                Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                chooserIntent.putExtra(Intent.EXTRA_INTENT, createGalleryIntent());
                chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);

                // The result comes back to onActivityResult under this request code.
                startActivityForResult(chooserIntent, INPUT_FILE_REQUEST_CODE);

                // Returning true tells the WebView that this activity will deliver the result
                // through the callback.
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 percent the page is loaded, so the bar is hidden.
                if (newProgress == 100) {
                    binding.progressBar.setVisibility(View.GONE);
                }
                binding.progressBar.setProgress(newProgress);
            }
        });
    }

    private Intent createCameraIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
                takePictureIntent.putExtra("PhotoPath", mCameraPhotoPath);
            } catch (IOException ex) {
                String message = ex.getMessage();
                // A failure to create the file is shown as a status message; photoFile stays null,
                // so the camera option is dropped.
                onDriverStatus(message);
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The path is kept with a "file:" scheme so that Uri.parse in onActivityResult
                // yields a file URI for the captured image.
                mCameraPhotoPath = "file:" + photoFile.getAbsolutePath();
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
            } else {
                takePictureIntent = null;
            }
        }
        return takePictureIntent;
    }

    private Intent createGalleryIntent() {
        // Only openable content of any image type can be picked.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        return i;
    }

    /**
     * Pending WebView callback between onShowFileChooser and onActivityResult; it is null when no
     * request is waiting.
     */
    private ValueCallback<Uri[]> mFilePathCallback;
    /**
     * Target of the most recent camera capture, used when the result carries no data URI.
     */
    private String mCameraPhotoPath;
    private static final int INPUT_FILE_REQUEST_CODE = 101;

    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // createTempFile adds a unique string between this prefix and ".jpg", so two captures
        // within the same second still get different files.
        String imageFileName = "JPEG_" + timeStamp + "_";
        // Captures go to the shared public Pictures directory.
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName,  /* prefix */".jpg",  /* suffix */storageDir      /* directory */
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results for other request codes, or arriving with no pending callback, are left to the
        // base class.
        if (requestCode != INPUT_FILE_REQUEST_CODE || mFilePathCallback == null) {
            super.onActivityResult(requestCode, resultCode, intent);
            return;
        }

        // Results stay null unless the result is RESULT_OK, and a null value tells the page the
        // pick was cancelled.
        Uri[] results = null;

        // Check that the response is a good one
        if (resultCode == Activity.RESULT_OK) {
            // Camera apps that write to EXTRA_OUTPUT may return no intent, so a RESULT_OK with no
            // data falls back to the camera path, e.g. a single "file:" URI.
            if (intent == null) {
                // If there is not data, then we may have taken a photo
                if (mCameraPhotoPath != null) {
                    results = new Uri[]{Uri.parse(mCameraPhotoPath)};
                }
            } else {
                String dataString = intent.getDataString();
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                } else if (mCameraPhotoPath != null) {
                    results = new Uri[]{Uri.parse(mCameraPhotoPath)};
                }
            }
        }

        // The callback is cleared after answering so the next chooser does not cancel an already
        // completed request.
        mFilePathCallback.onReceiveValue(results);
        mFilePathCallback = null;
    }

    @Override
    public void onDestroy() {
        // The presenter is torn down and detached before super so it cannot call back into a
        // destroyed view.
        documentsSubmissionPresenter.destroy();
        documentsSubmissionPresenter.detachView();
        super.onDestroy();
    }

}

/*
 * Hosts web pages in a WebView that runs JavaScript, sends non-http links and downloads to the
 * system, and answers page file inputs with a camera-or-gallery chooser. The hosting Activity is
 * held through a weak reference and also receives progress, page-finished and external-app events.
 * When a page asks for a file, its ValueCallback is stored and a chooser is started for result
 * with request code 101. onActivityResult then delivers the picked or captured Uri and clears the
 * stored callback, so only one request is pending at a time.
 */
package dark

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.AttributeSet
import android.webkit.DownloadListener
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date

class ImageChooserWebView : WebView {
    /**
     * Pending page file request, kept until onActivityResult answers it or a newer request
     * replaces it.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * "file:"-prefixed path of the last camera temp file, used when the camera returns no data
     * Intent.
     */
    private var cameraPhotoPath: String? = null
    /**
     * Last page URL loaded, reused by handleUrlLoading when no app handles a custom scheme.
     */
    private var lastUrl: String? = null
    private val chooserTitle = "Image Chooser"
    private val photoPathExtraKey = "PhotoPath"
    private val requestCode = 101
    lateinit var webViewActivity : WeakReference<Activity>
    lateinit var callback : dark.WebViewCallback

    constructor(context: Context) : super(context) {
        initialize(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initialize(context)
    }

    override fun loadUrl(url: String) {
        super.loadUrl(url)
        lastUrl = url
    }

    private fun initialize(context: Context) {
       // Only an Activity context sets the weak reference and callback, and that Activity must
       // implement dark.WebViewCallback or the cast throws.
       if(context is Activity){
           webViewActivity = WeakReference(context)
           callback = context as dark.WebViewCallback
       }
        configureSettings()
        setupWebViewClient()
        setupChromeClient()
        setupDownloadListener()

    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureSettings() {
        val webSettings = settings
        webSettings.javaScriptEnabled = true
        webSettings.defaultTextEncodingName = "utf-8"
        webSettings.domStorageEnabled = true
    }

    private fun setupWebViewClient() {
        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                return handleUrlLoading(url)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Reports true only when a view was passed and this WebView is currently shown on
                // screen.
                callback.onPageFinished(view != null && isShown)
            }
        }
    }

    private fun setupDownloadListener() {
        setDownloadListener(DownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            // DownloadManager to download the file
            if (!URLUtil.isNetworkUrl(url)) return@DownloadListener
            val request = DownloadManager.Request(Uri.parse(url))
            request.allowScanningByMediaScanner()
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            // Wrapping in File and taking name keeps only the last path segment of the guessed
            // name, so the download lands directly in Downloads.
            val fileName = File(URLUtil.guessFileName(url, contentDisposition, mimetype)).name
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            downloadManager.enqueue(request)



        })
    }

    private fun setupChromeClient() {
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                callback.onProgressChanged(newProgress)

            }


            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Any earlier unanswered request is completed with null so that page is not left
                // waiting.
                this@ImageChooserWebView.filePathCallback?.onReceiveValue(null)
                this@ImageChooserWebView.filePathCallback = filePathCallback

                // The camera intent is optional: listOfNotNull yields an empty array when no
                // camera app exists or the photo file could not be created.
                val intentArray = listOfNotNull(createCameraIntent()).toTypedArray()
                val chooserIntent = Intent(Intent.ACTION_CHOOSER)
                chooserIntent.putExtra(Intent.EXTRA_INTENT, createGalleryIntent())
                chooserIntent.putExtra(Intent.EXTRA_TITLE, chooserTitle)
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)



                webViewActivity.get()?.startActivityForResult(chooserIntent, requestCode)
                return true
            }
        }
    }

    private fun createCameraIntent(): Intent? {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Without an app that handles image capture, the bare intent is returned and never used as
        // a file source.
        if (takePictureIntent.resolveActivity(context.packageManager) != null) {
            val photoFile: File? = try {
                createImageFile().also {
                    takePictureIntent.putExtra(photoPathExtraKey, cameraPhotoPath)
                }
            } catch (ex: IOException) {
                null
            }
            // If creating the temp file failed, null is returned so the chooser offers no camera
            // entry.
            photoFile?.also {
                cameraPhotoPath = "file:" + it.absolutePath
                takePictureIntent.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(it)
                )
            } ?: return null
        }
        return takePictureIntent
    }

    private fun createGalleryIntent(): Intent {
        val galleryIntent = Intent(Intent.ACTION_GET_CONTENT)
        galleryIntent.addCategory(Intent.CATEGORY_OPENABLE)
        galleryIntent.type = "image/*"
        return galleryIntent
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Names look like JPEG_20240101_120000_ plus a random suffix that createTempFile adds
        // before ".jpg".
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        val storageDir: File? = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(imageFileName, ".jpg", storageDir)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != this.requestCode || filePathCallback == null) {
            return
        }

        // A cancel gives null; a camera capture usually returns no data because the photo was
        // written to EXTRA_OUTPUT, so the saved path is used; a gallery pick returns its content
        // Uri in dataString.
        val results = when {
            resultCode != Activity.RESULT_OK -> null
            data == null -> cameraPhotoPath?.let { arrayOf(Uri.parse(it)) }
            else -> data.dataString?.let { arrayOf(Uri.parse(it)) }
        }

        filePathCallback?.onReceiveValue(results)
        filePathCallback = null
    }

    // Non-http schemes are handed to an external app; http(s) stays in the WebView
    private fun handleUrlLoading(url: String): Boolean {
        val uri = Uri.parse(url)
        if (uri.scheme == "about") return true
        if (!uri.scheme!!.startsWith("http")) {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            if (intent.resolveActivity(context.packageManager) != null) {
                webViewActivity.get()?.startActivity(intent)
                callback.onExternalAppOpened()

            } else {
                // When no app handles the scheme, the last loaded page (or the URL itself if none)
                // is opened in an external viewer instead.
                val fallbackUrl = if (lastUrl != null) lastUrl else url
                webViewActivity.get()?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl)))
                callback.onUrlLoadedInWebView()

            }
            return true
        } else {
            // Returning false lets the WebView load http(s) itself, and the URL becomes the
            // fallback for later custom-scheme links.
            lastUrl = url
            return false
        }
    }
}

package com.obvaria.blueprint.documentUpload

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import dark.CameraCaptureData
import dark.FieldType
import dark.HelpCenterEntry
import dark.FormImageLoader
import dark.ImageSource
import dark.R
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

/**
 * Takes a form's photo from the camera or the gallery, shows it with the field's title and
 * instruction, and hands its file path and field key back to the form once the driver uses it.
 */
class DocumentPreviewActivity : AppCompatActivity() {
    @Inject
    lateinit var formImageLoader: FormImageLoader
    private var imagePath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as HelpCenterEntry).getContext().injectDocumentPreviewActivity(this)
        setContentView(R.layout.activity_document_preview)
        val data = intent.getParcelableExtra<CameraCaptureData>(EXTRA_CAPTURE_DATA)
        findViewById<TextView>(R.id.document_title).text = data?.title
        findViewById<TextView>(R.id.document_instruction).text = data?.instruction
        findViewById<Button>(R.id.document_retake).setOnClickListener { openSource() }
        findViewById<Button>(R.id.document_use).setOnClickListener {
            setResult(Activity.RESULT_OK, Intent()
                .putExtra(EXTRA_IMAGE_PATH, imagePath)
                .putExtra(EXTRA_KEY, intent.getStringExtra(EXTRA_KEY)))
            finish()
        }
        imagePath = savedInstanceState?.getString(EXTRA_IMAGE_PATH)
        if (imagePath == null) openSource() else showPreview()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(EXTRA_IMAGE_PATH, imagePath)
    }

    private fun openSource() {
        val source = if (intent.getStringExtra(EXTRA_SOURCE) == ImageSource.GALLERY.name) {
            Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        } else {
            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        }
        try {
            startActivityForResult(source, REQUEST_SOURCE)
        } catch (e: ActivityNotFoundException) {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_SOURCE) return
        val file = File(cacheDir, "form_${intent.getStringExtra(EXTRA_KEY)}_${System.currentTimeMillis()}.jpg")
        val saved = if (resultCode != Activity.RESULT_OK || data == null) false else {
            val uri = data.data
            val bitmap = data.extras?.get("data") as? Bitmap
            when {
                uri != null -> contentResolver.openInputStream(uri)?.use { input ->
                    FileOutputStream(file).use { input.copyTo(it) }
                    true
                } ?: false
                bitmap != null -> FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                else -> false
            }
        }
        if (saved) {
            imagePath = file.absolutePath
            showPreview()
        } else if (imagePath == null) {
            finish()
        }
    }

    private fun showPreview() {
        formImageLoader.load(this, imagePath, findViewById<ImageView>(R.id.document_preview))
    }

    companion object {
        private const val EXTRA_CAPTURE_DATA = "capture_data"
        private const val EXTRA_SOURCE = "image_source"
        private const val EXTRA_IMAGE_PATH = "image_path"
        private const val EXTRA_KEY = "document_json_key"
        private const val REQUEST_SOURCE = 1

        /**
         * A document field's result comes back to the form's fragment under request 2000, a custom
         * sized image's under 3000.
         */
        fun startForResult(fragment: Fragment?, data: CameraCaptureData, key: String, source: String,
                           fieldType: FieldType = FieldType.IMAGE) {
            val context = fragment?.context ?: return
            val intent = Intent(context, DocumentPreviewActivity::class.java)
                .putExtra(EXTRA_CAPTURE_DATA, data)
                .putExtra(EXTRA_KEY, key)
                .putExtra(EXTRA_SOURCE, source)
            fragment.startActivityForResult(intent, if (fieldType == FieldType.CUSTOM_SIZED_IMAGE) 3000 else 2000)
        }
    }
}

package dark

/**
 * Holds a document field's value, the uploaded file's reference, and a newly chosen file that is
 * still uploading; the thumbnail shows the chosen file first.
 */
class DocumentWidgetPresenter(
    private val view: DocumentWidgetView,
    private val schemaProperties: JsonSchemaProperties,
    private val uiProperties: UISchemaProperties,
    private val key: String,
    value: String?
) {
    private var value: String? = value ?: uiProperties.defaultValue as? String
    private var pendingPath: String? = null

    fun attachView() {
        val title = schemaProperties.title
        if (title != null) view.showTitle(title) else view.hideTitle()
        view.setThumbnailEnabled(uiProperties.isWritable)
        view.setupThumbnailClick()
        showThumbnail()
    }

    fun onThumbnailClicked() {
        // Without the gallery flag the camera opens at once.
        if (uiProperties.gallery == true) view.setupActionClicks() else launch(ImageSource.CAMERA)
    }

    fun onTakePhotoClicked() = launch(ImageSource.CAMERA)

    fun onUploadFromGalleryClicked() = launch(ImageSource.GALLERY)

    /** A file came back from the preview screen: it is shown and handed on for upload. */
    fun updateTitle(filePath: String) {
        pendingPath = filePath
        showThumbnail()
        view.dispatchSelection(filePath, key)
    }

    /** The upload succeeded: its reference becomes the value. */
    fun updateFile(fileId: String) {
        value = fileId
        pendingPath = null
        showThumbnail()
    }

    /** The upload failed: the field goes back to its value, so the driver can choose again. */
    fun retry() {
        pendingPath = null
        showThumbnail()
    }

    fun release() {
        value = null
        pendingPath = null
        showThumbnail()
    }

    fun getSessionToken(): Any? = value

    private fun launch(source: ImageSource) {
        view.openPreview(schemaProperties.title ?: key, source.name, key)
        view.hideError()
    }

    private fun showThumbnail() = view.loadThumbnail(pendingPath ?: value)
}

package dark

/**
 * Holds a text field's value. start binds the schema's title, the placeholder and the value to
 * the view; each edit replaces the value and clears the field's error.
 */
class TextWidgetPresenter(
    private val view: TextWidget,
    private val schemaProperties: JsonSchemaProperties,
    private val uiProperties: UISchemaProperties,
    private val key: String,
    initialValue: String?
) {
    // With no value given, the UI schema's default is used when it is a string.
    private var value: String? = initialValue ?: uiProperties.defaultValue as? String

    fun start() {
        val title = schemaProperties.title
        if (title != null) view.showTitle(title) else view.hideTitle()
        view.setHint(uiProperties.placeholder)
        view.setPlainTextInput()
        value?.let { view.setText(it) }
        view.setInputEnabled(uiProperties.isWritable)
        view.attachListeners()
    }

    fun updateValue(text: String?) {
        value = text
        view.clearError()
    }

    fun destroy() {
        view.setText(null)
        value = null
    }

    fun getSessionToken(): Any? = value
}

/*
 * Renders a JSON-schema form into an Android view tree, then collects, validates and submits its
 * values. A lazily built FormRenderer presenter takes this object as its callbacks. Each render
 * method builds or reuses a widget, appends its view to one shared container and records it in
 * fieldViews under its key. Widget changes go back to the presenter through dispatchFieldValue,
 * and onApplied clears and rebuilds the whole container. Field values that arrive before finish
 * are buffered in pendingValues and replayed once attached is true.
 */
package com.obvaria.blueprint

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import com.google.gson.Gson
import com.google.gson.JsonObject
import dark.ActionButton
import dark.ChoiceListWidget
import dark.CheckboxWidget
import dark.CustomSizedImageWidgetView
import dark.DateWidget
import dark.DocumentWidgetListener
import dark.DocumentUploadWidget
import dark.DropDownDataHandler
import dark.DropDownDataProvider
import dark.DropDownWidget
import dark.BlueprintFormFragment
import dark.FormRenderer
import dark.FormRendererCallbacks
import dark.HelpCenterEntry
import dark.ImageChangeListener
import dark.FormImageLoader
import dark.JsonForm
import dark.JsonSchemaProperties
import dark.NumberWidget
import dark.PhoneWidget
import dark.RadioWidgetView
import dark.R
import dark.SessionCallbackProxy
import dark.SliderWidget
import dark.SwitchWidget
import dark.TextAreaWidget
import dark.TextItemFactory
import dark.TextWidgetView
import dark.UISchemaProperties
import dark.ValidationError
import dark.JsonFormValidator
import dark.AndroidUtils
import androidx.constraintlayout.widget.ConstraintLayout
import javax.inject.Inject

/**
 * formData, allowPartialUpdates and inhibitedFields are not kept as fields; they reach only the
 * FormRenderer constructor, so they matter only when the presenter is first built.
 */
class FormViewImpl(
    private val activity: Activity,
    val formConfig: JsonForm,
    private val parentView: ViewGroup,
    private val formCallback: DropDownDataHandler,
    formData: Map<String, Any>?,
    allowPartialUpdates: Boolean?,
    inhibitedFields: List<String>?
) : FormRendererCallbacks, DropDownDataProvider, DocumentWidgetListener, ImageChangeListener {
    /**
     * Reading this before the injection in init has run throws
     * UninitializedPropertyAccessException; renderImage and renderCustomImage pass it to their
     * widgets.
     */
    @Inject
    lateinit var formImageLoader: FormImageLoader
    /**
     * Lazy because the renderer receives this; building it in the property initializer would hand
     * out an object whose later fields and init block have not run yet.
     */
    private val presenterLazy = lazy {
        FormRenderer(
            this,
            formConfig,
            formData,
            allowPartialUpdates,
            inhibitedFields
        )
    }
    private val presenter by presenterLazy
    /**
     * Set by stickyOn or stickyOff. setTitle and every render method append to it, so either one
     * must run before any of them.
     */
    private lateinit var containerLinearLayout: LinearLayout
    /**
     * Null when the schema has no system fields; createState then receives null.
     */
    private val systemFieldsLazy = lazy {
        // Resolved on first access, which in this class is the first submit, and cached
        // afterwards, so resolveSystemFields runs at most once per instance.
        formConfig.jsonSchema.systemFields?.let { formCallback.resolveSystemFields(it) }
    }
    private val systemFields by systemFieldsLazy
    /**
     * Written by stickyOn or clearSticky; focus, makeReadOnly and makeEditable all dereference it.
     */
    private lateinit var buttonSubmit: ActionButton
    /**
     * Stays null until bindForm, so image widgets built before that receive a null fragment.
     */
    private var fragment: BlueprintFormFragment? = null
    /**
     * One widget per schema key, where the last render for a key wins. mutableMapOf keeps
     * insertion order, so getFormValues walks fields in render order. onApplied empties it before
     * re-rendering.
     */
    private val fieldViews = mutableMapOf<String, SessionCallbackProxy>()
    /**
     * Only finish sets it, and only to true. While it is false, applyFieldValues buffers values
     * and pushFieldValues drops them.
     */
    private var attached: Boolean = false
    /**
     * Holds the latest payload that could not be applied yet. Each new buffer replaces the old one
     * rather than merging with it.
     */
    private var pendingValues: Map<String, String?>? = null
    /**
     * The root returned by bindForm; stickyOn makes it a ConstraintLayout and stickyOff makes it a
     * ScrollView.
     */
    private lateinit var contentView: View

    /**
     * The application must implement HelpCenterEntry, or this cast throws. Injection fills
     * formImageLoader, which the document and image widgets read when they are built.
     */
    init {
        (activity.application as HelpCenterEntry).getContext().injectFormView(this)
    }

    /**
     * The fragment is stored before the presenter call so that image widgets built after this
     * point receive it. The returned contentView must have been set by stickyOn or stickyOff, or
     * the lateinit read throws.
     */
    fun bindForm(fragment: BlueprintFormFragment): View {
        this.fragment = fragment
        presenter.updateSticky(formConfig, true)
        return contentView
    }

    /**
     * Applies the form with an empty value map, then replays any buffered values. If the form is
     * still not attached, that replay just buffers the same payload again.
     */
    fun restoreValues() {
        presenter.apply(formConfig, mutableMapOf(), true)
        pendingValues?.let { pendingPayload ->
            setFieldValues(pendingPayload)
        }
    }

    fun setFieldValues(payload: Map<String, String?>?) {
        applyFieldValues(payload)
    }

    /**
     * Does nothing unless the widget under key is a DocumentUploadWidget; any other type or a
     * missing key is ignored.
     */
    fun updateFieldValue(value: String, key: String) {
        val widget = fieldViews[key] as? DocumentUploadWidget
        widget?.updateTitle(value)
    }

    /**
     * Acts only when key maps to a CustomSizedImageWidgetView; otherwise it is a no-op.
     */
    fun updateFieldText(value: String, key: String) {
        val widget = fieldViews[key] as? CustomSizedImageWidgetView
        widget?.setImagePath(value)
    }

    /**
     * attached must be set before the replay, because applyFieldValues would otherwise put the
     * payload straight back into the buffer.
     */
    override fun finish() {
        attached = true
        applyPendingValues()
    }

    override fun stickyOn() {
        val container =
            LayoutInflater.from(activity).inflate(
                R.layout.container_constraint, parentView, false) as ConstraintLayout

        containerLinearLayout = container.findViewById(R.id.form_container)
        // Only the constraint layout binds buttonSubmit. With the scroll container it stays unset
        // until clearSticky runs, and any earlier submit-button call throws.
        buttonSubmit = container.findViewById(R.id.submit_button)
        contentView = container
    }

    /**
     * Unlike stickyOn, this binds no submit button; clearSticky adds one inside the form container
     * instead.
     */
    override fun stickyOff() {
        val scrollContainer =
            LayoutInflater.from(activity).inflate(
                R.layout.container_scroll, parentView, false) as ScrollView

        containerLinearLayout = scrollContainer.findViewById(R.id.form_container)
        contentView = scrollContainer
    }

    /**
     * formCallback.bindField gets two callbacks. On success the widget shows the path handed back,
     * and on failure the widget's retry runs.
     */
    override fun onSelection(
        widget: DocumentUploadWidget,
        filePath: String,
        key: String
    ) {
        formCallback.bindField(key, filePath, { path ->
            widget.updateFile(path)
        }, {
            widget.retry()
        })
    }

    /**
     * Same flow as onSelection, but success replaces the image value and failure resets the
     * widget.
     */
    override fun onImageChanged(widget: CustomSizedImageWidgetView, filePath: String, key: String) {
        formCallback.bindField(key, filePath, { path ->
            widget.replaceValue(path)
        }, {
            widget.reset()
        })
    }

    /**
     * An unknown key is ignored.
     */
    override fun clearValue(key: String) {
        fieldViews[key]?.release()
    }

    /**
     * Titles are appended in call order, between whatever field views were added before and after.
     */
    override fun setTitle(text: String) {
        val textView = TextItemFactory(activity, text, containerLinearLayout).createView()
        containerLinearLayout.addView(textView)
    }

    override fun renderText(
        schema: JsonSchemaProperties,
        uiSchema: UISchemaProperties,
        key: String,
        defaultValue: Any?
    ) {
        // A default that is not a String becomes null rather than failing.
        val value = defaultValue as? String
        // Reuses the TextWidgetView stored under key, if there is one, so its state survives a
        // repeat render. Otherwise a new widget is built from value.
        val widget = fieldViews[key] as? TextWidgetView
                ?: TextWidgetView(activity, containerLinearLayout, schema, uiSchema, key, value)
        containerLinearLayout.addView(widget.getWidgetView())
        fieldViews[key] = widget
    }

    override fun renderCheckboxes(
        schema: JsonSchemaProperties,
        uiSchema: UISchemaProperties,
        key: String,
        defaultValue: Any?
    ) {
        // Because of type erasure the cast checks only that the default is a List, not its
        // elements. Anything else gives an empty list. Unlike most renderers, this one always
        // builds a new widget.
        val value = defaultValue as? List<String> ?: listOf()
        val widget = ChoiceListWidget(
            activity,
            containerLinearLayout,
            schema,
            uiSchema,
            key,
            value
        )
        containerLinearLayout.addView(widget.getWidgetView())
        fieldViews[key] = widget
    }

    override fun renderCheckbox(
        schema: JsonSchemaProperties,
        uiSchema: UISchemaProperties,
        key: String,
        defaultValue: Any?
    ) {
        val value = defaultValue as? Boolean
        // The change callback sends each toggle to the presenter as a one-entry map through
        // dispatchFieldValue.
        val widget = fieldViews[key] as? CheckboxWidget
                ?: CheckboxWidget(
                    activity,
                    containerLinearLayout,
                    schema,
                    uiSchema,
                    key,
                    value
                ) { fieldKey, fieldValue ->
                    dispatchFieldValue(fieldKey, fieldValue)
                }
        containerLinearLayout.addView(widget.getWidgetView())
        fieldViews[key] = widget
    }

    override fun renderSwitch(
        schema: JsonSchemaProperties,
        uiSchema: UISchemaProperties,
        key: String,
        defaultValue: Any?
    ) {
        val value = defaultValue as? Boolean
        // A stored widget of another type under the same key is discarded and replaced.
        val widget = fieldViews[key] as? SwitchWidget
                ?: SwitchWidget(activity, containerLinearLayout, schema, uiSchema,
                    key, value) { fieldKey, fieldValue ->
                    dispatchFieldValue(fieldKey, fieldValue)
                }
        containerLinearLayout.addView(widget.getWidgetView())
        fieldViews[key] = widget
    }

    override fun renderRadio(
        schema: JsonSchemaProperties,
        uiSchema: UISchemaProperties,
        key: String,
        defaultValue: Any?
    ) {
        val value = defaultValue as? String
        val widget = fieldViews[key] as? RadioWidgetView
                ?: RadioWidgetView(
                    activity,
                    containerLinearLayout,
                    schema,
                    uiSchema,
                    key,
                    value
                ) { fieldKey, fieldValue ->
                    dispatchFieldValue(fieldKey, fieldValue)
                }
        containerLinearLayout.addView(widget.getWidgetContainer())
        fieldViews[key] = widget
    }

    override fun renderTextArea(
        schema: JsonSchemaProperties,
        uiSchema: UISchemaProperties,
        key: String,
        defaultValue: Any?
    ) {
        val value = defaultValue as? String
        val widget = fieldViews[key] as? TextAreaWidget
                ?: TextAreaWidget(
                    activity,
                    containerLinearLayout,
                    schema,
                    uiSchema,
                    key,
                    value
                )
        containerLinearLayout.addView(widget.getWidgetView())
        fieldViews[key] = widget
    }

    override fun renderDate(
        schema: JsonSchemaProperties,
        uiSchema: UISchemaProperties,
        key: String,
        defaultValue: Any?
    ) {
        val value = defaultValue as? String
        val widget = fieldViews[key] as? DateWidget
                ?: DateWidget(activity, containerLinearLayout, schema, uiSchema, key, value)
        containerLinearLayout.addView(widget.getWidgetView())
        fieldViews[key] = widget
    }

    override fun renderPhone(
        schema: JsonSchemaProperties,
        uiSchema: UISchemaProperties,
        key: String,
        defaultValue: Any?
    ) {
        val value = defaultValue as? String
        val widget = fieldViews[key] as? PhoneWidget
                ?: PhoneWidget(activity, containerLinearLayout, schema, uiSchema, key, value)
        containerLinearLayout.addView(widget.getView())
        fieldViews[key] = widget
    }

    override fun renderNumber(
        schema: JsonSchemaProperties,
        uiSchema: UISchemaProperties,
        key: String,
        defaultValue: Any?
    ) {
        val value = defaultValue as? String
        val widget = fieldViews[key] as? NumberWidget
                ?: NumberWidget(activity, containerLinearLayout, schema, uiSchema, key, value)
        containerLinearLayout.addView(widget.getWidgetView())
        fieldViews[key] = widget
    }

    override fun renderPassword(
        schema: JsonSchemaProperties,
        uiSchema: UISchemaProperties,
        key: String,
        defaultValue: Any?
    ) {
        val value = defaultValue as? String
        val widget = fieldViews[key] as? SliderWidget
                ?: SliderWidget(activity, containerLinearLayout, schema, uiSchema, key, value)
        containerLinearLayout.addView(widget.getWidgetView())
        fieldViews[key] = widget
    }

    override fun renderImage(
        schema: JsonSchemaProperties,
        uiSchema: UISchemaProperties,
        key: String,
        defaultValue: Any?
    ) {
        val value = defaultValue as? String
        // Always built fresh. It gets the current fragment and the injected image loader, and the
        // listener routes file picks to onSelection.
        val widget = DocumentUploadWidget(
            activity,
            fragment,
            containerLinearLayout,
            schema,
            uiSchema,
            key,
            value,
            formImageLoader
        )
        widget.setListener(this)
        containerLinearLayout.addView(widget.getWidgetContainer())
        fieldViews[key] = widget
    }

    override fun renderCustomImage(
        schema: JsonSchemaProperties,
        uiSchema: UISchemaProperties,
        key: String,
        defaultValue: Any?
    ) {
        val value = defaultValue as? String
        // Like renderImage, except that image changes come back through onImageChanged.
        val widget = CustomSizedImageWidgetView(
            activity,
            fragment,
            containerLinearLayout,
            schema,
            uiSchema,
            key,
            value,
            formImageLoader
        )
        widget.setListener(this)
        containerLinearLayout.addView(widget.getView())
        fieldViews[key] = widget
    }

    override fun renderDropdown(
        schema: JsonSchemaProperties,
        uiSchema: UISchemaProperties,
        key: String,
        defaultValue: Any?
    ) {
        // defaultValue is passed on uncast. The widget also receives formCallback for its data.
        val widget = fieldViews[key] as? DropDownWidget
                ?: DropDownWidget(
                    activity,
                    containerLinearLayout,
                    schema,
                    uiSchema,
                    key,
                    defaultValue,
                    formCallback
                ) { fieldKey, fieldValue ->
                    dispatchFieldValue(fieldKey, fieldValue)
                }
        // Set on every render, including when an existing widget is reused.
        widget.setDataProvider(this)
        containerLinearLayout.addView(widget.createView())
        fieldViews[key] = widget
    }

    override fun focus(text: String) {
        buttonSubmit.text = text
    }

    /**
     * The button is appended at the current end of the container, so its position depends on how
     * many fields were rendered before this call.
     */
    override fun clearSticky() {
        buttonSubmit =
            LayoutInflater.from(activity).inflate(
                R.layout.button_layout, containerLinearLayout, false) as ActionButton
        containerLinearLayout.addView(buttonSubmit)
    }

    override fun makeReadOnly() {
        buttonSubmit.visibility = View.GONE
    }

    /**
     * Each call replaces the click listener, so repeated calls still submit once per tap.
     */
    override fun makeEditable() {
        buttonSubmit.visibility = View.VISIBLE
        buttonSubmit.setOnClickListener {
            validateAndSubmit()
        }
    }

    override fun getValue(key: String): Any? {
        return fieldViews[key]?.getSessionToken()
    }

    /**
     * Submission runs in this order: focus is cleared, the keyboard is hidden, state is built from
     * the presenter, then it is validated. On success only the second element of the pair goes to
     * onValid. On failure the messages are pushed to the matching widgets and also reported to
     * formCallback.
     */
    private fun validateAndSubmit() {
        activity.currentFocus?.clearFocus()
        AndroidUtils.hideKeyboard(activity.window.decorView)
        val payload = presenter.createState(systemFields)

        val validator = JsonFormValidator(activity, payload.first, payload.second)

        val errors = validator.validate(true)

        if (errors.isEmpty()) {
            formCallback.onValid(payload.second)
        } else {
            val errorPayload = toStringValues(errors)
            setFieldValues(errorPayload)
            formCallback.onInvalid(errorPayload)
        }
    }

    // Values that arrive before the form is attached are kept until finish.
    private fun applyFieldValues(payload: Map<String, String?>?) {
        // Entries whose key has no widget are skipped. A null payload sends nothing and just
        // clears the buffer.
        if (attached) {
            payload?.entries?.forEach { entry ->
                fieldViews[entry.key]?.sendCommand(entry.value)
            }
            pendingValues = null
        } else {
            // While detached, a null payload also wipes any values buffered earlier.
            pendingValues = payload
        }
    }

    private fun applyPendingValues() {
        pendingValues?.let { payload ->
            applyFieldValues(payload)
        }
    }

    /**
     * Joins each field's messages with the default ", " separator. For example, email with the
     * messages "required" and "too short" becomes "required, too short". An empty error list gives
     * an empty string.
     */
    private fun toStringValues(errors: Map<String, List<ValidationError>>): Map<String, String?> {
        val payload = mutableMapOf<String, String?>()
        errors.entries.forEach { entry ->
            val message = entry.value.joinToString { it.message }
            payload[entry.key] = message
        }
        return payload
    }

    private fun dispatchFieldValue(key: String, value: Any?) {
        presenter.applyValues(mapOf(key to value))
    }

    /**
     * Unlike setFieldValues, values sent before finish are dropped, not buffered.
     */
    fun pushFieldValues(payload: Map<String, Any?>?) {
        if (attached) {
            presenter.applyValues(payload)
        }
    }

    /**
     * The views and fieldViews are cleared first so the render methods cannot reuse widgets from
     * the previous layout. The sticky choice is then made again with false before the fields are
     * applied.
     */
    override fun onApplied(form: JsonForm, payload: Map<String, Any>?) {
        containerLinearLayout.removeAllViews()
        fieldViews.clear()
        presenter.updateSticky(form, false)
        presenter.apply(form, payload, false)
        containerLinearLayout.invalidate()
    }

    override fun clearDependentFields(fieldName: String) {
        presenter.clearDependents(fieldName)
    }

    /**
     * Looks up dependencies in the constructor's formConfig, not in any form later passed to
     * onApplied.
     */
    override fun resolveParentKey(childKey: String): String? {
        return presenter.findParentKey(childKey, formConfig.jsonSchema.dependencies)
    }

    /**
     * A non-String token gives null.
     */
    override fun getStringValue(key: String): String? {
        return fieldViews[key]?.getSessionToken() as? String
    }

    /**
     * Fields with a null token are left out. A JsonObject token is round-tripped through Gson into
     * a HashMap, whose untyped numbers become Double, so {"a":1} turns into a=1.0.
     */
    fun getFormValues(): HashMap<String, Any> {
        val valueMap = hashMapOf<String, Any>()
        fieldViews.forEach { entry ->
            fieldViews[entry.key]?.getSessionToken()?.let {
                val value = if (it is JsonObject) {
                    Gson().fromJson(it.toString(), HashMap::class.java)
                } else it
                valueMap[entry.key] = value
            }
        }
        return valueMap
    }

    /**
     * Buffered without checking attached. The values are applied on the next finish or
     * restoreValues, and they replace any earlier buffer.
     */
    fun setPendingValues(payload: Map<String, String?>?) {
        pendingValues = payload
    }
}

/*
 * Drives a dropdown field's view. onItemsLoaded stores the list that onSearchTextChanged filters,
 * and onItemSelected and release change the id that getSelectedValue reports.
 */
package dark

/**
 * Holds a dropdown field's items and its chosen item. The field's value is the chosen item's id;
 * a value given as a plain id shows that id until an item is chosen.
 */
class DropDownWidgetPresenter(
    private val view: DropDownWidgetView,
    private val schemaProperties: JsonSchemaProperties,
    private val uiProperties: UISchemaProperties,
    private val key: String,
    value: Any?
) {
    private var items: List<DropDownItem> = emptyList()
    private var selected: DropDownItem? = value as? DropDownItem
    /**
     * For example, an item value gives its id and the string "B7" gives "B7". A null value falls
     * back to the UI default if that is a string, while any other type, such as a number, gives
     * null and skips the default.
     */
    private var selectedId: String? = selected?.id ?: (value ?: uiProperties.defaultValue) as? String

    fun onCreate() {
        val title = schemaProperties.title
        if (title != null) view.setTitle(title) else view.hideTitle()
        view.showMessage(uiProperties.placeholder)
        view.setEnabled(uiProperties.isWritable)
        view.hideRetry()
        view.showTitle(selected?.name ?: selectedId ?: "")
    }

    fun onInputClicked() {
        view.showEmptyState()
        view.hideContent()
        view.clearItems()
        view.dismiss()
        view.hideEmptyState()
    }

    fun onItemsLoaded(loaded: List<DropDownItem>) {
        items = loaded
        if (loaded.isEmpty()) {
            view.hideProgress()
            view.refresh()
        }
        view.showItems(loaded)
    }

    /**
     * With no match in a non-empty list, the helper text and clear button appear. Otherwise both
     * are hidden, which is also the path for an empty list.
     */
    fun onSearchTextChanged(text: String) {
        val found = items.filter { it.containsIgnoreCase(text) }
        view.showItems(found)
        if (found.isEmpty() && items.isNotEmpty()) {
            view.refresh()
            view.showProgress()
        } else {
            view.clearItems()
            view.dismiss()
        }
    }

    fun onItemSelected(item: DropDownItem) {
        selected = item
        selectedId = item.id
        view.showTitle(item.name)
        view.clearError()
        view.showContent()
    }

    /**
     * Returns the id, not the item, and null after release.
     */
    fun getSelectedValue(): Any? = selectedId

    fun release() {
        selected = null
        selectedId = null
        view.showTitle("")
    }
}

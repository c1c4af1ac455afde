/*
 * Builds a phone-number field with a flag and dial-code prefix from a layout and styleable
 * attributes, then loads each country from a raw JSON resource and pairs every entry, by position,
 * with one strip of a stacked flag sprite. Construction reads the attributes first, then loads the
 * countries and picks the initial one, and only then wires the prefix selector, so a tap can never
 * open the picker before the list exists. Tapping the prefix hides the keyboard and opens a bottom
 * sheet listing the countries; a pick updates the prefix and calls onCountrySelectedListener. The
 * listener properties forward to et_phone, and showError and clearError recolour its text and
 * tint.
 */
package dark

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.dialog_country_list.view.*
import kotlinx.android.synthetic.main.view_phone_input.view.*
import org.json.JSONArray
import org.json.JSONObject
import java.util.regex.Pattern
import kotlin.Unit

class PhoneInputView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
  /**
   * Called when the keyboard's Done action fires; its result becomes the editor-action return
   * value, and with no listener the action counts as not handled.
   */
  var onDoneListener: (() -> Boolean)? = null

  var onCountrySelectedListener: ((Country) -> Unit)? = null

  var onPhoneNumberChangedListener: ((String) -> Unit)? = null
      set(value) {
        field = value
        et_phone.setOnPhoneNumberChangedListener(value)
      }

  /**
   * The initial empty lambda is stored but not passed to et_phone, because a Kotlin initializer
   * doesn't run the custom setter; only assignments made after construction reach et_phone.
   */
  var onClearTextListener: (() -> Unit)? = {}
      set(value) {
        field = value
        et_phone.setOnClearTextListener(value)
      }

  private var countryCodeSelectorEnabled = true

  private var countryCode: String? = null

  private var countries: List<Country>

  init {
    inflate(context, R.layout.view_phone_input, this)

    val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.PhoneInputView, 0, 0)
    try {
      typedArray.getString(R.styleable.PhoneInputView_title)?.takeIf { it.isNotEmpty() }?.let {
        setTitle(it)
      }
      typedArray.getString(R.styleable.PhoneInputView_hint)?.takeIf { it.isNotEmpty() }?.let {
        setHint(it)
      }

      // The field starts disabled unless the layout sets enabled to true.
      et_phone.isEnabled = typedArray.getBoolean(R.styleable.PhoneInputView_enabled, false)

      countryCode = typedArray.getString(R.styleable.PhoneInputView_countryCode)
      // The dial-code selector stays off whenever the field is disabled, even if the attribute
      // asks for it.
      countryCodeSelectorEnabled = typedArray.getBoolean(R.styleable.PhoneInputView_countryCodeSelectorEnabled, true) && et_phone.isEnabled

    } finally {
      typedArray.recycle()
    }

    // Countries must be loaded before selectInitialCountry, which searches this list.
    countries = loadCountries()

    selectInitialCountry()

    setCountryCodeSelectorEnabled(countryCodeSelectorEnabled)

    et_phone.setOnEditorActionListener { _, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_DONE) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.toggleSoftInput(0, 0)
        // Toggling hides the keyboard that was open for typing; the listener's result decides
        // whether the action is consumed.
        return@setOnEditorActionListener onDoneListener?.invoke() ?: false
      }

      false
    }
  }

  private fun loadCountries(): List<Country> {
    val countries: MutableList<Country> = mutableListOf()
    val flagResources = BitmapFactory.decodeResource(resources, R.drawable.flags_image)
    // The sprite holds 219 flags stacked vertically, each of the same height
    val flagsHeight = flagResources.height / 219

    val jsonArray = readCountriesJson()
    var lastHeight = 0
    for (i in 0 until jsonArray.length()) {
      // Flags are assigned in JSON order, so entry i gets the strip starting at i * flagsHeight.
      // Once the sprite runs out, such as a 220th entry with only 219 strips, or when the sprite
      // is under 219 pixels tall so flagsHeight is 0, the entry gets the no-flag image instead.
      val flagImage = if (lastHeight + flagsHeight <= flagResources.height && flagsHeight > 0) {
        Bitmap.createBitmap(flagResources, 0, lastHeight, flagResources.width, flagsHeight).also { lastHeight += flagsHeight }
      } else {
        BitmapFactory.decodeResource(resources, R.drawable.ic_no_flag)
      }
      val countryJson = jsonArray.getJSONObject(i)
      countries.add(parseCountry(flagImage, countryJson))
    }

    return countries
  }

  private fun parseCountry(flagImage: Bitmap, countryJson: JSONObject): Country {
    val name = countryJson.getString("name")
    val code = countryJson.getString("dialCode")
    return Country(flagImage, name, code)
  }

  private fun readCountriesJson(): JSONArray {
    val inputStream = resources.openRawResource(R.raw.asphalt_country_codes)
    // use closes the reader after the whole resource has been read as one string.
    val text = inputStream.bufferedReader().use { it.readText() }
    return JSONArray(text)
  }

  private fun selectInitialCountry() {
    // countryCode is compared with each country's name, not its dial code, and a value with no
    // match throws out of the constructor.
    if (countryCode != null) {
      val selectedCountry = countries.find { it.name == countryCode } ?: throw IllegalArgumentException("CountryCode is not valid. Please see list of valid country codes in " +
          "asphalt_country_codes.json file")
      selectCountry(selectedCountry)
    } else {
      // Without the attribute, the JSON must hold an entry named Indonesia, otherwise the !!
      // throws.
      selectCountry(countries.find { it.name == "Indonesia" }!!)
    }
  }

  private fun selectCountry(country: Country) {
    iv_flag.setImageBitmap(country.flag)
    tv_country_code.text = country.code
  }

  private fun enableCountryCodeSelector() {
    ll_country_code_container.isClickable = true
    ll_country_code_container.setOnClickListener {
      ViewUtils.hideKeyboard(this)
      showCountryPicker()
    }
  }

  private fun disableCountryCodeSelector() {
    ll_country_code_container.isClickable = false
    ll_country_code_container.setOnClickListener(null)
  }

  /**
   * Unlocking turns the selector back on even if the attributes had disabled it.
   */
  fun setInputLocked(locked: Boolean) {
    isEnabled = !locked
    et_phone.setInputEnabled(!locked)
    setCountryCodeSelectorEnabled(!locked)
  }

  fun getPhoneNumber(): String {
    return et_phone.text.toString()
  }

  fun setPhoneNumber(phoneNumber: String) {
    // Every non-digit is dropped, so "+62 812-34" becomes "6281234"; the cursor is then placed
    // after the last digit.
    val cleanNumber = Pattern.compile("[^0-9]").matcher(phoneNumber).replaceAll("")
    et_phone.setText(cleanNumber)
    et_phone.setSelection(cleanNumber.length)
  }

  fun setTitle(title: String) {
    tv_title.text = title
  }

  fun setHint(hint: String) {
    et_phone.hint = hint
  }

  fun showError(errorMessage: String) {
    // Text and underline tint share one colour here, and clearError restores both to the normal
    // text colour.
    et_phone.setTextColor(ColorResolver.resolveColor(context, R.color.error_color))
    ViewCompat.setBackgroundTintList(et_phone, ColorStateList.valueOf(ColorResolver.resolveColor(context, R.color.error_color)))
    tv_error.text = errorMessage
    tv_error.showView()
  }

  fun clearError() {
    et_phone.setTextColor(ColorResolver.resolveColor(context, R.color.text_color))
    ViewCompat.setBackgroundTintList(et_phone, ColorStateList.valueOf(ColorResolver.resolveColor(context, R.color.text_color)))
    tv_error.text = ""
    tv_error.hideView()
  }

  /**
   * Stores the flag and swaps the container's click handler; disabling removes the listener as
   * well as clickability.
   */
  fun setCountryCodeSelectorEnabled(show: Boolean) {
    countryCodeSelectorEnabled = show
    if (show) {
      enableCountryCodeSelector()
    } else {
      disableCountryCodeSelector()
    }
  }

  private fun showCountryPicker() {
    val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_country_list, null)
    val bottomSheetDialog = CardBottomSheetDialog(context, dialogView)
    // Each opening inflates a fresh dialog and adapter over the same country list; a pick closes
    // the sheet first, then updates the prefix and notifies the listener.
    val adapter = CountryAdapter(countries) { country ->
      bottomSheetDialog.dismissDialog()
      selectCountry(country)
      onCountrySelectedListener?.invoke(country)
    }
    dialogView.rv_phone.layoutManager = LinearLayoutManager(context)
    dialogView.rv_phone.setHasFixedSize(true)
    dialogView.rv_phone.adapter = adapter
    bottomSheetDialog.showDialog()
  }
}

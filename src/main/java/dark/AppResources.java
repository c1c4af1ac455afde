/*
 * Holds Android resource ids for a form and for the QR payment screens, grouped by kind into
 * nested classes of static final int fields, so callers read a field such as
 * AppResources.Ids.label rather than the R field itself. Many fields forward to an R field with a
 * matching or similar name, while Color2, Drawable2 and Id2, and the numbered members of Layout
 * and String, hold plain integer literals. There is no behaviour and no mutable state here, only
 * constants.
 */
package dark;

public final class AppResources {
  /** The support form's rows: their views, layouts, colours, icons and messages. */
  public static final class Ids {
    /**
     * Each field name may differ from the R field it reads; for example, label reads form_label. A
     * resource rename is handled by changing only the right-hand side, and the name callers use
     * stays the same.
     */
    public static final int label = R.id.form_label;
    public static final int spinner = R.id.form_spinner;
    public static final int spinnerContainer = R.id.form_spinner_container;
    public static final int editText = R.id.form_edit_text;
    public static final int clearButton = R.id.form_clear_button;
    public static final int icon = R.id.form_icon;
    /**
     * titleView and valueView read R.id.form_picker_title and form_picker_value, so they belong
     * with the picker ids that follow rather than with the row ids above.
     */
    public static final int titleView = R.id.form_picker_title;
    public static final int valueView = R.id.form_picker_value;
    public static final int pickerIcon = R.id.form_picker_icon;
    public static final int pickerRow = R.id.form_picker_row;
    public static final int pickerContainer = R.id.form_picker_container;
    public static final int pickerClearButton = R.id.form_picker_clear_button;
    /**
     * This is the only id in Ids that reads an R field without the form_ prefix.
     */
    public static final int radioBtnCancellationReasons = R.id.radio_btn_cancellation_reasons;
  }

  /**
   * These are layout ids, and the classes below also hold view, colour, drawable and string ids,
   * all typed as plain int, so the compiler will not catch one kind passed where another is
   * expected.
   */
  public static final class Layouts {
    public static final int spinnerItem = R.layout.form_dropdown_item;
    public static final int cancellationReasonItem = R.layout.layout_cancellation_reason_item;
  }

  /**
   * This is a colour resource id, not a colour value, so it must be resolved through the
   * platform's resources before it can be used as an ARGB int.
   */
  public static final class Colors {
    public static final int selectedColor = R.color.form_selected_color;
  }

  /**
   * Each icon id reads the R.drawable field of the same stem: dateIcon reads form_date_icon, and
   * so on.
   */
  public static final class Drawables {
    public static final int dateIcon = R.drawable.form_date_icon;
    public static final int timeIcon = R.drawable.form_time_icon;
    public static final int fileIcon = R.drawable.form_file_icon;
  }

  /**
   * These are ids of message and hint strings to be looked up, not the text itself.
   */
  public static final class Strings {
    public static final int selectError = R.string.form_select_error;
    public static final int defaultHint = R.string.form_default_hint;
    public static final int timeError = R.string.form_time_error;
    public static final int dateError = R.string.form_date_error;
    public static final int requiredError = R.string.form_required_error;
    public static final int defaultError = R.string.form_default_error;
  }

  /**
   * Unlike Colors and Color, this colour is a fixed literal rather than an R reference, so it does
   * not follow changes to R and must be kept equal by hand to the resource it is meant to name.
   */
  public static final class Color2 {
    public static final int color = 2131099754;
  }

  /** The QR payment screens' views and link colour. */
  public static final class Id {
    /**
     * The camelCase and snake_case field names, such as txt_terms, each mirror the R.id name that
     * field reads.
     */
    public static final int qrScanner = R.id.qrScanner;
    public static final int scannerBarImage = R.id.scannerBarImage;
    public static final int loader = R.id.loader;
    public static final int voucherView = R.id.voucherView;
    public static final int voucherType = R.id.voucherType;
    public static final int voucherAmount = R.id.voucherAmount;
    public static final int txt_terms = R.id.txt_terms;
    public static final int merchant_phone = R.id.merchant_phone;
    public static final int merchant_name = R.id.merchant_name;
    public static final int merchant_address = R.id.merchant_address;
    public static final int goPayPromoAppliedCapsule = R.id.goPayPromoAppliedCapsule;
    public static final int confirm_button = R.id.confirm_button;
    public static final int chooseVoucher = R.id.chooseVoucher;
    public static final int amount = R.id.amount;
  }

  /**
   * Within AppResources the simple name Color means this nested class, so code added here that
   * needs any other Color type must write its full name.
   */
  public static final class Color {
    public static final int linkColor = R.color.qr_link;
  }

  /**
   * drawable1 to drawable9 are fixed literals, while the illustration fields read R.drawable. Only
   * the illustration fields follow R, so the numbered ones must be kept in step by hand.
   */
  public static final class Drawable2 {
    public static final int drawable1 = 2131232080;
    public static final int drawable2 = 2131231672;
    public static final int drawable3 = 2131232086;
    public static final int drawable4 = 2131232089;
    public static final int drawable5 = 2131231414;
    public static final int drawable6 = 2131231329;
    public static final int drawable7 = 2131232198;
    public static final int drawable8 = 2131232088;
    public static final int drawable9 = 2131232195;
    public static final int access_forbidden_illustration = R.drawable.access_forbidden_illustration;
    public static final int camera_permission_illustration = R.drawable.camera_permission_illustration;
    public static final int generic_error_illustration = R.drawable.generic_error_illustration;
    public static final int merchant_not_found_illustration = R.drawable.merchant_not_found_illustration;
    public static final int not_enough_balance_illustration = R.drawable.not_enough_balance_illustration;
    public static final int paying_yourself_illustration = R.drawable.paying_yourself_illustration;
    public static final int qr_not_recognized_illustration = R.drawable.qr_not_recognized_illustration;
    public static final int rate_limit_illustration = R.drawable.rate_limit_illustration;
    public static final int scan_result_illustration = R.drawable.scan_result_illustration;
  }

  /**
   * All 29 ids here are fixed literals with no R reference, so nothing in this class ties any of
   * them to a named view.
   */
  public static final class Id2 {
    public static final int id1 = 2131362409;
    public static final int id2 = 2131365582;
    public static final int id3 = 2131365579;
    public static final int id4 = 2131365585;
    public static final int id5 = 2131363525;
    public static final int id6 = 2131365592;
    public static final int id7 = 2131365586;
    public static final int id8 = 2131365695;
    public static final int id9 = 2131361943;
    public static final int id10 = 2131363788;
    public static final int id11 = 2131365590;
    public static final int id12 = 2131365594;
    public static final int id13 = 2131364059;
    public static final int id14 = 2131361945;
    public static final int id15 = 2131363737;
    public static final int id16 = 2131363070;
    public static final int id17 = 2131365704;
    public static final int id18 = 2131365705;
    public static final int id19 = 2131363793;
    public static final int id20 = 2131365385;
    public static final int id21 = 2131365587;
    public static final int id22 = 2131364601;
    public static final int id23 = 2131362379;
    public static final int id24 = 2131362330;
    public static final int id25 = 2131362895;
    public static final int id26 = 2131364365;
    public static final int id27 = 2131362478;
    public static final int id28 = 2131363234;
    public static final int id29 = 2131363792;
  }

  /**
   * layout1 to layout6 are literals, while activity_scan_qr and viewPaymentView read R.layout.
   * Layout and Layouts are separate classes, so a layout must be looked up in the one that
   * actually declares it.
   */
  public static final class Layout {
    public static final int layout1 = 2131558684;
    public static final int layout2 = 2131558433;
    public static final int layout3 = 2131558959;
    public static final int layout4 = 2131558895;
    public static final int layout5 = 2131558632;
    public static final int layout6 = 2131559112;
    public static final int activity_scan_qr = R.layout.activity_scan_qr;
    public static final int viewPaymentView = R.layout.view_payment;
  }

  /**
   * Inside AppResources the simple name String refers to this class, not java.lang.String, so any
   * text-typed member added to this file must write java.lang.String in full. string1 to string32
   * are literals, and the rest read R.string.
   */
  public static final class String {
    public static final int string1 = 2131886411;
    public static final int string2 = 2131888121;
    public static final int string3 = 2131887835;
    public static final int string4 = 2131888212;
    public static final int string5 = 2131887147;
    public static final int string6 = 2131888159;
    public static final int string7 = 2131888156;
    public static final int string8 = 2131888261;
    public static final int string9 = 2131886412;
    public static final int string10 = 2131887660;
    public static final int string11 = 2131888123;
    public static final int string12 = 2131888247;
    public static final int string13 = 2131888248;
    public static final int string14 = 2131887822;
    public static final int string15 = 2131887106;
    public static final int string16 = 2131887823;
    public static final int string17 = 2131887148;
    public static final int string18 = 2131888262;
    public static final int string19 = 2131888249;
    public static final int string20 = 2131887662;
    public static final int string21 = 2131887825;
    public static final int string22 = 2131888160;
    public static final int string23 = 2131888122;
    public static final int string24 = 2131887105;
    public static final int string25 = 2131887104;
    public static final int string26 = 2131888637;
    public static final int string27 = 2131887127;
    public static final int string28 = 2131888263;
    public static final int string29 = 2131887834;
    public static final int string30 = 2131887125;
    public static final int string31 = 2131887149;
    public static final int string32 = 2131887661;
    /**
     * The ids below come in per-case groups: a title, a description or message, and a button text.
     * The access_forbidden and not_enough_balance groups have no button entry.
     */
    public static final int access_forbidden_card_title = R.string.access_forbidden_card_title;
    public static final int access_forbidden_card_message = R.string.access_forbidden_card_message;
    public static final int camera_permission_title = R.string.camera_permission_title;
    public static final int camera_permission_description = R.string.camera_permission_description;
    public static final int camera_permission_button = R.string.camera_permission_button;
    public static final int generic_error_card_title = R.string.generic_error_card_title;
    public static final int generic_error_card_description = R.string.generic_error_card_description;
    public static final int generic_error_card_button = R.string.generic_error_card_button;
    public static final int merchant_not_found_title = R.string.merchant_not_found_title;
    public static final int merchant_not_found_description = R.string.merchant_not_found_description;
    public static final int merchant_not_found_button = R.string.merchant_not_found_button;
    public static final int no_network_title = R.string.no_network_title;
    public static final int no_network_description = R.string.no_network_description;
    public static final int no_network_button_text = R.string.no_network_button_text;
    public static final int not_enough_balance_title = R.string.not_enough_balance_title;
    public static final int not_enough_balance_description = R.string.not_enough_balance_description;
    public static final int paying_yourself_title = R.string.paying_yourself_title;
    public static final int paying_yourself_description = R.string.paying_yourself_description;
    public static final int paying_yourself_button_text = R.string.paying_yourself_button_text;
    public static final int qr_not_recognized_title = R.string.qr_not_recognized_title;
    public static final int qr_not_recognized_description = R.string.qr_not_recognized_description;
    public static final int qr_not_recognized_button = R.string.qr_not_recognized_button;
    public static final int rate_limit_card_title = R.string.rate_limit_card_title;
    public static final int rate_limit_card_message = R.string.rate_limit_card_message;
    public static final int rate_limit_button_text = R.string.rate_limit_button_text;
    public static final int title_review_payment = R.string.title_review_payment;
    public static final int progress_card_title = R.string.progress_card_title;
    /**
     * The terms text is split across three separate string ids, so any joining of intro, link and
     * suffix happens wherever they are read.
     */
    public static final int termsIntro = R.string.qr_terms_intro;
    public static final int termsLink = R.string.qr_terms_link;
    public static final int termsSuffix = R.string.qr_terms_suffix;
  }
}

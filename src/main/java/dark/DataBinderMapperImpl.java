/*
 * Finds the data-binding object for a view inflated from one of this app's layouts, and maps a
 * root view's tag string back to its layout id. getDataBinder turns the layout id into a small
 * internal id through a SparseIntArray and reads the root view's tag. It then passes both to one
 * of two switch methods, chosen by blocks of 50 internal ids, and each case checks the exact tag
 * string before it constructs the binding class. getLayoutId goes the other way, through a HashMap
 * in a nested holder class. Both static tables are filled once in static initializers and must
 * agree entry for entry, and collectDependencies adds the base adapters library's mapper.
 */
package dark;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * Holds no instance state. Both lookup tables are static, so every instance gives the same
 * answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each layout resource id to a dense internal id from 1 to 77, and the initial capacity
   * equals the entry count. Internal ids must stay unique, and each must have a matching case in
   * bindingForFirstGroup (1 to 50) or bindingForSecondGroup (51 upward), or getDataBinder returns
   * null for that layout without any error.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(77);

  static {
    // Keys are the layout ids passed to getDataBinder, and values are the internal ids the
    // switches test. Internal ids count up from 1 and 0 is never assigned, because
    // SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as "not this
    // mapper's layout".
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558430, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558434, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558435, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558436, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558437, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558438, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558442, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558447, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558449, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558450, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558451, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558453, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558454, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558455, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558456, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558457, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558460, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558468, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558474, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558478, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558481, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558484, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558485, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558486, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558487, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558489, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558492, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558493, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558494, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558495, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558496, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558505, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558507, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558510, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558585, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558586, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558587, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558615, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558616, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558617, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558618, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558619, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558620, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558659, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558660, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558675, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558690, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558691, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558705, 49);
    // Internal id 50 is the last one bindingForFirstGroup handles, since (50 - 1) / 50 is 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558707, 50);
    // Internal id 51 starts the second group: (51 - 1) / 50 is 1, so getDataBinder routes it to
    // bindingForSecondGroup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558711, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558718, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558725, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558731, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558732, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558733, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558735, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558737, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558738, 59);
    // Keys need not be contiguous. Gaps such as the one between 2131558738 and 2131559032 cost
    // nothing, because SparseIntArray stores only the pairs that are put.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559032, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559106, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559119, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559120, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559122, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559125, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559126, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559127, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559128, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559129, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559130, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559131, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559132, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559135, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559177, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559180, 75);
    // Internal id 76 pairs with the tag "layout/ulysses_activity_menu_container_0" in case 76 and
    // with the same key in sKeys. Changing one side without the others makes getDataBinder throw
    // or getLayoutId return a different layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559195, 76);
    // The customer PIN layout (ShoppingPinValidationActivity's, bound by LoginFormBinding) is not
    // pinned, so its id is read from R.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvaria.driver.R.layout.activity_js_pin_validation, 77);
    // ForgotPasswordActivity's form, and ImageDialog's layout (the custom dialog's, under the number
    // that ImageDialog inflates).
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558441, 78);
    // A second key routed to internal id 49. A view inflated from this layout goes through case
    // 49, so its root tag must be "layout/fragment_custom_dialog_0" or an IllegalArgumentException
    // follows. No sKeys value equals this key, so getLayoutId never returns it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558681, 49);
  }

  /**
   * Builds bindings for internal ids 1 to 50. Each case calls equals on the expected string
   * literal rather than on the tag. A tag of another type or other text therefore fails the match,
   * and the case throws with the layout name and the received tag instead of building a wrong
   * binding. The component and view go unchanged to the binding constructor.
   */
  private final ViewDataBinding bindingForFirstGroup(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId must be the value already looked up in INTERNAL_LAYOUT_ID_LOOKUP. Passing a raw
    // layout id matches no case and returns null.
    switch(internalId) {
      // Example: layout id 2131558430 maps to 1, and (1 - 1) / 50 is 0. The view's tag must then
      // be exactly "layout/activity_agreement_0" to get a ConsentBinding.
      case  1: {
        if ("layout/activity_agreement_0".equals(tag)) {
          return new ConsentBinding(component, view);
        }
        // The message joins the received tag by string concatenation, which would print a null as
        // "null". getDataBinder, however, rejects a null tag before reaching here.
        throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_choose_vehicle_0".equals(tag)) {
          return new FragmentCustomerCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_vehicle is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_complete_pending_shipment_0".equals(tag)) {
          return new ActivityPendingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete_pending_shipment is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_confirm_transfer_0".equals(tag)) {
          return new ResolutionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_transfer is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_courier_customer_details_0".equals(tag)) {
          return new FormFieldsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_courier_customer_details is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_courier_leg_completion_verification_0".equals(tag)) {
          return new ReceiverDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_courier_leg_completion_verification is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_documents_submission_0".equals(tag)) {
          return new ActivityDocumentsSubmissionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_documents_submission is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_evaluation_rating_0".equals(tag)) {
          return new ActivityEvaluationRatingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_evaluation_rating is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_go_kilat_order_history_0".equals(tag)) {
          return new ActivityGoKilatOrderHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_go_kilat_order_history is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_go_pay_otp_0".equals(tag)) {
          return new ActivityGoPayOtpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_go_pay_otp is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_go_pay_top_up_0".equals(tag)) {
          return new ConversationDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_go_pay_top_up is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_gokilat_code_verification_dropoff_0".equals(tag)) {
          return new ItemDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gokilat_code_verification_dropoff is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_gokilat_code_verification_pickup_0".equals(tag)) {
          return new DetailPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gokilat_code_verification_pickup is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_gokilat_dropoff_0".equals(tag)) {
          return new KilatDropoffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gokilat_dropoff is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_gokilat_pickup_0".equals(tag)) {
          return new CourierKilatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gokilat_pickup is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_gokilat_recipient_details_0".equals(tag)) {
          return new FragmentRatingSubmitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gokilat_recipient_details is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_help_0".equals(tag)) {
          return new ActivityHelpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_insurance_0".equals(tag)) {
          return new ProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_insurance is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_main_0".equals(tag)) {
          return new DriverFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_otp_sign_in_0".equals(tag)) {
          return new ActivityOtpSignInBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otp_sign_in is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_photo_receipt_upload_0".equals(tag)) {
          return new ToolbarContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_receipt_upload is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new RelativeToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_profile_qr_0".equals(tag)) {
          return new FrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_qr is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_push_message_0".equals(tag)) {
          return new ActionLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_message is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_qr_code_display_0".equals(tag)) {
          return new ActivityQrCodeDisplayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_code_display is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_recipient_details_0".equals(tag)) {
          return new FormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recipient_details is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_shopping_details_0".equals(tag)) {
          return new CardLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_details is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_shopping_payment_0".equals(tag)) {
          return new ActivityShoppingPaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_payment is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_shopping_pin_validation_0".equals(tag)) {
          return new PickupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_pin_validation is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_sign_in_otp_validation_0".equals(tag)) {
          return new ActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in_otp_validation is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_soft_sign_in_0".equals(tag)) {
          return new ItemBookingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_soft_sign_in is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new WebViewLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_webview_client_0".equals(tag)) {
          return new ProgressLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview_client is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_withdrawal_request_0".equals(tag)) {
          return new WalletDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdrawal_request is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/bid_timer_round_0".equals(tag)) {
          return new ProgressBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bid_timer_round is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/bonus_default_0".equals(tag)) {
          return new ProfileItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bonus_default is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/booking_address_info_0".equals(tag)) {
          return new BookingAddressInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for booking_address_info is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/component_kilat_dropoff_0".equals(tag)) {
          return new SessionCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for component_kilat_dropoff is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/component_kilat_pickup_0".equals(tag)) {
          return new AgreementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for component_kilat_pickup is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/component_kilat_receiver_info_0".equals(tag)) {
          return new BadgeCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for component_kilat_receiver_info is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/component_kilat_sender_0".equals(tag)) {
          return new OrderActionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for component_kilat_sender is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/component_pending_dropoff_0".equals(tag)) {
          return new KilatCancellationReasonItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for component_pending_dropoff is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/component_pending_sender_0".equals(tag)) {
          return new CancellationReasonItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for component_pending_sender is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/dialog_cancellation_0".equals(tag)) {
          return new DialogCancellationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancellation is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/dialog_courier_cancellation_0".equals(tag)) {
          return new DropOffBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_courier_cancellation is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/dynamic_tiers_performance_layout_0".equals(tag)) {
          return new HailStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_tiers_performance_layout is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/estimates_component_default_0".equals(tag)) {
          return new PaymentMethodBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for estimates_component_default is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/estimates_component_variant_0".equals(tag)) {
          return new IncentiveSchemeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for estimates_component_variant is invalid. Received: " + tag);
      }
      // Reached from two layout ids, the 2131558705 and 2131558681 entries, so both share this tag
      // check and this binding type.
      case  49: {
        if ("layout/fragment_custom_dialog_0".equals(tag)) {
          return new AnnouncementItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_dialog is invalid. Received: " + tag);
      }
      // Upper bound of this method's range. Ids of 51 and above never arrive here, because
      // getDataBinder sends them to bindingForSecondGroup.
      case  50: {
        if ("layout/fragment_earning_0".equals(tag)) {
          return new LoginOtpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_earning is invalid. Received: " + tag);
      }
    }
    // Reached only when called with an id outside 1 to 50, which getDataBinder's dispatch does not
    // do. The null would go back unchanged to its caller.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 78 with the same check-tag-then-construct pattern as
   * bindingForFirstGroup. An internal id above 100 would need a third method and a new branch in
   * getDataBinder's switch.
   */
  private final ViewDataBinding bindingForSecondGroup(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Example: layout id 2131558711 maps to 51, and (51 - 1) / 50 is 1, so this case runs and
      // expects the tag "layout/fragment_home_0".
      case  51: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new MultistopStopCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/fragment_kilat_performance_0".equals(tag)) {
          return new DriverPerformanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kilat_performance is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/fragment_welrolix_0".equals(tag)) {
          return new OrderDetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welrolix is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/fragment_pending_shipments_0".equals(tag)) {
          return new PooledPickupInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pending_shipments is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/fragment_performance_v2_0".equals(tag)) {
          return new FragmentOrderDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_performance_v2 is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/fragment_performance_v3_0".equals(tag)) {
          return new PooledPickupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_performance_v3 is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new ProfileQRFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/fragment_readybooking_gobox_0".equals(tag)) {
          return new GoMartPickupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_readybooking_gobox is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/fragment_readybooking_gokilat_0".equals(tag)) {
          return new ProfileBadgeDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_readybooking_gokilat is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/nudge_cards_0".equals(tag)) {
          return new HelpCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for nudge_cards is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/remember_choice_dialog_0".equals(tag)) {
          return new FragmentTicketSubmitMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for remember_choice_dialog is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/row_customer_feedback_0".equals(tag)) {
          return new RowCustomerFeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_customer_feedback is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/row_dropoff_order_0".equals(tag)) {
          return new CardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_dropoff_order is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/row_food_items_0".equals(tag)) {
          return new ContactCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_food_items is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/row_mart_items_0".equals(tag)) {
          return new RowMartItemsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_mart_items is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/row_med_items_0".equals(tag)) {
          return new CueDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_med_items is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/row_message_0".equals(tag)) {
          return new RowMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_message is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/row_order_details_0".equals(tag)) {
          return new RowOrderDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_order_details is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/row_order_history_0".equals(tag)) {
          return new RowOrderHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_order_history is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/row_order_history_v2_0".equals(tag)) {
          return new RowOrderHistoryV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_order_history_v2 is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/row_pending_shipments_0".equals(tag)) {
          return new RowPendingShipmentsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_pending_shipments is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/row_pickup_order_0".equals(tag)) {
          return new RowPickupOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_pickup_order is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/row_transaction_0".equals(tag)) {
          return new RowTransactionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_transaction is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/toolbar_with_subtitle_0".equals(tag)) {
          return new ToolbarWithSubtitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_with_subtitle is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/ulysses_activity_menu_container_0".equals(tag)) {
          return new ToolbarLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ulysses_activity_menu_container is invalid. Received: " + tag);
      }
      // Its layout id is read from R rather than written as a literal, both in
      // INTERNAL_LAYOUT_ID_LOOKUP and in sKeys, so this case follows whatever value R holds.
      case  77: {
        if ("layout/activity_js_pin_validation_0".equals(tag)) {
          return new LoginFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_js_pin_validation is invalid. Received: " + tag);
      }
      // Internal id 78: (78 - 1) / 50 is 1, so it lands in this method. This group can take ids up
      // to 100 before the dispatch needs another branch.
      case  78: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new ForgotPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case here. getDataBinder returns this null unchanged.
    return null;
  }

  /**
   * Single-root entry point, called with the layout id used for inflation. It returns the binding,
   * returns null for a layout this mapper does not own, or throws on a missing or mismatched tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0, which fails the positive check and falls through to return
    // null. The data binding runtime can then try its other mappers, such as the one from
    // collectDependencies.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper knows. It is the string the chosen case
      // compares against.
      final Object tag = view.getTag();
      // For a known layout, a missing tag is an error rather than a miss: it throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are dispatched in groups of 50
      switch((localizedLayoutId - 1) / 50) {
        // Internal ids 1 to 50: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0.
        case 0: {
          return bindingForFirstGroup(component, view, localizedLayoutId, tag);
        }
        // Internal ids 51 to 100: (51 - 1) / 50 = 1 and (78 - 1) / 50 = 1. A quotient of 2 or more
        // matches no case and ends in return null.
        case 1: {
          return bindingForSecondGroup(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null both for unknown layout ids and for any group index without a case.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views. It returns null for a null or
   * empty array, and throws when a known layout's first view has no tag. Every other path returns
   * null, since it builds no binding from the views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload. An unknown id skips the tag check and reaches
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns a one-element list, sized exactly for it, holding the base adapters library's mapper
   * so the data binding runtime also consults that mapper. Each call creates a new instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Gives the layout id for a root view's tag ("layout/NAME_0"), as {@code DataBindingUtil.bind}
   * asks; 0 for a tag that no layout here carries.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly, the same answer as a tag missing from sKeys.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys loads the nested holder class, so the HashMap is built on the first
    // getLayoutId call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A hit is unboxed and a miss gives 0. Example: "layout/toolbar_0" yields 2131559177, which
    // INTERNAL_LAYOUT_ID_LOOKUP maps to 74, and case 74 expects that same tag, closing the round
    // trip.
    return tmpVal == null ? 0 : tmpVal;
  }

  /** The names of the binding variables' ids (the generated BR table) are not in the sources. */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Holder for the tag-to-layout-id map, the reverse of INTERNAL_LAYOUT_ID_LOOKUP's keys. Because
   * it is a separate class, its static block runs only when sKeys is first read.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the root-view tags the switch cases compare against, and values are layout ids. The
     * constructor argument is only an initial capacity, and the map grows as entries are put.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(76);

    static {
      // Entries follow the same order as INTERNAL_LAYOUT_ID_LOOKUP. For internal ids 1 to 78, the
      // nth put here and the entry with internal id n name the same layout id.
      sKeys.put("layout/activity_agreement_0", 2131558430);
      sKeys.put("layout/activity_choose_vehicle_0", 2131558434);
      sKeys.put("layout/activity_complete_pending_shipment_0", 2131558435);
      sKeys.put("layout/activity_confirm_transfer_0", 2131558436);
      sKeys.put("layout/activity_courier_customer_details_0", 2131558437);
      sKeys.put("layout/activity_courier_leg_completion_verification_0", 2131558438);
      sKeys.put("layout/activity_documents_submission_0", 2131558442);
      sKeys.put("layout/activity_evaluation_rating_0", 2131558447);
      sKeys.put("layout/activity_go_kilat_order_history_0", 2131558449);
      sKeys.put("layout/activity_go_pay_otp_0", 2131558450);
      sKeys.put("layout/activity_go_pay_top_up_0", 2131558451);
      sKeys.put("layout/activity_gokilat_code_verification_dropoff_0", 2131558453);
      sKeys.put("layout/activity_gokilat_code_verification_pickup_0", 2131558454);
      sKeys.put("layout/activity_gokilat_dropoff_0", 2131558455);
      sKeys.put("layout/activity_gokilat_pickup_0", 2131558456);
      sKeys.put("layout/activity_gokilat_recipient_details_0", 2131558457);
      sKeys.put("layout/activity_help_0", 2131558460);
      sKeys.put("layout/activity_insurance_0", 2131558468);
      sKeys.put("layout/activity_main_0", 2131558474);
      sKeys.put("layout/activity_otp_sign_in_0", 2131558478);
      sKeys.put("layout/activity_photo_receipt_upload_0", 2131558481);
      sKeys.put("layout/activity_profile_0", 2131558484);
      sKeys.put("layout/activity_profile_qr_0", 2131558485);
      sKeys.put("layout/activity_push_message_0", 2131558486);
      sKeys.put("layout/activity_qr_code_display_0", 2131558487);
      sKeys.put("layout/activity_recipient_details_0", 2131558489);
      sKeys.put("layout/activity_shopping_details_0", 2131558492);
      sKeys.put("layout/activity_shopping_payment_0", 2131558493);
      sKeys.put("layout/activity_shopping_pin_validation_0", 2131558494);
      sKeys.put("layout/activity_sign_in_otp_validation_0", 2131558495);
      sKeys.put("layout/activity_soft_sign_in_0", 2131558496);
      sKeys.put("layout/activity_web_view_0", 2131558505);
      sKeys.put("layout/activity_webview_client_0", 2131558507);
      sKeys.put("layout/activity_withdrawal_request_0", 2131558510);
      sKeys.put("layout/bid_timer_round_0", 2131558585);
      sKeys.put("layout/bonus_default_0", 2131558586);
      sKeys.put("layout/booking_address_info_0", 2131558587);
      sKeys.put("layout/component_kilat_dropoff_0", 2131558615);
      sKeys.put("layout/component_kilat_pickup_0", 2131558616);
      sKeys.put("layout/component_kilat_receiver_info_0", 2131558617);
      sKeys.put("layout/component_kilat_sender_0", 2131558618);
      sKeys.put("layout/component_pending_dropoff_0", 2131558619);
      sKeys.put("layout/component_pending_sender_0", 2131558620);
      sKeys.put("layout/dialog_cancellation_0", 2131558659);
      sKeys.put("layout/dialog_courier_cancellation_0", 2131558660);
      sKeys.put("layout/dynamic_tiers_performance_layout_0", 2131558675);
      sKeys.put("layout/estimates_component_default_0", 2131558690);
      sKeys.put("layout/estimates_component_variant_0", 2131558691);
      sKeys.put("layout/fragment_custom_dialog_0", 2131558705);
      sKeys.put("layout/fragment_earning_0", 2131558707);
      sKeys.put("layout/fragment_home_0", 2131558711);
      sKeys.put("layout/fragment_kilat_performance_0", 2131558718);
      sKeys.put("layout/fragment_welrolix_0", 2131558725);
      sKeys.put("layout/fragment_pending_shipments_0", 2131558731);
      sKeys.put("layout/fragment_performance_v2_0", 2131558732);
      sKeys.put("layout/fragment_performance_v3_0", 2131558733);
      sKeys.put("layout/fragment_profile_0", 2131558735);
      sKeys.put("layout/fragment_readybooking_gobox_0", 2131558737);
      sKeys.put("layout/fragment_readybooking_gokilat_0", 2131558738);
      sKeys.put("layout/nudge_cards_0", 2131559032);
      sKeys.put("layout/remember_choice_dialog_0", 2131559106);
      sKeys.put("layout/row_customer_feedback_0", 2131559119);
      sKeys.put("layout/row_dropoff_order_0", 2131559120);
      sKeys.put("layout/row_food_items_0", 2131559122);
      sKeys.put("layout/row_mart_items_0", 2131559125);
      sKeys.put("layout/row_med_items_0", 2131559126);
      sKeys.put("layout/row_message_0", 2131559127);
      sKeys.put("layout/row_order_details_0", 2131559128);
      sKeys.put("layout/row_order_history_0", 2131559129);
      sKeys.put("layout/row_order_history_v2_0", 2131559130);
      sKeys.put("layout/row_pending_shipments_0", 2131559131);
      sKeys.put("layout/row_pickup_order_0", 2131559132);
      sKeys.put("layout/row_transaction_0", 2131559135);
      sKeys.put("layout/toolbar_0", 2131559177);
      sKeys.put("layout/toolbar_with_subtitle_0", 2131559180);
      // Last entry in the ascending run of literal keys. The two entries after it mirror the
      // R-based entry and the 2131558441 entry in the lookup table.
      sKeys.put("layout/ulysses_activity_menu_container_0", 2131559195);
      sKeys.put("layout/activity_js_pin_validation_0", com.obvaria.driver.R.layout.activity_js_pin_validation);
      // Pairs with internal id 78, whose case in bindingForSecondGroup expects this exact tag.
      sKeys.put("layout/activity_forgot_password_0", 2131558441);
    }
  }
}

/*
 * Builds Android data-binding objects for this module's layouts. Given a layout resource id and an
 * inflated root view, it checks the root's tag string and constructs the matching binding class. A
 * static SparseIntArray turns each R.layout id into a dense local id from 1 to 77, and that local
 * id drives the switch. Two nested tables answer the reverse questions: tag string to layout id,
 * and numeric binding-variable id to variable name. The data-binding library's base-adapters
 * mapper is returned as a dependency. All tables are filled once in static initializers and only
 * read afterwards.
 */
package com.dravizo.carbooking;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravizo.carbooking.databinding.ActivityLoginRegistrationBindingImpl;
import com.dravizo.carbooking.databinding.ActivityMainBindingImpl;
import com.dravizo.carbooking.databinding.ActivityProfileBindingImpl;
import com.dravizo.carbooking.databinding.DialogAlertBindingImpl;
import com.dravizo.carbooking.databinding.DialogBookingConfirmationBindingImpl;
import com.dravizo.carbooking.databinding.DialogChangePasswordBindingImpl;
import com.dravizo.carbooking.databinding.DialogCountryCitySelectionListBindingImpl;
import com.dravizo.carbooking.databinding.DialogDatePickerBindingImpl;
import com.dravizo.carbooking.databinding.DialogDefectAdditionDialogBindingImpl;
import com.dravizo.carbooking.databinding.DialogDefectCheckingBindingImpl;
import com.dravizo.carbooking.databinding.DialogDefectConfirmationBindingImpl;
import com.dravizo.carbooking.databinding.DialogDefectListBindingImpl;
import com.dravizo.carbooking.databinding.DialogDefectTypeListBindingImpl;
import com.dravizo.carbooking.databinding.DialogDocumentSuccessBindingImpl;
import com.dravizo.carbooking.databinding.DialogEmaillinkSuccessBindingImpl;
import com.dravizo.carbooking.databinding.DialogEndTripListBindingImpl;
import com.dravizo.carbooking.databinding.DialogForgotPasswordBindingImpl;
import com.dravizo.carbooking.databinding.DialogFragmentPincodeBindingImpl;
import com.dravizo.carbooking.databinding.DialogImageChooserBindingImpl;
import com.dravizo.carbooking.databinding.DialogOtpSubmissionBindingImpl;
import com.dravizo.carbooking.databinding.DialogParkingSlotBindingImpl;
import com.dravizo.carbooking.databinding.DialogPasswordSubmissionBindingImpl;
import com.dravizo.carbooking.databinding.DialogPaymentFailedBindingImpl;
import com.dravizo.carbooking.databinding.DialogPaymentFinalReciptBindingImpl;
import com.dravizo.carbooking.databinding.DialogPromocodeDetailsBindingImpl;
import com.dravizo.carbooking.databinding.DialogRateTripBindingImpl;
import com.dravizo.carbooking.databinding.DialogResetPasswordBindingImpl;
import com.dravizo.carbooking.databinding.DialogSingleSelectionListBindingImpl;
import com.dravizo.carbooking.databinding.DialogUpdateScreenBindingImpl;
import com.dravizo.carbooking.databinding.FragmentBookingActiveStateBindingImpl;
import com.dravizo.carbooking.databinding.FragmentBookingConfirmationBindingImpl;
import com.dravizo.carbooking.databinding.FragmentBookingDetailsBindingImpl;
import com.dravizo.carbooking.databinding.FragmentBookingPaymentMethodsBindingImpl;
import com.dravizo.carbooking.databinding.FragmentCarDetailsBindingImpl;
import com.dravizo.carbooking.databinding.FragmentCarListBindingImpl;
import com.dravizo.carbooking.databinding.FragmentChangePincodeBindingImpl;
import com.dravizo.carbooking.databinding.FragmentDepotMapBindingImpl;
import com.dravizo.carbooking.databinding.FragmentFilterBindingImpl;
import com.dravizo.carbooking.databinding.FragmentHelpBindingImpl;
import com.dravizo.carbooking.databinding.FragmentLanguagePreferenceBindingImpl;
import com.dravizo.carbooking.databinding.FragmentLoginBindingImpl;
import com.dravizo.carbooking.databinding.FragmentNotificationBindingImpl;
import com.dravizo.carbooking.databinding.FragmentNotificationDetailsBindingImpl;
import com.dravizo.carbooking.databinding.FragmentPaymentOptionBindingImpl;
import com.dravizo.carbooking.databinding.FragmentPromoCodeListBindingImpl;
import com.dravizo.carbooking.databinding.FragmentRegisterPaymentBindingImpl;
import com.dravizo.carbooking.databinding.FragmentRegisterPincodeBindingImpl;
import com.dravizo.carbooking.databinding.FragmentRegistrationBindingImpl;
import com.dravizo.carbooking.databinding.FragmentSettingsBindingImpl;
import com.dravizo.carbooking.databinding.FragmentTripDetailsBindingImpl;
import com.dravizo.carbooking.databinding.FragmentTripHistoryBindingImpl;
import com.dravizo.carbooking.databinding.FragmentUserIdCardBindingImpl;
import com.dravizo.carbooking.databinding.FragmentUserInfoBindingImpl;
import com.dravizo.carbooking.databinding.FragmentUserLicenseBindingImpl;
import com.dravizo.carbooking.databinding.ItemCarListBindingImpl;
import com.dravizo.carbooking.databinding.ItemCardListBindingImpl;
import com.dravizo.carbooking.databinding.ItemCategoryFilterBindingImpl;
import com.dravizo.carbooking.databinding.ItemChildFilterBindingImpl;
import com.dravizo.carbooking.databinding.ItemDefectAddBindingImpl;
import com.dravizo.carbooking.databinding.ItemDefectAdditionBindingImpl;
import com.dravizo.carbooking.databinding.ItemDefectBindingImpl;
import com.dravizo.carbooking.databinding.ItemDefectShowBindingImpl;
import com.dravizo.carbooking.databinding.ItemDefectTypeBindingImpl;
import com.dravizo.carbooking.databinding.ItemEmptyViewBindingImpl;
import com.dravizo.carbooking.databinding.ItemEndTripCheckListBindingImpl;
import com.dravizo.carbooking.databinding.ItemInvoiceItemBindingImpl;
import com.dravizo.carbooking.databinding.ItemLanguagesBindingImpl;
import com.dravizo.carbooking.databinding.ItemLoadingBindingImpl;
import com.dravizo.carbooking.databinding.ItemNotificationBindingImpl;
import com.dravizo.carbooking.databinding.ItemPromoCodeListBindingImpl;
import com.dravizo.carbooking.databinding.ItemSelectionList2BindingImpl;
import com.dravizo.carbooking.databinding.ItemSelectionListBindingImpl;
import com.dravizo.carbooking.databinding.ItemSettingsBindingImpl;
import com.dravizo.carbooking.databinding.ItemTripHistoryBindingImpl;
import com.dravizo.carbooking.databinding.NavHeaderMainBindingImpl;
import com.dravizo.carbooking.databinding.NavMenuBindingImpl;
import com.dravizo.carbooking.databinding.SettingsItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper and answers its four lookups from fixed static tables.
 * Instances hold no fields of their own, so every instance gives the same answers and they all
 * share the same tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids for the two activity layouts and the profile activity, numbered from 1 upward in the
   * alphabetical order of the layout names. They serve only as switch keys in getDataBinder. Zero
   * is never assigned, and that matters: SparseIntArray.get returns 0 for an absent key, so any
   * value above zero proves the layout was registered. Adding a layout takes four edits: a fresh
   * id here, a put in the static block, a case in the switch, and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYLOGINREGISTRATION = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYPROFILE = 3;

  /**
   * Ids 4 to 29 cover the dialog_ layouts and continue straight on from the activity ids without
   * gaps. Inserting a layout in name order would shift every later number. That has no effect
   * outside this class, because the constants are private and are read only by the static block
   * and the switch.
   */
  private static final int LAYOUT_DIALOGALERT = 4;

  private static final int LAYOUT_DIALOGBOOKINGCONFIRMATION = 5;

  private static final int LAYOUT_DIALOGCHANGEPASSWORD = 6;

  private static final int LAYOUT_DIALOGCOUNTRYCITYSELECTIONLIST = 7;

  private static final int LAYOUT_DIALOGDATEPICKER = 8;

  private static final int LAYOUT_DIALOGDEFECTADDITIONDIALOG = 9;

  private static final int LAYOUT_DIALOGDEFECTCHECKING = 10;

  private static final int LAYOUT_DIALOGDEFECTCONFIRMATION = 11;

  private static final int LAYOUT_DIALOGDEFECTLIST = 12;

  private static final int LAYOUT_DIALOGDEFECTTYPELIST = 13;

  private static final int LAYOUT_DIALOGDOCUMENTSUCCESS = 14;

  private static final int LAYOUT_DIALOGEMAILLINKSUCCESS = 15;

  private static final int LAYOUT_DIALOGENDTRIPLIST = 16;

  private static final int LAYOUT_DIALOGFORGOTPASSWORD = 17;

  /**
   * dialog_fragment_pincode begins with dialog_, so it sorts among the dialogs and gets id 18,
   * even though the word fragment appears in its name.
   */
  private static final int LAYOUT_DIALOGFRAGMENTPINCODE = 18;

  private static final int LAYOUT_DIALOGIMAGECHOOSER = 19;

  private static final int LAYOUT_DIALOGOTPSUBMISSION = 20;

  private static final int LAYOUT_DIALOGPARKINGSLOT = 21;

  private static final int LAYOUT_DIALOGPASSWORDSUBMISSION = 22;

  private static final int LAYOUT_DIALOGPAYMENTFAILED = 23;

  private static final int LAYOUT_DIALOGPAYMENTFINALRECIPT = 24;

  private static final int LAYOUT_DIALOGPROMOCODEDETAILS = 25;

  private static final int LAYOUT_DIALOGRATETRIP = 26;

  private static final int LAYOUT_DIALOGRESETPASSWORD = 27;

  private static final int LAYOUT_DIALOGSINGLESELECTIONLIST = 28;

  private static final int LAYOUT_DIALOGUPDATESCREEN = 29;

  /**
   * Ids 30 to 54 cover the fragment_ layouts, still in alphabetical order of the layout names.
   */
  private static final int LAYOUT_FRAGMENTBOOKINGACTIVESTATE = 30;

  private static final int LAYOUT_FRAGMENTBOOKINGCONFIRMATION = 31;

  private static final int LAYOUT_FRAGMENTBOOKINGDETAILS = 32;

  private static final int LAYOUT_FRAGMENTBOOKINGPAYMENTMETHODS = 33;

  private static final int LAYOUT_FRAGMENTCARDETAILS = 34;

  private static final int LAYOUT_FRAGMENTCARLIST = 35;

  private static final int LAYOUT_FRAGMENTCHANGEPINCODE = 36;

  private static final int LAYOUT_FRAGMENTDEPOTMAP = 37;

  private static final int LAYOUT_FRAGMENTFILTER = 38;

  private static final int LAYOUT_FRAGMENTHELP = 39;

  private static final int LAYOUT_FRAGMENTLANGUAGEPREFERENCE = 40;

  private static final int LAYOUT_FRAGMENTLOGIN = 41;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 42;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONDETAILS = 43;

  private static final int LAYOUT_FRAGMENTPAYMENTOPTION = 44;

  private static final int LAYOUT_FRAGMENTPROMOCODELIST = 45;

  private static final int LAYOUT_FRAGMENTREGISTERPAYMENT = 46;

  private static final int LAYOUT_FRAGMENTREGISTERPINCODE = 47;

  private static final int LAYOUT_FRAGMENTREGISTRATION = 48;

  private static final int LAYOUT_FRAGMENTSETTINGS = 49;

  private static final int LAYOUT_FRAGMENTTRIPDETAILS = 50;

  private static final int LAYOUT_FRAGMENTTRIPHISTORY = 51;

  private static final int LAYOUT_FRAGMENTUSERIDCARD = 52;

  private static final int LAYOUT_FRAGMENTUSERINFO = 53;

  private static final int LAYOUT_FRAGMENTUSERLICENSE = 54;

  /**
   * Ids 55 to 74 cover the item_ layouts. item_car_list (55) and item_card_list (56) differ by one
   * letter but map to different binding classes. If one's layout id is passed with the other's
   * inflated root, the tag check throws IllegalArgumentException rather than building the wrong
   * type.
   */
  private static final int LAYOUT_ITEMCARLIST = 55;

  private static final int LAYOUT_ITEMCARDLIST = 56;

  private static final int LAYOUT_ITEMCATEGORYFILTER = 57;

  private static final int LAYOUT_ITEMCHILDFILTER = 58;

  /**
   * item_defect gets 59 and item_defect_add gets 60 because a shorter name that is a prefix of a
   * longer one sorts first.
   */
  private static final int LAYOUT_ITEMDEFECT = 59;

  private static final int LAYOUT_ITEMDEFECTADD = 60;

  private static final int LAYOUT_ITEMDEFECTADDITION = 61;

  private static final int LAYOUT_ITEMDEFECTSHOW = 62;

  private static final int LAYOUT_ITEMDEFECTTYPE = 63;

  private static final int LAYOUT_ITEMEMPTYVIEW = 64;

  private static final int LAYOUT_ITEMENDTRIPCHECKLIST = 65;

  private static final int LAYOUT_ITEMINVOICEITEM = 66;

  private static final int LAYOUT_ITEMLANGUAGES = 67;

  private static final int LAYOUT_ITEMLOADING = 68;

  private static final int LAYOUT_ITEMNOTIFICATION = 69;

  private static final int LAYOUT_ITEMPROMOCODELIST = 70;

  private static final int LAYOUT_ITEMSELECTIONLIST = 71;

  /**
   * The _2 is part of this layout's name, so it sorts right after item_selection_list and takes id
   * 72.
   */
  private static final int LAYOUT_ITEMSELECTIONLIST2 = 72;

  private static final int LAYOUT_ITEMSETTINGS = 73;

  private static final int LAYOUT_ITEMTRIPHISTORY = 74;

  /**
   * Ids 75 and 76 are the navigation header and menu layouts.
   */
  private static final int LAYOUT_NAVHEADERMAIN = 75;

  private static final int LAYOUT_NAVMENU = 76;

  /**
   * 77 is the highest local id and equals both the layout count and the lookup capacity below.
   */
  private static final int LAYOUT_SETTINGSITEM = 77;

  /**
   * Maps R.layout resource ids, which are large ints assigned at build time, to the dense local
   * ids above so the switch can use small constants. The initial capacity of 77 matches the number
   * of puts, so the static block fills it without regrowing. SparseIntArray keeps its int keys
   * sorted, finds them by binary search, and stores them without boxing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(77);

  static {
    // Runs once, when the class is initialized, so the table is full before any getDataBinder call
    // can read it. If a layout were left out here, its lookup would yield 0 and getDataBinder
    // would return null for it, even though a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_registration, LAYOUT_ACTIVITYLOGINREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert, LAYOUT_DIALOGALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_booking_confirmation, LAYOUT_DIALOGBOOKINGCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_password, LAYOUT_DIALOGCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_country_city_selection_list, LAYOUT_DIALOGCOUNTRYCITYSELECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_date_picker, LAYOUT_DIALOGDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_defect_addition_dialog, LAYOUT_DIALOGDEFECTADDITIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_defect_checking, LAYOUT_DIALOGDEFECTCHECKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_defect_confirmation, LAYOUT_DIALOGDEFECTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_defect_list, LAYOUT_DIALOGDEFECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_defect_type_list, LAYOUT_DIALOGDEFECTTYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_document_success, LAYOUT_DIALOGDOCUMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_emaillink_success, LAYOUT_DIALOGEMAILLINKSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_end_trip_list, LAYOUT_DIALOGENDTRIPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_forgot_password, LAYOUT_DIALOGFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_pincode, LAYOUT_DIALOGFRAGMENTPINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image_chooser, LAYOUT_DIALOGIMAGECHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_otp_submission, LAYOUT_DIALOGOTPSUBMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_parking_slot, LAYOUT_DIALOGPARKINGSLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_password_submission, LAYOUT_DIALOGPASSWORDSUBMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_failed, LAYOUT_DIALOGPAYMENTFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_final_recipt, LAYOUT_DIALOGPAYMENTFINALRECIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_promocode_details, LAYOUT_DIALOGPROMOCODEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rate_trip, LAYOUT_DIALOGRATETRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reset_password, LAYOUT_DIALOGRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_single_selection_list, LAYOUT_DIALOGSINGLESELECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_screen, LAYOUT_DIALOGUPDATESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_active_state, LAYOUT_FRAGMENTBOOKINGACTIVESTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_confirmation, LAYOUT_FRAGMENTBOOKINGCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_details, LAYOUT_FRAGMENTBOOKINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_payment_methods, LAYOUT_FRAGMENTBOOKINGPAYMENTMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_details, LAYOUT_FRAGMENTCARDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_list, LAYOUT_FRAGMENTCARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_pincode, LAYOUT_FRAGMENTCHANGEPINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_depot_map, LAYOUT_FRAGMENTDEPOTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter, LAYOUT_FRAGMENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language_preference, LAYOUT_FRAGMENTLANGUAGEPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_details, LAYOUT_FRAGMENTNOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_option, LAYOUT_FRAGMENTPAYMENTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promo_code_list, LAYOUT_FRAGMENTPROMOCODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_payment, LAYOUT_FRAGMENTREGISTERPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_pincode, LAYOUT_FRAGMENTREGISTERPINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration, LAYOUT_FRAGMENTREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trip_details, LAYOUT_FRAGMENTTRIPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trip_history, LAYOUT_FRAGMENTTRIPHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_id_card, LAYOUT_FRAGMENTUSERIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info, LAYOUT_FRAGMENTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_license, LAYOUT_FRAGMENTUSERLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_list, LAYOUT_ITEMCARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_list, LAYOUT_ITEMCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_filter, LAYOUT_ITEMCATEGORYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_filter, LAYOUT_ITEMCHILDFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_defect, LAYOUT_ITEMDEFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_defect_add, LAYOUT_ITEMDEFECTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_defect_addition, LAYOUT_ITEMDEFECTADDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_defect_show, LAYOUT_ITEMDEFECTSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_defect_type, LAYOUT_ITEMDEFECTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_view, LAYOUT_ITEMEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_end_trip_check_list, LAYOUT_ITEMENDTRIPCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice_item, LAYOUT_ITEMINVOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_languages, LAYOUT_ITEMLANGUAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loading, LAYOUT_ITEMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promo_code_list, LAYOUT_ITEMPROMOCODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selection_list, LAYOUT_ITEMSELECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selection_list_2, LAYOUT_ITEMSELECTIONLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings, LAYOUT_ITEMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip_history, LAYOUT_ITEMTRIPHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_menu, LAYOUT_NAVMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_item, LAYOUT_SETTINGSITEM);
  }

  /**
   * Builds the binding for a layout with a single root view. The layout id is first turned into a
   * local id. A result of 0 means the layout is not one of the 77 registered here, and the method
   * returns null. For a registered layout, the root must carry a tag equal to "layout/" plus the
   * layout name plus "_0". For example, R.layout.fragment_login gives 41; a root tagged
   * "layout/fragment_login_0" yields a new FragmentLoginBindingImpl(component, view), while the
   * same id with a root tagged "layout/fragment_help_0" throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout id absent from the table yields 0 here, including 0 itself and ids that belong to
    // other modules.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be registered, so views of unregistered
      // layouts are never asked for a tag.
      final Object tag = view.getTag();
      // A missing tag throws a plain RuntimeException, not IllegalArgumentException. A caller
      // catching only the latter will not catch this case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern. It compares the tag with the string literal on the left of
      // equals, so a tag of any other type, such as an Integer, fails the match instead of being
      // converted. On a match it constructs the binding; otherwise it throws
      // IllegalArgumentException naming the layout and echoing the tag's toString. No case falls
      // into the next, because each one ends in a return or a throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGINREGISTRATION: {
          // An exact, case-sensitive match is required. A tag such as
          // "layout/activity_login_registration_1" or "layout-land/activity_login_registration_0"
          // is not accepted here and reaches the throw below.
          if ("layout/activity_login_registration_0".equals(tag)) {
            return new ActivityLoginRegistrationBindingImpl(component, view);
          }
          // The message names the expected layout and includes the received tag. When the wrong
          // root view was passed, the message shows which layout the view actually came from.
          throw new IllegalArgumentException("The tag for activity_login_registration is invalid. Received: " + tag);
        }
        // Local id 2. The tag literal repeats the layout name from the R.layout constant that
        // INTERNAL_LAYOUT_ID_LOOKUP maps to 2, so the two must be renamed together.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALERT: {
          if ("layout/dialog_alert_0".equals(tag)) {
            return new DialogAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOOKINGCONFIRMATION: {
          if ("layout/dialog_booking_confirmation_0".equals(tag)) {
            return new DialogBookingConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_booking_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANGEPASSWORD: {
          if ("layout/dialog_change_password_0".equals(tag)) {
            return new DialogChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOUNTRYCITYSELECTIONLIST: {
          if ("layout/dialog_country_city_selection_list_0".equals(tag)) {
            return new DialogCountryCitySelectionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_country_city_selection_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDATEPICKER: {
          if ("layout/dialog_date_picker_0".equals(tag)) {
            return new DialogDatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_date_picker is invalid. Received: " + tag);
        }
        // The tag literal must copy the layout file name exactly, including the repeated word
        // dialog, or every call for this layout throws.
        case  LAYOUT_DIALOGDEFECTADDITIONDIALOG: {
          if ("layout/dialog_defect_addition_dialog_0".equals(tag)) {
            return new DialogDefectAdditionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_defect_addition_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEFECTCHECKING: {
          if ("layout/dialog_defect_checking_0".equals(tag)) {
            return new DialogDefectCheckingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_defect_checking is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEFECTCONFIRMATION: {
          if ("layout/dialog_defect_confirmation_0".equals(tag)) {
            return new DialogDefectConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_defect_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEFECTLIST: {
          if ("layout/dialog_defect_list_0".equals(tag)) {
            return new DialogDefectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_defect_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEFECTTYPELIST: {
          if ("layout/dialog_defect_type_list_0".equals(tag)) {
            return new DialogDefectTypeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_defect_type_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDOCUMENTSUCCESS: {
          if ("layout/dialog_document_success_0".equals(tag)) {
            return new DialogDocumentSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_document_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEMAILLINKSUCCESS: {
          if ("layout/dialog_emaillink_success_0".equals(tag)) {
            return new DialogEmaillinkSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_emaillink_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGENDTRIPLIST: {
          if ("layout/dialog_end_trip_list_0".equals(tag)) {
            return new DialogEndTripListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_end_trip_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFORGOTPASSWORD: {
          if ("layout/dialog_forgot_password_0".equals(tag)) {
            return new DialogForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTPINCODE: {
          if ("layout/dialog_fragment_pincode_0".equals(tag)) {
            return new DialogFragmentPincodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_pincode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMAGECHOOSER: {
          if ("layout/dialog_image_chooser_0".equals(tag)) {
            return new DialogImageChooserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image_chooser is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOTPSUBMISSION: {
          if ("layout/dialog_otp_submission_0".equals(tag)) {
            return new DialogOtpSubmissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_otp_submission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPARKINGSLOT: {
          if ("layout/dialog_parking_slot_0".equals(tag)) {
            return new DialogParkingSlotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_parking_slot is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPASSWORDSUBMISSION: {
          if ("layout/dialog_password_submission_0".equals(tag)) {
            return new DialogPasswordSubmissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_password_submission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYMENTFAILED: {
          if ("layout/dialog_payment_failed_0".equals(tag)) {
            return new DialogPaymentFailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_payment_failed is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYMENTFINALRECIPT: {
          if ("layout/dialog_payment_final_recipt_0".equals(tag)) {
            return new DialogPaymentFinalReciptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_payment_final_recipt is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROMOCODEDETAILS: {
          if ("layout/dialog_promocode_details_0".equals(tag)) {
            return new DialogPromocodeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_promocode_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATETRIP: {
          if ("layout/dialog_rate_trip_0".equals(tag)) {
            return new DialogRateTripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rate_trip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRESETPASSWORD: {
          if ("layout/dialog_reset_password_0".equals(tag)) {
            return new DialogResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSINGLESELECTIONLIST: {
          if ("layout/dialog_single_selection_list_0".equals(tag)) {
            return new DialogSingleSelectionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_single_selection_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATESCREEN: {
          if ("layout/dialog_update_screen_0".equals(tag)) {
            return new DialogUpdateScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKINGACTIVESTATE: {
          if ("layout/fragment_booking_active_state_0".equals(tag)) {
            return new FragmentBookingActiveStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_active_state is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKINGCONFIRMATION: {
          if ("layout/fragment_booking_confirmation_0".equals(tag)) {
            return new FragmentBookingConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKINGDETAILS: {
          if ("layout/fragment_booking_details_0".equals(tag)) {
            return new FragmentBookingDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKINGPAYMENTMETHODS: {
          if ("layout/fragment_booking_payment_methods_0".equals(tag)) {
            return new FragmentBookingPaymentMethodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_payment_methods is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDETAILS: {
          if ("layout/fragment_car_details_0".equals(tag)) {
            return new FragmentCarDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_car_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARLIST: {
          if ("layout/fragment_car_list_0".equals(tag)) {
            return new FragmentCarListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_car_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPINCODE: {
          if ("layout/fragment_change_pincode_0".equals(tag)) {
            return new FragmentChangePincodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_pincode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEPOTMAP: {
          if ("layout/fragment_depot_map_0".equals(tag)) {
            return new FragmentDepotMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_depot_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTER: {
          if ("layout/fragment_filter_0".equals(tag)) {
            return new FragmentFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELP: {
          if ("layout/fragment_help_0".equals(tag)) {
            return new FragmentHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGEPREFERENCE: {
          if ("layout/fragment_language_preference_0".equals(tag)) {
            return new FragmentLanguagePreferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language_preference is invalid. Received: " + tag);
        }
        // Example trace: getDataBinder(c, v, R.layout.fragment_login) looks up 41 and lands here.
        // With v tagged "layout/fragment_login_0", it returns FragmentLoginBindingImpl built on v
        // and c.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATION: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONDETAILS: {
          if ("layout/fragment_notification_details_0".equals(tag)) {
            return new FragmentNotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTOPTION: {
          if ("layout/fragment_payment_option_0".equals(tag)) {
            return new FragmentPaymentOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_option is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROMOCODELIST: {
          if ("layout/fragment_promo_code_list_0".equals(tag)) {
            return new FragmentPromoCodeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promo_code_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERPAYMENT: {
          if ("layout/fragment_register_payment_0".equals(tag)) {
            return new FragmentRegisterPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERPINCODE: {
          if ("layout/fragment_register_pincode_0".equals(tag)) {
            return new FragmentRegisterPincodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_pincode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTRATION: {
          if ("layout/fragment_registration_0".equals(tag)) {
            return new FragmentRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIPDETAILS: {
          if ("layout/fragment_trip_details_0".equals(tag)) {
            return new FragmentTripDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trip_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIPHISTORY: {
          if ("layout/fragment_trip_history_0".equals(tag)) {
            return new FragmentTripHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trip_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERIDCARD: {
          if ("layout/fragment_user_id_card_0".equals(tag)) {
            return new FragmentUserIdCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_id_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERINFO: {
          if ("layout/fragment_user_info_0".equals(tag)) {
            return new FragmentUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERLICENSE: {
          if ("layout/fragment_user_license_0".equals(tag)) {
            return new FragmentUserLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_license is invalid. Received: " + tag);
        }
        // Shares a prefix with item_card_list below. The distinct tag literals are what keep a
        // car-list root from being bound as a card-list item or the reverse.
        case  LAYOUT_ITEMCARLIST: {
          if ("layout/item_car_list_0".equals(tag)) {
            return new ItemCarListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_car_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDLIST: {
          if ("layout/item_card_list_0".equals(tag)) {
            return new ItemCardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYFILTER: {
          if ("layout/item_category_filter_0".equals(tag)) {
            return new ItemCategoryFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDFILTER: {
          if ("layout/item_child_filter_0".equals(tag)) {
            return new ItemChildFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_filter is invalid. Received: " + tag);
        }
        // item_defect and the three longer item_defect_ layouts each have their own local id and
        // tag, so a view inflated from one cannot be bound as another.
        case  LAYOUT_ITEMDEFECT: {
          if ("layout/item_defect_0".equals(tag)) {
            return new ItemDefectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_defect is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEFECTADD: {
          if ("layout/item_defect_add_0".equals(tag)) {
            return new ItemDefectAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_defect_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEFECTADDITION: {
          if ("layout/item_defect_addition_0".equals(tag)) {
            return new ItemDefectAdditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_defect_addition is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEFECTSHOW: {
          if ("layout/item_defect_show_0".equals(tag)) {
            return new ItemDefectShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_defect_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEFECTTYPE: {
          if ("layout/item_defect_type_0".equals(tag)) {
            return new ItemDefectTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_defect_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTYVIEW: {
          if ("layout/item_empty_view_0".equals(tag)) {
            return new ItemEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMENDTRIPCHECKLIST: {
          if ("layout/item_end_trip_check_list_0".equals(tag)) {
            return new ItemEndTripCheckListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_end_trip_check_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVOICEITEM: {
          if ("layout/item_invoice_item_0".equals(tag)) {
            return new ItemInvoiceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invoice_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGES: {
          if ("layout/item_languages_0".equals(tag)) {
            return new ItemLanguagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_languages is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOADING: {
          if ("layout/item_loading_0".equals(tag)) {
            return new ItemLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new ItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROMOCODELIST: {
          if ("layout/item_promo_code_list_0".equals(tag)) {
            return new ItemPromoCodeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_promo_code_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTIONLIST: {
          if ("layout/item_selection_list_0".equals(tag)) {
            return new ItemSelectionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selection_list is invalid. Received: " + tag);
        }
        // The _2 belongs to the layout name and _0 follows it. The expected tag therefore ends in
        // _2_0, and a view tagged "layout/item_selection_list_0" is rejected here.
        case  LAYOUT_ITEMSELECTIONLIST2: {
          if ("layout/item_selection_list_2_0".equals(tag)) {
            return new ItemSelectionList2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selection_list_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGS: {
          if ("layout/item_settings_0".equals(tag)) {
            return new ItemSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIPHISTORY: {
          if ("layout/item_trip_history_0".equals(tag)) {
            return new ItemTripHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trip_history is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVHEADERMAIN: {
          if ("layout/nav_header_main_0".equals(tag)) {
            return new NavHeaderMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVMENU: {
          if ("layout/nav_menu_0".equals(tag)) {
            return new NavMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_menu is invalid. Received: " + tag);
        }
        // Last case, local id 77. With it, every local id from 1 to 77 has a case, so no
        // registered layout leaves the switch without returning or throwing.
        case  LAYOUT_SETTINGSITEM: {
          if ("layout/settings_item_0".equals(tag)) {
            return new SettingsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local id is 0, meaning the layout is not registered here. Registered
    // layouts never get this far, as every case returns or throws.
    return null;
  }

  /**
   * Variant for a binding built from several root views, with the first view's tag used for the
   * check. For a registered layout, views[0] must carry a tag or a RuntimeException is thrown. The
   * switch below lists no layouts, so that path then ends in null, as does every unregistered
   * layout. For example, views {v} with v tagged "layout/fragment_login_0" and
   * R.layout.fragment_login returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check runs before any lookup, so the views[0] access below always has an element to
    // read. A null or empty array returns null whatever the layout id.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on any later views in the array play no part.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No local id has a case here, so execution always continues to the final return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id. It returns 0 for a null or
   * unknown tag, and 0 is never a valid Android resource id. For example, "layout/item_loading_0"
   * gives R.layout.item_loading, while "layout/item_loading_1" and "layout/unknown_0" both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null also means InnerLayoutIdLookup is not touched. Its static
    // initializer runs only on the first non-null call.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup makes the JVM initialize it and run its 77 puts
    // once. Later calls are plain hash lookups.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test matters. Returning a null Integer directly as an int would unbox it
    // and throw NullPointerException, so absent keys are turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name through InnerBrLookup. Only ids 0 through
   * 153 are stored, and SparseArray.get returns null for any other id. For example, 55 gives
   * "email", 0 gives "_all", and 154 or -1 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here triggers InnerBrLookup's static initializer and its 154 puts. The name
    // table is never built if this method is never called.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Allocates a new one-element list on each call, holding a new instance of the data-binding
   * library's base-adapters mapper. The capacity of 1 matches that single element. Nothing is
   * cached, so repeated calls return distinct lists and distinct mapper objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding-variable ids to their names. As a static nested class, the JVM initializes
   * it only on first use. The language runs that initialization once, under a class-initialization
   * lock, so threads that reach it concurrently all see the table fully filled.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 154 equals the number of ids, 0 through 153, so the static block fills it without
     * regrowing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(154);

    static {
      // Apart from _all at 0, the ids rise with the names in character-code order. Capital letters
      // sort before lowercase ones, so the fourteen capitalised names take ids 1 to 14 and the
      // lowercase names follow from 15.
      sKeys.put(1, "BookingConfirmationDialogCallBack");
      sKeys.put(2, "CardCallBack");
      sKeys.put(3, "CardModel");
      sKeys.put(4, "PaymentOption");
      sKeys.put(5, "PaymentOptionCallBack");
      sKeys.put(6, "PinCodeCallBack");
      sKeys.put(7, "PinCodeModel");
      sKeys.put(8, "PromoCodeCallBack");
      sKeys.put(9, "PromoCodeListModel");
      sKeys.put(10, "PromoCodeModel");
      sKeys.put(11, "SelectParkingSlotCallBack");
      sKeys.put(12, "SelectParkingSlotModel");
      sKeys.put(13, "SettingsItems");
      sKeys.put(14, "SettingsItemsCallBack");
      // SparseArray keeps its keys sorted on insert, so placing key 0 after key 14 in the source
      // only costs an internal shift; lookups are unaffected. Id 0 is the data-binding library's
      // conventional _all entry.
      sKeys.put(0, "_all");
      sKeys.put(15, "adapter");
      sKeys.put(16, "address");
      sKeys.put(17, "addressError");
      sKeys.put(18, "agent");
      sKeys.put(19, "allowedToEdit");
      sKeys.put(20, "appUpdateModel");
      sKeys.put(21, "applied");
      sKeys.put(22, "birthDate");
      sKeys.put(23, "bookingActivityStateCallBack");
      sKeys.put(24, "bookingDetailCallback");
      sKeys.put(25, "bookingModel");
      sKeys.put(26, "buttonStatus");
      // callBack (27) and callback (28) differ only in letter case and are separate variables with
      // separate ids. convertBrIdToString returns the exact spelling for each.
      sKeys.put(27, "callBack");
      sKeys.put(28, "callback");
      sKeys.put(29, "cardListEmpty");
      sKeys.put(30, "cardModel");
      sKeys.put(31, "cardNumber");
      sKeys.put(32, "checkListName");
      sKeys.put(33, "checked");
      sKeys.put(34, "checkedTerms");
      sKeys.put(35, "city");
      sKeys.put(36, "cityError");
      sKeys.put(37, "codeEntered");
      sKeys.put(38, "company");
      sKeys.put(39, "confirmBtnClick");
      sKeys.put(40, "confirmPassword");
      sKeys.put(41, "country");
      sKeys.put(42, "countryError");
      sKeys.put(43, "critical");
      sKeys.put(44, "cvc");
      sKeys.put(45, "defectType");
      sKeys.put(46, "depot");
      sKeys.put(47, "description");
      sKeys.put(48, "detailsShowing");
      sKeys.put(49, "dialog");
      sKeys.put(50, "displayName");
      sKeys.put(51, "displayNumber");
      sKeys.put(52, "dobError");
      sKeys.put(53, "editable");
      sKeys.put(54, "em");
      sKeys.put(55, "email");
      sKeys.put(56, "emailSuccessModel");
      sKeys.put(57, "endTripCheckListCallBack");
      sKeys.put(58, "endTripCheckListModel");
      sKeys.put(59, "expiryDate");
      sKeys.put(60, "failedCard");
      sKeys.put(61, "failedCardNumber");
      sKeys.put(62, "firstName");
      sKeys.put(63, "firstNameError");
      sKeys.put(64, "gender");
      sKeys.put(65, "genderError");
      sKeys.put(66, "hasCard");
      sKeys.put(67, "holderEmail");
      sKeys.put(68, "holderFirstName");
      sKeys.put(69, "holderLastName");
      sKeys.put(70, "holderPhoneNumber");
      sKeys.put(71, "idCardBackUri");
      sKeys.put(72, "idCardBackUrl");
      sKeys.put(73, "idCardFrontUri");
      sKeys.put(74, "idCardFrontUrl");
      sKeys.put(75, "idNumber");
      sKeys.put(76, "idNumberError");
      sKeys.put(77, "imageDrawable");
      sKeys.put(78, "imgEmpty");
      sKeys.put(79, "inputModel");
      sKeys.put(80, "invalidPromoReason");
      sKeys.put(81, "isAgent");
      sKeys.put(82, "isCarDetailsExpanded");
      sKeys.put(83, "isEdit");
      sKeys.put(84, "isEnabled");
      sKeys.put(85, "isHideUse");
      sKeys.put(86, "isPromoValid");
      sKeys.put(87, "isSaveEnabled");
      sKeys.put(88, "isSubmitEnabled");
      sKeys.put(89, "languageItems");
      sKeys.put(90, "languageItemsCallBack");
      sKeys.put(91, "lastName");
      sKeys.put(92, "lastNameError");
      sKeys.put(93, "lastUpdatedTime");
      sKeys.put(94, "licenseDoc1Uri");
      sKeys.put(95, "licenseDoc1Url");
      sKeys.put(96, "licenseDoc2Uri");
      sKeys.put(97, "licenseDoc2Url");
      sKeys.put(98, "licenseDoc3Uri");
      sKeys.put(99, "licenseDoc3Url");
      sKeys.put(100, "licenseExpiryDate");
      sKeys.put(101, "licenseExpiryDateError");
      sKeys.put(102, "licenseNumber");
      sKeys.put(103, "licenseNumberError");
      sKeys.put(104, "loginBtnEnabled");
      sKeys.put(105, "logoutVisibility");
      sKeys.put(106, "message");
      sKeys.put(107, "migrated");
      sKeys.put(108, "model");
      sKeys.put(109, "name");
      sKeys.put(110, "navViewHeaderModel");
      sKeys.put(111, "navViewMainModel");
      sKeys.put(112, "navViewUserModel");
      sKeys.put(113, "nextBtnEnabled");
      sKeys.put(114, "nextRetry");
      sKeys.put(115, "noData");
      // notificationCount (116) and notificatonCount (117) are two distinct names with distinct
      // ids. Setting a value under one does not set the other.
      sKeys.put(116, "notificationCount");
      sKeys.put(117, "notificatonCount");
      sKeys.put(118, "owner");
      sKeys.put(119, "parkingSlot");
      sKeys.put(120, "password");
      sKeys.put(121, "phoneNumber");
      sKeys.put(122, "phoneNumberError");
      sKeys.put(123, "pin");
      sKeys.put(124, "pinConfirmation");
      sKeys.put(125, "postalCode");
      sKeys.put(126, "priceModel");
      sKeys.put(127, "profileImageUri");
      sKeys.put(128, "profileImageUrl");
      sKeys.put(129, "promoCodeModel");
      sKeys.put(130, "promoDescription");
      sKeys.put(131, "promoModel");
      sKeys.put(132, "promoTitle");
      sKeys.put(133, "promoTnC");
      sKeys.put(134, "registerBtnEnabled");
      sKeys.put(135, "saveBtnEnabled");
      sKeys.put(136, "selected");
      sKeys.put(137, "shouldShowClose");
      sKeys.put(138, "shouldShowErrorVoucher");
      sKeys.put(139, "showPromo");
      sKeys.put(140, "status");
      sKeys.put(141, "taxNumber");
      sKeys.put(142, "taxNumberError");
      sKeys.put(143, "textEmpty");
      sKeys.put(144, "type");
      sKeys.put(145, "userModel");
      sKeys.put(146, "vehicleConnStatus");
      sKeys.put(147, "vehicleLockStatus");
      sKeys.put(148, "viewHolder");
      sKeys.put(149, "voucherText");
      sKeys.put(150, "voucherTextWatcher");
      sKeys.put(151, "workingState");
      sKeys.put(152, "workingStateError");
      // 153 is the highest id, one less than the capacity given to the array above.
      sKeys.put(153, "zipCodeError");
    }
  }

  /**
   * Table from tag strings to layout ids, the inverse of the tag checks in getDataBinder. Each key
   * is exactly the literal one switch case compares against, and each value is the R.layout id
   * that INTERNAL_LAYOUT_ID_LOOKUP maps to that same case. The three tables must be edited
   * together; a tag listed here with no matching case would give a layout id whose getDataBinder
   * call throws.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 77 up to a table of 128 slots, with a resize
     * threshold of 96 at the default load factor. The 77 puts therefore never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(77);

    static {
      // Each int resource id is autoboxed to an Integer on put. getLayoutId unboxes it again after
      // its null check.
      sKeys.put("layout/activity_login_registration_0", R.layout.activity_login_registration);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/dialog_alert_0", R.layout.dialog_alert);
      sKeys.put("layout/dialog_booking_confirmation_0", R.layout.dialog_booking_confirmation);
      sKeys.put("layout/dialog_change_password_0", R.layout.dialog_change_password);
      sKeys.put("layout/dialog_country_city_selection_list_0", R.layout.dialog_country_city_selection_list);
      sKeys.put("layout/dialog_date_picker_0", R.layout.dialog_date_picker);
      sKeys.put("layout/dialog_defect_addition_dialog_0", R.layout.dialog_defect_addition_dialog);
      sKeys.put("layout/dialog_defect_checking_0", R.layout.dialog_defect_checking);
      sKeys.put("layout/dialog_defect_confirmation_0", R.layout.dialog_defect_confirmation);
      sKeys.put("layout/dialog_defect_list_0", R.layout.dialog_defect_list);
      sKeys.put("layout/dialog_defect_type_list_0", R.layout.dialog_defect_type_list);
      sKeys.put("layout/dialog_document_success_0", R.layout.dialog_document_success);
      sKeys.put("layout/dialog_emaillink_success_0", R.layout.dialog_emaillink_success);
      sKeys.put("layout/dialog_end_trip_list_0", R.layout.dialog_end_trip_list);
      sKeys.put("layout/dialog_forgot_password_0", R.layout.dialog_forgot_password);
      sKeys.put("layout/dialog_fragment_pincode_0", R.layout.dialog_fragment_pincode);
      sKeys.put("layout/dialog_image_chooser_0", R.layout.dialog_image_chooser);
      sKeys.put("layout/dialog_otp_submission_0", R.layout.dialog_otp_submission);
      sKeys.put("layout/dialog_parking_slot_0", R.layout.dialog_parking_slot);
      sKeys.put("layout/dialog_password_submission_0", R.layout.dialog_password_submission);
      sKeys.put("layout/dialog_payment_failed_0", R.layout.dialog_payment_failed);
      sKeys.put("layout/dialog_payment_final_recipt_0", R.layout.dialog_payment_final_recipt);
      sKeys.put("layout/dialog_promocode_details_0", R.layout.dialog_promocode_details);
      sKeys.put("layout/dialog_rate_trip_0", R.layout.dialog_rate_trip);
      sKeys.put("layout/dialog_reset_password_0", R.layout.dialog_reset_password);
      sKeys.put("layout/dialog_single_selection_list_0", R.layout.dialog_single_selection_list);
      sKeys.put("layout/dialog_update_screen_0", R.layout.dialog_update_screen);
      sKeys.put("layout/fragment_booking_active_state_0", R.layout.fragment_booking_active_state);
      sKeys.put("layout/fragment_booking_confirmation_0", R.layout.fragment_booking_confirmation);
      sKeys.put("layout/fragment_booking_details_0", R.layout.fragment_booking_details);
      sKeys.put("layout/fragment_booking_payment_methods_0", R.layout.fragment_booking_payment_methods);
      sKeys.put("layout/fragment_car_details_0", R.layout.fragment_car_details);
      sKeys.put("layout/fragment_car_list_0", R.layout.fragment_car_list);
      sKeys.put("layout/fragment_change_pincode_0", R.layout.fragment_change_pincode);
      sKeys.put("layout/fragment_depot_map_0", R.layout.fragment_depot_map);
      sKeys.put("layout/fragment_filter_0", R.layout.fragment_filter);
      sKeys.put("layout/fragment_help_0", R.layout.fragment_help);
      sKeys.put("layout/fragment_language_preference_0", R.layout.fragment_language_preference);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_notification_details_0", R.layout.fragment_notification_details);
      sKeys.put("layout/fragment_payment_option_0", R.layout.fragment_payment_option);
      sKeys.put("layout/fragment_promo_code_list_0", R.layout.fragment_promo_code_list);
      sKeys.put("layout/fragment_register_payment_0", R.layout.fragment_register_payment);
      sKeys.put("layout/fragment_register_pincode_0", R.layout.fragment_register_pincode);
      sKeys.put("layout/fragment_registration_0", R.layout.fragment_registration);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_trip_details_0", R.layout.fragment_trip_details);
      sKeys.put("layout/fragment_trip_history_0", R.layout.fragment_trip_history);
      sKeys.put("layout/fragment_user_id_card_0", R.layout.fragment_user_id_card);
      sKeys.put("layout/fragment_user_info_0", R.layout.fragment_user_info);
      sKeys.put("layout/fragment_user_license_0", R.layout.fragment_user_license);
      sKeys.put("layout/item_car_list_0", R.layout.item_car_list);
      sKeys.put("layout/item_card_list_0", R.layout.item_card_list);
      sKeys.put("layout/item_category_filter_0", R.layout.item_category_filter);
      sKeys.put("layout/item_child_filter_0", R.layout.item_child_filter);
      sKeys.put("layout/item_defect_0", R.layout.item_defect);
      sKeys.put("layout/item_defect_add_0", R.layout.item_defect_add);
      sKeys.put("layout/item_defect_addition_0", R.layout.item_defect_addition);
      sKeys.put("layout/item_defect_show_0", R.layout.item_defect_show);
      sKeys.put("layout/item_defect_type_0", R.layout.item_defect_type);
      sKeys.put("layout/item_empty_view_0", R.layout.item_empty_view);
      sKeys.put("layout/item_end_trip_check_list_0", R.layout.item_end_trip_check_list);
      sKeys.put("layout/item_invoice_item_0", R.layout.item_invoice_item);
      sKeys.put("layout/item_languages_0", R.layout.item_languages);
      sKeys.put("layout/item_loading_0", R.layout.item_loading);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_promo_code_list_0", R.layout.item_promo_code_list);
      sKeys.put("layout/item_selection_list_0", R.layout.item_selection_list);
      // The key ends in _2_0, so this tag maps to item_selection_list_2. The key one line above,
      // ending in _list_0, maps to item_selection_list.
      sKeys.put("layout/item_selection_list_2_0", R.layout.item_selection_list_2);
      sKeys.put("layout/item_settings_0", R.layout.item_settings);
      sKeys.put("layout/item_trip_history_0", R.layout.item_trip_history);
      sKeys.put("layout/nav_header_main_0", R.layout.nav_header_main);
      sKeys.put("layout/nav_menu_0", R.layout.nav_menu);
      // Last of the 77 entries, one for each local layout id, so every tag accepted by a switch
      // case can also be turned back into its layout id.
      sKeys.put("layout/settings_item_0", R.layout.settings_item);
    }
  }
}

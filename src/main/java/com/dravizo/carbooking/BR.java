/*
 * Holds the fixed integer ids that bindings use to name layout variables and observable properties
 * in setVariable and property-change calls. The numbers are only positions in the sorted name
 * list, so adding or removing a name shifts every id after it. Code should therefore refer to the
 * constants, not to the numbers.
 */
package com.dravizo.carbooking;

/**
 * Ids of the binding variables and bindable properties, the same numbers DataBinderMapperImpl's
 * InnerBrLookup names: _all is 0, the other names follow in character order from 1.
 */
public class BR {
  /**
   * Zero is the data binding convention for all properties: notifyPropertyChanged with it tells
   * listeners that every property of the source may have changed.
   */
  public static final int _all = 0;

  /**
   * Capitalised names come first because uppercase letters sort before lowercase ones. That is why
   * these fourteen take 1 to 14 and adapter starts the lowercase run at 15.
   */
  public static final int BookingConfirmationDialogCallBack = 1;

  public static final int CardCallBack = 2;

  /**
   * Names that differ only by case are distinct ids: CardModel is 3 while cardModel is 30.
   */
  public static final int CardModel = 3;

  public static final int PaymentOption = 4;

  public static final int PaymentOptionCallBack = 5;

  public static final int PinCodeCallBack = 6;

  public static final int PinCodeModel = 7;

  public static final int PromoCodeCallBack = 8;

  public static final int PromoCodeListModel = 9;

  public static final int PromoCodeModel = 10;

  public static final int SelectParkingSlotCallBack = 11;

  public static final int SelectParkingSlotModel = 12;

  public static final int SettingsItems = 13;

  public static final int SettingsItemsCallBack = 14;

  public static final int adapter = 15;

  public static final int address = 16;

  public static final int addressError = 17;

  public static final int agent = 18;

  public static final int allowedToEdit = 19;

  public static final int appUpdateModel = 20;

  public static final int applied = 21;

  public static final int birthDate = 22;

  public static final int bookingActivityStateCallBack = 23;

  public static final int bookingDetailCallback = 24;

  public static final int bookingModel = 25;

  public static final int buttonStatus = 26;

  /**
   * callBack sorts before callback because B precedes b, giving 27 and 28; a binding that
   * registers one does not answer to the other.
   */
  public static final int callBack = 27;

  public static final int callback = 28;

  public static final int cardListEmpty = 29;

  public static final int cardModel = 30;

  public static final int cardNumber = 31;

  public static final int checkListName = 32;

  public static final int checked = 33;

  public static final int checkedTerms = 34;

  public static final int city = 35;

  /**
   * A longer name sorts after its prefix, so each error flag follows its field: city is 35,
   * cityError 36.
   */
  public static final int cityError = 36;

  public static final int codeEntered = 37;

  public static final int company = 38;

  public static final int confirmBtnClick = 39;

  public static final int confirmPassword = 40;

  public static final int country = 41;

  public static final int countryError = 42;

  public static final int critical = 43;

  public static final int cvc = 44;

  public static final int defectType = 45;

  public static final int depot = 46;

  public static final int description = 47;

  public static final int detailsShowing = 48;

  public static final int dialog = 49;

  public static final int displayName = 50;

  public static final int displayNumber = 51;

  public static final int dobError = 52;

  public static final int editable = 53;

  /**
   * em is 54 and email 55, since a name that is a prefix of another comes first.
   */
  public static final int em = 54;

  public static final int email = 55;

  public static final int emailSuccessModel = 56;

  public static final int endTripCheckListCallBack = 57;

  public static final int endTripCheckListModel = 58;

  public static final int expiryDate = 59;

  public static final int failedCard = 60;

  public static final int failedCardNumber = 61;

  public static final int firstName = 62;

  public static final int firstNameError = 63;

  public static final int gender = 64;

  public static final int genderError = 65;

  public static final int hasCard = 66;

  public static final int holderEmail = 67;

  public static final int holderFirstName = 68;

  public static final int holderLastName = 69;

  public static final int holderPhoneNumber = 70;

  /**
   * Uri sorts before Url since i precedes l, so each image pair takes consecutive ids, as 71 and
   * 72 here.
   */
  public static final int idCardBackUri = 71;

  public static final int idCardBackUrl = 72;

  public static final int idCardFrontUri = 73;

  public static final int idCardFrontUrl = 74;

  public static final int idNumber = 75;

  public static final int idNumberError = 76;

  public static final int imageDrawable = 77;

  public static final int imgEmpty = 78;

  public static final int inputModel = 79;

  public static final int invalidPromoReason = 80;

  /**
   * The is prefix counts in the sort, so isAgent lands among the i names at 81, far from agent at
   * 18.
   */
  public static final int isAgent = 81;

  public static final int isCarDetailsExpanded = 82;

  public static final int isEdit = 83;

  public static final int isEnabled = 84;

  public static final int isHideUse = 85;

  public static final int isPromoValid = 86;

  public static final int isSaveEnabled = 87;

  public static final int isSubmitEnabled = 88;

  public static final int languageItems = 89;

  public static final int languageItemsCallBack = 90;

  public static final int lastName = 91;

  public static final int lastNameError = 92;

  public static final int lastUpdatedTime = 93;

  public static final int licenseDoc1Uri = 94;

  public static final int licenseDoc1Url = 95;

  public static final int licenseDoc2Uri = 96;

  public static final int licenseDoc2Url = 97;

  public static final int licenseDoc3Uri = 98;

  /**
   * Digits sort before letters, so licenseDoc3Url (99) precedes licenseExpiryDate (100), since 3
   * comes before E.
   */
  public static final int licenseDoc3Url = 99;

  public static final int licenseExpiryDate = 100;

  public static final int licenseExpiryDateError = 101;

  public static final int licenseNumber = 102;

  public static final int licenseNumberError = 103;

  public static final int loginBtnEnabled = 104;

  public static final int logoutVisibility = 105;

  public static final int message = 106;

  public static final int migrated = 107;

  public static final int model = 108;

  public static final int name = 109;

  public static final int navViewHeaderModel = 110;

  public static final int navViewMainModel = 111;

  public static final int navViewUserModel = 112;

  public static final int nextBtnEnabled = 113;

  public static final int nextRetry = 114;

  public static final int noData = 115;

  public static final int notificationCount = 116;

  /**
   * Distinct from notificationCount (116); a change notified under one id does not reach observers
   * of the other.
   */
  public static final int notificatonCount = 117;

  public static final int owner = 118;

  public static final int parkingSlot = 119;

  public static final int password = 120;

  public static final int phoneNumber = 121;

  public static final int phoneNumberError = 122;

  public static final int pin = 123;

  public static final int pinConfirmation = 124;

  public static final int postalCode = 125;

  public static final int priceModel = 126;

  public static final int profileImageUri = 127;

  public static final int profileImageUrl = 128;

  public static final int promoCodeModel = 129;

  public static final int promoDescription = 130;

  public static final int promoModel = 131;

  public static final int promoTitle = 132;

  public static final int promoTnC = 133;

  public static final int registerBtnEnabled = 134;

  public static final int saveBtnEnabled = 135;

  public static final int selected = 136;

  public static final int shouldShowClose = 137;

  public static final int shouldShowErrorVoucher = 138;

  public static final int showPromo = 139;

  public static final int status = 140;

  public static final int taxNumber = 141;

  public static final int taxNumberError = 142;

  public static final int textEmpty = 143;

  public static final int type = 144;

  public static final int userModel = 145;

  public static final int vehicleConnStatus = 146;

  public static final int vehicleLockStatus = 147;

  public static final int viewHolder = 148;

  public static final int voucherText = 149;

  public static final int voucherTextWatcher = 150;

  public static final int workingState = 151;

  public static final int workingStateError = 152;

  /**
   * This is the highest id, so the ids run without gaps from 0 to 153, 154 in all.
   */
  public static final int zipCodeError = 153;
}

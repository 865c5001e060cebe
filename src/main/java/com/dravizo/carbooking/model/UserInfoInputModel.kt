/*
 * Backs a data-bound profile form: it wraps a UserProfileModel, exposes each field through a
 * bindable getter and writes edits straight back into that model. Assigning userProfileModel
 * refreshes every bound property, rebuilds the gender and working-state choices and re-evaluates
 * the next button, while cities arrive separately through setCityList. Each setter updates the
 * model, notifies its binding and, when editable, sets gotChanges and runs its validator, which
 * may publish an error and appends its result to fieldErrors. getErrors clears fieldErrors, reruns
 * nine validators and returns the non-null messages that drive nextBtnEnabled.
 */
package com.dravizo.carbooking.model

import android.net.Uri
import androidx.databinding.Bindable
import com.dravizo.carbooking.BR
import com.dravizo.carbooking.R
import com.dravizo.carbooking.utils.ContextUtil
import com.dravizo.carbooking.utils.getDate
import com.dravizo.carbooking.utils.toString
import java.io.File
import java.util.Locale

class UserInfoInputModel: UserInputModel() {

    /**
     * Holds the profile being edited; while it is null every getter falls back to an empty string,
     * null or false, and setters skip the write to the model.
     */
    var userProfileModel: UserProfileModel? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.profileImageUrl)
            notifyPropertyChanged(BR.profileImageUri)
            notifyPropertyChanged(BR.status)
            notifyPropertyChanged(BR.firstName)
            notifyPropertyChanged(BR.lastName)
            notifyPropertyChanged(BR.phoneNumber)
            notifyPropertyChanged(BR.email)
            notifyPropertyChanged(BR.company)
            notifyPropertyChanged(BR.workingState)
            notifyPropertyChanged(BR.taxNumber)
            notifyPropertyChanged(BR.birthDate)
            notifyPropertyChanged(BR.gender)
            notifyPropertyChanged(BR.address)
            notifyPropertyChanged(BR.city)
            notifyPropertyChanged(BR.country)
            notifyPropertyChanged(BR.postalCode)
            notifyPropertyChanged(BR.allowedToEdit)
            notifyPropertyChanged(BR.migrated)
            // Positions are recomputed from the new profile's workingState and sex, so a value
            // with no matching list entry leaves the position at -1 and the bound text empty.
            initWorkingStateField()
            initGenderField()
            // Runs getErrors with showError false, so loading a profile enables or disables the
            // button without flagging any field on screen.
            updateButtonState()
        }

    /**
     * Appends one item per city and selects the one whose id equals the profile's cityId; if
     * userProfileModel is not set yet, no city can match.
     */
    fun setCityList(cities: List<CityModel>){
        initCityField(cities)
    }

    @get:Bindable
    val profileImageUrl: String
    get() = userProfileModel?.profileImageUrl?:""

    @get:Bindable
    val profileImageUri: Uri?
        get() = userProfileModel?.profileImageToUpload?.second


    /**
     * Stores the file together with its file Uri so the chosen picture is available before upload;
     * the change is flagged only in editable mode.
     */
    fun setProfileImage(file: File){
        userProfileModel?.profileImageToUpload = Pair(file, Uri.fromFile(file))
        notifyPropertyChanged(BR.profileImageUrl)
        if (editable){
            gotChanges = true
        }
    }

    /**
     * Maps the profile's raw status value to its localized label in upper case using the default
     * locale; an unknown status or a missing profile gives an empty string.
     */
    @get:Bindable
    val status: String
        get() {
            return userProfileModel?.status?.let {
                when (it) {
                    UserModel.Status.PENDING_APPROVAL.value -> ContextUtil.getInstance()
                        .getString(R.string.pending_approval)
                        .uppercase(Locale.getDefault())
                    UserModel.Status.ACTIVE.value -> ContextUtil.getInstance().getString(R.string.active).uppercase(Locale.getDefault())
                    UserModel.Status.SUSPENDED.value -> ContextUtil.getInstance().getString(R.string.suspended)
                        .uppercase(Locale.getDefault())
                    UserModel.Status.LOCKED.value -> ContextUtil.getInstance().getString(R.string.locked).uppercase(Locale.getDefault())
                    UserModel.Status.REJECTED.value -> ContextUtil.getInstance().getString(R.string.rejected)
                        .uppercase(Locale.getDefault())
                    else -> ""
                }

            }?:""
        }

    /**
     * True when the account still awaits approval or was migrated; for example an ACTIVE profile
     * that is not migrated is read-only.
     */
    @get:Bindable
    val isAllowedToEdit: Boolean
        get() {
            return (userProfileModel?.status == UserModel.Status.PENDING_APPROVAL.value) || (userProfileModel?.isMigrated == true)
        }

    @get:Bindable
    val isMigrated: Boolean
        get() {
            return userProfileModel?.isMigrated == true
        }

    @Bindable
    fun getFirstName(): String {
        return userProfileModel?.firstName?:""
    }

    /**
     * Setters in this class share one pattern: write to the model, notify the field's binding, and
     * only in editable mode set gotChanges and validate with the error shown.
     */
    fun setFirstName(name: String) {
        userProfileModel?.firstName = name
        notifyPropertyChanged(BR.firstName)
        if (editable) {
            gotChanges = true
            validateFirstName()
        }
    }
    /**
     * Validators take showError so getErrors can run them silently; the result, null or a message,
     * is always appended to fieldErrors, which only getErrors clears, so repeated edits add
     * entries until then.
     */
    private fun validateFirstName(showError: Boolean = true) {
        val firstName = userProfileModel?.firstName
        val name =
            when {
                // A name made only of spaces trims to empty and counts as blank.
                firstName == null || firstName.trim().isEmpty() -> ContextUtil.getInstance()
                    .getString(R.string.name_can_not_be_blank)
                else -> null
            }
        if (showError){
            firstNameError = name
            notifyPropertyChanged(BR.firstNameError)
        }
        fieldErrors.add(name)
    }
    @Bindable
    var firstNameError: String? = null

    @Bindable
    fun getLastName(): String {
        return userProfileModel?.lastName?:""
    }

    fun setLastName(name: String) {
        userProfileModel?.lastName = name
        notifyPropertyChanged(BR.lastName)
        if (editable) {
            gotChanges = true
            validateLastName()
        }
    }

    /**
     * Same blank check as the first name, with its own message and error property.
     */
    private fun validateLastName(showError: Boolean = true) {
        val lastName = userProfileModel?.lastName
        val name =
            when {
                lastName == null || lastName.trim().isEmpty() -> ContextUtil.getInstance()
                    .getString(R.string.last_name_can_not_be_blank)
                else -> null
            }
        if (showError){
            lastNameError = name
            notifyPropertyChanged(BR.lastNameError)
        }
        fieldErrors.add(name)
    }
    @Bindable
    var lastNameError: String? = null

    /**
     * The model keeps the date as dd-MM-yyyy text; the getter passes it through getDate with that
     * pattern and toString with dd MMM yyyy, giving an empty string when the profile or dob is
     * missing or the parse yields null.
     */
    @Bindable
    fun getBirthDate(): String {
        return userProfileModel?.let{
            it.dob?.let {
                it.getDate("dd-MM-yyyy")?.toString("dd MMM yyyy")
            }
        }?:""
    }

    /**
     * Inverse of getBirthDate: picker text in dd MMM yyyy is read with getDate and stored back
     * with the dd-MM-yyyy pattern.
     */
    fun setBirthDate(birthDate: String) {
        val date = birthDate.getDate("dd MMM yyyy")
        userProfileModel?.dob = date.toString("dd-MM-yyyy")
        notifyPropertyChanged(BR.birthDate)
        if (editable) {
            gotChanges = true
            validateBirthDate()
        }
    }

    private fun validateBirthDate(showError: Boolean = true) {
        val dob = userProfileModel?.dob
        val infoMessage =
            when {
                dob == null || dob.trim().isEmpty()-> ContextUtil.getInstance()
                    .getString(R.string.dob_required)
                else -> null
            }
        if (showError){
            dobError = infoMessage
            notifyPropertyChanged(BR.dobError)
        }
        fieldErrors.add(infoMessage)
    }

    @Bindable
    var dobError: String? = null

    /**
     * Index into genderList of the selected entry; -1 means nothing is selected and makes the
     * gender getter return an empty string.
     */
    var genderListPos = -1

    /**
     * Scans the freshly built list for the entry whose value equals the profile's sex; for sex
     * "female" the position becomes 1.
     */
    private fun initGenderField() {
        createGenderList()
        genderListPos = -1
        genderList.forEachIndexed { i, item ->
            userProfileModel?.sex?.let {
                if (item.value == it) {
                    genderListPos = i
                }
            }
        }
    }


    val genderList = mutableListOf<ListItemModel>()

    /**
     * Builds two entries with localized text and the stored values male and female; clearing first
     * keeps repeated profile assignments from duplicating them.
     */
    private fun createGenderList() {
        genderList.clear()
        ContextUtil.getInstance().getString(R.string.gender_male)?.let {
            genderList += ListItemModel(it, "male", 0)
        }

        ContextUtil.getInstance().getString(R.string.gender_female)?.let {
            genderList += ListItemModel(it, "female", 1)
        }
    }

    /**
     * Bounds-checked so a -1 or stale position yields empty text instead of an index error.
     */
    @get:Bindable
    val gender: String
        get() =
            if (genderListPos > -1 && genderListPos < genderList.size){
                genderList[genderListPos].text
            }
            else
                ""

    /**
     * Out-of-range indices are ignored entirely, leaving model, position and errors unchanged.
     */
    fun setGender(index: Int) {
        if (index > -1 && index < genderList.size) {
            genderListPos = index
            userProfileModel?.sex = genderList[index].value
            notifyPropertyChanged(BR.gender)
            if (editable) {
                gotChanges = true
                validateGender()
            }
        }
    }

    /**
     * Passes once setGender has stored a non-blank value taken from genderList.
     */
    private fun validateGender(showError: Boolean = true) {
        val sex = userProfileModel?.sex
        val infoMessage =
            when {
                sex == null || sex.trim().isEmpty()-> ContextUtil.getInstance()
                    .getString(R.string.gender_required)
                else -> null
            }
        if (showError){
            genderError = infoMessage
            notifyPropertyChanged(BR.genderError)
        }
        fieldErrors.add(infoMessage)
    }

    @Bindable
    var genderError: String? = null

    /**
     * Same role as genderListPos, for workingStateList.
     */
    var workingStateListPos = -1

    private fun initWorkingStateField() {
        createWorkingStateList()
        workingStateListPos = -1
        workingStateList.forEachIndexed { i, item ->
            userProfileModel?.workingState?.let {
                if (item.value == it) {
                    workingStateListPos = i
                }
            }
        }
    }

    val workingStateList = mutableListOf<ListItemModel>()

    /**
     * Four entries whose stored values come from UserModel.UserWorkingState, indexed 0 to 3 in the
     * order shown.
     */
    private fun createWorkingStateList() {
        workingStateList.clear()
        ContextUtil.getInstance().getString(R.string.working_state_employee)?.let {
            workingStateList += ListItemModel(it, UserModel.UserWorkingState.EMPLOYEE.value, 0)
        }

        ContextUtil.getInstance().getString(R.string.working_state_entrepreneur)?.let {
            workingStateList += ListItemModel(it, UserModel.UserWorkingState.ENTREPRENEUR.value, 1)
        }

        ContextUtil.getInstance().getString(R.string.working_state_freelance)?.let {
            workingStateList += ListItemModel(it, UserModel.UserWorkingState.FREELANCE.value, 2)
        }

        ContextUtil.getInstance().getString(R.string.working_state_unemployed)?.let {
            workingStateList += ListItemModel(it, UserModel.UserWorkingState.UNEMPLOYED.value, 3)
        }
    }

    @get:Bindable
    val workingState: String
    get() =
        if (workingStateListPos > -1 && workingStateListPos < workingStateList.size){
            workingStateList[workingStateListPos].text
        }
        else
           ""
    /**
     * Mirrors setGender: the index selects both the shown text and the value stored in the
     * profile.
     */
    fun setWorkingState(index: Int) {
        if (index > -1 && index < workingStateList.size) {
            workingStateListPos = index
            userProfileModel?.workingState = workingStateList[index].value
            notifyPropertyChanged(BR.workingState)
            if (editable) {
                gotChanges = true
                validateWorkingState()
            }
        }
    }

    private fun validateWorkingState(showError: Boolean = true) {
        val workingState = userProfileModel?.workingState
        val infoMessage =
            when {
                workingState == null || workingState.trim().isEmpty()-> ContextUtil.getInstance()
                    .getString(R.string.working_state_required)
                else -> null
            }
        if (showError){
            workingStateError = infoMessage
            notifyPropertyChanged(BR.workingStateError)
        }
        fieldErrors.add(infoMessage)
    }

    @Bindable
    var workingStateError: String? = null

    @get:Bindable
    val taxNumber
        get(): String{
            return userProfileModel?.taxNumber?:""
        }

    @Bindable
    fun setTaxNumber(number: String){
        userProfileModel?.taxNumber = number
        notifyPropertyChanged(BR.taxNumber)
        if(editable) {
            gotChanges = true
            validateTaxNumber()
        }
    }

    /**
     * The tax number is required only when the profile's userNormal flag is true; for other
     * profiles, or with no profile, this check passes.
     */
    private fun validateTaxNumber(showError: Boolean = true) {
        val taxNumber = userProfileModel?.taxNumber
        val infoMessage =
            when {
                userProfileModel != null &&
                        userProfileModel!!.userNormal &&
                            (taxNumber == null || taxNumber.trim().isEmpty()) -> ContextUtil.getInstance()
                    .getString(R.string.tax_number_can_not_be_blank)
                else -> null
            }
        if (showError){
            taxNumberError = infoMessage
            notifyPropertyChanged(BR.taxNumberError)
        }
        fieldErrors.add(infoMessage)
    }

    @Bindable
    var taxNumberError: String? = null

    @Bindable
    fun getPhoneNumber(): String {
        return userProfileModel?.phoneNumber?:""
    }

    /**
     * Phone checks run inline here, and getErrors does not repeat them.
     */
    fun setPhoneNumber(number: String) {
        userProfileModel?.phoneNumber = number
        notifyPropertyChanged(BR.phoneNumber)
        if (editable) {
            gotChanges = true
            userProfileModel?.phoneNumber?.let {
                // Checks apply in order and the first failure wins: 0712345678 fails the 08
                // prefix, 0812345 passes the prefix but is under ten characters, and 0812345678
                // passes.
                phoneNumberError =
                    when {
                        it.trim().isEmpty() -> ContextUtil.getInstance()
                            .getString(R.string.phone_number_can_not_be_blank)
                        !it.startsWith("08") -> ContextUtil.getInstance()
                            .getString(R.string.phone_number_prefix)
                        it.length < 10 -> ContextUtil.getInstance().getString(R.string.phone_number_length)
                        else -> null
                    }
                notifyPropertyChanged(BR.phoneNumberError)
                fieldErrors.add(phoneNumberError)
            }
        }
    }

    @Bindable
    var phoneNumberError: String? = null

    @Bindable
    fun getAddress(): String {
        return userProfileModel?.address?:""
    }

    fun setAddress(address: String) {
        userProfileModel?.address = address
        notifyPropertyChanged(BR.address)
        if (editable) {
            gotChanges = true
            validateAddress()
        }
    }

    @Bindable
    var addressError: String? = null
    /**
     * Same blank check as the other text fields; an address of only spaces is rejected.
     */
    private fun validateAddress(showError: Boolean = true) {
        val address = userProfileModel?.address
        val infoMessage =
            when {
                address == null || address.trim().isEmpty()-> ContextUtil.getInstance()
                    .getString(R.string.address_required)
                else -> null
            }

        if (showError){
            addressError = infoMessage
            notifyPropertyChanged(BR.addressError)
        }
        fieldErrors.add(infoMessage)
    }


    /**
     * Index of the selected city in cityListItems, set by initCityField on a matching id or by
     * setCity; -1 until one is chosen.
     */
    var cityPosition = -1

    private var cityId = userProfileModel?.cityId

    /**
     * A city with a null name or id throws here through the non-null assertions; each item keeps
     * its list index and whether it matched the profile's cityId.
     */
    private fun initCityField( cities: List<CityModel>) {
        cities.forEachIndexed { i, model ->
            val isSelected = if (userProfileModel?.cityId == model.id){
                cityPosition = i
                cityId = model.id
                true
            }else{
                false
            }
            cityListItems += ListItemModel(model.name!!, model.id!!, i, isSelected)
        }
    }

    val cityListItems = mutableListOf<ListItemModel>()

    /**
     * Copies both the id and the display name into the profile, because validateCity and the city
     * getter read cityName rather than the id.
     */
    fun setCity(index: Int) {
        if (index > -1 && index < cityListItems.size) {
            cityPosition = index
            cityId = cityListItems[index].value
            userProfileModel?.cityId = cityId
            userProfileModel?.cityName = cityListItems[index].text
            notifyPropertyChanged(BR.city)
            if (editable) {
                gotChanges = true
                validateCity()
            }
        }
    }
    /**
     * Checks cityName, so a profile with a cityId but no name fails.
     */
    private fun validateCity(showError: Boolean = true) {
        val city = userProfileModel?.cityName
        val infoMessage =
            when {
                city == null || city.trim().isEmpty()-> ContextUtil.getInstance()
                    .getString(R.string.city_required)
                else -> null
            }
        if (showError){
            cityError = infoMessage
            notifyPropertyChanged(BR.cityError)
        }
        fieldErrors.add(infoMessage)
    }

    @get:Bindable
    val city: String
        get() = userProfileModel?.cityName?:""

    @Bindable
    var cityError: String? = null

    /**
     * Falls back to Indonesia only when there is no profile or its countryName is null.
     */
    @get:Bindable
    val country: String
        get() = userProfileModel?.countryName?:"Indonesia"

    @Bindable
    var zipCodeError: String? = null

    @get:Bindable
    val email: String
        get() = userProfileModel?.email?:""

    /**
     * Joins the parts with a space and trims, so an empty last name yields just the first name
     * with no trailing space.
     */
    fun getFullName(firstName: String, lastName: String): String {
        return "$firstName $lastName".trim()
    }

    @get:Bindable
    val company: String
        get() = userProfileModel?.companyName?:""

    /**
     * Writes follow the same pattern as the setter functions above, but errors are published as
     * zipCodeError.
     */
    @get:Bindable
    var postalCode: String
    get() = userProfileModel?.zipCode?:""
    set(value) {
        userProfileModel?.zipCode = value
        notifyPropertyChanged(BR.postalCode)
        if (editable) {
            gotChanges = true
            validatePostalCode()
        }
    }

    @Bindable
    var countryError: String? = null

    /**
     * Blank is checked first, then digits only, then exactly five characters: 1234a fails the
     * digit check, 1234 fails the length check and 12345 passes.
     */
    private fun validatePostalCode(showError: Boolean = true) {
        val zipCode = userProfileModel?.zipCode
        val infoMessage =
            when {
                zipCode == null || zipCode.trim().isEmpty() -> ContextUtil.getInstance()
                    .getString(R.string.zip_code_required)
                !zipCode.all {
                    it.isDigit()
                } -> ContextUtil.getInstance().getString(R.string.zip_code_format)
                zipCode.length != 5 -> ContextUtil.getInstance()
                    .getString(R.string.zip_code_length)
                else -> null
            }
        if (showError){
            zipCodeError = infoMessage
            notifyPropertyChanged(BR.zipCodeError)
        }
        fieldErrors.add(infoMessage)
    }

    /**
     * Setting it always notifies the binding, even when the value is unchanged.
     */
    @get:Bindable
    var nextBtnEnabled: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.nextBtnEnabled)
        }

    /**
     * The button is enabled only when every validator run by getErrors returns null.
     */
    override fun updateButtonState(){
       nextBtnEnabled = getErrors().isEmpty()
    }

    /**
     * Clears fieldErrors, reruns the validators in a fixed order and returns their non-null
     * messages in that order; with showError true each validator also publishes its message,
     * clearing shown errors that now pass.
     */
    fun getErrors(showError: Boolean = false): List<String>{
        fieldErrors.clear()
        validateFirstName(showError)
        validateLastName(showError)
        validateWorkingState(showError)
        validateTaxNumber(showError)
        validateBirthDate(showError)
        validateGender(showError)
        validateAddress(showError)
        validateCity(showError)
        validatePostalCode(showError)
        return fieldErrors.filterNotNull()
    }
}

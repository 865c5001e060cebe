/*
 * Shows a form for creating or editing one defect report: a defect type picked from a separate
 * list dialog, a free-text description, and a three-column grid of images managed by
 * DefectImageAdapter. The caller sets callback, and optionally bookingVM and defectReportModel,
 * before the dialog is shown; a preset report switches the layout into edit mode. The Save
 * button's state is recomputed from three places: the adapter's image-count LiveData, the
 * description TextWatcher, and updateViewWithDefectType. Each of them enables Save when a type is
 * chosen, the description is non-empty and at least one image exists. Save and Remove dismiss the
 * dialog and hand the report to callback with the matching Action.
 */
package com.dravizo.carbooking.view.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.dravizo.carbooking.R
import com.dravizo.carbooking.databinding.DialogDefectAdditionDialogBinding
import com.dravizo.carbooking.model.DefectReportModel
import com.dravizo.carbooking.model.DefectTypeModel
import com.dravizo.carbooking.utils.ContextUtil
import com.dravizo.carbooking.utils.LocaleHelper
import com.dravizo.carbooking.utils.observeOnce
import com.dravizo.carbooking.view.adapter.DefectImageAdapter
import com.dravizo.carbooking.view.base.BaseActivity
import com.dravizo.carbooking.viewmodel.BookingViewModel
import java.io.File

class DefectAdditionDialog : BaseDialog() {

    private var rootBinding: DialogDefectAdditionDialogBinding? = null
    /**
     * Must be assigned before the user taps Save or Remove, because both handlers call it and a
     * lateinit property that was never set throws.
     */
    lateinit var callback: (DefectReportModel, Action) -> Unit
    var bookingVM: BookingViewModel? = null
    private var defectTypeModel: DefectTypeModel? = null
    var defectReportModel: DefectReportModel? = null
    /**
     * Starts as the placeholder text, and the enable checks compare it with that placeholder,
     * ignoring case, to tell whether a type has been picked; updateViewWithDefectType overwrites
     * it with the chosen name.
     */
    private var typeName: String? = ContextUtil.getInstance().getString(R.string.select_defect_type)
    private var defectImageAdapter: DefectImageAdapter? = null
    private var defectTypeListDialog: DefectTypeListDialog? = null
    /**
     * In edit mode this is replaced by the report's own image list, and that list is what the
     * adapter receives.
     */
    private var defectImageFiles: MutableList<File> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_defect_addition_dialog,
            container,
            false
        )
        return rootBinding?.root
    }

    override fun onViewCreated(viewParent: View, savedInstanceState: Bundle?) {
        super.onViewCreated(viewParent, savedInstanceState)
        // Evaluated before the blank report is created further down, so a dialog opened without a
        // report stays in add mode.
        rootBinding?.isEdit = defectReportModel != null
        defectReportModel?.let { defect ->
            defectTypeModel = defect.defectType
            defectImageFiles = defect.defectImages
            updateViewWithDefectType(defectTypeModel)
            rootBinding?.description = defect.defectDescription
            // Initial Save state for an existing report: disabled when the type has neither a name
            // nor a nameId, otherwise enabled only with a non-empty description and at least one
            // image.
            if ((defectTypeModel?.name ?: null) == null && (defectTypeModel?.nameId ?: null) == null) {
                saveEnable(false)
            } else {
                if (!defect.defectDescription.isNullOrEmpty() && defect.defectDescription?.length!! > 0 && defectImageFiles.size > 0) {
                    saveEnable(true)
                } else {
                    saveEnable(false)
                }
            }
        } ?: run {
            saveEnable(false)
        }
        rootBinding?.closeBtn?.setOnClickListener {
            dismiss()
        }

        // The adapter needs imageUtils from BaseActivity, so it is created only when the host
        // activity is a BaseActivity.
        val baseActivity = activity as BaseActivity?
        baseActivity?.let {
            defectImageAdapter = DefectImageAdapter(activity!!, it.imageUtils)
            defectImageAdapter?.setImages(defectImageFiles)
        }

        rootBinding?.defectImageList?.layoutManager = GridLayoutManager(activity, 3)
        rootBinding?.defectImageList?.adapter = defectImageAdapter

        // Re-evaluates Save whenever the image count changes; for example, adding a first image
        // after choosing a type and typing text turns Save on.
        defectImageAdapter?.imageSize?.observe(this, Observer { imageSize ->
            imageSize?.let { size ->
                if (size > 0 && !typeName.equals(getString(R.string.select_defect_type), true)) {
                    if (rootBinding?.inputDescription?.text?.let { it.isNotEmpty() } == true) {
                        saveEnable(true)
                    } else {
                        saveEnable(false)
                    }

                } else {
                    saveEnable(false)
                }
            } ?: run {
            saveEnable(false)
        }
        })


        // A new defect gets a report built from the current time in milliseconds, so Remove and
        // Save always have an object to pass to callback.
        if (defectReportModel == null) {
            defectReportModel = DefectReportModel(System.currentTimeMillis())
        }

        // Does nothing while no defect type is chosen; otherwise it dismisses first, then fills
        // the report and reports SAVE.
        rootBinding?.defectSaveButton?.setOnClickListener {
            defectReportModel?.let { report ->
                defectTypeModel?.let { defectType ->
                    dismiss()
                    report.defectType = defectType
                    report.defectDescription =
                        rootBinding?.inputDescription?.text
                            .toString()
                    defectImageAdapter?.let { adapter ->
                        adapter.images?.let {
                            // toMutableList copies the adapter's images, so the report keeps its
                            // own list instead of the adapter's.
                            report.defectImages = it.toMutableList()
                        }
                    }
                    callback(report, Action.SAVE)
                }
            }
        }

        rootBinding?.defectTypeLayout?.setOnClickListener {
            (showDefectTypeListDialog())
        }

        // For a new defect this passes the blank report created above, still with Action.REMOVE.
        rootBinding?.removeBtn?.setOnClickListener {
            dismiss()
            defectReportModel?.let { report ->
                callback(report, Action.REMOVE)
            }
        }

        // Only onTextChanged reacts; it uses the new text together with typeName and the adapter's
        // current image count.
        rootBinding?.inputDescription?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let { str ->
                    if (str.isNotEmpty() && !typeName.equals(
                            getString(R.string.select_defect_type),
                            true
                        ) && defectImageAdapter?.imageSize?.value!! > 0
                    ) {
                        saveEnable(true)
                    } else {
                        saveEnable(false)
                    }
                } ?: run {
                saveEnable(false)
            }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Reads the type list once per tap, and opens a list dialog only when the list is non-empty
     * and no list dialog is already held. The field is cleared in the selection callback so that a
     * later tap can open the list again.
     */
    private fun showDefectTypeListDialog() {
        bookingVM?.getDefectTypeList()?.observeOnce(viewLifecycleOwner, Observer {
            it?.let { list ->
                if (list.isNotEmpty()) {
                    if (defectTypeListDialog == null) {
                        defectTypeListDialog = DefectTypeListDialog()
                        defectTypeListDialog?.defectTypes =
                            list.map { type -> type.apply { isSelected = false } }
                        defectTypeListDialog?.selectedType = defectTypeModel
                        defectTypeListDialog?.defectTypeText =
                            rootBinding?.defectTypeText?.text?.toString()
                        defectTypeListDialog?.defectTypeListCallback = { type ->
                            defectTypeModel = type
                            updateViewWithDefectType(defectTypeModel)
                            defectTypeListDialog = null
                        }
                        activity?.supportFragmentManager?.let { manager ->
                            defectTypeListDialog?.show(manager, "defect type list")
                        }
                    }
                }
            }
        }, true)
    }

    /**
     * Shows name when the app language is English and nameId otherwise, switches the label to the
     * normal text colour and regular font, and stores the shown text in typeName. A type lacking
     * the text for the current language disables Save, and a null type resets typeName to the
     * placeholder.
     */
    private fun updateViewWithDefectType(typeDefectModel: DefectTypeModel?) {
        typeDefectModel?.let { typeModel ->
            if (LocaleHelper.getLanguage() == LocaleHelper.Language.ENGLISH.value) {
                typeModel.name?.let { name ->
                    rootBinding?.defectTypeText?.text = name
                    typeName = name
                    rootBinding?.defectTypeText?.setTextColor(resources.getColor(R.color.textColor))
                    activity?.let { activity ->
                        rootBinding?.defectTypeText?.typeface = ResourcesCompat.getFont(
                            activity,
                            R.font.regular
                        )
                    }
                    // Same three-way rule as the other Save checks, using the description length
                    // and the adapter's image count.
                    if ((rootBinding?.inputDescription?.text?.length ?: 0) > 0 && defectImageAdapter?.imageSize?.value!! > 0) {
                        saveEnable(true)
                    } else {
                        saveEnable(false)
                    }
                } ?: run {
                    saveEnable(false)
                }
            } else {
                typeModel.nameId?.let { nameId ->
                    rootBinding?.defectTypeText?.text = nameId
                    typeName = nameId
                    rootBinding?.defectTypeText?.setTextColor(resources.getColor(R.color.textColor))
                    activity?.let { activity ->
                        rootBinding?.defectTypeText?.typeface = ResourcesCompat.getFont(
                            activity,
                            R.font.regular
                        )
                    }
                    if ((rootBinding?.inputDescription?.text?.length ?: 0) > 0 && defectImageAdapter?.imageSize?.value!! > 0) {
                        saveEnable(true)
                    } else {
                        saveEnable(false)
                    }
                } ?: run {
                    saveEnable(false)
                }
            }
        } ?: run {
            typeName = getString(R.string.select_defect_type)
            saveEnable(false)
        }
    }

    /**
     * Every Save state change goes through the binding's isSaveEnabled variable instead of
     * touching the button directly.
     */
    private fun saveEnable(isEnabled: Boolean) {
        rootBinding?.isSaveEnabled = isEnabled
    }


}

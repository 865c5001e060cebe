/*
 * A dialog fragment that lets the user tap zones of a car image to record defects and places a
 * marker icon over each zone that has defects. On view creation it seeds the view model with
 * defectZoneList, then observes defectReportData and rebuilds all markers on each change. Touches
 * are converted from pixels into a 100 by 200 zone space, matched against zone rectangles, and
 * open a list or addition dialog whose callbacks add or remove defects in the view model. The
 * accept button either prepares and submits defects, or calls callback directly; callback is
 * lateinit, so it must be assigned before that button is pressed.
 */
package com.dravizo.carbooking.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.dravizo.carbooking.R
import com.dravizo.carbooking.databinding.DialogDefectCheckingBinding
import com.dravizo.carbooking.model.BookingStatus
import com.dravizo.carbooking.model.DefectReportModel
import com.dravizo.carbooking.model.DefectZoneModel
import com.dravizo.carbooking.utils.ContextUtil
import com.dravizo.carbooking.viewmodel.BookingViewModel
import com.dravizo.logger.QILogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class DefectCheckingDialog : BaseDialog() {

    private var rootBinding : DialogDefectCheckingBinding? = null
    private val defectViews = mutableListOf<ImageView>()
    /**
     * Pixels per zone-space unit. They stay 1 until the first touch on the car image computes
     * them, and marker placement uses whatever values are current.
     */
    private var scaleX : Float = 1f
    private var scaleY : Float = 1f
    /**
     * Set once, so later changes in the image size do not recompute the scale.
     */
    private var scaleCalculated = false

    lateinit var callback : () -> Unit

    var defectZoneList : List<DefectZoneModel>? = null
    var bookingVM : BookingViewModel? = null
    var isAgent : Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View ?{
        rootBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_defect_checking, container, false)
        return rootBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the view model a mutable copy of the zones to build its report map from.
        defectZoneList?.let {
            bookingVM?.createDefectReportModel(it.toMutableList())
        }
        updateButtonText()

        // Each emission removes every marker added earlier before drawing new ones, so markers
        // never pile up across updates.
        bookingVM?.defectReportData?.observe(viewLifecycleOwner) {
            val isDefectReported = bookingVM?.isDefectReported()?: false
            defectViews.forEach {
                rootBinding?.parentDefectLayout?.removeView(it)
            }
            defectViews.clear()
            // With nothing reported, the status-based texts are restored and no markers are drawn.
            if(!isDefectReported) {
                updateButtonText()
                return@observe
            }else {
                rootBinding?.defectAcceptBtn?.text = getString(R.string.submit)
            }

            for (key in it.keys) {
                if (!it.get(key)!!.isEmpty()) {
                    // boundingRect is read as left, top, width, height in zone space, matching how
                    // getZoneFromTouch builds corners.
                    val rect = key.boundingRect?.map{v -> v.toInt()}
                    if (rect != null) {
                        // One critical defect in the zone is enough for the red icon; otherwise
                        // yellow.
                        val isCritical = it.get(key)?.any {
                            model -> model.defectType!!.critical
                        }?: false
                        val iconSize = ContextUtil.getInstance().getDimen(R.dimen._64sdp)
                        // The zone centre is scaled to pixels and shifted by half the icon so the
                        // icon is centred on it; for example, rect [20, 40, 31, 60] gives 20 +
                        // 31/2 = 35 (integer division), and with scaleX 5 that is 175 minus half
                        // the icon size.
                        val x = (rect.get(0) + rect.get(2) / 2).toFloat() * scaleX - (iconSize / 2).toFloat()
                        val y = (rect.get(1) + rect.get(3) / 2).toFloat() * scaleY - (iconSize / 2).toFloat()
                        val defect = ImageView(context)
                        if (isCritical) {
                            defect.setImageResource(R.drawable.ico_defect_red)
                        } else
                            defect.setImageResource(R.drawable.ico_defect_yellow)
                        // Anchoring to the top-left of mainCarImage makes the margins act as
                        // offsets from the image origin.
                        val layoutParams = ConstraintLayout.LayoutParams(iconSize, iconSize)
                        layoutParams.startToStart = R.id.mainCarImage
                        layoutParams.topToTop = R.id.mainCarImage
                        layoutParams.marginStart = x.roundToInt()
                        layoutParams.topMargin = y.roundToInt()
                        defect.layoutParams = layoutParams
                        defectViews.add(defect)
                        rootBinding?.parentDefectLayout?.addView(defect)
                    }
                }
            }
        }

        // Only ACTION_DOWN is handled, but returning true consumes every event on the image.
        rootBinding?.mainCarImage?.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                val x: Float = motionEvent.x
                val y: Float = motionEvent.y
                QILogger.d("AREA: X: $x | Y: $y")
                if (!scaleCalculated) {
                    calculateScale(view.width, view.height)
                }
                // For a 500 by 1000 pixel image the scales are 5 and 5, so a touch at (250, 600)
                // maps to zone coordinates (50, 120).
                val nX = getScaledX(x)
                val nY = getScaledY(y)
                QILogger.d("AREA: scaledX: $nX || scaledY: $nY")
                val defectZone = getZoneFromTouch(nX, nY)
                // Touches outside every zone are ignored.
                if(defectZone == null) return@setOnTouchListener true
                // A zone without defects opens the addition dialog directly; otherwise the
                // existing defects are listed first.
                bookingVM?.getDefectsByZone(defectZone)?.let {defectList ->
                    if(defectList.isEmpty()) {
                        showDefectAdditionDialog(defectZone)
                    } else {
                        showDefectListDialog(defectZone, defectList)
                    }
                }
            }
            return@setOnTouchListener true
        }
        rootBinding?.defectAcceptBtn?.setOnClickListener {
            carDefectSubmitted()
        }
        bookingVM?.resetDefectReportData()
    }



    /**
     * The observer replaces this button text with submit whenever defects are reported.
     */
    private fun updateButtonText() {
        if(bookingVM?.bookingModel?.status == BookingStatus.STARTED.text) {
            rootBinding?.defectAcceptBtn?.text = getString(R.string.no_more_defects)
            rootBinding?.defectTitle?.text = getString(R.string.anynew_defects)
        } else {
            rootBinding?.defectTitle?.text = getString(R.string.defect_checking)
            rootBinding?.defectAcceptBtn?.text = getString(R.string.no_defects_accept_car)
        }
    }

    private fun showDefectListDialog(defectZone: DefectZoneModel, defectList: List<DefectReportModel>) {
        DefectListDialog().apply {
            // Choosing a report in the list opens the addition dialog to edit that report.
            callback = {
                defectReportModel -> showDefectAdditionDialog(defectZone, defectReportModel)
            }
            this.defectList = defectList
        }.also { dialog ->
            activity?.supportFragmentManager?.let { manager -> dialog.show(manager, "defect list dialog") }
        }
    }

    /**
     * A null defectReportModel means a new defect; a non-null one makes the save an edit.
     */
    private fun showDefectAdditionDialog(defectZone: DefectZoneModel, defectReportModel: DefectReportModel? = null) {
        bookingVM?.let {
            DefectAdditionDialog().apply {
                bookingVM = it
                this.defectReportModel = defectReportModel
                callback = {
                    reportModel, action ->
                    when(action) {
                        // SAVE stores the returned report in the view model, marking it as an edit
                        // when an existing report was passed in.
                        Action.SAVE -> {
                            it.addDefect(defectReportModel = reportModel, defectZoneModel = defectZone, isEdit = (defectReportModel != null))
                        }
                        Action.REMOVE -> {
                            it.removeDefect(reportModel, defectZoneModel = defectZone)
                        }
                        else -> {
                        }
                    }
                }
            }.also { dialog ->
                activity?.supportFragmentManager?.let { manager -> dialog.show(manager, "defect addition dialog") }
            }
        }
    }

    /**
     * The zone space is 100 units wide and 200 units tall, so each scale is pixels per unit.
     */
    private fun calculateScale(viewWidth: Int, viewHeight: Int) {
        scaleX = viewWidth / 100f
        scaleY = viewHeight / 200f
        scaleCalculated = true
    }

    /**
     * Zones are checked in list order and the first match wins, so overlapping zones resolve to
     * the earlier one.
     */
    private fun getZoneFromTouch(scaledX: Int, scaledY: Int) : DefectZoneModel? {
       defectZoneList ?: return null
        for(zone in defectZoneList!!) {
            zone.boundingRect?.let {
                val x1 = it.get(0).toInt()
                val y1 = it.get(1).toInt()
                val x2 = x1 + it.get(2).toInt()
                val y2 = y1 + it.get(3).toInt()

                val x3 = x1
                val y3 = y2

                val x4 = x2
                val y4 = y2
                // Corners are passed as top-left, top-right, bottom-left, bottom-right, followed
                // by the touch point.
                if(bookingVM?.checkPointForZone(x1, y1, x2, y1, x3, y3, x4, y4, scaledX, scaledY) == true)
                    return zone
            }
        }
        return null
    }

    private fun getScaledY(y: Float) : Int {
        // toInt truncates, so a point inside a unit maps to that unit's lower edge.
        return (y / scaleY).toInt()
    }

    private fun getScaledX(x: Float) : Int {
       return (x / scaleX).toInt()
    }

    /**
     * When defects exist, prepareDefects runs on the IO dispatcher and its result is submitted
     * with callback; a null result skips submission.
     */
    private fun carDefectSubmitted() {
        if(bookingVM?.isDefectReported() == true) {
            lifecycleScope.launch {
                val defectReport = async(Dispatchers.IO) {
                    bookingVM?.prepareDefects()
                }.await()
                defectReport?.let {
                    bookingVM?.submitDefects(defectReport, callback)
                }
            }
        } else {
            // With no defects reported, the car is accepted straight away through callback.
            callback()
        }
    }

}

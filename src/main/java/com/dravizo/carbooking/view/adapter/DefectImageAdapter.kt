/*
 * Manages the photo files attached to a defect, with one trailing add tile after all the images.
 * Tapping the add tile asks ImageUtils for a camera photo. A file that exists is appended and
 * inserted, and a missing one triggers a failure toast. Each image row loads its file with Glide
 * and has a delete button that removes it at its current adapter position. getItemCount publishes
 * the image count, excluding the add tile, to imageSize, so observers see changes whenever
 * RecyclerView asks for the count.
 */
package com.dravizo.carbooking.view.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.dravizo.carbooking.R
import com.dravizo.carbooking.databinding.ItemDefectAdditionBinding
import com.dravizo.carbooking.databinding.ItemDefectShowBinding
import com.dravizo.carbooking.utils.ContextUtil
import com.dravizo.carbooking.utils.ImageUtils
import com.dravizo.carbooking.utils.showToast
import java.io.File

class DefectImageAdapter(
    private val context: Context,
    private val imageUtils: ImageUtils
) : RecyclerView.Adapter<DefectImageAdapter.DefectAdditionViewHolder>() {

    private val defectImageLD = MutableLiveData<Int>(0)
    private val defectImageList = mutableListOf<File>()
    /**
     * A read-only view of the same mutable list, so it reflects later adds and removals.
     */
    val images: List<File>
        get() = defectImageList

    val imageSize: MutableLiveData<Int>
        get() = defectImageLD

    /**
     * Replaces the contents in place, keeping the same list object that images exposes.
     */
    fun setImages(images: List<File>) {
        defectImageList.clear()
        defectImageList.addAll(images)
    }

    companion object {
        private const val ADDITION_VIEW = 1
        private const val SHOW_VIEW = 2
    }

    override fun getItemViewType(position: Int): Int {
        // With n images, positions 0 to n-1 are images and position n is the add tile. With no
        // images, the only row (position 0) is the add tile.
        return if (position != itemCount - 1) SHOW_VIEW else ADDITION_VIEW
    }

    class DefectAdditionViewHolder(val binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DefectAdditionViewHolder {
        return if (viewType == ADDITION_VIEW) {
            val binding = ItemDefectAdditionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            DefectAdditionViewHolder(binding)
        } else {
            val binding = ItemDefectShowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            DefectAdditionViewHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        defectImageLD.value = defectImageList.size
        // One extra row for the add tile. For example, 3 images give 4 rows.
        return defectImageList.size + 1
    }

    override fun onBindViewHolder(holder: DefectAdditionViewHolder, position: Int) {
        if (position == itemCount-1) {
            (holder.binding as ItemDefectAdditionBinding).apply {
                this.itemAdditionImageView.setOnClickListener {
                    // The result arrives through the lambda. A null file is ignored without
                    // feedback.
                    imageUtils.requestImageSelectionFromCamera(0) { file ->
                        file?.let {
                            if (file.exists()) {
                                defectImageList.add(file)
                                if (defectImageList.size - 1 > -1)
                                    // The new file takes the add tile's old index. With 2 images
                                    // it lands at index 2, and the add tile moves to 3.
                                    notifyItemInserted(defectImageList.size - 1)
                            } else {
                                context.showToast(
                                    ContextUtil.instance.getString(R.string.create_photo_fail)
                                )
                            }
                        }
                    }
                }
            }
        } else {
            (holder.binding as ItemDefectShowBinding).apply {
                // skipMemoryCache makes Glide read this request from the file instead of reusing
                // an in-memory copy.
                Glide.with(context)
                    .load(Uri.fromFile(defectImageList[position]))
                    .skipMemoryCache(true)
                    .into(this.itemImageView)

                this.defectImageDeleteBtn.setOnClickListener {
                    // current position, since earlier removals shift the items
                    val index = holder.adapterPosition
                    // Rejects NO_POSITION (-1) and the add tile's index, so only image rows can be
                    // removed.
                    if (index > -1 && index < defectImageList.size) {
                        defectImageList.removeAt(index)
                        notifyItemRemoved(index)
                    }
                }
            }
        }
    }

}

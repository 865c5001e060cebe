/*
 * JSON:API resource of type userNotification holding a title, message, read flag, details,
 * creation time and the related user, plus a DiffUtil callback for list adapters.
 */
package com.dravizo.carbooking.model

import androidx.recyclerview.widget.DiffUtil
import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Relationship
import com.github.jasminb.jsonapi.annotations.Type
import com.dravizo.carbooking.model.base.BaseModel

@Type("userNotification")
class NotificationModel : BaseModel() {
    @JsonProperty
    var userId: Int? = null
    @JsonProperty
    var bookingId: String? = null
    @JsonProperty
    var title: String? = null
    @JsonProperty
    var message: String? = null
    /** Stored in the Room column isRead. */
    @JsonProperty("isRead")
    var read: Boolean = false
    @JsonProperty
    var details: String? = null
    @JsonProperty
    var createdTime: String? = null
    @Relationship("user")
    var user: UserModel? = null

    companion object {
        fun diffUtilCallback(): DiffUtil.ItemCallback<NotificationModel> {
            return object : DiffUtil.ItemCallback<NotificationModel>() {
                override fun areItemsTheSame(oldItem: NotificationModel, newItem: NotificationModel): Boolean {
                    // Two items are the same notification when their JSON:API ids match.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: NotificationModel, newItem: NotificationModel): Boolean {
                    // Contents count as unchanged when id and read flag match, so a change in
                    // title or message alone does not refresh the row; toggling read does.
                    return oldItem.id == newItem.id && oldItem.read == newItem.read
                }
            }
        }
    }
}

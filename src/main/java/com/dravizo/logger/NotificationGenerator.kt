package com.dravizo.logger

import android.os.Bundle

/**
 * This is the interface that needs to be implemented when we want to show the notification with data in payload
 * If this method is not implemented, notification will not be created in silent request false case
 *
 * Title and Body we fetch from the payload
 *
 * Extra will enable the client to add the payload in the intent
 * */
public interface NotificationGenerator {
    /**
     * extra.first is the intent extra key; extra.second is the whole bundle given to
     * processLogRequest.
     */
    public fun generateNotification(title : String, body : String, extra:Pair<String, Bundle>)
}

package com.dorrito.core.model

import java.io.Serializable

/**
 * Content of a push notification that points to a tile (uid and type).
 */
class EventNotificationData : Serializable {
    var uid: String? = null
    var type: String? = null
    var title: String? = null
    var description: String? = null
}

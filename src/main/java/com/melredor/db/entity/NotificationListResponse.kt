/*
 * Holds a notification list reply: an id, a status flag, a message and a list of nullable items.
 */
package com.melredor.db.entity

data  class NotificationListResponse(var id: Int=2,var result: ArrayList<NotificationListResultItem?> = ArrayList(),
                                     var status: Boolean=false, var msg: String="") {
    /**
     * Every item field has a default, so an item can be built without arguments; type starts at
     * "0" rather than empty.
     */
    data class NotificationListResultItem(
        val id: String="",
        val patient_id: String="",
        val blog_id: String="",
        val status_id: String="",
        val title: String="",
        val msg: String="",
        val created_date: String="",
        var type: String="0",
        var patinet_data: String="")
}

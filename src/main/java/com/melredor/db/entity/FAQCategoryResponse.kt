/*
 * Models a response parsed by Gson: a status flag, a message and a nullable "result" list of
 * category items, each holding a name and an id.
 */
package com.melredor.db.entity

import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

data class FAQCategoryResponse(
    @PrimaryKey
    var id : Int = 1,

    @SerializedName("result")
    val result : ArrayList<FAQCategoryResultItem>? = ArrayList(),

    @SerializedName("status")
    val status : Boolean = false,

    @SerializedName("message")
    val message : String = "",
) {
    /**
     * The JSON key "_id" fills id, so the property name differs from the wire name.
     */
    data class FAQCategoryResultItem(
        @SerializedName("name")
        val name : String = "",

        @SerializedName("_id")
        val id : String = "",
    )
}

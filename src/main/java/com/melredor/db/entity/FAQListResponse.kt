/*
 * Models a response parsed by Gson: a status flag, a message and a nullable "result" list of
 * items, each holding a question, its answer and a category reference.
 */
package com.melredor.db.entity

import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

data class FAQListResponse(
    @PrimaryKey
    var id : Int = 1,

    @SerializedName("result")
    val result : ArrayList<FAQListResultItem>? = ArrayList(),

    @SerializedName("status")
    val status : Boolean = false,

    @SerializedName("message")
    val message : String = "",
) {
    /**
     * The wire names differ from the property names: "questions" fills question and
     * "faqCategoryId" fills category.
     */
    data class FAQListResultItem(
        @SerializedName("questions")
        val question : String = "",

        @SerializedName("answer")
        val answer : String = "",

        @SerializedName("faqCategoryId")
        val category : String = "",
    )
}

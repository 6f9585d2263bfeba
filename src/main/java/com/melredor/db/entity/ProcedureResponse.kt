/*
 * Holds a procedure list reply whose result and status keys are mapped through Gson's
 * SerializedName.
 */
package com.melredor.db.entity

import com.google.gson.annotations.SerializedName

data class ProcedureResponse(
    var id: Int = 1,
    @SerializedName("result") var result: ArrayList<ProcedureResultItem>? = ArrayList(),
    @SerializedName("status") var status: Boolean = false
) {
    /**
     * isSelected has no SerializedName and starts false.
     */
    data class ProcedureResultItem(
        @SerializedName("name") var name: String = "",
        @SerializedName("id") val id: String = "",
        var isSelected: Boolean = false
    )
}

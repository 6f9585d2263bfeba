/*
 * Gson-mapped generic server reply carrying a message, an otp and status fields.
 */
package com.melredor.model

import com.google.gson.annotations.SerializedName

/**
 * The unannotated status field is read from the JSON key "status".
 */
data class CommonResponse(
    @SerializedName("msg")
    val message:String = "",
    val status : Boolean = false,
    @SerializedName("otp")
    val otp : Int = 0,
    @SerializedName("status_code")
    val status_code:Int = 0
)

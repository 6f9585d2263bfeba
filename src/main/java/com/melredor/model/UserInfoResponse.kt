/*
 * Gson response model for user info, whose defaults fill in any field missing from the JSON.
 */
package com.melredor.model

import com.google.gson.annotations.SerializedName

data class UserInfoResponse(
    @SerializedName("result") val result: String="",
    @SerializedName("data")   val data: UserData=UserData(),
    @SerializedName("status") val status: Boolean = false,
    @SerializedName("msg")    val msg: String = ""
)

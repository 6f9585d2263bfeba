/*
 * Gson-mapped user profile with qualification, name, mobile, id and email.
 */
package com.melredor.model

import com.google.gson.annotations.SerializedName

/**
 * The "qualification " and "mobile " keys end in a space, so Gson fills them only from keys
 * spelled that way.
 */
data class UserData(
    @SerializedName("qualification ")
    val qualification:String = "",
    @SerializedName("name")
    val name:String = "",
    @SerializedName("mobile ")
    val mobile:String = "",
    @SerializedName("id")
    val id:String = "",
    @SerializedName("email")
    val email:String = ""
)

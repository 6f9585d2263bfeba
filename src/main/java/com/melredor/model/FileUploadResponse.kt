/*
 * Gson-mapped file-upload result whose JSON keys "path" and "filetoken" fill filePath and fileTag.
 */
package com.melredor.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is a var, so a parsed instance can be changed afterwards.
 */
data class FileUploadResponse(
    @SerializedName("path")var filePath:String = "",
    var fileName:String = "" ,
    @SerializedName("filetoken")
    var fileTag:String = "",
    var isSelected:Boolean = false,
    var loadingStatus:Boolean = false,
    var status : Boolean = false
)

/*
 * Parcelable news post holding text, media URLs, image size, aspect ratio and like state.
 */
package com.melredor.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NewsUpdatePojo(
    var postTitle: String = "",
    var postDesc: String = "",
    var postDate: String = "",
    var postMimeType: String = "",
    var postImgUrl: String = "",
    var postVideoUrl: String = "",
    var postUrl: String = "",
    var postImgWidth: Int = 0,
    var postImgHeight: Int = 0,
    var aspectRatio: Float,
    var likeCount: Int = 0,
    var isLike: Boolean = true
):Parcelable

/*
 * Models a blog-list reply, with Gson filling fields by their SerializedName keys, and lets
 * Android pass it through a Parcel. writeToParcel writes id, msg, the result list and then status.
 * The Parcel constructor reads them back in that same order, so the two must change together. Each
 * nested item goes through its own CREATOR as twelve strings in declaration order.
 */
package com.melredor.db.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GetBlogListResponse(
    var id: Int = 2,
    @field:SerializedName("msg")
    var msg: String = "",

    @field:SerializedName("result")
    var result: ArrayList<BlogsResultItem>? = ArrayList<BlogsResultItem>(),

    @field:SerializedName("status")
    var status: Boolean = false
) : Parcelable {

    /**
     * Reads fields positionally, matching writeToParcel; msg goes through !!, so a null string in
     * the parcel throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() != 0) {
            // Example: a two-item list was written as 1, 2, then two item blocks. A 0 flag skips
            // this branch and yields null, not an empty list.
            val size = parcel.readInt()
            ArrayList<BlogsResultItem>(size).apply {
                // Each call consumes exactly the twelve strings that item's writeToParcel wrote,
                // leaving the parcel positioned at the status int.
                repeat(size) { add(BlogsResultItem.createFromParcel(parcel)) }
            }
        } else {
            null
        },
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(msg)
        // A presence flag, then the size and each item; a null list is written as a single 0
        val result = result
        if (result != null) {
            parcel.writeInt(1)
            parcel.writeInt(result.size)
            for (item in result) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // The Boolean travels as an int; the reader treats any nonzero value as true.
        parcel.writeInt(if (status) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by its CREATOR name to rebuild instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<GetBlogListResponse> {
        override fun createFromParcel(parcel: Parcel): GetBlogListResponse {
            return GetBlogListResponse(parcel)
        }

        override fun newArray(size: Int): Array<GetBlogListResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * One blog entry; every field, including flags and dates, is a string defaulting to empty.
     */
    data class BlogsResultItem(

        @field:SerializedName("blog_description")
        var blogDescription: String = "",

        @field:SerializedName("is_like")
        var isLike: String = "",

        @field:SerializedName("image_path")
        var imagePath: String = "",

        @field:SerializedName("video_path")
        var videoPath: String = "",

        @field:SerializedName("blog_date")
        var blogDate: String = "",

        @field:SerializedName("id")
        var id: String = "",

        @field:SerializedName("blog_title")
        var blogTitle: String = "",

        @field:SerializedName("created_date")
        var createdDate: String = "",

        @field:SerializedName("modified_date")
        var modifiedDate: String = "",

        @field:SerializedName("blog_link")
        var blog_link: String = "",

        @field:SerializedName("img_thumb_path")
        var img_thumb_path: String = "",


        @field:SerializedName("blog_type")
        var blogType: String = ""
    ) : Parcelable {
        /**
         * All twelve arguments are strings, so swapping any two reads with the write order would
         * compile and silently swap field values.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(blogDescription)
            parcel.writeString(isLike)
            parcel.writeString(imagePath)
            parcel.writeString(videoPath)
            parcel.writeString(blogDate)
            parcel.writeString(id)
            parcel.writeString(blogTitle)
            parcel.writeString(createdDate)
            parcel.writeString(modifiedDate)
            parcel.writeString(blog_link)
            parcel.writeString(img_thumb_path)
            parcel.writeString(blogType)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<BlogsResultItem> {
            override fun createFromParcel(parcel: Parcel): BlogsResultItem {
                return BlogsResultItem(parcel)
            }

            override fun newArray(size: Int): Array<BlogsResultItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}

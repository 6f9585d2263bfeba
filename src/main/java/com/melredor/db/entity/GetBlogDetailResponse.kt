/*
 * Holds the blog-detail response that Gson fills from the JSON keys in the SerializedName
 * annotations, and lets it travel between Android components as a Parcelable. The outer object
 * carries an id, a message, a status flag and one nested BlogsResultItem. For each class, the
 * Parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.melredor.db.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetBlogDetailResponse(

    var id: Int = 2,

    @SerializedName("msg")
    var msg: String = "",

    @SerializedName("result")
    var result: BlogsResultItem = BlogsResultItem(),

    @SerializedName("status")
    var status: Boolean = false
) : Parcelable {
    /**
     * Reads id, msg, the inline nested item, and then the status int, mirroring writeToParcel; for
     * example, a stored 1 becomes status true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        BlogsResultItem.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.id)
        parcel.writeString(this.msg)
        // Writes the nested item inline, with no null marker or class name, so the constructor
        // must hand the parcel straight to BlogsResultItem.CREATOR at this same position.
        this.result.writeToParcel(parcel, 0)
        // Encodes the flag as an int, true as 1 and false as 0; the reader treats any nonzero
        // value as true.
        parcel.writeInt(if (this.status) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's
     * Parcelable unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<GetBlogDetailResponse> {
        override fun createFromParcel(parcel: Parcel): GetBlogDetailResponse {
            return GetBlogDetailResponse(parcel)
        }

        /**
         * Returns a null-filled array of the requested size, for example size 3 gives three nulls,
         * for Parcel to fill.
         */
        override fun newArray(size: Int): Array<GetBlogDetailResponse?> {
            return arrayOfNulls(size)
        }
    }


    data class BlogsResultItem(

        @SerializedName("blog_description")
        var blogDescription: String = "",

        @SerializedName("is_like")
        var isLike: String = "",

        @SerializedName("image_path")
        var imagePath: String = "",

        @SerializedName("video_path")
        var videoPath: String = "",

        @SerializedName("blog_date")
        var blogDate: String = "",

        @SerializedName("id")
        var id: String = "",

        @SerializedName("blog_title")
        var blogTitle: String = "",

        @SerializedName("created_date")
        var createdDate: String = "",

        @SerializedName("modified_date")
        var modifiedDate: String = "",

        @SerializedName("blog_type")
        var blogType: String = "",

        @SerializedName("blog_link")
        var blog_link: String = "",

        @SerializedName("img_thumb_path")
        var img_thumb_path: String = ""

        ) : Parcelable {
        /**
         * Reads twelve strings positionally, so adding, removing or reordering a property means
         * changing this list and writeToParcel together.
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
        )

        /**
         * The write order here defines the wire layout that the Parcel constructor reads back.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.blogDescription)
            parcel.writeString(this.isLike)
            parcel.writeString(this.imagePath)
            parcel.writeString(this.videoPath)
            parcel.writeString(this.blogDate)
            parcel.writeString(this.id)
            parcel.writeString(this.blogTitle)
            parcel.writeString(this.createdDate)
            parcel.writeString(this.modifiedDate)
            parcel.writeString(this.blogType)
            parcel.writeString(this.blog_link)
            parcel.writeString(this.img_thumb_path)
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

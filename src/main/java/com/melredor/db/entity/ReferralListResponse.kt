/*
 * Models a list response of referral items that Gson fills from JSON (result, status and msg) and
 * that can be passed between Android components as a Parcelable. The outer class and each nested
 * ReferralListResultItem write their fields to a Parcel in a fixed order, and their Parcel
 * constructors read them back in exactly that order. A change to a field's type, position or
 * presence flag must therefore be made in both writeToParcel and the matching constructor.
 */
package com.melredor.db.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ReferralListResponse(
        var id: Int = 2,

        @SerializedName("result")
        var result: ArrayList<ReferralListResultItem>? = arrayListOf(),

        @SerializedName("status")
        var status: Boolean = false,

        @SerializedName("msg")
        var msg: String = "",
        var searchKey: String = "") : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them. The readString calls are asserted
     * non-null because msg and searchKey have non-null types, so they are written as real strings.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            // a non-zero flag means a list follows: its size, then the items
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // The list is created with capacity equal to the stored count, so adding the items
                // never resizes it.
                ArrayList<ReferralListResultItem>(size).apply {
                    repeat(size) {
                        // Each nested item reads exactly the values it wrote, which leaves the
                        // parcel positioned at the next item or at the status flag.
                        add(ReferralListResultItem.CREATOR.createFromParcel(parcel))
                    }
                }
            } else null,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // A null list writes only 0. An empty list writes 1 and then a size of 0, so it reads back
        // as an empty list rather than null. A list of two items writes 1, 2 and then both items.
        result?.run {
            parcel.writeInt(1)
            parcel.writeInt(this.size)
            forEach {
                it.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
        // The Parcel stores the boolean as an int, 1 for true and 0 for false.
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeString(msg)
        parcel.writeString(searchKey)

    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR produces the static CREATOR field that Parcel uses to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<ReferralListResponse> {
        override fun createFromParcel(parcel: Parcel): ReferralListResponse {
            return ReferralListResponse(parcel)
        }

        override fun newArray(size: Int): Array<ReferralListResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each referral row has one field per JSON key, all nullable. isLoading and isAvailable carry
     * no SerializedName, but they are still parcelled.
     */
    data class ReferralListResultItem(
            @SerializedName("id")
            var id: String? = "",
            @SerializedName("patient_mobile")
            var patientMobile: String? = "",
            @SerializedName("is_callback")
            var isCallback: Int? = 0,
            @SerializedName("patient_name")
            var patientName: String? = "",
            @SerializedName("name")
            var name: String? = "",
            @SerializedName("procedure_name")
            var procedure_name: String? = "",
            @SerializedName("is_approved")
            var isApproved: String? = "",
            @SerializedName("appointment_date")
            var appointmentDate: String? = "",
            @SerializedName("remark")
            var remark: String? = "",
            @SerializedName("procedure")
            var procedure: String? = "",
            @SerializedName("filelinks")
            var filelinks: String? = "",
            @SerializedName("cms_filelinks")
            var cms_filelinks: String? = "",
            @SerializedName("is_editable")
            var is_editable: String? = "",
            @SerializedName("status")
            var status: String? = "",
            @SerializedName("consultation")
            var consultation: String? = "",
            var isLoading: Boolean? = false,
            var isAvailable: Boolean? = false) : Parcelable {
        /**
         * Strings are read directly because readString can return null. The nullable Int and the
         * two Booleans are each preceded by a presence flag; for example, the sequence 1, 5 gives
         * isCallback 5, and a lone 0 gives null.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null) {
        }

        /**
         * The write order here must mirror the constructor's read order exactly.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(patientMobile)
            isCallback?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            parcel.writeString(patientName)
            parcel.writeString(name)
            parcel.writeString(procedure_name)
            parcel.writeString(isApproved)
            parcel.writeString(appointmentDate)
            parcel.writeString(remark)
            parcel.writeString(procedure)
            parcel.writeString(filelinks)
            parcel.writeString(cms_filelinks)
            parcel.writeString(is_editable)
            parcel.writeString(status)
            parcel.writeString(consultation)
            // For isLoading, true writes 1, 1, false writes 1, 0 and null writes only 0;
            // isAvailable below is written the same way.
            isLoading?.let {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } ?: kotlin.run { parcel.writeInt(0) }
            isAvailable?.let {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } ?: kotlin.run { parcel.writeInt(0) }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ReferralListResultItem> {
            override fun createFromParcel(parcel: Parcel): ReferralListResultItem {
                return ReferralListResultItem(parcel)
            }

            override fun newArray(size: Int): Array<ReferralListResultItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}

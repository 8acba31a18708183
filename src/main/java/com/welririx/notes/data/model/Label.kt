/*
 * Wraps one label string as a Parcelable, writing only that string and rebuilding it from the same
 * slot.
 */
package com.welririx.notes.data.model

import android.os.Parcel
import android.os.Parcelable

data class Label(val value: String) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Label> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // Throws if the slot holds a null string.
                Label(readString()!!)
            }

            override fun newArray(size: Int) = arrayOfNulls<Label>(size)
        }
    }
}

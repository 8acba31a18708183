/*
 * Wraps one color integer as a Parcelable; the value is written as a single int and read back into
 * a new instance.
 */
package com.welririx.notes.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Unlike Label, value is mutable.
 */
data class NColor(var value: Int) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(value)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NColor> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                NColor(readInt())
            }

            override fun newArray(size: Int) = arrayOfNulls<NColor>(size)
        }
    }
}

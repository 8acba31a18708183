package com.welririx.notes.data.model

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

/**
 * One checklist item. Stored as a JSON object inside the note's items array.
 */
data class List(var body: String, var checked: Boolean) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // Items are written back to back inside a Note, so createFromParcel reads in this order.
        writeString(body)
        writeInt(if (checked) 1 else 0)
    }

    fun toJSONObject(): JSONObject = JSONObject().put("body", body).put("checked", checked)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<List> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                List(readString()!!, readInt() != 0)
            }

            override fun newArray(size: Int) = arrayOfNulls<List>(size)
        }

        fun fromJSONObject(json: JSONObject) = List(json.getString("body"), json.getBoolean("checked"))
    }
}

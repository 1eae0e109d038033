/*
 * Describes one recharge choice, parsed from JSON by Gson and passed between Android components as
 * a Parcelable. writeToParcel and Creator.createFromParcel work as a pair and must keep the same
 * field order.
 */
package com.app.starmanch.api.responsemodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RechargePoints(
    @SerializedName("cash") val cash: Double,
    @SerializedName("points") val points: Int,
    @SerializedName("currency_symbol") val currencySymbol: String,
    @SerializedName("recharge_ico") val rechargeIco: String,
    @SerializedName("currency_code") val currencyCode :String
) : Parcelable {

    /**
     * The order is a double, an int, then three strings; changing it here without changing
     * createFromParcel would mix up the values read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(cash)
        parcel.writeInt(points)
        parcel.writeString(currencySymbol)
        parcel.writeString(rechargeIco)
        parcel.writeString(currencyCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RechargePoints> {
        /**
         * The !! assertions hold because writeToParcel writes the three non-null string
         * properties.
         */
        override fun createFromParcel(parcel: Parcel): RechargePoints {
            return RechargePoints(
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RechargePoints?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static Java field, which is where Android looks for it when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RechargePoints> = Creator()
    }

}

/*
 * Bundles a full language list and a preferred-language list into one Parcelable; each list is
 * written as its length followed by its LanguageResponse entries, and createFromParcel reads them
 * back in that same order.
 */
package com.app.starmanch.player.api.responsemodel

import android.os.Parcel
import android.os.Parcelable

data class LanguageCombineResponse(
    val languageResponse: List<LanguageResponse>,
    val languagePrefResponse: List<LanguageResponse>,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(languageResponse.size)
        languageResponse.forEach { it.writeToParcel(parcel, 0) }
        // The second length sits after all entries of the first list, so the first list must be
        // written completely before it.
        parcel.writeInt(languagePrefResponse.size)
        languagePrefResponse.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LanguageCombineResponse> {
        override fun createFromParcel(parcel: Parcel): LanguageCombineResponse {
            val size1 = parcel.readInt()
            val languageResponse = mutableListOf<LanguageResponse>()
            for (i in 0 until size1) {
                val language = LanguageResponse.CREATOR.createFromParcel(parcel)
                languageResponse.add(language)
            }
            // Read only after size1 entries are consumed; for lists of 3 and 1 the reader takes an
            // int, three entries, an int, then one entry.
            val size2 = parcel.readInt()
            val languagePrefResponse = mutableListOf<LanguageResponse>()
            for (i in 0 until size2) {
                val language = LanguageResponse.CREATOR.createFromParcel(parcel)
                languagePrefResponse.add(language)
            }

            return LanguageCombineResponse(languageResponse, languagePrefResponse)
        }

        override fun newArray(size: Int): Array<LanguageCombineResponse?> {
            return arrayOfNulls(size)
        }
    }
}

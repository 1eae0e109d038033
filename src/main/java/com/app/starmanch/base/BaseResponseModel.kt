package com.app.starmanch.base

import com.app.starmanch.utils.Utils
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type

/**
 * Envelope of every body that carries data: {"status": Int, "message": String?, "data": ...}.
 * Status 1 means success.
 */
data class BaseResponseModel<T>(
    @SerializedName("status") val status: Int,
    @SerializedName("message") val message: String?,
    @SerializedName("data") private val data: T?
) {
    /**
     * Converts the raw data into the given class through a JSON round trip.
     */
    fun <R> getResponseModel(clazz: Class<R>): R = Utils.gson.fromJson(Utils.gson.toJson(data), clazz)

    /**
     * Same as above for generic types, e.g. a TypeToken of List<X>.
     */
    fun <R> getResponseModel(type: Type): R = Utils.gson.fromJson(Utils.gson.toJson(data), type)
}

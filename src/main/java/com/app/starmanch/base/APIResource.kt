package com.app.starmanch.base

/**
 * Immutable state of one request: loading first, then exactly one of success, error or noNetwork.
 */
data class APIResource<out T>(val status: Status, val data: T?, val message: String?) {

    companion object {
        fun <T> loading(data: T? = null): APIResource<T> = APIResource(Status.LOADING, data, null)

        fun <T> success(data: T?, message: String?): APIResource<T> =
            APIResource(Status.SUCCESS, data, message)

        fun <T> error(message: String, data: T?): APIResource<T> =
            APIResource(Status.ERROR, data, message)

        fun <T> noNetwork(): APIResource<T> = APIResource(Status.NO_NETWORK, null, null)
    }
}

package com.app.starmanch.base

/**
 * State of one API or database call, carried by APIResource.
 */
enum class Status {
    LOADING,
    SUCCESS,
    ERROR,
    NO_NETWORK
}

package com.app.starmanch.base

/**
 * is model class for Base Request.
 */

data class BaseRequestModel<T>(var data: T)

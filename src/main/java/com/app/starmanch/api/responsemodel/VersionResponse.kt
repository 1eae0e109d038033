package com.app.starmanch.api.responsemodel

/**
 * One entry of the app-version check. No field of it is read.
 */
class VersionResponse

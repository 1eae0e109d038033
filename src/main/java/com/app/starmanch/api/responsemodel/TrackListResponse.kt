package com.app.starmanch.api.responsemodel

/**
 * One favourite track of a profile. No field of it is read.
 */
class TrackListResponse

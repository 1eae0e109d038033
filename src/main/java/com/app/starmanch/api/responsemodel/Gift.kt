package com.app.starmanch.api.responsemodel

/**
 * One gift of a profile's received or sent list. No field of it is read.
 */
class Gift

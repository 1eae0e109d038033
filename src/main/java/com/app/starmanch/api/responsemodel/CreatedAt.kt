package com.app.starmanch.api.responsemodel

/**
 * Creation time of a wallet entry. No field of it is read.
 */
class CreatedAt

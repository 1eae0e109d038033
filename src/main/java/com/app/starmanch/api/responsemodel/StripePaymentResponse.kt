package com.app.starmanch.api.responsemodel

/**
 * Result of uploading a Stripe token. No field of it is read.
 */
class StripePaymentResponse

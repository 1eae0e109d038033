/*
 * Request body for adding an amount, where stripe_status defaults to "Success".
 */
package com.app.starmanch.api.requestmodel

data class AddAmountRequestModel(val amount: Int?, val stripe_status:String?="Success",val payment_id: String?, val customer_id: String?)

package com.velrovan.bibledarbyenfrancais.view.subscription

/**
 * One subscription plan card: its price, the offer shown against the struck-through price, the
 * plan's name (a string resource id) and the Play product id. isEnable is false while the plan has
 * no price.
 */
data class PlanDetails(
    val price: String,
    val isOfferAvilable: Boolean,
    val offsetPercentage: String,
    val previousPrice: String,
    val monthName: Int,
    val recommended: Boolean,
    val isEnable: Boolean,
    val productId: String
)

package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.subscriptionKey

/**
 * Play product ids of the subscription plans; recommended names the plan shown first, and the
 * *_offer values are the discounts (percent) shown on a plan.
 */
data class Data(
    val recommended: String? = null,
    val onemonth_identifier: String? = null,
    val threemonth_identifier: String? = null,
    val sixmonth_identifier: String? = null,
    val sub_identifier_oneyear: String? = null,
    val twoyear_identifier: String? = null,
    val threemonth_identifier_offer: String? = null,
    val sixmonth_identifier_offer: String? = null,
    val sub_identifier_oneyear_offer: String? = null,
    val twoyear_identifier_offer: String? = null
)

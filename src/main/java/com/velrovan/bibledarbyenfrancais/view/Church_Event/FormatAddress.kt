/*
 * Joins the first geocoder result's first address line, locality and country into one string for
 * the callback, or reports "Address not found".
 */
package com.velrovan.bibledarbyenfrancais.view.Church_Event

import android.location.Address

fun formatAddress(addresses: List<Address>?, callback: (String) -> Unit) {
    if (addresses != null && addresses.isNotEmpty()) {
        val address = addresses[0]
        val addressLine = address.getAddressLine(0) + ", " + address.locality + ", " + address.countryName
        callback(addressLine)
    } else {
        callback("Address not found")
    }
}

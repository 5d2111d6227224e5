/*
 * Declares an enum with three constants, APICALL, WEBVIEW and ERROR, and no behaviour.
 */
package com.velrovan.bibledarbyenfrancais.view

enum class DonationBackEnd { APICALL, WEBVIEW, ERROR }

/*
 * Names four states: INIT, CATEGORY_API, PRODUCT_API and EXIT.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleProduct

enum class PRODUCTAPISTATE {
    INIT,
    CATEGORY_API,
    PRODUCT_API,
    EXIT
}

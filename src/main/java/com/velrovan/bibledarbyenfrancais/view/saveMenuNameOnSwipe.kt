/*
 * When an item is swiped, saves its menu name through the controller, keyed by the item's id and
 * with the flag passed as false.
 */
package com.velrovan.bibledarbyenfrancais.view

import com.velrovan.bibledarbyenfrancais.commonUI.MenuStatusController

suspend fun saveMenuNameOnSwipe (menuStatusController: MenuStatusController,
                                                 item: MenuSetter) {
    menuStatusController.saveMenuName(item.id, false)
}

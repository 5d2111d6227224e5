/*
 * Saves the item's main menu id through the controller, always passing false as the flag argument.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import com.velrovan.bibledarbyenfrancais.commonUI.MenuStatusController

suspend fun saveMenuNameForItem(controller: MenuStatusController, item: NavBarSubList) {
    controller.saveMenuName(item.mainMenuId, false)
}

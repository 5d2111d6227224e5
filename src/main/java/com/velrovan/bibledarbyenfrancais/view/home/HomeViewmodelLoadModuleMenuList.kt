/*
 * Builds the home module menu list from CommonUIObjects.commonMenuList after calling
 * commonMenuAdd, then publishes it through _loadModuleMenuList.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.commonUI.CommonUIObjects
import com.velrovan.bibledarbyenfrancais.commonUI.MenuStatusController
import com.velrovan.bibledarbyenfrancais.commonUI.commonMenuAdd
import com.velrovan.bibledarbyenfrancais.view.MenuSetter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

suspend fun homeViewmodel.loadModuleMenuList(scope: CoroutineScope,mainActivity: MainActivity,menuStausController: MenuStatusController){
    val menuList : ArrayList<MenuSetter> = arrayListOf()
    commonMenuAdd(mainActivity,scope)
    // The list read below is whatever commonMenuList holds after this fixed 500 ms pause.
    delay(500)

    // enabled menus not excluded for platform 2
    CommonUIObjects.commonMenuList.filter {
        it.isEnable && !it.except.contains(2)
    }.mapTo(menuList) {
        // For new modules, the last argument suspends until getMenuName's flow emits its first
        // value; other items get false.
        MenuSetter(
            it.id,
            it.menuName,
            it.menuIcon,
            it.screen,
            it.isScreen,
            if (it.isModuleNew)
                menuStausController.getMenuName(it.id).first()
            else false
        )
    }
    _loadModuleMenuList.value = ModuleMenuList(false, menuList, true)
}

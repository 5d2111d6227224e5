package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * One row of the settings menu: a heading, or an entry with a drawable or vector icon that opens a
 * route or carries a toggle. Rows are built either with title/isTitle/icon/route/isToggle/vectorIcon
 * or with titleName/isHeading/icon/navigationRoute; both fill the same fields.
 */
class SettingMenuHandler(
    val id: Int? = null,
    title: String = "",
    isTitle: Boolean = false,
    icon: Int? = null,
    route: String? = null,
    val isDisable: Boolean = false,
    isToggle: Boolean = false,
    vectorIcon: ImageVector? = null,
    val titleName: String = title,
    val isHeading: Boolean = isTitle,
    val name: String? = null,
    val navigationRoute: String? = route,
) {
    val imageId: Int? = icon
    val imageVector: ImageVector? = vectorIcon
    val isToggleAvilable: Boolean = isToggle
}

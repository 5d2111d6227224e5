/*
 * Draws the wallpaper viewer's top bar inside a Row, with a back arrow on the left, the category
 * title centred, and an info icon on the right that opens a modal bottom sheet. The info icon
 * depends on two pieces of caller-owned state, IfImageShow and getindexForWallpaper, plus the same
 * urlwithad list the pager pages through. It appears only while images are shown and the selected
 * entry is not an ad marker. Clicks on both icons use the shared utils.interactionSource with no
 * indication, so no ripple is drawn.
 */
package com.velrovan.bibledarbyenfrancais.view.wallpaper

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.gentral_model.nativead_model
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun RowScope.WallpaperDownloadTopAppBarContent(
    isDark: Boolean,
    mainActivity: MainActivity,
    navController: NavHostController,
    categoryname: String,
    urlwithad: ArrayList<nativead_model>,
    coroutineScope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    IfImageShow: State<Boolean>,
    getindexForWallpaper: State<Int>,
) {
    // Dark mode forces a black bar; otherwise the colour is the theme string saved through
    // utils.sharedHelper, which parseColor must be able to read, since it throws
    // IllegalArgumentException on a string it cannot parse.
    Box(modifier = Modifier
        .fillMaxSize()
        .background(Color(android.graphics.Color.parseColor(if (isDark)
            "#000000"
        else
            utils.sharedHelper.getString(mainActivity, utils.theme)))),
        contentAlignment = Alignment.TopStart) {
        Icon(imageVector = Icons.Default.KeyboardArrowLeft,
            contentDescription = "",
            modifier = Modifier
                .size(utils.iconfortopbar.dp)
                .align(Alignment.CenterStart)
                .clickable(interactionSource = utils.interactionSource,
                    indication = null,
                    onClick = {
                        navController.navigateBack()
                    }),
            tint = Color.White)
        // The title is centred in the same Box as the icons rather than laid out between them, so
        // a long category name can run underneath them.
        Text(text = categoryname,
            modifier = Modifier.align(Alignment.Center),
            color = Color.White,
            fontSize = utils.fontsizefortoppar.getNonScaledSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.regular)))
        // Reading .value here subscribes this composable to both states, so the info icon appears
        // or disappears as the caller changes them.
        if (IfImageShow.value) {
            if (urlwithad.isNotEmpty()) {
                // Out-of-range indices fall back to the first item
                if (urlwithad[if ((urlwithad.size > getindexForWallpaper.value)) getindexForWallpaper.value else (0)].image_id != "ad") {
                    // For example, with three entries and an index of 5, entry 0 is tested
                    // instead; if it has image_id "ad", the icon is not drawn at all.
                    Icon(painter = painterResource(id = R.drawable.ic_baseline_info_24),
                        contentDescription = "",
                        modifier = Modifier
                            .size(utils.iconfortopbar.dp)
                            .padding(5.dp)
                            .align(Alignment.CenterEnd)
                            .clickable(interactionSource = utils.interactionSource,
                                indication = null,
                                onClick = {
                                    if (urlwithad.isNotEmpty() && getindexForWallpaper.value < urlwithad.size) {
                                        // The click handler reads the index again and re-checks it
                                        // against the list size because it can change after
                                        // composition, and show() is a suspend function, so it
                                        // runs in the passed coroutineScope.
                                        coroutineScope.launch {
                                            sheetState.show()
                                        }
                                    }
                                }),
                        tint = Color.White)
                }
            }
        }
    }
}

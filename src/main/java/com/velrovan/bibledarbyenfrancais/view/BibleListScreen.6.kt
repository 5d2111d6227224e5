package com.velrovan.bibledarbyenfrancais.view

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.view.splashscreens.BibleApp_StoreData
import com.velrovan.bibledarbyenfrancais.view.versecompare.checkIfTheBibleDownload
import java.util.Locale

// Draws one Bible row in the list, with its download state, selection colours and a divider.
@OptIn(ExperimentalPermissionsApi::class)
@Composable
public fun BibleItems2(
    item: BibleApp_StoreData,
    theme: Color,
    mainActivity: MainActivity,
    openStoragePermission: MutableState<Boolean>,
    isDark: Boolean,
    isSelected: MutableState<String>,
    listofVerses: ArrayList<BibleApp_StoreData>,
    dataListvalue: MutableState<List<BibleApp_StoreData>>,
    modiifer: Modifier,
    permission: String,
    storagePermissiongranted: Boolean,
    searchTextvalue: String
) {
    // 100 when the Bible is selected or already downloaded, otherwise 0
    val progressPercentage = rememberSaveable {
        // The file name is built from the Bible name, so "Bible Darby" is checked as
        // "bibledarby.zip"; Locale.ROOT keeps lowercasing the same on every device locale.
        mutableStateOf(
            if (isSelected.value == item.bibleCategoryId) 100 else if (checkIfTheBibleDownload(
                    mainActivity,
                    item.biblename,
                    item.biblename.replace(" ", "").plus(".zip")
                        .lowercase(Locale.ROOT)
                )
            ) 100 else 0
        )
    }
    // Kept across recreation and shared with the permission callback and themeCard, so a download
    // started before a rotation still shows as loading.
    val isLoading = rememberSaveable { mutableStateOf(false) }
    // The permission result goes to permissionResultLambda, which gets the same progress, list and
    // search text this row uses.
    val storagePermissionState = rememberPermissionState(
        permission = permission,
        onPermissionResult = { granted ->
            permissionResultLambda(
                isLoading,
                mainActivity,
                progressPercentage,
                dataListvalue,
                searchTextvalue
            )
        })
    // Border colour order: selected wins (green), then downloaded (gray), else blue; under theme 8
    // the theme colour is used instead, at 30% alpha when downloaded.
    var otherColor = if (utils.APPTHEME == 8) theme else Color.Blue
    if (isSelected.value == item.bibleCategoryId) {
        otherColor = if (utils.APPTHEME == 8) theme else Color(android.graphics.Color.parseColor("#18A558"))
    } else if (progressPercentage.value == 100) {
        otherColor = if (utils.APPTHEME == 8) theme.copy(alpha = 0.3f) else Color.Gray
    }

    // rememberSaveable keeps its first value when this row is reused for another Bible, so the
    // state is worked out again whenever bibleCategoryId changes.
    LaunchedEffect(item.bibleCategoryId) {
        progressPercentage.value =
            if (isSelected.value == item.bibleCategoryId) 100 else if (checkIfTheBibleDownload(
                    mainActivity,
                    item.biblename,
                    item.biblename.replace(" ", "").plus(".zip")
                        .lowercase(Locale.ROOT)
                )
            ) 100 else 0
    }
    // Theme 8 uses a solid background; other themes tint the card with the theme colour at 30%
    // alpha, or black at 30% when dark.
    val colorCardBackGround: Color
    if (isDark) {
        if (utils.APPTHEME == 8) {
            colorCardBackGround = Color(AndroidColor.parseColor("#262626"))
        } else {
            colorCardBackGround = Color.Black.copy(alpha = 0.3f)
        }
    } else {
        if (utils.APPTHEME == 8) {
            colorCardBackGround = Color.White
        } else {
            colorCardBackGround = theme.copy(alpha = 0.3f)
        }
    }
    Card(
        modifier = modiifer.padding(5.dp),
        backgroundColor = colorCardBackGround,
        elevation = 0.dp
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 lets the name take the spare width, keeping the status card at the end of
            // the row.
            Text(
                text = item.biblename,
                modifier = Modifier.weight(1f),
                color = if (isDark) Color.White else Color.Black,
                fontSize = 17.nonScaledSp,
                fontWeight = FontWeight.Medium
            )
            Card(
                shape = RoundedCornerShape(8.dp),
                backgroundColor = Color.White,
                border = BorderStroke(1.dp, otherColor),
                elevation = 0.dp
            ) {
                themeCard(
                    theme,
                    isSelected,
                    item,
                    progressPercentage,
                    mainActivity,
                    otherColor,
                    isLoading,
                    storagePermissionState,
                    openStoragePermission,
                    dataListvalue,
                    searchTextvalue,
                    listofVerses
                )
            }
            Spacer(modifier = Modifier.width(10.dp))
        }
    }
    // Only theme 8 separates rows with a divider.
    if (utils.APPTHEME == 8) {
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            color = if (isDark) {
                Color.LightGray
            } else
                Color(0xFFCCCCCC),
            thickness = 1.dp,
            startIndent = 0.dp,
        )
    }
}

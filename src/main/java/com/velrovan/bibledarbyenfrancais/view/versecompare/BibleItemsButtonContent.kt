/*
 * Builds the label and background colour for one Bible's action button and passes them to
 * progressButton. It is a function object usable wherever a `@Composable () -> Unit` is expected.
 * Each composition reads progressPercentage.value again, so a changing percentage gives a new
 * label. Selection comes from isSelected, update status from item.isUpdateavilable, and, for
 * unselected items with an update flag, from checkIfTheBibleDownload.
 */
package com.velrovan.bibledarbyenfrancais.view.versecompare

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.splashscreens.BibleApp_StoreData

internal class BibleItemsButtonContent(
    private val progressPercentage: MutableState<Int>,
    private val isSelected: Boolean,
    private val item: BibleApp_StoreData,
    private val mainActivity: MainActivity,
    private val progressButtonClick: () -> Unit,
    private val isLoading: MutableState<Boolean>,
    private val theme: Color
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // At 100 the label depends on selection and the update flag. At 0 it reads Download. Any
        // other value, e.g. 42, gives "Downloading 42%".
        val buttonText = if ((progressPercentage.value) == 100) {
            if (isSelected) {
                if ((item.isUpdateavilable) == 1) {
                    "Update"
                } else {
                    "Selected"
                }
            } else if ((item.isUpdateavilable) == 1) {
                // The file name is the Bible name with spaces removed, lowercased, plus ".zip",
                // e.g. "Darby FR" becomes "darbyfr.zip". The label is Update only when
                // checkIfTheBibleDownload returns true, otherwise Select.
                if (!checkIfTheBibleDownload(
                        mainActivity,
                        item.biblename,
                        (item.biblename.replace(" ", "") + ".zip").lowercase()
                    )
                ) {
                    "Select"
                } else {
                    "Update"
                }
            } else {
                "Select"
            }
        } else if ((progressPercentage.value) == 0) {
            "Download"
        } else {
            "Downloading " + progressPercentage.value + "%"
        }
        // Only a finished, selected item gets the green colour. A finished unselected item is
        // gray, and every other progress value is blue.
        val bgcolor = if ((progressPercentage.value) == 100) {
            if (isSelected) {
                Color(android.graphics.Color.parseColor("#18A558"))
            } else {
                Color.Gray
            }
        } else if ((progressPercentage.value) == 0) {
            Color.Blue
        } else {
            Color.Blue
        }
        val progressButtonClick = progressButtonClick
        // The same theme colour fills both of the last two arguments.
        progressButton(
            buttonText,
            progressPercentage,
            progressButtonClick,
            bgcolor,
            isLoading,
            theme,
            theme
        )
    }
}

package com.velrovan.bibledarbyenfrancais.view.bible_story

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblestory_entity.category_table
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.bibelstory.viewmodel_new
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.bibelstory.viewmodel_questiobycatid
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.bibelstory.viewmodel_update_category
import com.velrovan.bibledarbyenfrancais.viewModel.biblestory_viewmodel.dbviewmodel_category
import com.velrovan.bibledarbyenfrancais.viewModel.biblestory_viewmodel.dbviewmodel_question_page
import kotlin.collections.first

// Shows the items as a two-column grid in landscape and as a single column otherwise.
@Composable
fun <T> LanscapeSupprotListUI(
    isLandscape: Boolean,
    data: List<T>, itemUI: @Composable (index: Int, vale: T) -> Unit,
    modifier: Modifier
) {

    // Two fixed columns in landscape, one column otherwise.
    if (isLandscape) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = modifier
        ) {
            itemsIndexed(data) { index, item ->
                itemUI(index, item)
            }
        }
    } else {
        LazyColumn(
            modifier = modifier
        ) {
            itemsIndexed(data) { index, item ->
                itemUI(index, item)
            }
        }
    }

}

@Composable
fun MarkUsReadFavourite(
    showDialog: Boolean,
    mainActivity: MainActivity,
    onclickDismissButton: () -> Unit,
    toast: String
) {
    if (showDialog) {
        // The empty onDismissRequest keeps a tap outside or the back button from closing the
        // dialog.
        AlertDialog(
            onDismissRequest = { },
            buttons = {
                Card(
                    modifier = Modifier
                        .height(510.dp)
                        .width(450.dp),
                    shape = RoundedCornerShape(20.dp),

                    ) {
                    MarkUsReadFavouriteContent(mainActivity, toast, onclickDismissButton)

                }
            }
        )
    }
}

/**
 * Holds the name of the first stored category and is overwritten each time the update branch runs.
 */
private var categoryName: String = ""

fun categoryApiAndUpdateCategoryApiCall(
    dbList: List<category_table>,
    localdbCatogory: dbviewmodel_category,
    network: MutableState<Boolean>,
    progresscheck: MutableState<Boolean>,
    mainActivity: MainActivity,
    checknodata: MutableState<Boolean>,
    viewmodeObjNew: viewmodel_new,
    nullsafetycheck: MutableState<Boolean>,
    viewmodeObjUpdateCategory: viewmodel_update_category,
    viewmodeObjQuestionbycatid: viewmodel_questiobycatid,
    localdbQuestion: dbviewmodel_question_page
) {
    when (dbList.isEmpty()) {

        true -> {

            // The flag is set before the call so repeated calls, such as on recomposition, start
            // only one insert; offline, nothing runs and the flag stays unset so a later call can
            // retry.
            if (network.value && !insertCatApicall) {
                insertCatApicall = true
                progresscheck.value = true
                // The empty-list flag passed here is always true, since this branch runs only for
                // an empty dbList.
                categoryInsertApiCall(
                    mainActivity, viewmodeObjNew, localdbCatogory,
                    progresscheck, checknodata, dbList.isEmpty(), viewmodeObjQuestionbycatid,
                    localdbQuestion
                )

            }
        }
        false -> {
            if (localdbCatogory.display().isNotEmpty()) {

                // The update runs once per run of the program, because cat_update_call is set
                // before categoryUpdateApiCall and never cleared here.
                if (!cat_update_call) {
                    categoryInsertApiCall(
                        mainActivity, viewmodeObjNew, localdbCatogory,
                        progresscheck, checknodata, dbList.isNotEmpty(), viewmodeObjQuestionbycatid,
                        localdbQuestion
                    )
                    // first() throws on an empty list; the display() check above guards it.
                    setCategoryId(localdbCatogory.display().first().categoryId)
                    categoryName = localdbCatogory.display().first().categoryName
                    cat_update_call = true
                    categoryUpdateApiCall(
                        localdbCatogory, progresscheck, nullsafetycheck, mainActivity,
                        viewmodeObjUpdateCategory, dbList
                    )

                }
                // This runs on every call with stored categories, including those after the update
                // has already started.
                progresscheck.value = false
                nullsafetycheck.value = true

            }
        }
    }
}

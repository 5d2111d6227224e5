/*
 * Builds a Compose screen that lists, for one selected verse, a header, banner and action row,
 * then that verse as read from each compared Bible, then a footer. The compared entries are read
 * from dataList, which onBibleSelected clears before handing the Bible at
 * tempList[index_recuraion] to passwordER along with the load and openBibleList states. A
 * comparison starts either once when the screen enters composition with a non-empty tempList, or
 * from the picker overlay's compare action. The picker overlay is shown only after the stored flag
 * BIBLEALL_DBLIST_IS_DATA_ADDED_ is true.
 */
package com.velrovan.bibledarbyenfrancais.view.versecompare

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.home.chapernum
import com.velrovan.bibledarbyenfrancais.view.home.verseIndex
import com.velrovan.bibledarbyenfrancais.view.splashscreens.BibleApp_StoreData
import com.velrovan.bibledarbyenfrancais.view.utils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds the screen's fixed settings; openBibleList and load are shared mutable states that the
 * caller also observes.
 */
class VersecompareContent(
    private val isDark: Boolean,
    private val mainActivity: MainActivity,
    private val openBibleList: MutableState<Boolean>,
    private val theme: Color,
    private val bibleAppName: String,
    private val selectedverse: String,
    private val bookname: String,
    private val istab: Boolean,
    private val isOtherBiblesAvilable: Boolean,
    private val load: MutableState<Boolean>
) {
    /**
     * As an operator invoke, an instance is called like a function with the scaffold padding, e.g.
     * content(padding).
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The list and the picker overlay are siblings in this Box, so the overlay is drawn after
        // the list and sits above it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(if (isDark) Color(android.graphics.Color.parseColor("#262626")) else Color.White)
        ) {

            // Padding goes to the list only, so the overlay below is not inset by the scaffold
            // bars.
            LazyColumn(modifier = Modifier.fillMaxSize().padding(paddingValues)) {

                //HEADER
                item {
                    VersecompareHeader(
                        bibleAppName,
                        selectedverse,
                        bookname,
                        theme,
                        istab,
                        mainActivity,
                        isDark
                    )
                }

                item { VersecompareBanner(isDark) }

                item {
                    VersecompareActions(
                        theme,
                        isOtherBiblesAvilable,
                        openBibleList,
                        mainActivity
                    )
                }

                // With an empty dataList no verse rows appear, but the header, actions and footer
                // still do.
                if (dataList.isNotEmpty()) {
                    items(dataList) { item: selectedVerseDetails ->
                        if (utils.APPTHEME == 8) {
                            // Chapter and verse are stored zero-based and shown one-based, e.g.
                            // bookname "Jean", chapternum 2, versenum 4 gives "Jean 3:5".
                            SelectedVerseComparedResult(
                                item.biblename,
                                item.versecontent,
                                item.bookname + " " + (item.chapternum + 1) + ":" + (item.versenum + 1),
                                theme,
                                istab
                            )
                        } else {
                            // Every theme other than 8 passes the whole item and leaves the
                            // reference formatting to this design.
                            comparedverseDesign(item, mainActivity, theme, isDark)
                        }
                    }
                }
                item { VersecompareFooterSpacer() }
                //FOOTER
                item {
                    VersecompareFooter(
                        mainActivity,
                        isDark,
                        theme,
                        isOtherBiblesAvilable,
                        openBibleList
                    )
                }
            }
            // One scope is shared by the launched effect and the compare click, and it is
            // cancelled when this composable leaves composition.
            val scope = rememberCoroutineScope()
            // Opened for another verse, the Bibles picked before are compared for this one
            LaunchedEffect(Unit) { if (tempList.isNotEmpty()) onBibleSelected(mainActivity, scope, load, openBibleList) }
            // Until the Bible list has been stored, no picker is offered.
            if (utils.sharedHelper.getBoolean(
                    mainActivity,
                    "BIBLEALL_DBLIST_IS_DATA_ADDED_"
                )
            ) {
                BibleListUi(
                    visible = openBibleList.value,
                    content = { BibleListView(mainActivity, theme, cencelbutton, isDark) },
                    theme = theme,
                    clickCompare = { onBibleSelected(mainActivity, scope, load, openBibleList) },
                    isDark = isDark
                )
            }
        }
    }

    /**
     * Starts one comparison for the current book, chapter and verse, using the Bible at
     * index_recuraion in tempList.
     */
    private fun onBibleSelected(
        activity: MainActivity,
        scope: CoroutineScope,
        load: MutableState<Boolean>,
        openBibleList: MutableState<Boolean>
    ) {
        // With a non-empty tempList but the stored flag unset, nothing happens and no message is
        // shown.
        if (tempList.isNotEmpty()) {
            if (utils.sharedHelper.getBoolean(activity, "BIBLEALL_DBLIST_IS_DATA_ADDED_")) {
                // The stored Bible list is read before the coroutine starts, on the calling
                // thread.
                val bibleAllList = utils.sharedHelper.getList_bibleAllList(
                    activity,
                    "BIBLEALL_DBLIST_"
                )
                scope.launch {
                    // Loading is turned on and old results are cleared before the lookup, so rows
                    // from a previous comparison are not shown with the new one.
                    load.value = true
                    dataList.clear()
                    // The database path is obbDir/bibleList/<biblename>/bible.db, built from the
                    // selected entry's biblename.
                    val bibleFile = File(
                        activity.obbDir.absolutePath + "/bibleList/" + tempList[index_recuraion].biblename + "/bible.db"
                    )
                    // The first stored entry whose bibleCategoryId equals the selection's
                    // categoryid is used.
                    val select_bibledata: BibleApp_StoreData? = bibleAllList.firstOrNull { it.bibleCategoryId == tempList[index_recuraion].categoryid }
                    // No password when the selected bible is not in the stored list
                    val password = if (select_bibledata != null) db_password + select_bibledata.db_password_android else ""

                    // Book, chapter and verse come from the shared reader state, not from this
                    // class's bookname or selectedverse.
                    passwordER(
                        activity,
                        bibleFile,
                        password,
                        utils.booknum.value.toInt(),
                        chapernum.intValue,
                        verseIndex.intValue,
                        tempList[index_recuraion].biblename,
                        load,
                        openBibleList,
                        scope
                    )
                }
            }
        } else {
            // Reached only when no Bible has been picked.
            utils.ToastMessage(activity, "Please Select Any Bible")
        }
    }
}

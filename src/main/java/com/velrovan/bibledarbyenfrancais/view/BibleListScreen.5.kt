package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.splashscreens.BibleApp_StoreData
import java.util.ArrayList

// Language list grouped by first letter with sticky headers; while searching it shows a flat,
// filtered list instead.
@Composable
fun GroupedList(
    tint: Color, bibleList: ArrayList<BibleApp_StoreData>,
    selectedLanuage: MutableState<String?>,
    searchTextvalue: String , isDark: Boolean, mainActivity: MainActivity
) {
    // Each store entry starts with a count of 1, so grouping by name below merges duplicates:
    // three entries named "French" become one compain("French", 3).
    val compains = bibleList.map { compain(it.language_name, 1) }

    val filteredData = if (searchTextvalue.isEmpty()) {
        compains
            .groupBy { it.name }
            .mapValues { (_, value) ->
                value.reduce { a, b -> compain(a.name, a.count + b.count) }
            }
            .values.sortedBy { it.name }
    } else {
        // Search is a case-insensitive substring match on the name. It is applied after merging,
        // so each count still covers every entry with that name.
        compains
            .groupBy { it.name }
            .mapValues { (_, value) ->
                value.reduce { a, b -> compain(a.name, a.count + b.count) }
            }
            .values.sortedBy { it.name }
            .filter { it.name.lowercase().contains(searchTextvalue.lowercase()) }
    }

    // One entry per distinct first letter, used as the sticky header titles
    val groupNames = filteredData.filter { !it.name.isNullOrEmpty() }
        .distinctBy { it.name.lowercase().first() }
        .map { it.name }


    // An empty merged or filtered result shows the message below instead of an empty list.
    if(filteredData.isNotEmpty()) {
        LazyColumn(modifier = Modifier.padding(start =  if(utils.isTabDevice(mainActivity)) 13.dp else 8.dp , end = 8.dp , top = 0.dp, bottom = 5.dp)){
            item {
                groupedListTopItem(selectedLanuage,tint)
            }
            // While searching, rows are shown flat with no letter headers.
            if (searchTextvalue.isNotEmpty()) {

                items(filteredData) { item ->
                    groupedListItem(item, selectedLanuage, isDark)
                }

            } else {
                groupNames.forEach { initial ->

                    stickyHeader {
                        groupedListStickyHeader(isDark, initial)
                    }
                    // Each group holds at least the entry whose name produced this initial, so
                    // last() below has an element.
                    val filterListData = filteredData.filter {
                        it.name.lowercase().startsWith(initial.first().toString().lowercase())
                    }
                    val lastCompain = filterListData.last()

                    items(filterListData) { item ->
                        groupedListSubItem(item, selectedLanuage, lastCompain, isDark)
                    }

                }
            }
        }
    } else {
        Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally){
            Text(text = "No Language Found...", color = if (isDark) Color.White else Color.Black, fontWeight = FontWeight.Bold)
        }
    }
}

var PermissionRe_DownloadDatas : BibleApp_StoreData? = null

package com.velrovan.bibledarbyenfrancais.view.home

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.view.GroupModel

// What the reading screen shows: the chapter's verses and its section titles.
data class VerseScreenUiUpdate(
    val loading: Boolean,
    val verseList: List<verse>,
    val chapterTitleName: List<GroupModel>
)

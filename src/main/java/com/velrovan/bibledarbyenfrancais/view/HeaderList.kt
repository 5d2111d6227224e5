/*
 * Each constant's type string is spelled exactly like its own name, so reading name or type gives
 * the same column label.
 */
package com.velrovan.bibledarbyenfrancais.view

// Column headers of the backup file.
enum class HeaderList(val type: String) {
    BookNumber("BookNumber"),
    ChapterNumber("ChapterNumber"),
    VerseNumber("VerseNumber"),
    BookMark("BookMark"),
    HighLightColor("HighLightColor"),
    Notes("Notes"),
    BibleId("BibleId"),
    BookMark_TimeStamp("BookMark_TimeStamp"),
    HighLight_TimeStamp("HighLight_TimeStamp"),
    Note_TimeStamp("Note_TimeStamp")
}

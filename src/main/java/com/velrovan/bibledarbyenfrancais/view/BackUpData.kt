package com.velrovan.bibledarbyenfrancais.view

/**
 * One row of the backup CSV: a verse with its bookmark flag, highlight colour ("#000000" for none)
 * and note, each with its time stamp.
 */
data class BackUpData(
    val booknum: Int,
    val chapternum: Int,
    val versenum: Int,
    val isBookMark: Int,
    val isHighLight: String?,
    val note: String?,
    val bookMark_TimeStamp: String,
    val highLight_TimeStamp: String,
    val note_TimeStamp: String
)

// A verse position, used to find each verse once among bookmarks, notes and highlights.
data class Commondata(val booknum: Int, val chapternum: Int, val versenum: Int)

// Texts of the snack bar shown after an import or export.
enum class Message(val msg: String) {
    Success("Importation réussie"),
    Error("Échec de l'importation"),
    Export("Exportation réussie")
}

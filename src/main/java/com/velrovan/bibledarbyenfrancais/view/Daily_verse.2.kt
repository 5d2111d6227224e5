package com.velrovan.bibledarbyenfrancais.view

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.dailyverseEntity
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel

// Converts the fetched daily verse data into room entities, resolving each book, chapter and
// verse range for the morning, afternoon and evening readings.
fun convertToRoomList(
    data: List<com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.dailyver_verse_by_year.Data>?,
    bookViewModel: BibleViewModel,
    verseList: List<com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse>
): ArrayList<dailyverseEntity>? {
    // A null response returns null rather than an empty list, so callers can tell a missing
    // response apart from a day list with no entries.
    if (data == null) return null

    val roomList = ArrayList<dailyverseEntity>()

    for (item in data) {
        // Numbers that fail to parse count as 0 before the shift to zero-based indices
        val book_number_mrg = (item.book_number_mrg.toIntOrNull() ?: 0) - 1
        // For example "3" becomes 2, while "" or "abc" becomes -1.
        val book_number_aft = (item.book_number_aft.toIntOrNull() ?: 0) - 1
        val book_number_eve = (item.book_number_eve.toIntOrNull() ?: 0) - 1

        val chapter_number_mrg = (item.chapter_number_mrg.toIntOrNull() ?: 0) - 1
        val chapter_number_aft = (item.chapter_number_aft.toIntOrNull() ?: 0) - 1
        val chapter_number_eve = (item.chapter_number_eve.toIntOrNull() ?: 0) - 1

        val _start_verse_number_mrg =
            (item.start_verse_number_mrg.toIntOrNull() ?: 0) - 1
        val _end_verse_number_mrg =
            (item.end_verse_number_mrg.toIntOrNull() ?: 0) - 1

        val _start_verse_number_aft =
            (item.start_verse_number_aft.toIntOrNull() ?: 0) - 1

        val _end_verse_number_aft =
            (item.end_verse_number_aft.toIntOrNull() ?: 0) - 1

        val _start_verse_number_eve =
            (item.start_verse_number_eve.toIntOrNull() ?: 0) - 1

        val _end_verse_number_eve =
            (item.end_verse_number_eve.toIntOrNull() ?: 0) - 1


        val bookNameMrg = bookViewModel.getBookname(book_number_mrg)
        val bookNameAft = bookViewModel.getBookname(book_number_aft)
        val bookNameEve = bookViewModel.getBookname(book_number_eve)

        // The filter compares against the shifted values, so verseList must number books and
        // chapters the same zero-based way.
        val chapterWiseVerseMrg = verseList.filter {
            it.book_num == book_number_mrg && it.chapter_num == chapter_number_mrg
        }
        val chapterWiseVerseAft = verseList.filter {
            it.book_num == book_number_aft && it.chapter_num == chapter_number_aft
        }
        val chapterWiseVerseEve = verseList.filter {
            it.book_num == book_number_eve && it.chapter_num == chapter_number_eve
        }

        // The raw start and end stay unchanged; partOfDay_Verse below still receives them
        // alongside this resolved value.
        val start_verse_number_mrg = VerseErrorHandleIfEndVerseAvilable(
            _start_verse_number_mrg,
            _end_verse_number_mrg,
            chapterWiseVerseMrg
        )

        val start_verse_number_aft = VerseErrorHandleIfEndVerseAvilable(
            _start_verse_number_aft,
            _end_verse_number_aft,
            chapterWiseVerseAft
        )

        val start_verse_number_eve = VerseErrorHandleIfEndVerseAvilable(
            _start_verse_number_eve,
            _end_verse_number_eve,
            chapterWiseVerseEve
        )

        // The resolved start travels with the book name as one Pair; the returned pair fills the
        // last two fields for this part of the day.
        val mrg = partOfDay_Verse(
            Pair(
                start_verse_number_mrg,
                bookNameMrg
            ), chapter_number_mrg, _start_verse_number_mrg, _end_verse_number_mrg
        )

        val aft = partOfDay_Verse(
            Pair(
                start_verse_number_aft,
                bookNameAft
            ), chapter_number_aft, _start_verse_number_aft, _end_verse_number_aft
        )
        val eve = partOfDay_Verse(
            Pair(
                start_verse_number_eve,
                bookNameEve
            ), chapter_number_eve, _start_verse_number_eve, _end_verse_number_eve
        )

        // Arguments are positional, so this order must match the entity constructor. The API
        // strings are stored unshifted, and only the last six values come from the resolved
        // verses.
        val dailyverseEntity = dailyverseEntity(
            0,
            item.aft_verse_enable,
            item.book_number_aft,
            item.book_number_eve,
            item.book_number_mrg,
            item.chapter_number_aft,
            item.chapter_number_eve,
            item.chapter_number_mrg,
            item.created_at,
            item.date_at,
            item.end_verse_number_aft,
            item.end_verse_number_eve,
            item.end_verse_number_mrg,
            item.eve_verse_enable,
            item.id,
            item.mrg_verse_enable,
            item.start_verse_number_aft,
            item.start_verse_number_eve,
            item.start_verse_number_mrg,
            item.update_version,
            mrg.first,
            mrg.second,
            aft.first,
            aft.second,
            eve.first,
            eve.second
        )
        // Each input item yields exactly one entity, kept in input order.
        roomList.add(dailyverseEntity)
    }
    return roomList
}

/*
 * Builds the display rows for one day's mass readings. It works through seven sections in a fixed
 * order: first reading, psalm quotes, psalm, second reading, gospel greeting, gospel text and
 * gospel. For each section it takes that day's entries from getTodayReadingList by date and
 * bookList code, and loads each entry's verse range through the verse_viewModel. It then appends
 * one common row per verse or verse piece to commonList. roomdbobjList is a shared scratch buffer
 * that each section fills and then turns into rows, and every section after the first clears it
 * before filling. readingLoader is set to false only after the last section, so an exception in
 * any step leaves it as it was.
 */
package com.velrovan.bibledarbyenfrancais.view.prayerbook

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel

/**
 * roomdbobjList is not cleared before the first reading, so any verses it already holds are
 * emitted as rows under the 1st Reading header. Rows are only ever appended to commonList, so
 * calling twice for the same date adds every reading twice. Afterwards the buffer holds the verses
 * of the last section that had entries.
 */
suspend fun fetchMassReadings(roomdbobjList: ArrayList<verse>, dateNow: String, roomdb: verse_viewModel, ) {
    //region 1st Reading
    val firstReading = getTodayReadingList.filter { it.date == dateNow && it.bookList == "0" && it.is_second_reading == "0" }
    // Holds one reference string per entry. The header shows this list's toString, so two entries
    // give e.g. "[3 : 16 - 18 , 4 : 1 ]".
    val chapterList = mutableListOf<String>()
    // With no first-reading entry the block is skipped, no rows are added, and roomdbobjList keeps
    // whatever it held until a later section with entries clears it.
    if (firstReading.isNotEmpty()) {
        for (i in firstReading){
            // An end verse of 18 gives "- 18 " and a missing one gives an empty string. The same
            // emptiness test then chooses between the two queries below.
            val str = if (i.end_verse_number.isNotEmpty())"- ${i.end_verse_number} " else ""
            chapterList.add("${i.chapter_number} : ${i.start_verse_number} $str")
            // With an end verse the range query gets four numbers. Without one, getWithOutEndVers
            // gets only book, chapter and start verse. For example, book "19", chapter "23", start
            // "1", end "6" is queried as 18, 22, 0, 5.
            val bibleList : List<verse> =
                if(i.end_verse_number.isNotEmpty())
                    // Stored numbers are 1-based strings, and the queries get them minus one: book
                    // "1", chapter "3", verse "16" become 0, 2, 15. In every section, non-digit
                    // values fall back to 0 instead of throwing.
                    roomdb.getWithEndVers(
                        if(digitChecker(i.bookNumber)) i.bookNumber.toInt()-1 else 0,
                        if(digitChecker(i.chapter_number)) i.chapter_number.toInt()-1 else 0,
                        if(digitChecker(i.start_verse_number)) i.start_verse_number.toInt()-1 else 0,
                        if(digitChecker(i.end_verse_number)) i.end_verse_number.toInt()-1 else 0)
                else
                    roomdb.getWithOutEndVers(
                        if(digitChecker(i.bookNumber)) i.bookNumber.toInt()-1 else 0,
                        if(digitChecker(i.chapter_number)) i.chapter_number.toInt()-1 else 0,
                        if(digitChecker(i.start_verse_number)) i.start_verse_number.toInt()-1 else 0)
            // An empty result adds no rows, but the entry's reference is already in chapterList,
            // so the header can name a passage that produced nothing.
            if (bibleList.isNotEmpty()){
                // Only the first and last verse of the result can be cut into pieces, and verses
                // in between are always copied whole. With a one-verse result, index 0 is both
                // ends and the ind==0 test picks start_verse_psalm.
                bibleList.forEachIndexed { ind, b ->
                    if (ind==0||ind==bibleList.size-1) {
                        // start_verse_psalm applies to the first verse and end_verse_psalm to the
                        // last. Each is a comma list of piece indices such as "0,2".
                        val verSeq = if (ind==0) i.start_verse_psalm else i.end_verse_psalm
                        // An empty selection gives an empty list, which sends the verse to the
                        // whole-verse branch. "0,2" splits into ["0", "2"].
                        val seqList = if (verSeq.isNotEmpty()) verSeq.split(",") else listOf()
                        // bibleList[ind] is b itself. Splitting on "." drops the periods, keeps
                        // leading spaces and removes empty strings, so "A. B. C." becomes ["A", "
                        // B", " C"].
                        val mContentList = bibleList[ind].content.split(".").filter { it.isNotEmpty() }
                        if (seqList.isNotEmpty()){
                            // Picking happens only when fewer indices are listed than there are
                            // pieces. Traced: "0,2" against three pieces gives rows "A" and " C".
                            // With "0,1,2" the else branch runs instead and every piece becomes a
                            // row, whatever was listed.
                            if (seqList.size<mContentList.size){
                                for (s in seqList.indices) {
                                    // Indices are parsed with toInt, not checked with
                                    // digitChecker, so each must be a plain integer. An entry like
                                    // " 2" or "x" throws NumberFormatException, and the whole
                                    // fetch stops before readingLoader is reset.
                                    if (seqList[s].toInt() < mContentList.size) {
                                        // Rows follow the listed order and repeat on duplicates:
                                        // "2,0" yields " C" then "A", and "0,0" yields "A" twice.
                                        val mContent = mContentList[seqList[s].toInt()]
                                        // Each new verse keeps the source's id, book, chapter and
                                        // verse numbers and changes only the content, so one verse
                                        // can appear as several rows with the same id.
                                        roomdbobjList.add(verse(b.id, b.book_num, b.chapter_num, b.verse_num, mContent))
                                    } else {
                                        roomdbobjList.add(verse(b.id, b.book_num, b.chapter_num, b.verse_num, b.content))
                                    }
                                }
                            } else{
                                // Every piece is added in order as its own row. A verse with no
                                // "." gives one piece, its full text. Empty content or content
                                // made only of periods gives no pieces and therefore no row at
                                // all.
                                for (ml in mContentList.indices) {
                                    val mContent = mContentList[ml]
                                    roomdbobjList.add(verse(b.id, b.book_num, b.chapter_num, b.verse_num, mContent))
                                }
                            }
                        } else roomdbobjList.add(verse(b.id, b.book_num, b.chapter_num, b.verse_num, b.content))
                    } else roomdbobjList.add(verse(b.id, b.book_num, b.chapter_num, b.verse_num, b.content))
                }
            }
        }
        // The label is prefixed to the list's toString, giving e.g. "1st Reading [3 : 16 - 18 ]".
        val str = "1st Reading "
        // bookName is set only on index 0 and isLastPos only on the last index, so in a one-row
        // section both fall on the same row. A section with no rows never shows its header.
        for (i in roomdbobjList.indices) {
            // All first-reading rows get pos 0 and changePosAt 0. The later sections instead store
            // each row's own index in commonList as pos.
            commonList.add(common(
                bookName = if (i==0) str+chapterList else "",
                changePosAt = 0,
                isLastPos = i== roomdbobjList.size-1,
                pos = 0, content = roomdbobjList[i].content,
            ))
        }
    }
    //endregion
    //region Psalm Quote
    val gspltext = getTodayReadingList.filter { it.date == dateNow && it.bookList == "5" }
    val psalmQouteList = mutableListOf<String>()
    if (gspltext.isNotEmpty()) {
        // The first reading's verses are already copied into commonList, so clearing here keeps
        // them from being emitted again under this header. A section with no entries skips the
        // clear, and the stale verses it leaves are not shown again.
        roomdbobjList.clear()
        for (i in gspltext) {
            val str = if (i.end_verse_number.isNotEmpty())"- ${i.end_verse_number} " else ""
            psalmQouteList.add("${i.chapter_number} : ${i.start_verse_number} $str")
            val bibleList : List<verse> =
                if(i.end_verse_number.isNotEmpty())
                    // Same query choice as the first reading: an end verse picks the four-argument
                    // range query, and its absence picks the three-argument one.
                    roomdb.getWithEndVers(
                        if(digitChecker(i.bookNumber)) i.bookNumber.toInt()-1 else 0,
                        if(digitChecker(i.chapter_number)) i.chapter_number.toInt()-1 else 0,
                        if(digitChecker(i.start_verse_number)) i.start_verse_number.toInt()-1 else 0,
                        if(digitChecker(i.end_verse_number)) i.end_verse_number.toInt()-1 else 0)
                else
                    roomdb.getWithOutEndVers(
                        if(digitChecker(i.bookNumber)) i.bookNumber.toInt()-1 else 0,
                        if(digitChecker(i.chapter_number)) i.chapter_number.toInt()-1 else 0,
                        if(digitChecker(i.start_verse_number)) i.start_verse_number.toInt()-1 else 0)
            if (bibleList.isNotEmpty()){
                bibleList.forEachIndexed { ind, b ->
                    if (ind==0||ind==bibleList.size-1) {
                        val verSeq = if (ind==0) i.start_verse_psalm else i.end_verse_psalm
                        val seqList = if (verSeq.isNotEmpty()) verSeq.split(",") else listOf()
                        // Same splitting as the first reading. Here mContent is reassigned rather
                        // than declared anew, which does not change the rows added.
                        val mContentList = bibleList[ind].content.split(".").filter { it.isNotEmpty() }
                        // mContent starts empty for each verse and holds the last picked piece.
                        var mContent = ""
                        if (seqList.isNotEmpty()){
                            // The same picking rule applies: "1" against ["A", " B"] gives the
                            // single row " B". The same holds when the end verse is the last verse
                            // of the result.
                            if (seqList.size<mContentList.size){
                                for (s in seqList.indices) {
                                    if (seqList[s].toInt() < mContentList.size) {
                                        mContent = mContentList[seqList[s].toInt()]
                                        roomdbobjList.add(verse(b.id, b.book_num, b.chapter_num, b.verse_num, mContent))
                                    } else {
                                        // Here an out-of-range index adds the full verse text as
                                        // a row, as in the first reading. The same holds in the
                                        // psalm and second reading sections.
                                        roomdbobjList.add(verse(b.id, b.book_num, b.chapter_num, b.verse_num, b.content))
                                    }
                                }
                            } else{
                                for (ml in mContentList.indices) {
                                    mContent = mContentList[ml]
                                    roomdbobjList.add(verse(b.id, b.book_num, b.chapter_num, b.verse_num, mContent))
                                }
                            }
                        } else roomdbobjList.add(verse(b.id, b.book_num, b.chapter_num, b.verse_num, b.content))
                    } else roomdbobjList.add(verse(b.id, b.book_num, b.chapter_num, b.verse_num, b.content))
                }
            }
        }
        // The header reads e.g. "PsalmQuotes [23 : 1 - 6 ]".
        val str = "PsalmQuotes "
        // Psalm quotes and the psalm both use changePosAt 1.
        for (i in roomdbobjList.indices) {
            // pos is read before each add, so it equals the new row's index: if commonList held 5
            // rows, the quotes get 5, 6, 7 and so on.
            commonList.add(common(
                bookName = if (i==0) str+psalmQouteList else "",
                changePosAt = 1, isLastPos = i== roomdbobjList.size-1,
                pos = commonList.size, content = roomdbobjList[i].content,
            ))
        }
    }
    //endregion
    //region Psalm Text
    val psaltext = getTodayReadingList.filter { it.date == dateNow && it.bookList == "2" }
    val psaltextList = mutableListOf<String>()
    if (psaltext.isNotEmpty()) {
        // Cleared so that only this section's verses feed its rows.
        roomdbobjList.clear()
        for (i in psaltext) {
            val str = if (i.end_verse_number.isNotEmpty())"- ${i.end_verse_number} " else ""
            psaltextList.add("${i.chapter_number} : ${i.start_verse_number} $str")
            val bibleList : List<verse> =
                if(i.end_verse_number.isNotEmpty())
                    roomdb.getWithEndVers(
                        if(digitChecker(i.bookNumber)) i.bookNumber.toInt()-1 else 0,
                        if(digitChecker(i.chapter_number)) i.chapter_number.toInt()-1 else 0,
                        if(digitChecker(i.start_verse_number)) i.start_verse_number.toInt()-1 else 0,
                        if(digitChecker(i.end_verse_number)) i.end_verse_number.toInt()-1 else 0)
                else
                    roomdb.getWithOutEndVers(
                        if(digitChecker(i.bookNumber)) i.bookNumber.toInt()-1 else 0,
                        if(digitChecker(i.chapter_number)) i.chapter_number.toInt()-1 else 0,
                        if(digitChecker(i.start_verse_number)) i.start_verse_number.toInt()-1 else 0)
            // If one entry's query is empty but another's is not, the header still lists both
            // references on the first row that exists.
            if (bibleList.isNotEmpty()){
                bibleList.forEachIndexed { ind, b ->
                    if (ind==0||ind==bibleList.size-1) {
                        val verSeq = if (ind==0) i.start_verse_psalm else i.end_verse_psalm
                        val seqList = if (verSeq.isNotEmpty()) verSeq.split(",") else listOf()
                        // Splits the current verse only, so the first and last verses are cut
                        // independently by their own selection strings.
                        val mContentList = bibleList[ind].content.split(".").filter { it.isNotEmpty() }
                        var mContent = ""
                        if (seqList.isNotEmpty()){
                            if (seqList.size<mContentList.size){
                                for (s in seqList.indices) {
                                    if (seqList[s].toInt() < mContentList.size) {
                                        mContent = mContentList[seqList[s].toInt()]
                                        roomdbobjList.add(verse(b.id, b.book_num, b.chapter_num, b.verse_num, mContent))
                                    } else {
                                        roomdbobjList.add(verse(b.id, b.book_num, b.chapter_num, b.verse_num, b.content))
                                    }
                                }
                            } else{
                                for (ml in mContentList.indices) {
                                    mContent = mContentList[ml]
                                    roomdbobjList.add(verse(b.id, b.book_num, b.chapter_num, b.verse_num, mContent))
                                }
                            }
                        } else roomdbobjList.add(verse(b.id, b.book_num, b.chapter_num, b.verse_num, b.content))
                    } else roomdbobjList.add(verse(b.id, b.book_num, b.chapter_num, b.verse_num, b.content))
                }
            }
        }
        // The header reads e.g. "Psalm [23 : 1 - 6 ]". Rows after the first carry an empty
        // bookName.
        val str = "Psalm "
        for (i in roomdbobjList.indices) {
            commonList.add(common(
                bookName = if (i==0) str+psaltextList else "",
                changePosAt = 1, isLastPos = i== roomdbobjList.size-1,
                pos = commonList.size, content = roomdbobjList[i].content,
            ))
        }
    }
    //endregion
    //region 2nd Reading
    val secondReading = getTodayReadingList.filter { it.date == dateNow && it.bookList == "0" && it.is_second_reading == "1" }
    val secondList= mutableListOf<String>()
    if (secondReading.isNotEmpty()) {
        // Cleared to drop the psalm verses, which are already turned into rows.
        roomdbobjList.clear()
        for (i in secondReading) {
            val str = if (i.end_verse_number.isNotEmpty())"- ${i.end_verse_number} " else ""
            secondList.add("${i.chapter_number} : ${i.start_verse_number} $str")
            val bibleList : List<verse> =
                if(i.end_verse_number.isNotEmpty())
                    roomdb.getWithEndVers(
                        if(digitChecker(i.bookNumber)) i.bookNumber.toInt()-1 else 0,
                        if(digitChecker(i.chapter_number)) i.chapter_number.toInt()-1 else 0,
                        if(digitChecker(i.start_verse_number)) i.start_verse_number.toInt()-1 else 0,
                        if(digitChecker(i.end_verse_number)) i.end_verse_number.toInt()-1 else 0)
                else
                    roomdb.getWithOutEndVers(
                        if(digitChecker(i.bookNumber)) i.bookNumber.toInt()-1 else 0,
                        if(digitChecker(i.chapter_number)) i.chapter_number.toInt()-1 else 0,
                        if(digitChecker(i.start_verse_number)) i.start_verse_number.toInt()-1 else 0)
            if (bibleList.isNotEmpty()){
                bibleList.forEachIndexed { ind, b ->
                    if (ind==0||ind==bibleList.size-1) {
                        val verSeq = if (ind==0) i.start_verse_psalm else i.end_verse_psalm
                        val seqList = if (verSeq.isNotEmpty()) verSeq.split(",") else listOf()
                        val mContentList = bibleList[ind].content.split(".").filter { it.isNotEmpty() }
                        var mContent = ""
                        if (seqList.isNotEmpty()){
                            // Same picking rule: fewer indices than pieces picks the listed ones,
                            // otherwise every piece of that verse is added.
                            if (seqList.size<mContentList.size){
                                for (s in seqList.indices) {
                                    if (seqList[s].toInt() < mContentList.size) {
                                        mContent = mContentList[seqList[s].toInt()]
                                        roomdbobjList.add(verse(b.id, b.book_num, b.chapter_num, b.verse_num, mContent))
                                    } else {
                                        roomdbobjList.add(verse(b.id, b.book_num, b.chapter_num, b.verse_num, b.content))
                                    }
                                }
                            } else{
                                for (ml in mContentList.indices) {
                                    mContent = mContentList[ml]
                                    roomdbobjList.add(verse(b.id, b.book_num, b.chapter_num, b.verse_num, mContent))
                                }
                            }
                        } else roomdbobjList.add(verse(b.id, b.book_num, b.chapter_num, b.verse_num, b.content))
                    } else roomdbobjList.add(verse(b.id, b.book_num, b.chapter_num, b.verse_num, b.content))
                }
            }
        }
        // This is the only section that uses changePosAt 2.
        val str = "2nd Reading "
        for (i in roomdbobjList.indices) {
            commonList.add(common(
                bookName = if (i==0) str+secondList else "",
                changePosAt = 2, isLastPos = i== roomdbobjList.size-1,
                pos = commonList.size, content = roomdbobjList[i].content,
            ))
        }
    }
    //endregion
    //region Greeting
    val gspltext2 = getTodayReadingList.filter { it.date == dateNow && it.bookList == "3" }
    val gotext2List = mutableListOf<String>()
    if (gspltext2.isNotEmpty()) {
        roomdbobjList.clear()
        for (i in gspltext2) {
            val str = if (i.end_verse_number.isNotEmpty())"- ${i.end_verse_number} " else ""
            // Unlike the other sections this reference starts with a space, so the header reads
            // e.g. "Gospel Greeting [ 1 : 1 ]".
            gotext2List.add(" ${i.chapter_number} : ${i.start_verse_number} $str")
            val bibleList : List<verse> =
                if(i.end_verse_number.isNotEmpty())
                    roomdb.getWithEndVers(
                        if(digitChecker(i.bookNumber)) i.bookNumber.toInt()-1 else 0,
                        if(digitChecker(i.chapter_number)) i.chapter_number.toInt()-1 else 0,
                        if(digitChecker(i.start_verse_number)) i.start_verse_number.toInt()-1 else 0,
                        if(digitChecker(i.end_verse_number)) i.end_verse_number.toInt()-1 else 0)
                else
                    roomdb.getWithOutEndVers(
                        if(digitChecker(i.bookNumber)) i.bookNumber.toInt()-1 else 0,
                        if(digitChecker(i.chapter_number)) i.chapter_number.toInt()-1 else 0,
                        if(digitChecker(i.start_verse_number)) i.start_verse_number.toInt()-1 else 0)
            if (bibleList.isNotEmpty()){
                bibleList.forEachIndexed { ind, b ->
                    if (ind==0||ind==bibleList.size-1) {
                        val verSeq = if (ind==0) i.start_verse_psalm else i.end_verse_psalm
                        val seqList = if (verSeq.isNotEmpty()) verSeq.split(",") else listOf()
                        val mContentList = bibleList[ind].content.split(".").filter { it.isNotEmpty() }
                        if (seqList.isNotEmpty()){
                            if (seqList.size<mContentList.size){
                                for (s in seqList.indices) {
                                    if (seqList[s].toInt() < mContentList.size) {
                                        val mContent = mContentList[seqList[s].toInt()]
                                        roomdbobjList.add(verse(b.id, b.book_num, b.chapter_num, b.verse_num, mContent))
                                    } else {
                                        roomdbobjList.add(verse(b.id, b.book_num, b.chapter_num, b.verse_num, b.content))
                                    }
                                }
                            } else{
                                for (ml in mContentList.indices) {
                                    val mContent = mContentList[ml]
                                    roomdbobjList.add(verse(b.id, b.book_num, b.chapter_num, b.verse_num, mContent))
                                }
                            }
                        } else roomdbobjList.add(verse(b.id, b.book_num, b.chapter_num, b.verse_num, b.content))
                    } else roomdbobjList.add(verse(b.id, b.book_num, b.chapter_num, b.verse_num, b.content))
                }
            }
        }
        // changePosAt 3 is shared with the gospel text and gospel below, so these three sections
        // carry the same value.
        val str = "Gospel Greeting "
        for (i in roomdbobjList.indices) {
            commonList.add(common(
                bookName = if (i==0) str+gotext2List else "",
                changePosAt = 3, isLastPos = i== roomdbobjList.size-1,
                pos = commonList.size, content = roomdbobjList[i].content,
            ))
        }
    }
    //endregion
    //region GospelText
    val gospeltext3 = getTodayReadingList.filter { it.date == dateNow && it.bookList == "4" }
    val gospeltext3List = mutableListOf<String>()
    if (gospeltext3.isNotEmpty()) {
        // Cleared so the greeting's verses are not repeated under the gospel text header.
        roomdbobjList.clear()
        for (i in gospeltext3) {
            val str = if (i.end_verse_number.isNotEmpty())"- ${i.end_verse_number} " else ""
            gospeltext3List.add("${i.chapter_number} : ${i.start_verse_number} $str")
            val bibleList : List<verse> =
                if(i.end_verse_number.isNotEmpty())
                    roomdb.getWithEndVers(
                        if(digitChecker(i.bookNumber)) i.bookNumber.toInt()-1 else 0,
                        if(digitChecker(i.chapter_number)) i.chapter_number.toInt()-1 else 0,
                        if(digitChecker(i.start_verse_number)) i.start_verse_number.toInt()-1 else 0,
                        if(digitChecker(i.end_verse_number)) i.end_verse_number.toInt()-1 else 0)
                else
                    roomdb.getWithOutEndVers(
                        if(digitChecker(i.bookNumber)) i.bookNumber.toInt()-1 else 0,
                        if(digitChecker(i.chapter_number)) i.chapter_number.toInt()-1 else 0,
                        if(digitChecker(i.start_verse_number)) i.start_verse_number.toInt()-1 else 0)
            if (bibleList.isNotEmpty()){
                bibleList.forEachIndexed { ind, b ->
                    if (ind==0||ind==bibleList.size-1) {
                        val verSeq = if (ind==0) i.start_verse_psalm else i.end_verse_psalm
                        val seqList = if (verSeq.isNotEmpty()) verSeq.split(",") else listOf()
                        val mContentList = bibleList[ind].content.split(".").filter { it.isNotEmpty() }
                        if (seqList.isNotEmpty()){
                            if (seqList.size<mContentList.size){
                                for (s in seqList.indices) {
                                    if (seqList[s].toInt() < mContentList.size) {
                                        val mContent = mContentList[seqList[s].toInt()]
                                        roomdbobjList.add(verse(b.id, b.book_num, b.chapter_num, b.verse_num, mContent))
                                    } else {
                                        roomdbobjList.add(verse(b.id, b.book_num, b.chapter_num, b.verse_num, b.content))
                                    }
                                }
                            } else{
                                for (ml in mContentList.indices) {
                                    val mContent = mContentList[ml]
                                    roomdbobjList.add(verse(b.id, b.book_num, b.chapter_num, b.verse_num, mContent))
                                }
                            }
                        } else roomdbobjList.add(verse(b.id, b.book_num, b.chapter_num, b.verse_num, b.content))
                    } else roomdbobjList.add(verse(b.id, b.book_num, b.chapter_num, b.verse_num, b.content))
                }
            }
        }
        // The header reads e.g. "Gospel Text [5 : 1 - 12 ]".
        val str = "Gospel Text "
        for (i in roomdbobjList.indices) {
            commonList.add(common(
                bookName = if (i==0) str+gospeltext3List else "",
                changePosAt = 3, isLastPos = i== roomdbobjList.size-1,
                pos = commonList.size, content = roomdbobjList[i].content,
            ))
        }
    }
    //endregion
    //region Gospel
    val gospel = getTodayReadingList.filter { it.date == dateNow && it.bookList == "1" }
    val gospelList = mutableListOf<String>()
    if (gospel.isNotEmpty()) {
        // After this clear the buffer ends up holding only the gospel verses once the function
        // returns.
        roomdbobjList.clear()
        for (i in gospel) {
            val str = if (i.end_verse_number.isNotEmpty())"- ${i.end_verse_number} " else ""
            gospelList.add("${i.chapter_number} : ${i.start_verse_number} $str")
            val bibleList : List<verse> =
                if(i.end_verse_number.isNotEmpty())
                    roomdb.getWithEndVers(
                        if(digitChecker(i.bookNumber)) i.bookNumber.toInt()-1 else 0,
                        if(digitChecker(i.chapter_number)) i.chapter_number.toInt()-1 else 0,
                        if(digitChecker(i.start_verse_number)) i.start_verse_number.toInt()-1 else 0,
                        if(digitChecker(i.end_verse_number)) i.end_verse_number.toInt()-1 else 0)
                else
                    roomdb.getWithOutEndVers(
                        if(digitChecker(i.bookNumber)) i.bookNumber.toInt()-1 else 0,
                        if(digitChecker(i.chapter_number)) i.chapter_number.toInt()-1 else 0,
                        if(digitChecker(i.start_verse_number)) i.start_verse_number.toInt()-1 else 0)
            if (bibleList.isNotEmpty()){
                bibleList.forEachIndexed { ind, b ->
                    if (ind==0||ind==bibleList.size-1) {
                        val verSeq = if (ind==0) i.start_verse_psalm else i.end_verse_psalm
                        val seqList = if (verSeq.isNotEmpty()) verSeq.split(",") else listOf()
                        val mContentList = bibleList[ind].content.split(".").filter { it.isNotEmpty() }
                        if (seqList.isNotEmpty()){
                            if (seqList.size<mContentList.size){
                                for (s in seqList.indices) {
                                    if (seqList[s].toInt() < mContentList.size) {
                                        val mContent = mContentList[seqList[s].toInt()]
                                        roomdbobjList.add(verse(b.id, b.book_num, b.chapter_num, b.verse_num, mContent))
                                    } else {
                                        roomdbobjList.add(verse(b.id, b.book_num, b.chapter_num, b.verse_num, b.content))
                                    }
                                }
                            } else{
                                for (ml in mContentList.indices) {
                                    val mContent = mContentList[ml]
                                    roomdbobjList.add(verse(b.id, b.book_num, b.chapter_num, b.verse_num, mContent))
                                }
                            }
                        } else roomdbobjList.add(verse(b.id, b.book_num, b.chapter_num, b.verse_num, b.content))
                    } else roomdbobjList.add(verse(b.id, b.book_num, b.chapter_num, b.verse_num, b.content))
                }
            }
        }
        val str = "Gospel "
        // When the gospel has rows, its last row, flagged isLastPos, is also the last row added by
        // this call.
        for (i in roomdbobjList.indices) {
            commonList.add(common(
                bookName = if (i==0) str+gospelList else "",
                changePosAt = 3, isLastPos = i== roomdbobjList.size-1,
                pos = commonList.size, content = roomdbobjList[i].content,
            ))
        }
    }
    //endregion
    readingLoader.value = false
}

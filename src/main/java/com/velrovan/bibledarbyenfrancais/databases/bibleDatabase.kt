/*
 * Declares the app's single Room database. The entity list fixes its tables, and each abstract
 * accessor hands out one DAO type that Room implements against those tables. Callers reach the
 * database only through getInstance, which builds it once with double-checked locking on the
 * companion and then returns the cached object. Because main-thread queries are enabled, any
 * non-suspending DAO call blocks whichever thread makes it.
 */
package com.velrovan.bibledarbyenfrancais.databases

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.AllBookListTable
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BM_download_details
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Book
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BookDetailsTable
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BookMarkTable
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Bookmarks
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Church_event_fav
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Church_event_notify
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.DownloadListTable
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Fm_fav_table
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.MarkAsReadEntity
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.NoteEntity
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.PreviewTable
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.ProductData
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.VerseDisplay
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.VideoEntity
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.WishListTable
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.alarmclock.alarmToneSong
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.alarmclock.alarmTonecategoryEntity
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.alarmclock.alarmclockentity
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.categorytable
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quiz_search_DB
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizdata.quizCategory
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizdata.quizquestion
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizidby_catid_table
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.subcategorytable
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblestory_entity.category_table
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblestory_entity.questionpage
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblestory_entity.subcategory_table
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.calendar_notes
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.churchFav
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.church_law_entity
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.commentrybibleEntity
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.copyverse_entity
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.dailyverseEntity
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.eng_book
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.eng_verse
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.favourite
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.musicPlayerTables.userdefineplaylistEntity
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.newFestivalStorageClass
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.popupimageentity
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.productDao
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.planday_activity
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.readingPlan_planDetails
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.readingbible_category
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.readingplan_recent_view
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.readingplan_reminder_Entity
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.readingplans_daysdetails_and_status
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.refresher
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.survaytable
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.textfavourite
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.versecolorSaver
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.wallpaper_favourite
import com.velrovan.bibledarbyenfrancais.Room.Entitys.artistdetails
import com.velrovan.bibledarbyenfrancais.Room.Entitys.moviedetails
import com.velrovan.bibledarbyenfrancais.Room.Entitys.playlist_details
import com.velrovan.bibledarbyenfrancais.Room.Entitys.songDetailList
import com.velrovan.bibledarbyenfrancais.dao.BM_download_details_dao
import com.velrovan.bibledarbyenfrancais.dao.BibleDao
import com.velrovan.bibledarbyenfrancais.dao.BiblesDao
import com.velrovan.bibledarbyenfrancais.dao.Bookmark_dao
import com.velrovan.bibledarbyenfrancais.dao.Church_event_dao
import com.velrovan.bibledarbyenfrancais.dao.Church_event_notify_dao
import com.velrovan.bibledarbyenfrancais.dao.FMfav_Dao
import com.velrovan.bibledarbyenfrancais.dao.SurvayDao
import com.velrovan.bibledarbyenfrancais.dao.Verse_of_the_day_dao
import com.velrovan.bibledarbyenfrancais.dao.VideoDao
import com.velrovan.bibledarbyenfrancais.dao.alarmScreen_dao.alarmToneSong_dao
import com.velrovan.bibledarbyenfrancais.dao.alarmScreen_dao.alarmTonecategory_dao
import com.velrovan.bibledarbyenfrancais.dao.alarmclock_dao
import com.velrovan.bibledarbyenfrancais.dao.bannerDao
import com.velrovan.bibledarbyenfrancais.dao.biblebook_Dao.AllBookListDao
import com.velrovan.bibledarbyenfrancais.dao.biblebook_Dao.BookDetailsDao
import com.velrovan.bibledarbyenfrancais.dao.biblebook_Dao.BookMarkDao
import com.velrovan.bibledarbyenfrancais.dao.biblebook_Dao.DownloadListDao
import com.velrovan.bibledarbyenfrancais.dao.biblebook_Dao.PreviewDao
import com.velrovan.bibledarbyenfrancais.dao.biblebook_Dao.WishListDao
import com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos.category_dao
import com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos.quizDao.quizcategoryDao
import com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos.quizDao.quizquestionDao
import com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos.quiz_search_dao
import com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos.quizby_catid_dao
import com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos.sub_category_dao
import com.velrovan.bibledarbyenfrancais.dao.biblestory_dao.dao_category
import com.velrovan.bibledarbyenfrancais.dao.biblestory_dao.dao_question
import com.velrovan.bibledarbyenfrancais.dao.biblestory_dao.dao_subcategory
import com.velrovan.bibledarbyenfrancais.dao.calendar_note_dao
import com.velrovan.bibledarbyenfrancais.dao.church_laws_dao
import com.velrovan.bibledarbyenfrancais.dao.cityFav_dao
import com.velrovan.bibledarbyenfrancais.dao.commentrybible_dao
import com.velrovan.bibledarbyenfrancais.dao.copyverse_dao
import com.velrovan.bibledarbyenfrancais.dao.dailyverseEntity_dao
import com.velrovan.bibledarbyenfrancais.dao.detail_dao
import com.velrovan.bibledarbyenfrancais.dao.favourite_dao
import com.velrovan.bibledarbyenfrancais.dao.local_festival_storage_dao
import com.velrovan.bibledarbyenfrancais.dao.markDao
import com.velrovan.bibledarbyenfrancais.dao.musicPlayer_daos.artist_dao
import com.velrovan.bibledarbyenfrancais.dao.musicPlayer_daos.moviedetails_dao
import com.velrovan.bibledarbyenfrancais.dao.musicPlayer_daos.playlistdetails_dao
import com.velrovan.bibledarbyenfrancais.dao.musicPlayer_daos.songListDetails_dao
import com.velrovan.bibledarbyenfrancais.dao.musicPlayer_daos.userdefineplaylist_dao
import com.velrovan.bibledarbyenfrancais.dao.note_dao
import com.velrovan.bibledarbyenfrancais.dao.popupimage_dao
import com.velrovan.bibledarbyenfrancais.dao.readingbible_dao.readingBiblecategory_dao
import com.velrovan.bibledarbyenfrancais.dao.readingbible_dao.readingBiblerectlyView_dao
import com.velrovan.bibledarbyenfrancais.dao.readingbible_dao.readingPlan_planDetails_dao
import com.velrovan.bibledarbyenfrancais.dao.readingbible_dao.readingplan_reminder_dao
import com.velrovan.bibledarbyenfrancais.dao.readingbible_dao.readingplanday_activity_dao
import com.velrovan.bibledarbyenfrancais.dao.readingbible_dao.readingplans_daysdetails_and_status_dao
import com.velrovan.bibledarbyenfrancais.dao.textfavourite_dao
import com.velrovan.bibledarbyenfrancais.dao.verseColorSaver_dao
import com.velrovan.bibledarbyenfrancais.dao.verse_dao
import com.velrovan.bibledarbyenfrancais.dao.verses_dao
import com.velrovan.bibledarbyenfrancais.dao.wallpaperfavourite_dao
import com.velrovan.bibledarbyenfrancais.model.homebannerData

/**
 * The app's Room database. Its schema (version 23) and every DAO are implemented by
 * bibleDatabase_Impl. The Bible text tables book and verse start empty and are filled when a
 * Bible version is downloaded and copied in.
 */
@Database(
    entities = [Book::class, verse::class, MarkAsReadEntity::class, versecolorSaver::class, Bookmarks::class, NoteEntity::class, VerseDisplay::class, refresher::class, calendar_notes::class, copyverse_entity::class, favourite::class, wallpaper_favourite::class, VideoEntity::class, textfavourite::class, eng_book::class, eng_verse::class, homebannerData::class, readingbible_category::class, readingPlan_planDetails::class, readingplans_daysdetails_and_status::class, planday_activity::class, readingplan_recent_view::class, readingplan_reminder_Entity::class, commentrybibleEntity::class, newFestivalStorageClass::class, alarmclockentity::class, alarmToneSong::class, alarmTonecategoryEntity::class, popupimageentity::class, moviedetails::class, artistdetails::class, playlist_details::class, songDetailList::class, userdefineplaylistEntity::class, questionpage::class, category_table::class, subcategory_table::class, churchFav::class, ProductData::class, survaytable::class, dailyverseEntity::class, Fm_fav_table::class, BM_download_details::class, church_law_entity::class, quizCategory::class, quizquestion::class, categorytable::class, quiz_search_DB::class, quizidby_catid_table::class, subcategorytable::class, AllBookListTable::class, BookDetailsTable::class, BookMarkTable::class, DownloadListTable::class, PreviewTable::class, WishListTable::class, Church_event_fav::class, Church_event_notify::class],
    version = 23,
    exportSchema = false
)
/**
 * Abstract because Room generates the subclass. Room compares a hash of the entity list and
 * columns with the one stored in the installed file, so any change to an entity needs the version
 * raised. exportSchema = false means no schema JSON is written at build time.
 */
abstract class bibleDatabase : RoomDatabase() {

    // Returns BibleDao; booksDao further down returns the separate BiblesDao type, so the two
    // cannot be swapped.
    abstract fun bookDao(): BibleDao
    // Returns verse_dao, not verses_dao; versesDao further down is the accessor whose queries read
    // eng_verse.
    abstract fun verseDao(): verse_dao
    abstract fun markDao(): markDao
    // Returns Bookmark_dao; BookMarkDao further down returns a different type from the
    // biblebook_Dao package.
    abstract fun Bookmarkdao(): Bookmark_dao
    abstract fun verseColor(): verseColorSaver_dao
    abstract fun notedao(): note_dao
    abstract fun verseofthedaydao(): Verse_of_the_day_dao
    abstract fun dailyverseEntity_Dao(): dailyverseEntity_dao
    abstract fun detaildao(): detail_dao
    abstract fun calendarnoteDao(): calendar_note_dao
    abstract fun versecopy(): copyverse_dao
    abstract fun favdao(): favourite_dao
    // Returns wallpaperfavourite_dao. Its getallwall LiveData re-runs whenever wall_favourite is
    // written through any DAO of this same database object.
    abstract fun walldao(): wallpaperfavourite_dao
    abstract fun videoDao(): VideoDao
    abstract fun localfestivaldao(): local_festival_storage_dao
    abstract fun textdao(): textfavourite_dao
    // Returns BiblesDao, distinct from bookDao's BibleDao.
    abstract fun booksDao(): BiblesDao
    // Returns verses_dao, the eng_verse queries by book, chapter and verse number; its two
    // non-suspending queries block the caller.
    abstract fun versesDao(): verses_dao
    abstract fun bannnerDaos(): bannerDao
    abstract fun readingPlancategoryListdao(): readingBiblecategory_dao
    abstract fun readingPlan_Details(): readingPlan_planDetails_dao
    abstract fun readingplans_daysdetails_and_status_dao_obj(): readingplans_daysdetails_and_status_dao
    abstract fun readingplanday_activity_dao_obj(): readingplanday_activity_dao
    abstract fun readingBiblerectlyViews_dao(): readingBiblerectlyView_dao
    abstract fun readingplanreminderdao(): readingplan_reminder_dao
    abstract fun commentrybible_dao_obj(): commentrybible_dao
    abstract fun alarmclockDao(): alarmclock_dao
    abstract fun alarmToneSong_Dao(): alarmToneSong_dao
    abstract fun alarmTonecategory_Dao(): alarmTonecategory_dao
    abstract fun artist_dao_db(): artist_dao
    abstract fun movie_details_dao(): moviedetails_dao
    abstract fun playlistdetails_Dao(): playlistdetails_dao
    abstract fun songListdetailsDao(): songListDetails_dao
    abstract fun userdefineplaylistDao(): userdefineplaylist_dao
    abstract fun popupImageDao(): popupimage_dao
    // The dao_function_* accessors return the biblestory_dao types dao_question, dao_category and
    // dao_subcategory.
    abstract fun dao_function_question_page(): dao_question
    // Returns the dao_category type, while the accessor named dao_category() further down returns
    // category_dao; check the return type when choosing one.
    abstract fun dao_function_category(): dao_category
    abstract fun dao_function_subcategory(): dao_subcategory
    // Its return type is cityFav_dao, whatever the accessor's name suggests.
    abstract fun churchFav_Dao(): cityFav_dao
    // Returns category_dao from biblequiz_daos, not the dao_category type returned by
    // dao_function_category.
    abstract fun dao_category(): category_dao
    // Returns sub_category_dao, distinct from the dao_subcategory type returned by
    // dao_function_subcategory.
    abstract fun dao_subcategory(): sub_category_dao
    abstract fun dao_quizby_catid(): quizby_catid_dao
    abstract fun dao_quiz_level(): quiz_search_dao
    // Both the accessor and its return type are named productDao, and the type is imported from
    // the Entity.roomEntity package rather than from dao.
    abstract fun productDao(): productDao
    abstract fun Survaydao(): SurvayDao
    // From here on most accessors share their return type's name exactly, so a call needs its
    // parentheses to reach the DAO.
    abstract fun FMfav_Dao(): FMfav_Dao
    abstract fun BM_download_details_dao(): BM_download_details_dao
    abstract fun church_laws_dao(): church_laws_dao
    abstract fun quizCategoryDao(): quizcategoryDao
    abstract fun quizquestiondao(): quizquestionDao
    abstract fun AllBookListDao(): AllBookListDao
    abstract fun BookDetailsDao(): BookDetailsDao
    // Returns BookMarkDao from biblebook_Dao, separate from Bookmarkdao's Bookmark_dao.
    abstract fun BookMarkDao(): BookMarkDao
    abstract fun DownloadListDao(): DownloadListDao
    abstract fun PreviewDao(): PreviewDao
    abstract fun WishListDao(): WishListDao
    // Church_event_notify_dao and Church_event_dao are two separate DAO types with separate
    // accessors.
    abstract fun Church_event_notify_dao(): Church_event_notify_dao
    abstract fun Church_event_dao(): Church_event_dao

    // Holds the process-wide instance. The companion object itself is the lock, so callers only
    // wait on each other while the first build runs.
    companion object {
        @Volatile
        private var INSTANCE: bibleDatabase? = null

        /**
         * One instance for the whole app. Screens query from the main thread, so that is allowed.
         */
        fun getInstance(context: Context): bibleDatabase {
            // The fast path reads INSTANCE without locking, and only a null result enters
            // synchronized.
            return INSTANCE ?: synchronized(this) {
                // A second check inside the lock means two threads that both saw null build the
                // database only once, because the second finds the first's result.
                // applicationContext keeps the database from holding an activity. "bible_database"
                // is the file Room opens in the app's database directory. allowMainThreadQueries
                // turns off Room's check that throws on main-thread queries, and also stores the
                // new object before it is returned.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    bibleDatabase::class.java,
                    "bible_database"
                )
                    .allowMainThreadQueries()
                    .build()
                    .also { INSTANCE = it }
            }
        }
    }
}

/*
 * Gives Room the whole SQLite layout of a 60-table store and the objects that read and write it.
 * createOpenDelegate holds the version number, the schema hashes, the DDL for a fresh or reset
 * file, and a check that reads each table back from the file and compares it with the expected
 * layout before the database may be used. The invalidation tracker and the clear operation name
 * the same tables, so writes reach observers and a wipe reaches every table. The getters at the
 * end build one DAO per type on first use and pass this database to it, so every DAO works through
 * the same instance.
 */
package com.velrovan.bibledarbyenfrancais.databases;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.productDao;
import com.velrovan.bibledarbyenfrancais.dao.BM_download_details_dao;
import com.velrovan.bibledarbyenfrancais.dao.BibleDao;
import com.velrovan.bibledarbyenfrancais.dao.BiblesDao;
import com.velrovan.bibledarbyenfrancais.dao.Bookmark_dao;
import com.velrovan.bibledarbyenfrancais.dao.Church_event_dao;
import com.velrovan.bibledarbyenfrancais.dao.Church_event_notify_dao;
import com.velrovan.bibledarbyenfrancais.dao.FMfav_Dao;
import com.velrovan.bibledarbyenfrancais.dao.SurvayDao;
import com.velrovan.bibledarbyenfrancais.dao.Verse_of_the_day_dao;
import com.velrovan.bibledarbyenfrancais.dao.VideoDao;
import com.velrovan.bibledarbyenfrancais.dao.alarmScreen_dao.alarmToneSong_dao;
import com.velrovan.bibledarbyenfrancais.dao.alarmScreen_dao.alarmTonecategory_dao;
import com.velrovan.bibledarbyenfrancais.dao.alarmclock_dao;
import com.velrovan.bibledarbyenfrancais.dao.bannerDao;
import com.velrovan.bibledarbyenfrancais.dao.biblebook_Dao.AllBookListDao;
import com.velrovan.bibledarbyenfrancais.dao.biblebook_Dao.BookDetailsDao;
import com.velrovan.bibledarbyenfrancais.dao.biblebook_Dao.BookMarkDao;
import com.velrovan.bibledarbyenfrancais.dao.biblebook_Dao.DownloadListDao;
import com.velrovan.bibledarbyenfrancais.dao.biblebook_Dao.PreviewDao;
import com.velrovan.bibledarbyenfrancais.dao.biblebook_Dao.WishListDao;
import com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos.category_dao;
import com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos.quizDao.quizcategoryDao;
import com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos.quizDao.quizquestionDao;
import com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos.quiz_search_dao;
import com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos.quizby_catid_dao;
import com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos.sub_category_dao;
import com.velrovan.bibledarbyenfrancais.dao.biblestory_dao.dao_category;
import com.velrovan.bibledarbyenfrancais.dao.biblestory_dao.dao_question;
import com.velrovan.bibledarbyenfrancais.dao.biblestory_dao.dao_subcategory;
import com.velrovan.bibledarbyenfrancais.dao.calendar_note_dao;
import com.velrovan.bibledarbyenfrancais.dao.church_laws_dao;
import com.velrovan.bibledarbyenfrancais.dao.cityFav_dao;
import com.velrovan.bibledarbyenfrancais.dao.commentrybible_dao;
import com.velrovan.bibledarbyenfrancais.dao.copyverse_dao;
import com.velrovan.bibledarbyenfrancais.dao.dailyverseEntity_dao;
import com.velrovan.bibledarbyenfrancais.dao.detail_dao;
import com.velrovan.bibledarbyenfrancais.dao.favourite_dao;
import com.velrovan.bibledarbyenfrancais.dao.local_festival_storage_dao;
import com.velrovan.bibledarbyenfrancais.dao.markDao;
import com.velrovan.bibledarbyenfrancais.dao.musicPlayer_daos.artist_dao;
import com.velrovan.bibledarbyenfrancais.dao.musicPlayer_daos.moviedetails_dao;
import com.velrovan.bibledarbyenfrancais.dao.musicPlayer_daos.playlistdetails_dao;
import com.velrovan.bibledarbyenfrancais.dao.musicPlayer_daos.songListDetails_dao;
import com.velrovan.bibledarbyenfrancais.dao.musicPlayer_daos.userdefineplaylist_dao;
import com.velrovan.bibledarbyenfrancais.dao.note_dao;
import com.velrovan.bibledarbyenfrancais.dao.popupimage_dao;
import com.velrovan.bibledarbyenfrancais.dao.readingbible_dao.readingBiblecategory_dao;
import com.velrovan.bibledarbyenfrancais.dao.readingbible_dao.readingBiblerectlyView_dao;
import com.velrovan.bibledarbyenfrancais.dao.readingbible_dao.readingPlan_planDetails_dao;
import com.velrovan.bibledarbyenfrancais.dao.readingbible_dao.readingplan_reminder_dao;
import com.velrovan.bibledarbyenfrancais.dao.readingbible_dao.readingplanday_activity_dao;
import com.velrovan.bibledarbyenfrancais.dao.readingbible_dao.readingplans_daysdetails_and_status_dao;
import com.velrovan.bibledarbyenfrancais.dao.textfavourite_dao;
import com.velrovan.bibledarbyenfrancais.dao.verseColorSaver_dao;
import com.velrovan.bibledarbyenfrancais.dao.verse_dao;
import com.velrovan.bibledarbyenfrancais.dao.verses_dao;
import com.velrovan.bibledarbyenfrancais.dao.wallpaperfavourite_dao;
import androidx.annotation.NonNull;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLite;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import androidx.room.InvalidationTracker;
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.productDao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.BM_download_details_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.BibleDao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.BiblesDao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.Bookmark_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.Church_event_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.Church_event_notify_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.FMfav_Dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.SurvayDao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.Verse_of_the_day_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.VideoDao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.alarmScreen_dao.alarmToneSong_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.alarmScreen_dao.alarmTonecategory_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.alarmclock_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.bannerDao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.biblebook_Dao.AllBookListDao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.biblebook_Dao.BookDetailsDao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.biblebook_Dao.BookMarkDao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.biblebook_Dao.DownloadListDao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.biblebook_Dao.PreviewDao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.biblebook_Dao.WishListDao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos.category_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos.quizDao.quizcategoryDao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos.quizDao.quizquestionDao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos.quiz_search_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos.quizby_catid_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos.sub_category_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.biblestory_dao.dao_category_Impl;
import com.velrovan.bibledarbyenfrancais.dao.biblestory_dao.dao_question_Impl;
import com.velrovan.bibledarbyenfrancais.dao.biblestory_dao.dao_subcategory_Impl;
import com.velrovan.bibledarbyenfrancais.dao.calendar_note_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.church_laws_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.cityFav_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.commentrybible_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.copyverse_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.dailyverseEntity_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.detail_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.favourite_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.local_festival_storage_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.markDao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.musicPlayer_daos.artist_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.musicPlayer_daos.moviedetails_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.musicPlayer_daos.playlistdetails_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.musicPlayer_daos.songListDetails_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.musicPlayer_daos.userdefineplaylist_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.note_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.popupimage_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.readingbible_dao.readingBiblecategory_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.readingbible_dao.readingBiblerectlyView_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.readingbible_dao.readingPlan_planDetails_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.readingbible_dao.readingplan_reminder_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.readingbible_dao.readingplanday_activity_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.readingbible_dao.readingplans_daysdetails_and_status_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.textfavourite_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.verseColorSaver_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.verse_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.verses_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.wallpaperfavourite_dao_Impl;
import java.util.List;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import java.util.ArrayList;

/*
 * Builds the Room open delegate: it creates every table, drops them, and checks
 * each table's schema against the expected layout.
 *
 * Room database implementation for bibleDatabase. It keeps three things in step: the table names
 * given to the invalidation tracker, the tables wiped by clearAllTables, and the DAO-to-converter
 * map. Both table lists hold the same 60 names in the same order. When an entity is added, renamed
 * or dropped, update both lists together, or queries will not be notified of changes to that table
 * and a clear will not touch it.
 *
 * Holds one lazily built DAO per type for this database instance. Every getter below follows the
 * same pattern, so a change to how one DAO is created or cached should be made to all of them
 * alike.
 *
 * Room database implementation. Each DAO getter lazily creates its
 * implementation once and reuses it afterwards.
 */
// Cached DAO instance fields that the database hands out to callers.
@SuppressWarnings({"unchecked", "deprecation"})
public final class bibleDatabase_Impl extends bibleDatabase {

  // Set on the first call to bookDao() and returned by later calls; volatile so a thread that
  // reads it without the lock sees the value written inside the lock.
  private volatile BibleDao _bibleDao;

  // Cache for booksDao(); stays null until that getter first runs, and is never reset afterwards.
  private volatile BiblesDao _biblesDao;

  // Cache behind verseDao(); it holds a verse_dao, not the verses_dao kept in _versesDao further
  // down.
  private volatile verse_dao _verseDao;

  // Filled lazily by favdao() and read without locking by every later call.
  private volatile favourite_dao _favouriteDao;

  // Backs Bookmarkdao(); a separate cache from _bookMarkDao, which holds the BookMarkDao type.
  private volatile Bookmark_dao _bookmarkDao;

  // Cache for dao_category(), which returns a category_dao; not to be confused with _daoCategory
  // just below.
  private volatile category_dao _categoryDao;

  // Set by dao_subcategory() on first use; it holds sub_category_dao, while _daoSubcategory holds
  // a different type.
  private volatile sub_category_dao _subCategoryDao;

  // Backs dao_function_category(), which returns the dao_category type despite the similarly named
  // getter dao_category().
  private volatile dao_category _daoCategory;

  // Cache for dao_function_subcategory(); null until that getter first runs.
  private volatile dao_subcategory _daoSubcategory;

  // Filled by dao_function_question_page() and then reused for the life of this database object.
  private volatile dao_question _daoQuestion;

  // Backs BookMarkDao(); independent of _bookmarkDao above, which caches the Bookmark_dao type.
  private volatile BookMarkDao _bookMarkDao;

  // Cache behind BookDetailsDao(); volatile, like every cache field here, for the lock-free first
  // read.
  private volatile BookDetailsDao _bookDetailsDao;

  // Set once by AllBookListDao() and read back by later calls without taking the lock.
  private volatile AllBookListDao _allBookListDao;

  // Cache for DownloadListDao(); null until the first request for that DAO.
  private volatile DownloadListDao _downloadListDao;

  // Backs PreviewDao(); written only inside the synchronized block of that getter.
  private volatile PreviewDao _previewDao;

  // Cache for WishListDao(); holds at most one WishListDao per database instance.
  private volatile WishListDao _wishListDao;

  // Backs the getter BM_download_details_dao(); the field name drops the underscores of the type
  // name.
  private volatile BM_download_details_dao _bMDownloadDetailsDao;

  // Cache for popupImageDao(); filled on first call and reused after.
  private volatile popupimage_dao _popupimageDao;

  // Set by bannnerDaos() the first time it is called.
  private volatile bannerDao _bannerDao;

  // Backs verseColor(), whose name differs from the verseColorSaver_dao type it returns.
  private volatile verseColorSaver_dao _verseColorSaverDao;

  // Cache for dao_quiz_level(), which returns a quiz_search_dao.
  private volatile quiz_search_dao _quizSearchDao;

  // Filled by verseofthedaydao() on first call.
  private volatile Verse_of_the_day_dao _verseOfTheDayDao;

  // Backs church_laws_dao(), a getter named like its own return type.
  private volatile church_laws_dao _churchLawsDao;

  // Cache for dailyverseEntity_Dao(); null until that getter first runs.
  private volatile dailyverseEntity_dao _dailyverseEntityDao;

  // Backs playlistdetails_Dao(); set once and then read without locking.
  private volatile playlistdetails_dao _playlistdetailsDao;

  // Cache for Church_event_dao(); like the other fields, it is written only while this database
  // object's lock is held.
  private volatile Church_event_dao _churchEventDao;

  // Backs versecopy(), which returns a copyverse_dao.
  private volatile copyverse_dao _copyverseDao;

  // Cache for Church_event_notify_dao(); filled lazily.
  private volatile Church_event_notify_dao _churchEventNotifyDao;

  // Set by walldao(), which returns a wallpaperfavourite_dao.
  private volatile wallpaperfavourite_dao _wallpaperfavouriteDao;

  // Backs localfestivaldao(); null until first requested.
  private volatile local_festival_storage_dao _localFestivalStorageDao;

  // Cache for churchFav_Dao(), which returns the cityFav_dao type.
  private volatile cityFav_dao _cityFavDao;

  // Backs versesDao(); holds a verses_dao, distinct from the verse_dao in _verseDao.
  private volatile verses_dao _versesDao;
  // Cache for alarmToneSong_Dao(); written once inside that getter's lock.
  private volatile alarmToneSong_dao _alarmToneSongDao;

  // Backs FMfav_Dao(); the getter shares its name with the type it returns.
  private volatile FMfav_Dao _fMfavDao;

  // Cache for readingPlan_Details(), which returns readingPlan_planDetails_dao.
  private volatile readingPlan_planDetails_dao _readingPlanPlanDetailsDao;

  // Set by readingplanday_activity_dao_obj() on first use.
  private volatile readingplanday_activity_dao _readingplandayActivityDao;

  // Backs calendarnoteDao(); filled once, then reused.
  private volatile calendar_note_dao _calendarNoteDao;

  // Cache for readingplans_daysdetails_and_status_dao_obj().
  private volatile readingplans_daysdetails_and_status_dao _readingplansDaysdetailsAndStatusDao;

  // Backs readingplanreminderdao(); null until first requested.
  private volatile readingplan_reminder_dao _readingplanReminderDao;

  // Cache for readingBiblerectlyViews_dao(), whose name adds an s to the type name.
  private volatile readingBiblerectlyView_dao _readingBiblerectlyViewDao;

  // Set by textdao(), which returns a textfavourite_dao.
  private volatile textfavourite_dao _textfavouriteDao;

  // Backs markDao(), a method that has the same name as its return type.
  private volatile markDao _markDao;

  // Cache for notedao(); written once under the database lock.
  private volatile note_dao _noteDao;

  // Backs commentrybible_dao_obj(); filled lazily.
  private volatile commentrybible_dao _commentrybibleDao;

  // Cache for detaildao(); reused after the first call.
  private volatile detail_dao _detailDao;

  // Backs readingPlancategoryListdao(), which returns readingBiblecategory_dao.
  private volatile readingBiblecategory_dao _readingBiblecategoryDao;

  // Cache for quizCategoryDao(); the getter capitalises the C that the type name keeps lower case.
  private volatile quizcategoryDao _quizcategoryDao;

  // Set by quizquestiondao() on first use.
  private volatile quizquestionDao _quizquestionDao;

  // Backs dao_quizby_catid(); null until then.
  private volatile quizby_catid_dao _quizbyCatidDao;

  // Cache for artist_dao_db(); filled once.
  private volatile artist_dao _artistDao;
  // Backs songListdetailsDao(), which returns songListDetails_dao.
  private volatile songListDetails_dao _songListDetailsDao;

  // Cache for movie_details_dao(), which returns moviedetails_dao.
  private volatile moviedetails_dao _moviedetailsDao;

  // Backs alarmTonecategory_Dao(); written once inside the lock.
  private volatile alarmTonecategory_dao _alarmTonecategoryDao;

  // Cache for userdefineplaylistDao(); filled lazily.
  private volatile userdefineplaylist_dao _userdefineplaylistDao;

  // Backs alarmclockDao(); reused for the life of this database object.
  private volatile alarmclock_dao _alarmclockDao;

  // Cache for Survaydao(); null until first requested.
  private volatile SurvayDao _survayDao;

  // Backs productDao(); the type comes from a different package from the other DAOs, as its import
  // shows.
  private volatile productDao _productDao;

  // Cache for videoDao(), the last of the 58 lazily built DAO fields.
  private volatile VideoDao _videoDao;
    // Room calls this while opening the file and drives the whole open through the returned
    // delegate: build a new file, migrate or reset an older one, then run the schema check. The
    // anonymous class can reach this database, which lets onOpen start this instance's
    // invalidation tracker.
    @Override
    @NonNull
    protected RoomOpenDelegate createOpenDelegate() {
        // 23 is the schema version that Room compares with the version stored in the file to
        // choose between create, migrate and plain open. The first hash is the one written into
        // room_master_table below and compared on later opens. The second is an older-format hash
        // that is also accepted. Changing a table without raising 23 leaves the stored hash out of
        // step with the first string, and Room then refuses the file.
        final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(23, "ea5cd671ad694b5446660aa8407b9bc6", "11db24a1a6ff682461af9d595e1bc881") {
            // Runs on a brand-new file and again after a destructive reset. The 60 entity
            // statements use IF NOT EXISTS, so a table that is already present keeps its rows and
            // its current layout, whatever that is. No column has a DEFAULT, so an insert must
            // supply every non-key column.
            @Override
            public void createAllTables(@NonNull final SQLiteConnection connection) {
                // `book_num` is both key and row id, with AUTOINCREMENT, so SQLite gives out ids
                // above the largest ever used, tracked in sqlite_sequence, and does not reuse ids
                // of deleted rows. `short_title` is stored as INTEGER. Four columns, matching the
                // map of size 4 in the check below.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `book` (`book_num` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `short_title` INTEGER NOT NULL, `chapter_count` INTEGER NOT NULL)");
                // Rows carry book, chapter and verse numbers, but none of these is unique or
                // indexed. Only the autoincrement `id` identifies a row, so the schema allows the
                // same reference twice.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `verse` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `book_num` INTEGER NOT NULL, `chapter_num` INTEGER NOT NULL, `verse_num` INTEGER NOT NULL, `content` TEXT NOT NULL)");
                // Three INTEGER columns. They are spelled `booknumber` and `chapternumber`, unlike
                // the `book_num`/`chapter_num` of `verse`, so a query joining the two must name
                // each side's column.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `MarkAsRead` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `booknumber` INTEGER NOT NULL, `chapternumber` INTEGER NOT NULL)");
                // Seven columns keyed by autoincrement `id`. `verseColor` is TEXT; `timestamp` and
                // `isOnline` are INTEGER, the storage class SQLite also uses for 0/1 flags.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `versecolorSaver` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `booknum` INTEGER NOT NULL, `chapternum` INTEGER NOT NULL, `versenum` INTEGER NOT NULL, `verseColor` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `isOnline` INTEGER NOT NULL)");
                // Uses the same verse address columns as versecolorSaver and Note, with timestamp
                // and isOnline but no text payload. All six columns are INTEGER. This is a
                // separate table from `BookMarkTable`, which keys on bookId and pageNo.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Bookmarks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `booknum` INTEGER NOT NULL, `chapternum` INTEGER NOT NULL, `versenum` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isOnline` INTEGER NOT NULL)");
                // The table and one of its columns are both named `Note`. Backtick quoting keeps
                // that legal, and the TEXT column sits between the verse address and the
                // timestamp.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Note` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `booknum` INTEGER NOT NULL, `chapternum` INTEGER NOT NULL, `versenum` INTEGER NOT NULL, `Note` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `isOnline` INTEGER NOT NULL)");
                // Eight columns: `Book` and `Verse` are TEXT, while `Book_Id`, `Category_Id` and
                // `Chapter` are INTEGER, so part of the reference is stored as text and part as
                // numbers.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Verse_Of_the_Day` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Category_Name` TEXT NOT NULL, `Category_Id` INTEGER NOT NULL, `Book` TEXT NOT NULL, `Book_Id` INTEGER NOT NULL, `Chapter` INTEGER NOT NULL, `Verse` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)");
                // Small three-column table: `name` TEXT and `age` INTEGER under an autoincrement
                // `id`.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `detail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `age` INTEGER NOT NULL)");
                // Five columns: `date` and `year` are INTEGER, but `month` is TEXT. It exists
                // alongside `calendar_notes` on the next line as a separate table.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `calendar_note` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `month` TEXT NOT NULL, `year` INTEGER NOT NULL, `note` TEXT NOT NULL)");
                // calendar_note's five columns plus `title` and `timeStamp`, making seven. The two
                // tables share no storage, so a row written to one does not show up in the other.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `calendar_notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `month` TEXT NOT NULL, `year` INTEGER NOT NULL, `title` TEXT NOT NULL, `note` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL)");
                // Repeats the five column names of `verse` and adds TEXT `verse_color`, giving six
                // columns with their own autoincrement id.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `copyVerse` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `book_num` INTEGER NOT NULL, `chapter_num` INTEGER NOT NULL, `verse_num` INTEGER NOT NULL, `content` TEXT NOT NULL, `verse_color` TEXT NOT NULL)");
                // Four columns; `image_id` is TEXT with no UNIQUE rule, so nothing in the schema
                // stops two rows from holding the same image id.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Favourite` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `image_id` TEXT NOT NULL, `favourite_imageurl` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)");
                // Same shape as `Favourite`, except that the identifier column is `wall_id`;
                // `favourite_imageurl` and `timestamp` have the same names in both tables.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `wall_favourite` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wall_id` TEXT NOT NULL, `favourite_imageurl` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)");
                // Seven columns, all TEXT apart from the id, including `video_duration`. Durations
                // therefore compare as strings: '10:00' sorts before '9:00'.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Video` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `video_id` TEXT NOT NULL, `video_thumb_img_url` TEXT NOT NULL, `video_title` TEXT NOT NULL, `video_url` TEXT NOT NULL, `video_type` TEXT NOT NULL, `video_duration` TEXT NOT NULL)");
                // Twenty-three columns. The fasting and festival dates are INTEGER, while the
                // trailing `year`, `month` and `date` are TEXT. newFestivalStorageClass repeats
                // this layout with four more columns, and the two tables are created and checked
                // separately.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `festivaltable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `background_image` TEXT NOT NULL, `book_number` TEXT NOT NULL, `calendar_id` TEXT NOT NULL, `category_id` TEXT NOT NULL, `chapter_number` TEXT NOT NULL, `country` TEXT NOT NULL, `district` TEXT NOT NULL, `fasting_end_date` INTEGER NOT NULL, `fasting_start_date` INTEGER NOT NULL, `festivel_date` INTEGER NOT NULL, `festivel_description` TEXT NOT NULL, `festivel_image` TEXT NOT NULL, `festivel_short_description` TEXT NOT NULL, `festivel_title` TEXT NOT NULL, `festivel_type` TEXT NOT NULL, `last_fetched_year` TEXT NOT NULL, `state` TEXT NOT NULL, `theme_color` TEXT NOT NULL, `verse_number` TEXT NOT NULL, `year` TEXT NOT NULL, `month` TEXT NOT NULL, `date` TEXT NOT NULL)");
                // Nine columns, with the verse address stored as TEXT here, whereas Bookmarks and
                // Note store it as INTEGER. In this table '10' sorts before '9'; in those tables 9
                // sorts first.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `textFavourite` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryid` TEXT NOT NULL, `text_id` TEXT NOT NULL, `text` TEXT NOT NULL, `author` TEXT NOT NULL, `quotestype` TEXT NOT NULL, `booknum` TEXT NOT NULL, `chapternum` TEXT NOT NULL, `versenum` TEXT NOT NULL)");
                // Same four columns and key as `book`, but a separate table with its own
                // autoincrement counter in sqlite_sequence.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `eng_book` (`book_num` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `short_title` INTEGER NOT NULL, `chapter_count` INTEGER NOT NULL)");
                // Same five columns as `verse`, kept in a separate table whose ids run
                // independently.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `eng_verse` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `book_num` INTEGER NOT NULL, `chapter_num` INTEGER NOT NULL, `verse_num` INTEGER NOT NULL, `content` TEXT NOT NULL)");
                // Twenty-two columns. Besides the id, only `banner_start_date` and
                // `banner_end_date` are INTEGER; flags such as `is_active` and
                // `banner_date_is_available` are stored as TEXT.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `banner` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `banner_date_is_available` TEXT NOT NULL, `banner_end_date` INTEGER NOT NULL, `banner_id` TEXT NOT NULL, `banner_image_url` TEXT NOT NULL, `banner_name` TEXT NOT NULL, `banner_start_date` INTEGER NOT NULL, `banner_type` TEXT NOT NULL, `banner_type_name` TEXT NOT NULL, `book_number` TEXT NOT NULL, `chapter_number` TEXT NOT NULL, `feature_name` TEXT NOT NULL, `festivel_date` TEXT NOT NULL, `festivel_name` TEXT NOT NULL, `festivel_web_url` TEXT NOT NULL, `is_active` TEXT NOT NULL, `promotion_name` TEXT NOT NULL, `promotion_web_url` TEXT NOT NULL, `subscription_type` TEXT NOT NULL, `verse_number` TEXT NOT NULL, `video_type` TEXT NOT NULL, `video_url` TEXT NOT NULL)");
                // Keyed by TEXT `categoryId` through a table-level PRIMARY KEY with no
                // autoincrement column, so at most one row can hold a given category id.
                // `plan_count` is the only INTEGER column.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `readingbible_category` (`categoryColor` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `categoryImageUrl` TEXT NOT NULL, `categoryTitle` TEXT NOT NULL, `plan_count` INTEGER NOT NULL, PRIMARY KEY(`categoryId`))");
                // Twelve columns. `planId` is TEXT and is not the key, so the same plan can appear
                // in several rows, each with its own autoincrement id. `planDaysCount` is TEXT,
                // while `type` is INTEGER.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `readingPlan_planDetails` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` TEXT NOT NULL, `categoryTitle` TEXT NOT NULL, `planDaysCount` TEXT NOT NULL, `planDescription` TEXT NOT NULL, `planId` TEXT NOT NULL, `planImage` TEXT NOT NULL, `planName` TEXT NOT NULL, `planPublisherDetails` TEXT NOT NULL, `planPublisherName` TEXT NOT NULL, `planPublisherSiteLink` TEXT NOT NULL, `type` INTEGER NOT NULL)");
                // Twenty columns joining plan metadata with one day's reading (`planday` and a
                // TEXT verse address) and the INTEGER status columns `isMark`, `active_plan` and
                // `plan_completed`. No foreign key ties `planId` to readingPlan_planDetails.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `readingplans_daysdetails_and_status` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` TEXT NOT NULL, `categoryTitle` TEXT NOT NULL, `planDaysCount` TEXT NOT NULL, `planDescription` TEXT NOT NULL, `planId` TEXT NOT NULL, `startplanid` INTEGER NOT NULL, `planImage` TEXT NOT NULL, `planName` TEXT NOT NULL, `planPublisherDetails` TEXT NOT NULL, `planPublisherName` TEXT NOT NULL, `planPublisherSiteLink` TEXT NOT NULL, `planday` INTEGER NOT NULL, `booknum` TEXT NOT NULL, `chapternum` TEXT NOT NULL, `versenum` TEXT NOT NULL, `isMark` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `active_plan` INTEGER NOT NULL, `plan_completed` INTEGER NOT NULL)");
                // Six columns pairing a TEXT `planId` and an INTEGER `day` with a TEXT verse
                // address. The schema does not make the (planId, day) pair unique.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `planday_activity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `planId` TEXT NOT NULL, `day` INTEGER NOT NULL, `booknum` TEXT NOT NULL, `chapternum` TEXT NOT NULL, `versenum` TEXT NOT NULL)");
                // Eleven columns keyed by TEXT `planId`, so storing the same plan again collides
                // with the existing row instead of adding a second one. What happens then depends
                // on how the row is inserted.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `reading_bible_recent_search_plan` (`categoryId` TEXT NOT NULL, `categoryTitle` TEXT NOT NULL, `planDaysCount` TEXT NOT NULL, `planDescription` TEXT NOT NULL, `planId` TEXT NOT NULL, `planImage` TEXT NOT NULL, `planName` TEXT NOT NULL, `planPublisherDetails` TEXT NOT NULL, `planPublisherName` TEXT NOT NULL, `planPublisherSiteLink` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`planId`))");
                // Fifteen columns keyed by INTEGER `id`, declared as a table-level PRIMARY KEY
                // without AUTOINCREMENT. `planday` and `totalplanday` are TEXT;
                // `remindertimestamp` and `status` are INTEGER.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `readingplan_reminder_Entity` (`id` INTEGER NOT NULL, `planid` TEXT NOT NULL, `planName` TEXT NOT NULL, `planDescription` TEXT NOT NULL, `planday` TEXT NOT NULL, `totalplanday` TEXT NOT NULL, `remindertimestamp` INTEGER NOT NULL, `status` INTEGER NOT NULL, `categoryId` TEXT NOT NULL, `categoryTitle` TEXT NOT NULL, `planDaysCount` TEXT NOT NULL, `planImage` TEXT NOT NULL, `planPublisherDetails` TEXT NOT NULL, `planPublisherName` TEXT NOT NULL, `planPublisherSiteLink` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Five columns keyed by TEXT `id`. The verse address is INTEGER, as in Bookmarks,
                // and `verse_details` holds the text.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `commentrybibleEntity` (`id` TEXT NOT NULL, `booknum` INTEGER NOT NULL, `chapternum` INTEGER NOT NULL, `versenum` INTEGER NOT NULL, `verse_details` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Twenty-seven columns: festivaltable's twenty-three in the same order, plus
                // `version`, `is_holiday`, `is_popup_showed` and `is_important_flag`. Of those
                // four, only `is_popup_showed` is INTEGER.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `newFestivalStorageClass` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `background_image` TEXT NOT NULL, `book_number` TEXT NOT NULL, `calendar_id` TEXT NOT NULL, `category_id` TEXT NOT NULL, `chapter_number` TEXT NOT NULL, `country` TEXT NOT NULL, `district` TEXT NOT NULL, `fasting_end_date` INTEGER NOT NULL, `fasting_start_date` INTEGER NOT NULL, `festivel_date` INTEGER NOT NULL, `festivel_description` TEXT NOT NULL, `festivel_image` TEXT NOT NULL, `festivel_short_description` TEXT NOT NULL, `festivel_title` TEXT NOT NULL, `festivel_type` TEXT NOT NULL, `last_fetched_year` TEXT NOT NULL, `state` TEXT NOT NULL, `theme_color` TEXT NOT NULL, `verse_number` TEXT NOT NULL, `year` TEXT NOT NULL, `month` TEXT NOT NULL, `date` TEXT NOT NULL, `version` TEXT NOT NULL, `is_holiday` TEXT NOT NULL, `is_popup_showed` INTEGER NOT NULL, `is_important_flag` TEXT NOT NULL)");
                // Twenty columns: the time as INTEGER `hour` and `minite`, seven day columns from
                // `mon` to `sun`, and INTEGER switches for active, snooze, repeat, vibration and
                // the earlier notification. `alarmTitle` and `alarmSound` are the only TEXT
                // columns.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `alarmclockentity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `hour` INTEGER NOT NULL, `minite` INTEGER NOT NULL, `isAlarmActive` INTEGER NOT NULL, `alarmTitle` TEXT NOT NULL, `isSnoozeEnable` INTEGER NOT NULL, `snoozeTime` INTEGER NOT NULL, `isRepeatEnable` INTEGER NOT NULL, `mon` INTEGER NOT NULL, `tue` INTEGER NOT NULL, `wed` INTEGER NOT NULL, `thu` INTEGER NOT NULL, `fri` INTEGER NOT NULL, `sat` INTEGER NOT NULL, `sun` INTEGER NOT NULL, `empojiIndex` INTEGER NOT NULL, `setBeforeNotification` INTEGER NOT NULL, `alarmSound` TEXT NOT NULL, `isVibrationEnable` INTEGER NOT NULL)");
                // Thirty-one columns keyed by autoincrement `uniqueToneId`; `songID` is TEXT and
                // not unique. The camelCase names differ from the snake_case names in
                // songDetailList, so rows cannot be copied between the two tables by matching
                // column names.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `alarmToneSong` (`uniqueToneId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `songID` TEXT NOT NULL, `songName` TEXT NOT NULL, `songDuration` TEXT NOT NULL, `musicDirectorName` TEXT NOT NULL, `singerName` TEXT NOT NULL, `singerID` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `languageCode` TEXT NOT NULL, `lyricistName` TEXT NOT NULL, `directorName` TEXT NOT NULL, `producerName` TEXT NOT NULL, `movieName` TEXT NOT NULL, `movieID` TEXT NOT NULL, `artistName` TEXT NOT NULL, `downloadListCount` TEXT NOT NULL, `listenersCount` TEXT NOT NULL, `favouritesListCount` TEXT NOT NULL, `shareListCount` TEXT NOT NULL, `songMp3URL` TEXT NOT NULL, `year` TEXT NOT NULL, `songImage` TEXT NOT NULL, `lyrics` TEXT NOT NULL, `lyricsType` TEXT NOT NULL, `songKeywords` TEXT NOT NULL, `songKeywordsID` TEXT NOT NULL, `isAvilable` TEXT NOT NULL, `bookNumber` TEXT NOT NULL, `chapterNumber` TEXT NOT NULL, `categoryID` TEXT NOT NULL, `bulkImage` TEXT NOT NULL)");
                // Six columns: `category_id` is TEXT with no uniqueness rule, unlike
                // `playlist_details`, where category_id is the key. `update_at` is INTEGER.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `alarmcategoryEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_id` TEXT NOT NULL, `category_name` TEXT NOT NULL, `category_description` TEXT NOT NULL, `category_image` TEXT NOT NULL, `update_at` INTEGER NOT NULL)");
                // Six columns; besides the id, `isLoaded` is the only INTEGER.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `popupimageentity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `copyright` TEXT NOT NULL, `image` TEXT NOT NULL, `image_id` TEXT NOT NULL, `image_name` TEXT NOT NULL, `isLoaded` INTEGER NOT NULL)");
                // Six columns keyed by autoincrement id. `movie_id` is not unique, and
                // `most_count` is TEXT, so ordering by it compares strings.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `moviedetails` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `most_count` TEXT NOT NULL, `movie_id` TEXT NOT NULL, `movie_image` TEXT NOT NULL, `movie_name` TEXT NOT NULL, `movie_songPlaying_timestamp` INTEGER NOT NULL)");
                // Five columns keyed by TEXT `singer_id`, the second column, so one row per singer
                // id. `most_count` is TEXT here as well.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `artistDetails` (`most_count` TEXT NOT NULL, `singer_id` TEXT NOT NULL, `singer_image` TEXT NOT NULL, `description` TEXT NOT NULL, `singer_name` TEXT NOT NULL, PRIMARY KEY(`singer_id`))");
                // Five columns keyed by TEXT `category_id`; `updateat` is the only INTEGER column.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `playlist_details` (`category_description` TEXT NOT NULL, `category_id` TEXT NOT NULL, `category_image` TEXT NOT NULL, `category_name` TEXT NOT NULL, `updateat` INTEGER NOT NULL, PRIMARY KEY(`category_id`))");
                // Thirty-six columns; the autoincrement `id` is the only key, so `song_id` may
                // repeat. The INTEGER columns are `isfavourite`, `favourite_timeStamp`,
                // `fromshare` and `isClickedFromSearch`; counts such as `listeners_count` are
                // TEXT.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `songDetailList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `artist_name` TEXT NOT NULL, `book_number` TEXT NOT NULL, `bulk_image` TEXT NOT NULL, `category_id` TEXT NOT NULL, `category_name` TEXT NOT NULL, `chapter_number` TEXT NOT NULL, `director_name` TEXT NOT NULL, `download_list_count` TEXT NOT NULL, `favourites_list_count` TEXT NOT NULL, `is_avilable` TEXT NOT NULL, `language_code` TEXT NOT NULL, `listeners_count` TEXT NOT NULL, `lyricist_name` TEXT NOT NULL, `lyrics` TEXT NOT NULL, `lyrics_type` TEXT NOT NULL, `movie_name` TEXT NOT NULL, `movie_id` TEXT NOT NULL, `music_director_name` TEXT NOT NULL, `producer_name` TEXT NOT NULL, `share_list_count` TEXT NOT NULL, `singer_name` TEXT NOT NULL, `singer_id` TEXT NOT NULL, `song_duration` TEXT NOT NULL, `song_id` TEXT NOT NULL, `song_image` TEXT NOT NULL, `song_keywords` TEXT NOT NULL, `song_keywords_id` TEXT NOT NULL, `song_mp3_url` TEXT NOT NULL, `song_name` TEXT NOT NULL, `year` TEXT NOT NULL, `isfavourite` INTEGER NOT NULL, `favourite_timeStamp` INTEGER NOT NULL, `update_version` TEXT NOT NULL, `fromshare` INTEGER NOT NULL, `isClickedFromSearch` INTEGER NOT NULL)");
                // Thirty columns: songDetailList's columns minus category_id, movie_id, singer_id
                // and its five flag, favourite-time and version columns, plus `playlistname` and
                // `songtimestamp`, so 36 - 8 + 2 = 30.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `userdefineplaylistEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `artist_name` TEXT NOT NULL, `book_number` TEXT NOT NULL, `bulk_image` TEXT NOT NULL, `category_name` TEXT NOT NULL, `chapter_number` TEXT NOT NULL, `director_name` TEXT NOT NULL, `download_list_count` TEXT NOT NULL, `favourites_list_count` TEXT NOT NULL, `is_avilable` TEXT NOT NULL, `language_code` TEXT NOT NULL, `listeners_count` TEXT NOT NULL, `lyricist_name` TEXT NOT NULL, `lyrics` TEXT NOT NULL, `lyrics_type` TEXT NOT NULL, `movie_name` TEXT NOT NULL, `music_director_name` TEXT NOT NULL, `producer_name` TEXT NOT NULL, `share_list_count` TEXT NOT NULL, `singer_name` TEXT NOT NULL, `song_duration` TEXT NOT NULL, `song_id` TEXT NOT NULL, `song_image` TEXT NOT NULL, `song_keywords` TEXT NOT NULL, `song_keywords_id` TEXT NOT NULL, `song_mp3_url` TEXT NOT NULL, `song_name` TEXT NOT NULL, `year` TEXT NOT NULL, `playlistname` TEXT NOT NULL, `songtimestamp` INTEGER NOT NULL)");
                // Sixteen columns: INTEGER flags `favorite`, `markasread` and `history`, each
                // paired with an INTEGER `...Createdat` column. `subcatid` and `questionVersion`
                // are TEXT.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `questionpage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `questionId` TEXT NOT NULL, `questionName` TEXT NOT NULL, `questionImage` TEXT NOT NULL, `questionDescription` TEXT NOT NULL, `questionShotDescription` TEXT NOT NULL, `favorite` INTEGER NOT NULL, `markasread` INTEGER NOT NULL, `favoriteCreatedat` INTEGER NOT NULL, `markasreadCreatedat` INTEGER NOT NULL, `questionCreatedat` INTEGER NOT NULL, `notificationFilled` INTEGER NOT NULL, `history` INTEGER NOT NULL, `historyCreatedat` INTEGER NOT NULL, `subcatid` TEXT NOT NULL, `questionVersion` TEXT NOT NULL)");
                // Six columns with camelCase `categoryId`. The name differs from `categorytable`
                // only by the underscore, and the two tables have different columns.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `category_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `categoryDescription` TEXT NOT NULL, `categoryImage` TEXT NOT NULL, `is_sub_category_avalilable` TEXT NOT NULL)");
                // Six columns with camelCase `categoryId`. Compare `subcategorytable`, which has
                // `category_id` instead and adds `cat_name` and `api_set`.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `subcategory_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sub_category_id` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `sub_category_name` TEXT NOT NULL, `sub_category_image` TEXT NOT NULL, `sub_category_description` TEXT NOT NULL)");
                // Forty-seven columns keyed by autoincrement `P_id`; the TEXT `id` column is
                // ordinary data. `latitude` and `longitude` are REAL, and fav_Church_event is the
                // only other table with REAL columns.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `church_fav` (`P_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `image_filename` TEXT NOT NULL, `image_file_url` TEXT NOT NULL, `video_filename` TEXT NOT NULL, `video_thumb_image` TEXT NOT NULL, `video_file_url` TEXT NOT NULL, `chruch_address` TEXT NOT NULL, `street_name` TEXT NOT NULL, `chruch_description` TEXT NOT NULL, `chruch_landmark` TEXT NOT NULL, `chruch_name` TEXT NOT NULL, `chruch_short_description` TEXT NOT NULL, `chruch_type` TEXT NOT NULL, `church_image` TEXT NOT NULL, `church_url` TEXT NOT NULL, `city` TEXT NOT NULL, `city_id` TEXT NOT NULL, `closing_time` TEXT NOT NULL, `closing_time_e` TEXT NOT NULL, `closing_time_s` TEXT NOT NULL, `country` TEXT NOT NULL, `country_id` TEXT NOT NULL, `daySelection` TEXT NOT NULL, `distance` TEXT NOT NULL, `email` TEXT NOT NULL, `id` TEXT NOT NULL, `landline_number` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `member_designation` TEXT NOT NULL, `member_name` TEXT NOT NULL, `member_number` TEXT NOT NULL, `opening_time` TEXT NOT NULL, `opening_time_e` TEXT NOT NULL, `opening_time_s` TEXT NOT NULL, `phone_number` TEXT NOT NULL, `pincode` TEXT NOT NULL, `state` TEXT NOT NULL, `state_id` TEXT NOT NULL, `day_name` TEXT NOT NULL, `day_number` TEXT NOT NULL, `e_end` TEXT NOT NULL, `e_start` TEXT NOT NULL, `is_closed` TEXT NOT NULL, `m_end` TEXT NOT NULL, `m_start` TEXT NOT NULL, `verified` TEXT NOT NULL)");
                // Twelve columns: `product_week_no`, `timeStramp`, `product_fav` and
                // `product_favTime` are INTEGER, and the other product fields are TEXT.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ProductData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product_desc` TEXT NOT NULL, `product_id` TEXT NOT NULL, `product_image` TEXT NOT NULL, `product_link` TEXT NOT NULL, `product_name` TEXT NOT NULL, `product_shortdesc` TEXT NOT NULL, `product_type` TEXT NOT NULL, `product_week_no` INTEGER NOT NULL, `timeStramp` INTEGER NOT NULL, `product_fav` INTEGER NOT NULL, `product_favTime` INTEGER NOT NULL)");
                // Five columns, all INTEGER. Along with MarkAsRead and Bookmarks, this is one of
                // the three tables with no TEXT column.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `survaytable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `survayid` INTEGER NOT NULL, `LastSurvayDate` INTEGER NOT NULL, `Submitted` INTEGER NOT NULL, `SkipCount` INTEGER NOT NULL)");
                // Twenty-six columns. For morning, afternoon and evening (suffixes _mrg, _aft,
                // _eve) it holds book, chapter, start and end verse as TEXT and an INTEGER enable
                // flag. It also holds a verse and book-details text per period, plus `created_at`,
                // `date_at`, `s_id` and `update_version`.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `dailyverseEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `aft_verse_enable` INTEGER NOT NULL, `book_number_aft` TEXT NOT NULL, `book_number_eve` TEXT NOT NULL, `book_number_mrg` TEXT NOT NULL, `chapter_number_aft` TEXT NOT NULL, `chapter_number_eve` TEXT NOT NULL, `chapter_number_mrg` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `date_at` TEXT NOT NULL, `end_verse_number_aft` TEXT NOT NULL, `end_verse_number_eve` TEXT NOT NULL, `end_verse_number_mrg` TEXT NOT NULL, `eve_verse_enable` INTEGER NOT NULL, `s_id` TEXT NOT NULL, `mrg_verse_enable` INTEGER NOT NULL, `start_verse_number_aft` TEXT NOT NULL, `start_verse_number_eve` TEXT NOT NULL, `start_verse_number_mrg` TEXT NOT NULL, `update_version` TEXT NOT NULL, `morningverse` TEXT NOT NULL, `MorningBookDetails` TEXT NOT NULL, `AfterNoonVerse` TEXT NOT NULL, `AfterNoonBookDetails` TEXT NOT NULL, `EveningVerse` TEXT NOT NULL, `EveningBookDetails` TEXT NOT NULL)");
                // Ten columns, with the autoincrement key `p_id` declared last; the TEXT `id` is
                // ordinary data. Column order does not matter to the check, which matches columns
                // by name.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `FMfavTable` (`city_id` TEXT NOT NULL, `country_id` TEXT NOT NULL, `fm_image` TEXT NOT NULL, `fm_name` TEXT NOT NULL, `fm_streaming_url` TEXT NOT NULL, `id` TEXT NOT NULL, `language_code` TEXT NOT NULL, `language_id` TEXT NOT NULL, `state_id` TEXT NOT NULL, `p_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // Nine columns keyed by `P_id`. `local_path` and `music_url` are both TEXT NOT
                // NULL, so a row must carry both.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `BM_download_details` (`P_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `language_id` TEXT NOT NULL, `musicDuration` TEXT NOT NULL, `music_name` TEXT NOT NULL, `music_thumbimage` TEXT NOT NULL, `music_url` TEXT NOT NULL, `local_path` TEXT NOT NULL, `music_author` TEXT NOT NULL)");
                // Seven columns keyed by lowercase `p_id`, where church_fav and
                // BM_download_details use `P_id`. `is_fav` is the INTEGER flag.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `church_laws` (`p_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `law_description` TEXT NOT NULL, `law_detail_image` TEXT NOT NULL, `law_name` TEXT NOT NULL, `law_thumb_image` TEXT NOT NULL, `is_fav` INTEGER NOT NULL)");
                // Five columns keyed by INTEGER `id` through a table-level PRIMARY KEY without
                // AUTOINCREMENT. The separate INTEGER `categoryId` has no uniqueness rule.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `quizCategory` (`id` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `categoryName` TEXT NOT NULL, `categoryImage` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Twenty-two columns. `options`, `userSelectedOptionIndex` and `correctAnswer` are
                // TEXT, so any list or index they hold is stored as a string. `isPinned`,
                // `isSkipped`, `isCorrect`, `isWrong` and `isUnlocked` are INTEGER.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `quizquestion` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `quizQuestionId` INTEGER NOT NULL, `bible_name` TEXT NOT NULL, `book_number` INTEGER NOT NULL, `chapter_number` INTEGER NOT NULL, `quiz_level` TEXT NOT NULL, `verse_image` TEXT NOT NULL, `verse_number` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `verse` TEXT NOT NULL, `level` INTEGER NOT NULL, `isPinned` INTEGER NOT NULL, `quizAttendTimestamp` INTEGER NOT NULL, `isSkipped` INTEGER NOT NULL, `isCorrect` INTEGER NOT NULL, `isWrong` INTEGER NOT NULL, `question` TEXT NOT NULL, `options` TEXT NOT NULL, `userSelectedOptionIndex` TEXT NOT NULL, `correctAnswer` TEXT NOT NULL, `isUnlocked` INTEGER NOT NULL)");
                // Six columns with snake_case `category_id` and an INTEGER `api_set`. This is a
                // different table from `category_table` above.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `categorytable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_description` TEXT NOT NULL, `category_id` TEXT NOT NULL, `category_image` TEXT NOT NULL, `category_name` TEXT NOT NULL, `api_set` INTEGER NOT NULL)");
                // Twenty-two columns with six fixed option columns, `option_1` to `option_6`.
                // Because all of them are NOT NULL, a question with fewer options still needs a
                // value in each one.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `quiz_search_DB` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_id` TEXT NOT NULL, `option_1` TEXT NOT NULL, `option_2` TEXT NOT NULL, `option_3` TEXT NOT NULL, `option_4` TEXT NOT NULL, `option_5` TEXT NOT NULL, `option_6` TEXT NOT NULL, `quiz_answer` TEXT NOT NULL, `quiz_answer_value` TEXT NOT NULL, `quiz_content` TEXT NOT NULL, `quiz_explanation` TEXT NOT NULL, `quiz_format_type` TEXT NOT NULL, `quiz_hint` TEXT NOT NULL, `quiz_id` TEXT NOT NULL, `quiz_image` TEXT NOT NULL, `quiz_name` TEXT NOT NULL, `category_name` TEXT NOT NULL, `sub_category_id` TEXT NOT NULL, `sub_category_name` TEXT NOT NULL, `pinned` INTEGER NOT NULL, `pinned_time` INTEGER NOT NULL)");
                // Forty-three columns: the question fields of quiz_search_DB plus `level_id`,
                // `option_count`, `question_name`, `option_format_type`, answer counters, and
                // INTEGER flag-and-time pairs for pinned, recent, last-read, level and
                // notification state.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `quizidby_catid_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `level_id` TEXT NOT NULL, `category_id` TEXT NOT NULL, `category_name` TEXT NOT NULL, `sub_category_name` TEXT NOT NULL, `sub_category_id` TEXT NOT NULL, `option_1` TEXT NOT NULL, `option_2` TEXT NOT NULL, `option_3` TEXT NOT NULL, `option_4` TEXT NOT NULL, `option_5` TEXT NOT NULL, `option_6` TEXT NOT NULL, `option_count` TEXT NOT NULL, `question_name` TEXT NOT NULL, `quiz_answer` TEXT NOT NULL, `quiz_answer_value` TEXT NOT NULL, `quiz_content` TEXT NOT NULL, `quiz_explanation` TEXT NOT NULL, `quiz_format_type` TEXT NOT NULL, `option_format_type` TEXT NOT NULL, `quiz_hint` TEXT NOT NULL, `quiz_id` TEXT NOT NULL, `quiz_image` TEXT NOT NULL, `quiz_name` TEXT NOT NULL, `api_set` INTEGER NOT NULL, `user_answered` TEXT NOT NULL, `correct_count` INTEGER NOT NULL, `wrong_count` INTEGER NOT NULL, `skipped_count` INTEGER NOT NULL, `pinned` INTEGER NOT NULL, `pinned_time` INTEGER NOT NULL, `recent_viewed` INTEGER NOT NULL, `recent_time` INTEGER NOT NULL, `pinned_last_read` INTEGER NOT NULL, `pinned_last_read_time` INTEGER NOT NULL, `search_last_read` INTEGER NOT NULL, `search_last_read_time` INTEGER NOT NULL, `level_completed` INTEGER NOT NULL, `level_unlock` INTEGER NOT NULL, `notification_recieve` INTEGER NOT NULL, `notification_recieve_time` INTEGER NOT NULL, `notification_recieve_date` TEXT NOT NULL, `notification_viewed` INTEGER NOT NULL)");
                // Eight columns. `category_id` is plain TEXT with no foreign key, and `api_set` is
                // INTEGER.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `subcategorytable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sub_category_id` TEXT NOT NULL, `cat_name` TEXT NOT NULL, `sub_category_name` TEXT NOT NULL, `sub_category_image` TEXT NOT NULL, `sub_category_description` TEXT NOT NULL, `category_id` TEXT NOT NULL, `api_set` INTEGER NOT NULL)");
                // Eighteen columns keyed by TEXT `bookId`. Every column, `updated_at` and
                // `version` included, is TEXT.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AllBookListTable` (`bookId` TEXT NOT NULL, `BookPublished` TEXT NOT NULL, `BookPublisherName` TEXT NOT NULL, `CategoryId` TEXT NOT NULL, `age_rate` TEXT NOT NULL, `bookAuthorName` TEXT NOT NULL, `bookCountryCode` TEXT NOT NULL, `bookDescription` TEXT NOT NULL, `bookImage` TEXT NOT NULL, `bookKeywords` TEXT NOT NULL, `bookLangCode` TEXT NOT NULL, `bookName` TEXT NOT NULL, `bookOrgFile` TEXT NOT NULL, `book_likes_count` TEXT NOT NULL, `categoryTitle` TEXT NOT NULL, `geoblock` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `version` TEXT NOT NULL, PRIMARY KEY(`bookId`))");
                // Sixty-nine columns, the widest table here, keyed by autoincrement `id`. `bookId`
                // is plain TEXT, so several rows may share a book id. Besides the key,
                // `bookLocRadius` and `isSubscriptionAvailable` are the only INTEGER columns;
                // `bookLocLat` and `bookLocLng` are TEXT.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `BookDetailsTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `BookPriceIdentifier` TEXT NOT NULL, `BookPublished` TEXT NOT NULL, `BookPublisherName` TEXT NOT NULL, `advPages` TEXT NOT NULL, `age_rate` TEXT NOT NULL, `bookAdmin` TEXT NOT NULL, `bookAuthorName` TEXT NOT NULL, `bookCategory` TEXT NOT NULL, `bookCountryCode` TEXT NOT NULL, `bookDescription` TEXT NOT NULL, `bookDownloadCount` TEXT NOT NULL, `bookFileName` TEXT NOT NULL, `bookHighRes` TEXT NOT NULL, `bookHtmlFiles` TEXT NOT NULL, `bookId` TEXT NOT NULL, `bookImage` TEXT NOT NULL, `bookKeywords` TEXT NOT NULL, `bookLangCode` TEXT NOT NULL, `bookLocBanner` TEXT NOT NULL, `bookLocBannerType` TEXT NOT NULL, `bookLocDes` TEXT NOT NULL, `bookLocDuration` TEXT NOT NULL, `bookLocEndTime` TEXT NOT NULL, `bookLocIcon` TEXT NOT NULL, `bookLocIconType` TEXT NOT NULL, `bookLocId` TEXT NOT NULL, `bookLocLat` TEXT NOT NULL, `bookLocLibId` TEXT NOT NULL, `bookLocLng` TEXT NOT NULL, `bookLocName` TEXT NOT NULL, `bookLocRadius` INTEGER NOT NULL, `bookLocStartTime` TEXT NOT NULL, `bookLocTnxMsg` TEXT NOT NULL, `bookName` TEXT NOT NULL, `bookOrgFile` TEXT NOT NULL, `bookPasscode` TEXT NOT NULL, `bookPreviewCount` TEXT NOT NULL, `bookRatings` TEXT NOT NULL, `bookSplitedPages` TEXT NOT NULL, `bookType` TEXT NOT NULL, `bookUserId` TEXT NOT NULL, `book_likes_count` TEXT NOT NULL, `bookisLoc` TEXT NOT NULL, `booksToc` TEXT NOT NULL, `categoryTitle` TEXT NOT NULL, `formats` TEXT NOT NULL, `geoblock` TEXT NOT NULL, `isAdsupported` TEXT NOT NULL, `isArticleAvailable` TEXT NOT NULL, `isInternational` TEXT NOT NULL, `isPreviewAvailable` TEXT NOT NULL, `isPrime` TEXT NOT NULL, `isSubscriptionAvailable` INTEGER NOT NULL, `is_lndscape` TEXT NOT NULL, `is_portrait` TEXT NOT NULL, `is_sharing` TEXT NOT NULL, `is_tocAvailable` TEXT NOT NULL, `iss_version` TEXT NOT NULL, `lastReadPage` TEXT NOT NULL, `locationaccess_type` TEXT NOT NULL, `locationtime_acess` TEXT NOT NULL, `notes` TEXT NOT NULL, `priceInCurr` TEXT NOT NULL, `rank` TEXT NOT NULL, `relatedBooks` TEXT NOT NULL, `thumbAuto` TEXT NOT NULL, `time_based` TEXT NOT NULL, `version` TEXT NOT NULL)");
                // Six columns, including `imageBytes` as BLOB NOT NULL, the only BLOB column in
                // the schema. Each row must carry a byte array, although a zero-length one
                // satisfies NOT NULL.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `BookMarkTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookId` TEXT NOT NULL, `bookName` TEXT NOT NULL, `pageNo` INTEGER NOT NULL, `time` INTEGER NOT NULL, `imageBytes` BLOB NOT NULL)");
                // Seven columns keyed by TEXT `bookId`, so one row per book id; `time` is INTEGER.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DownloadListTable` (`BookPublisherName` TEXT NOT NULL, `bookAuthorName` TEXT NOT NULL, `bookId` TEXT NOT NULL, `bookImage` TEXT NOT NULL, `bookName` TEXT NOT NULL, `bookOrgFile` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`bookId`))");
                // Six columns keyed by autoincrement `primaryId`. `book_pagenumber` is TEXT, while
                // `count` is INTEGER.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `PreviewTable` (`primaryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookId` TEXT NOT NULL, `book_pagenumber` TEXT NOT NULL, `formats` TEXT NOT NULL, `count` INTEGER NOT NULL, `preview_image` TEXT NOT NULL)");
                // Five columns keyed by autoincrement `primaryId`; here `bookId` is not unique,
                // unlike in DownloadListTable.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `WishListTable` (`primaryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookId` TEXT NOT NULL, `bookImage` TEXT NOT NULL, `bookName` TEXT NOT NULL, `time` INTEGER NOT NULL)");
                // Thirty-nine columns keyed by TEXT `id`. `event_type`, `event_timestamp` and
                // `live_streaming_status` are INTEGER and `latitude`/`longitude` are REAL, while
                // `event_date` and the start and end times are TEXT.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `fav_Church_event` (`id` TEXT NOT NULL, `church_id` TEXT NOT NULL, `city` TEXT NOT NULL, `city_id` TEXT NOT NULL, `country` TEXT NOT NULL, `country_id` TEXT NOT NULL, `distance` TEXT NOT NULL, `email` TEXT NOT NULL, `event_address` TEXT NOT NULL, `event_date` TEXT NOT NULL, `event_description` TEXT NOT NULL, `event_end_time` TEXT NOT NULL, `event_image` TEXT NOT NULL, `event_landmark` TEXT NOT NULL, `event_name` TEXT NOT NULL, `event_short_description` TEXT NOT NULL, `event_start_time` TEXT NOT NULL, `event_type` INTEGER NOT NULL, `event_url` TEXT NOT NULL, `landline_number` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `phone_number` TEXT NOT NULL, `pincode` TEXT NOT NULL, `state` TEXT NOT NULL, `state_id` TEXT NOT NULL, `street_name` TEXT NOT NULL, `verified` TEXT NOT NULL, `bulk_images_file` TEXT NOT NULL, `bulk_images_url` TEXT NOT NULL, `bulk_videos_file` TEXT NOT NULL, `bulk_videos_url` TEXT NOT NULL, `bulk_videos_thumb` TEXT NOT NULL, `event_timestamp` INTEGER NOT NULL, `type_of_event` TEXT NOT NULL, `event_payment_or_charity_url` TEXT NOT NULL, `live_streaming_status` INTEGER NOT NULL, `live_streaming_url` TEXT NOT NULL, `church_name` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Seven columns keyed by INTEGER `notify_id` through a table-level PRIMARY KEY.
                // The TEXT `id` is not the key, so several rows may carry the same id.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Church_event_notify` (`id` TEXT NOT NULL, `notify_id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `timeIndex` INTEGER NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `flag` INTEGER NOT NULL, PRIMARY KEY(`notify_id`))");
                // Room's own bookkeeping table, separate from the entity tables. It is not
                // checked, not tracked, and not named in dropAllTables or clearAllTables, so a
                // destructive reset leaves it in place and the next line rewrites its row.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed key 42 keeps a single row, so running
                // createAllTables again overwrites the stored hash instead of adding a row. The
                // string must equal the first hash given to RoomOpenDelegate above.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ea5cd671ad694b5446660aa8407b9bc6')");
            }

            // Used when Room discards the schema instead of migrating it. It drops the 60 entity
            // tables in the order they are created, and IF EXISTS lets it run on a file that lacks
            // some of them. No table declares a foreign key, so the drop order cannot make a
            // statement fail.
            @Override
            public void dropAllTables(@NonNull final SQLiteConnection connection) {
                // Removes `book` and all its rows; `eng_book` is dropped separately further down.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `book`");
                // Dropping `verse` also removes its sqlite_sequence entry, so a recreated table
                // starts its ids from 1 again.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `verse`");
                // MarkAsRead goes with all its rows; nothing here copies data out before the drop.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `MarkAsRead`");
                // Drops the verse colour table; its seven columns come back empty after
                // createAllTables.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `versecolorSaver`");
                // Drops `Bookmarks`; `BookMarkTable` is a different table, dropped near the end.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Bookmarks`");
                // Drops the `Note` table, column and all.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Note`");
                // Drops `Verse_Of_the_Day`; the name must match the mixed case used in the CREATE
                // statement only up to SQLite's case-insensitive name matching.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Verse_Of_the_Day`");
                // Drops the three-column `detail` table.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `detail`");
                // Drops `calendar_note`; its sibling `calendar_notes` follows on the next line.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `calendar_note`");
                // Drops `calendar_notes`, the seven-column variant.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `calendar_notes`");
                // Drops `copyVerse` and its autoincrement counter.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `copyVerse`");
                // Drops `Favourite`; the similarly shaped `wall_favourite` is next.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Favourite`");
                // Drops the wallpaper favourites table.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `wall_favourite`");
                // Drops `Video`; all of its TEXT columns go with it.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Video`");
                // Drops `festivaltable`; newFestivalStorageClass is dropped on its own further
                // down.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `festivaltable`");
                // Drops `textFavourite`.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `textFavourite`");
                // Drops `eng_book`, the twin of `book`.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `eng_book`");
                // Drops `eng_verse`, the twin of `verse`.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `eng_verse`");
                // Drops the twenty-two-column `banner` table.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `banner`");
                // Drops `readingbible_category`, which is keyed by text.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `readingbible_category`");
                // Drops `readingPlan_planDetails`.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `readingPlan_planDetails`");
                // Drops the twenty-column plan status table.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `readingplans_daysdetails_and_status`");
                // Drops `planday_activity`.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `planday_activity`");
                // Drops `reading_bible_recent_search_plan`, which is keyed by `planId`.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `reading_bible_recent_search_plan`");
                // Drops `readingplan_reminder_Entity`.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `readingplan_reminder_Entity`");
                // Drops `commentrybibleEntity`.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `commentrybibleEntity`");
                // Drops `newFestivalStorageClass`.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `newFestivalStorageClass`");
                // Drops the alarm table with its seven day columns.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `alarmclockentity`");
                // Drops `alarmToneSong`.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `alarmToneSong`");
                // Drops `alarmcategoryEntity`.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `alarmcategoryEntity`");
                // Drops `popupimageentity`.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `popupimageentity`");
                // Drops `moviedetails`.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `moviedetails`");
                // Drops `artistDetails`, which is keyed by singer_id.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `artistDetails`");
                // Drops `playlist_details`.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `playlist_details`");
                // Drops the thirty-six-column `songDetailList`.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `songDetailList`");
                // Drops `userdefineplaylistEntity`.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `userdefineplaylistEntity`");
                // Drops `questionpage`.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `questionpage`");
                // Drops `category_table`; `categorytable`, the other table with the similar name,
                // is dropped further down.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `category_table`");
                // Drops `subcategory_table`; `subcategorytable` follows later.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `subcategory_table`");
                // Drops the forty-seven-column `church_fav`.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `church_fav`");
                // Drops `ProductData`.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ProductData`");
                // Drops `survaytable`.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `survaytable`");
                // Drops `dailyverseEntity`.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `dailyverseEntity`");
                // Drops `FMfavTable`.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `FMfavTable`");
                // Drops `BM_download_details`; any files named by `local_path` are not touched by
                // SQL.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `BM_download_details`");
                // Drops `church_laws`.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `church_laws`");
                // Drops `quizCategory`.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `quizCategory`");
                // Drops `quizquestion`.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `quizquestion`");
                // Drops `categorytable`.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `categorytable`");
                // Drops `quiz_search_DB`.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `quiz_search_DB`");
                // Drops the forty-three-column `quizidby_catid_table`.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `quizidby_catid_table`");
                // Drops `subcategorytable`.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `subcategorytable`");
                // Drops `AllBookListTable`.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AllBookListTable`");
                // Drops `BookDetailsTable`, the widest table.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `BookDetailsTable`");
                // Drops `BookMarkTable` together with its BLOB data.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `BookMarkTable`");
                // Drops `DownloadListTable`.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `DownloadListTable`");
                // Drops `PreviewTable`.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `PreviewTable`");
                // Drops `WishListTable`.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `WishListTable`");
                // Drops `fav_Church_event`.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `fav_Church_event`");
                // Last drop; room_master_table is left alone, so its hash row survives until
                // createAllTables replaces it.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Church_event_notify`");
            }

            // Empty: createAllTables already does everything a new file needs, and no seed rows
            // are inserted afterwards.
            @Override
            public void onCreate(@NonNull final SQLiteConnection connection) {
            }

            // Runs on every successful open, after creation or migration, so change tracking is in
            // place before any DAO query runs.
            @Override
            public void onOpen(@NonNull final SQLiteConnection connection) {
                // Sets up the tracker from createInvalidationTracker on the connection Room just
                // opened.
                internalInitInvalidationTracker(connection);
            }

            // Runs before any migration step touches the tables.
            @Override
            public void onPreMigrate(@NonNull final SQLiteConnection connection) {
                // Removes Room's FTS content-sync triggers so migration SQL can change tables
                // without them firing; the empty shadow-table map in createInvalidationTracker
                // shows that no FTS table is declared here.
                DBUtil.dropFtsSyncTriggers(connection);
            }

            // Empty: no FTS table is declared, so there are no sync triggers to rebuild after
            // migrating.
            @Override
            public void onPostMigrate(@NonNull final SQLiteConnection connection) {
            }

            // Checks the file table by table in create order and returns at the first mismatch, so
            // the message names only the first table that differs even when several do. The first
            // 53 tables are checked here; the last seven are handed to onValidateSchema2 once
            // these pass.
            @Override
            @NonNull
            public RoomOpenDelegate.ValidationResult onValidateSchema(
                    @NonNull final SQLiteConnection connection) {
                // Expected columns of `book`, keyed by name. TableInfo compares them as a map, so
                // the order of puts does not matter. Capacity 4 is only a sizing hint: the map
                // starts with 4 slots and a 0.75 threshold of 3, so the fourth put doubles it to
                // 8, which is harmless.
                final Map<String, TableInfo.Column> _columnsBook = new HashMap<String, TableInfo.Column>(4);
                // Key position 1 marks `book_num` as the first and only key column; 0 on the other
                // columns means not part of the key. Every column in this check is not-null with a
                // null default.
                _columnsBook.put("book_num", new TableInfo.Column("book_num", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBook.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBook.put("short_title", new TableInfo.Column("short_title", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBook.put("chapter_count", new TableInfo.Column("chapter_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The empty foreign-key set is compared with what the file reports, so a foreign
                // key added by hand outside Room would fail the check.
                final Set<TableInfo.ForeignKey> _foreignKeysBook = new HashSet<TableInfo.ForeignKey>(0);
                // Expected indices are empty as well; an index created directly in the file would
                // make the layouts differ.
                final Set<TableInfo.Index> _indicesBook = new HashSet<TableInfo.Index>(0);
                // Bundles the expected table name, columns, foreign keys and indices into the
                // value compared with the file.
                final TableInfo _infoBook = new TableInfo("book", _columnsBook, _foreignKeysBook, _indicesBook);
                // Reads the current layout of `book` from the open connection. A table that is
                // missing from the file reads back with no columns and fails the comparison below.
                final TableInfo _existingBook = TableInfo.read(connection, "book");
                // Column equality looks at type affinity, not-null, key position and default. A
                // type written as VARCHAR keeps TEXT affinity and would still match TEXT, but
                // INTEGER against TEXT would not.
                if (!_infoBook.equals(_existingBook)) {
                    // A false result stops the open. The text gives the table name, a class name
                    // in parentheses, and the expected and found layouts, which is the first place
                    // to look when a migration leaves a table out of step.
                    return new RoomOpenDelegate.ValidationResult(false, "book(com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Book).\n"
                            + " Expected:\n" + _infoBook + "\n"
                            + " Found:\n" + _existingBook);
                }
                // Five expected columns for `verse`; capacity 5 gives 8 slots with a threshold of
                // 6, so all five fit without a resize.
                final Map<String, TableInfo.Column> _columnsVerse = new HashMap<String, TableInfo.Column>(5);
                // Only `id` carries key position 1; the book, chapter and verse numbers are
                // position 0 and so are not enforced as unique.
                _columnsVerse.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVerse.put("book_num", new TableInfo.Column("book_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVerse.put("chapter_num", new TableInfo.Column("chapter_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVerse.put("verse_num", new TableInfo.Column("verse_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVerse.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysVerse = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesVerse = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoVerse = new TableInfo("verse", _columnsVerse, _foreignKeysVerse, _indicesVerse);
                // Reached only after `book` has matched; a failure here means the tables checked
                // before it were already correct.
                final TableInfo _existingVerse = TableInfo.read(connection, "verse");
                if (!_infoVerse.equals(_existingVerse)) {
                    // The message starts with `verse(` followed by the class name, so it is easy
                    // to tell apart from the eng_verse failure further down.
                    return new RoomOpenDelegate.ValidationResult(false, "verse(com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse).\n"
                            + " Expected:\n" + _infoVerse + "\n"
                            + " Found:\n" + _existingVerse);
                }
                // Three columns; capacity 3 gives 4 slots and a threshold of 3, which three puts
                // reach without going over, so no resize.
                final Map<String, TableInfo.Column> _columnsMarkAsRead = new HashMap<String, TableInfo.Column>(3);
                // Autoincrement key at position 1; TableInfo records the key, not the
                // AUTOINCREMENT keyword.
                _columnsMarkAsRead.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMarkAsRead.put("booknumber", new TableInfo.Column("booknumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMarkAsRead.put("chapternumber", new TableInfo.Column("chapternumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysMarkAsRead = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesMarkAsRead = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMarkAsRead = new TableInfo("MarkAsRead", _columnsMarkAsRead, _foreignKeysMarkAsRead, _indicesMarkAsRead);
                // Read by the exact name `MarkAsRead` as created above.
                final TableInfo _existingMarkAsRead = TableInfo.read(connection, "MarkAsRead");
                if (!_infoMarkAsRead.equals(_existingMarkAsRead)) {
                    // The message appears only if MarkAsRead is the first table out of step.
                    return new RoomOpenDelegate.ValidationResult(false, "MarkAsRead(com.velrovan.bibledarbyenfrancais.Entity.roomEntity.MarkAsReadEntity).\n"
                            + " Expected:\n" + _infoMarkAsRead + "\n"
                            + " Found:\n" + _existingMarkAsRead);
                }
                // Seven columns; capacity 7 rounds to 8 slots with a threshold of 6, so the
                // seventh put triggers one resize to 16.
                final Map<String, TableInfo.Column> _columnsVersecolorSaver = new HashMap<String, TableInfo.Column>(7);
                // `id` is the sole key column.
                _columnsVersecolorSaver.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVersecolorSaver.put("booknum", new TableInfo.Column("booknum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVersecolorSaver.put("chapternum", new TableInfo.Column("chapternum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVersecolorSaver.put("versenum", new TableInfo.Column("versenum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVersecolorSaver.put("verseColor", new TableInfo.Column("verseColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `timestamp` and the following `isOnline` are expected with INTEGER affinity; a
                // file that stores them as TEXT fails here.
                _columnsVersecolorSaver.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVersecolorSaver.put("isOnline", new TableInfo.Column("isOnline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysVersecolorSaver = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesVersecolorSaver = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoVersecolorSaver = new TableInfo("versecolorSaver", _columnsVersecolorSaver, _foreignKeysVersecolorSaver, _indicesVersecolorSaver);
                final TableInfo _existingVersecolorSaver = TableInfo.read(connection, "versecolorSaver");
                if (!_infoVersecolorSaver.equals(_existingVersecolorSaver)) {
                    // The message carries the exact table name, `versecolorSaver`, with its
                    // lower-case c.
                    return new RoomOpenDelegate.ValidationResult(false, "versecolorSaver(com.velrovan.bibledarbyenfrancais.Entity.roomEntity.versecolorSaver).\n"
                            + " Expected:\n" + _infoVersecolorSaver + "\n"
                            + " Found:\n" + _existingVersecolorSaver);
                }
                // Six columns, all INTEGER affinity: key, verse address, timestamp and isOnline.
                final Map<String, TableInfo.Column> _columnsBookmarks = new HashMap<String, TableInfo.Column>(6);
                // The `id` key at position 1; the verse address columns are not part of it.
                _columnsBookmarks.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookmarks.put("booknum", new TableInfo.Column("booknum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookmarks.put("chapternum", new TableInfo.Column("chapternum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookmarks.put("versenum", new TableInfo.Column("versenum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookmarks.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookmarks.put("isOnline", new TableInfo.Column("isOnline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysBookmarks = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesBookmarks = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBookmarks = new TableInfo("Bookmarks", _columnsBookmarks, _foreignKeysBookmarks, _indicesBookmarks);
                // Read from `Bookmarks`, not from `BookMarkTable`, which is checked in
                // onValidateSchema2.
                final TableInfo _existingBookmarks = TableInfo.read(connection, "Bookmarks");
                if (!_infoBookmarks.equals(_existingBookmarks)) {
                    return new RoomOpenDelegate.ValidationResult(false, "Bookmarks(com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Bookmarks).\n"
                            + " Expected:\n" + _infoBookmarks + "\n"
                            + " Found:\n" + _existingBookmarks);
                }
                // Seven columns for `Note`: 8 slots, threshold 6, one resize on the seventh put.
                final Map<String, TableInfo.Column> _columnsNote = new HashMap<String, TableInfo.Column>(7);
                // Autoincrement `id` is the key.
                _columnsNote.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNote.put("booknum", new TableInfo.Column("booknum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNote.put("chapternum", new TableInfo.Column("chapternum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNote.put("versenum", new TableInfo.Column("versenum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The capitalised `Note` column is matched by its exact name, as declared in the
                // CREATE statement.
                _columnsNote.put("Note", new TableInfo.Column("Note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNote.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNote.put("isOnline", new TableInfo.Column("isOnline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysNote = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesNote = new HashSet<TableInfo.Index>(0);
                // The TableInfo and the column share the name `Note`; the layout compared is the
                // table's.
                final TableInfo _infoNote = new TableInfo("Note", _columnsNote, _foreignKeysNote, _indicesNote);
                final TableInfo _existingNote = TableInfo.read(connection, "Note");
                if (!_infoNote.equals(_existingNote)) {
                    return new RoomOpenDelegate.ValidationResult(false, "Note(com.velrovan.bibledarbyenfrancais.Entity.roomEntity.NoteEntity).\n"
                            + " Expected:\n" + _infoNote + "\n"
                            + " Found:\n" + _existingNote);
                }
                // Eight columns; capacity 8 gives 8 slots and a threshold of 6, so the seventh put
                // resizes to 16 and the eighth fits.
                final Map<String, TableInfo.Column> _columnsVerseOfTheDay = new HashMap<String, TableInfo.Column>(8);
                // `id` is the key at position 1.
                _columnsVerseOfTheDay.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVerseOfTheDay.put("Category_Name", new TableInfo.Column("Category_Name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVerseOfTheDay.put("Category_Id", new TableInfo.Column("Category_Id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVerseOfTheDay.put("Book", new TableInfo.Column("Book", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVerseOfTheDay.put("Book_Id", new TableInfo.Column("Book_Id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `Chapter` is INTEGER here, while `Verse` on the next put is TEXT; both
                // affinities must match the file.
                _columnsVerseOfTheDay.put("Chapter", new TableInfo.Column("Chapter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVerseOfTheDay.put("Verse", new TableInfo.Column("Verse", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVerseOfTheDay.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysVerseOfTheDay = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesVerseOfTheDay = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoVerseOfTheDay = new TableInfo("Verse_Of_the_Day", _columnsVerseOfTheDay, _foreignKeysVerseOfTheDay, _indicesVerseOfTheDay);
                // Read by the exact mixed-case name `Verse_Of_the_Day`.
                final TableInfo _existingVerseOfTheDay = TableInfo.read(connection, "Verse_Of_the_Day");
                if (!_infoVerseOfTheDay.equals(_existingVerseOfTheDay)) {
                    return new RoomOpenDelegate.ValidationResult(false, "Verse_Of_the_Day(com.velrovan.bibledarbyenfrancais.Entity.roomEntity.VerseDisplay).\n"
                            + " Expected:\n" + _infoVerseOfTheDay + "\n"
                            + " Found:\n" + _existingVerseOfTheDay);
                }
                // Three columns for `detail`: 4 slots, threshold 3, no resize.
                final Map<String, TableInfo.Column> _columnsDetail = new HashMap<String, TableInfo.Column>(3);
                // Key column at position 1.
                _columnsDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDetail.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDetail.put("age", new TableInfo.Column("age", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysDetail = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesDetail = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDetail = new TableInfo("detail", _columnsDetail, _foreignKeysDetail, _indicesDetail);
                final TableInfo _existingDetail = TableInfo.read(connection, "detail");
                if (!_infoDetail.equals(_existingDetail)) {
                    // The message names a class whose name does not match the table name; only the
                    // table name matters to the check.
                    return new RoomOpenDelegate.ValidationResult(false, "detail(com.velrovan.bibledarbyenfrancais.Entity.roomEntity.refresher).\n"
                            + " Expected:\n" + _infoDetail + "\n"
                            + " Found:\n" + _existingDetail);
                }
                // Five columns for `calendar_note`; 8 slots, so no resize.
                final Map<String, TableInfo.Column> _columnsCalendarNote = new HashMap<String, TableInfo.Column>(5);
                _columnsCalendarNote.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCalendarNote.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `month` is expected as TEXT, while `date` and `year` around it are INTEGER.
                _columnsCalendarNote.put("month", new TableInfo.Column("month", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCalendarNote.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCalendarNote.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysCalendarNote = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesCalendarNote = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCalendarNote = new TableInfo("calendar_note", _columnsCalendarNote, _foreignKeysCalendarNote, _indicesCalendarNote);
                // Read from `calendar_note` only; `calendar_notes` is checked next, by itself.
                final TableInfo _existingCalendarNote = TableInfo.read(connection, "calendar_note");
                if (!_infoCalendarNote.equals(_existingCalendarNote)) {
                    return new RoomOpenDelegate.ValidationResult(false, "calendar_note(com.velrovan.bibledarbyenfrancais.Entity.roomEntity.calendar_note).\n"
                            + " Expected:\n" + _infoCalendarNote + "\n"
                            + " Found:\n" + _existingCalendarNote);
                }
                // Seven columns for `calendar_notes`, the five of calendar_note plus title and
                // timeStamp.
                final Map<String, TableInfo.Column> _columnsCalendarNotes = new HashMap<String, TableInfo.Column>(7);
                _columnsCalendarNotes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCalendarNotes.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCalendarNotes.put("month", new TableInfo.Column("month", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCalendarNotes.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCalendarNotes.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCalendarNotes.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `timeStamp` has a capital S here, while several other tables use `timestamp`;
                // the name must match the CREATE statement as written.
                _columnsCalendarNotes.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysCalendarNotes = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesCalendarNotes = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCalendarNotes = new TableInfo("calendar_notes", _columnsCalendarNotes, _foreignKeysCalendarNotes, _indicesCalendarNotes);
                // Reads `calendar_notes`, the plural table.
                final TableInfo _existingCalendarNotes = TableInfo.read(connection, "calendar_notes");
                if (!_infoCalendarNotes.equals(_existingCalendarNotes)) {
                    return new RoomOpenDelegate.ValidationResult(false, "calendar_notes(com.velrovan.bibledarbyenfrancais.Entity.roomEntity.calendar_notes).\n"
                            + " Expected:\n" + _infoCalendarNotes + "\n"
                            + " Found:\n" + _existingCalendarNotes);
                }
                // Six columns for `copyVerse`: 8 slots, threshold 6, all fit.
                final Map<String, TableInfo.Column> _columnsCopyVerse = new HashMap<String, TableInfo.Column>(6);
                _columnsCopyVerse.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCopyVerse.put("book_num", new TableInfo.Column("book_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCopyVerse.put("chapter_num", new TableInfo.Column("chapter_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCopyVerse.put("verse_num", new TableInfo.Column("verse_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCopyVerse.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `verse_color` is the one column that `verse` does not have.
                _columnsCopyVerse.put("verse_color", new TableInfo.Column("verse_color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysCopyVerse = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesCopyVerse = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCopyVerse = new TableInfo("copyVerse", _columnsCopyVerse, _foreignKeysCopyVerse, _indicesCopyVerse);
                // Read by the camelCase name `copyVerse`.
                final TableInfo _existingCopyVerse = TableInfo.read(connection, "copyVerse");
                if (!_infoCopyVerse.equals(_existingCopyVerse)) {
                    return new RoomOpenDelegate.ValidationResult(false, "copyVerse(com.velrovan.bibledarbyenfrancais.Entity.roomEntity.copyverse_entity).\n"
                            + " Expected:\n" + _infoCopyVerse + "\n"
                            + " Found:\n" + _existingCopyVerse);
                }
                // Four columns for `Favourite`; the fourth put resizes the map from 4 slots to 8.
                final Map<String, TableInfo.Column> _columnsFavourite = new HashMap<String, TableInfo.Column>(4);
                _columnsFavourite.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // `image_id` is TEXT and key position 0, so it is not unique.
                _columnsFavourite.put("image_id", new TableInfo.Column("image_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavourite.put("favourite_imageurl", new TableInfo.Column("favourite_imageurl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavourite.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysFavourite = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesFavourite = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFavourite = new TableInfo("Favourite", _columnsFavourite, _foreignKeysFavourite, _indicesFavourite);
                // Reads `Favourite` with its capital F.
                final TableInfo _existingFavourite = TableInfo.read(connection, "Favourite");
                if (!_infoFavourite.equals(_existingFavourite)) {
                    return new RoomOpenDelegate.ValidationResult(false, "Favourite(com.velrovan.bibledarbyenfrancais.Entity.roomEntity.favourite).\n"
                            + " Expected:\n" + _infoFavourite + "\n"
                            + " Found:\n" + _existingFavourite);
                }
                // Four columns for `wall_favourite`, mirroring Favourite except for `wall_id`.
                final Map<String, TableInfo.Column> _columnsWallFavourite = new HashMap<String, TableInfo.Column>(4);
                _columnsWallFavourite.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // `wall_id` replaces Favourite's `image_id`.
                _columnsWallFavourite.put("wall_id", new TableInfo.Column("wall_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallFavourite.put("favourite_imageurl", new TableInfo.Column("favourite_imageurl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallFavourite.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysWallFavourite = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesWallFavourite = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWallFavourite = new TableInfo("wall_favourite", _columnsWallFavourite, _foreignKeysWallFavourite, _indicesWallFavourite);
                final TableInfo _existingWallFavourite = TableInfo.read(connection, "wall_favourite");
                if (!_infoWallFavourite.equals(_existingWallFavourite)) {
                    // The message names a class that differs from the table name; the comparison
                    // uses only the TableInfo.
                    return new RoomOpenDelegate.ValidationResult(false, "wall_favourite(com.velrovan.bibledarbyenfrancais.Entity.roomEntity.wallpaper_favourite).\n"
                            + " Expected:\n" + _infoWallFavourite + "\n"
                            + " Found:\n" + _existingWallFavourite);
                }
                // Seven columns for `Video`, six of them TEXT.
                final Map<String, TableInfo.Column> _columnsVideo = new HashMap<String, TableInfo.Column>(7);
                _columnsVideo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideo.put("video_id", new TableInfo.Column("video_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideo.put("video_thumb_img_url", new TableInfo.Column("video_thumb_img_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideo.put("video_title", new TableInfo.Column("video_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideo.put("video_url", new TableInfo.Column("video_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideo.put("video_type", new TableInfo.Column("video_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `video_duration` is expected as TEXT; storing it as INTEGER in the file would
                // fail the check.
                _columnsVideo.put("video_duration", new TableInfo.Column("video_duration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysVideo = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesVideo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoVideo = new TableInfo("Video", _columnsVideo, _foreignKeysVideo, _indicesVideo);
                // Reads `Video` by its capitalised name.
                final TableInfo _existingVideo = TableInfo.read(connection, "Video");
                if (!_infoVideo.equals(_existingVideo)) {
                    return new RoomOpenDelegate.ValidationResult(false, "Video(com.velrovan.bibledarbyenfrancais.Entity.roomEntity.VideoEntity).\n"
                            + " Expected:\n" + _infoVideo + "\n"
                            + " Found:\n" + _existingVideo);
                }
                // Twenty-three columns for `festivaltable`; capacity 23 rounds to 32 slots with a
                // threshold of 24, so all fit without a resize.
                final Map<String, TableInfo.Column> _columnsFestivaltable = new HashMap<String, TableInfo.Column>(23);
                _columnsFestivaltable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFestivaltable.put("background_image", new TableInfo.Column("background_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFestivaltable.put("book_number", new TableInfo.Column("book_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFestivaltable.put("calendar_id", new TableInfo.Column("calendar_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFestivaltable.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFestivaltable.put("chapter_number", new TableInfo.Column("chapter_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFestivaltable.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFestivaltable.put("district", new TableInfo.Column("district", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The three date columns starting here are INTEGER, while `year`, `month` and
                // `date` at the end are TEXT.
                _columnsFestivaltable.put("fasting_end_date", new TableInfo.Column("fasting_end_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFestivaltable.put("fasting_start_date", new TableInfo.Column("fasting_start_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFestivaltable.put("festivel_date", new TableInfo.Column("festivel_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFestivaltable.put("festivel_description", new TableInfo.Column("festivel_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFestivaltable.put("festivel_image", new TableInfo.Column("festivel_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFestivaltable.put("festivel_short_description", new TableInfo.Column("festivel_short_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFestivaltable.put("festivel_title", new TableInfo.Column("festivel_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFestivaltable.put("festivel_type", new TableInfo.Column("festivel_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFestivaltable.put("last_fetched_year", new TableInfo.Column("last_fetched_year", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFestivaltable.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFestivaltable.put("theme_color", new TableInfo.Column("theme_color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFestivaltable.put("verse_number", new TableInfo.Column("verse_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFestivaltable.put("year", new TableInfo.Column("year", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFestivaltable.put("month", new TableInfo.Column("month", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFestivaltable.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysFestivaltable = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesFestivaltable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFestivaltable = new TableInfo("festivaltable", _columnsFestivaltable, _foreignKeysFestivaltable, _indicesFestivaltable);
                final TableInfo _existingFestivaltable = TableInfo.read(connection, "festivaltable");
                if (!_infoFestivaltable.equals(_existingFestivaltable)) {
                    // If this fails, newFestivalStorageClass has not been checked yet, because the
                    // method returns here.
                    return new RoomOpenDelegate.ValidationResult(false, "festivaltable(com.velrovan.bibledarbyenfrancais.Entity.roomEntity.local_festival_srorage).\n"
                            + " Expected:\n" + _infoFestivaltable + "\n"
                            + " Found:\n" + _existingFestivaltable);
                }
                // Nine columns for `textFavourite`: 16 slots, threshold 12, no resize.
                final Map<String, TableInfo.Column> _columnsTextFavourite = new HashMap<String, TableInfo.Column>(9);
                _columnsTextFavourite.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextFavourite.put("categoryid", new TableInfo.Column("categoryid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextFavourite.put("text_id", new TableInfo.Column("text_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextFavourite.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextFavourite.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextFavourite.put("quotestype", new TableInfo.Column("quotestype", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The verse address in this table is TEXT, unlike the INTEGER address columns
                // checked earlier.
                _columnsTextFavourite.put("booknum", new TableInfo.Column("booknum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextFavourite.put("chapternum", new TableInfo.Column("chapternum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTextFavourite.put("versenum", new TableInfo.Column("versenum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysTextFavourite = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesTextFavourite = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTextFavourite = new TableInfo("textFavourite", _columnsTextFavourite, _foreignKeysTextFavourite, _indicesTextFavourite);
                // Reads `textFavourite` by its camelCase name.
                final TableInfo _existingTextFavourite = TableInfo.read(connection, "textFavourite");
                if (!_infoTextFavourite.equals(_existingTextFavourite)) {
                    return new RoomOpenDelegate.ValidationResult(false, "textFavourite(com.velrovan.bibledarbyenfrancais.Entity.roomEntity.textfavourite).\n"
                            + " Expected:\n" + _infoTextFavourite + "\n"
                            + " Found:\n" + _existingTextFavourite);
                }
                // Four columns for `eng_book`, the same definitions as the `book` check at the
                // top.
                final Map<String, TableInfo.Column> _columnsEngBook = new HashMap<String, TableInfo.Column>(4);
                // `book_num` is again key position 1.
                _columnsEngBook.put("book_num", new TableInfo.Column("book_num", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEngBook.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEngBook.put("short_title", new TableInfo.Column("short_title", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEngBook.put("chapter_count", new TableInfo.Column("chapter_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysEngBook = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesEngBook = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoEngBook = new TableInfo("eng_book", _columnsEngBook, _foreignKeysEngBook, _indicesEngBook);
                final TableInfo _existingEngBook = TableInfo.read(connection, "eng_book");
                // Matching `book` does not imply matching `eng_book`; each table is read and
                // compared on its own.
                if (!_infoEngBook.equals(_existingEngBook)) {
                    return new RoomOpenDelegate.ValidationResult(false, "eng_book(com.velrovan.bibledarbyenfrancais.Entity.roomEntity.eng_book).\n"
                            + " Expected:\n" + _infoEngBook + "\n"
                            + " Found:\n" + _existingEngBook);
                }
                // Five columns for `eng_verse`, the same as `verse`.
                final Map<String, TableInfo.Column> _columnsEngVerse = new HashMap<String, TableInfo.Column>(5);
                // The key is `id`; book, chapter and verse numbers stay non-key.
                _columnsEngVerse.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEngVerse.put("book_num", new TableInfo.Column("book_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEngVerse.put("chapter_num", new TableInfo.Column("chapter_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEngVerse.put("verse_num", new TableInfo.Column("verse_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEngVerse.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysEngVerse = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesEngVerse = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoEngVerse = new TableInfo("eng_verse", _columnsEngVerse, _foreignKeysEngVerse, _indicesEngVerse);
                final TableInfo _existingEngVerse = TableInfo.read(connection, "eng_verse");
                // A failure here names `eng_verse`, so it is not confused with the `verse` check
                // above.
                if (!_infoEngVerse.equals(_existingEngVerse)) {
                    return new RoomOpenDelegate.ValidationResult(false, "eng_verse(com.velrovan.bibledarbyenfrancais.Entity.roomEntity.eng_verse).\n"
                            + " Expected:\n" + _infoEngVerse + "\n"
                            + " Found:\n" + _existingEngVerse);
                }
                // Twenty-two columns for `banner`: 32 slots with a threshold of 24, so no resize.
                final Map<String, TableInfo.Column> _columnsBanner = new HashMap<String, TableInfo.Column>(22);
                _columnsBanner.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBanner.put("banner_date_is_available", new TableInfo.Column("banner_date_is_available", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `banner_end_date` and `banner_start_date` are the only INTEGER columns apart
                // from the key.
                _columnsBanner.put("banner_end_date", new TableInfo.Column("banner_end_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBanner.put("banner_id", new TableInfo.Column("banner_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBanner.put("banner_image_url", new TableInfo.Column("banner_image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBanner.put("banner_name", new TableInfo.Column("banner_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBanner.put("banner_start_date", new TableInfo.Column("banner_start_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBanner.put("banner_type", new TableInfo.Column("banner_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBanner.put("banner_type_name", new TableInfo.Column("banner_type_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBanner.put("book_number", new TableInfo.Column("book_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBanner.put("chapter_number", new TableInfo.Column("chapter_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBanner.put("feature_name", new TableInfo.Column("feature_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBanner.put("festivel_date", new TableInfo.Column("festivel_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBanner.put("festivel_name", new TableInfo.Column("festivel_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBanner.put("festivel_web_url", new TableInfo.Column("festivel_web_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBanner.put("is_active", new TableInfo.Column("is_active", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBanner.put("promotion_name", new TableInfo.Column("promotion_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBanner.put("promotion_web_url", new TableInfo.Column("promotion_web_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBanner.put("subscription_type", new TableInfo.Column("subscription_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBanner.put("verse_number", new TableInfo.Column("verse_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBanner.put("video_type", new TableInfo.Column("video_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBanner.put("video_url", new TableInfo.Column("video_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysBanner = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesBanner = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBanner = new TableInfo("banner", _columnsBanner, _foreignKeysBanner, _indicesBanner);
                final TableInfo _existingBanner = TableInfo.read(connection, "banner");
                if (!_infoBanner.equals(_existingBanner)) {
                    // The class in this message sits in a different package from those named for
                    // the other tables; the text is used only for reporting.
                    return new RoomOpenDelegate.ValidationResult(false, "banner(com.velrovan.bibledarbyenfrancais.model.homebannerData).\n"
                            + " Expected:\n" + _infoBanner + "\n"
                            + " Found:\n" + _existingBanner);
                }
                // Five columns for `readingbible_category`.
                final Map<String, TableInfo.Column> _columnsReadingbibleCategory = new HashMap<String, TableInfo.Column>(5);
                _columnsReadingbibleCategory.put("categoryColor", new TableInfo.Column("categoryColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `categoryId` is the second put but carries key position 1; position comes from
                // the key definition, not from where the column appears.
                _columnsReadingbibleCategory.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadingbibleCategory.put("categoryImageUrl", new TableInfo.Column("categoryImageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadingbibleCategory.put("categoryTitle", new TableInfo.Column("categoryTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadingbibleCategory.put("plan_count", new TableInfo.Column("plan_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysReadingbibleCategory = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesReadingbibleCategory = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoReadingbibleCategory = new TableInfo("readingbible_category", _columnsReadingbibleCategory, _foreignKeysReadingbibleCategory, _indicesReadingbibleCategory);
                final TableInfo _existingReadingbibleCategory = TableInfo.read(connection, "readingbible_category");
                if (!_infoReadingbibleCategory.equals(_existingReadingbibleCategory)) {
                    // Failure means the text key or one of the four other columns differs.
                    return new RoomOpenDelegate.ValidationResult(false, "readingbible_category(com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.readingbible_category).\n"
                            + " Expected:\n" + _infoReadingbibleCategory + "\n"
                            + " Found:\n" + _existingReadingbibleCategory);
                }
                // Twelve columns for `readingPlan_planDetails`; capacity 12 gives 16 slots with a
                // threshold of 12, exactly enough.
                final Map<String, TableInfo.Column> _columnsReadingPlanPlanDetails = new HashMap<String, TableInfo.Column>(12);
                // `id` is the key; `planId` further down is position 0.
                _columnsReadingPlanPlanDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadingPlanPlanDetails.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadingPlanPlanDetails.put("categoryTitle", new TableInfo.Column("categoryTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadingPlanPlanDetails.put("planDaysCount", new TableInfo.Column("planDaysCount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadingPlanPlanDetails.put("planDescription", new TableInfo.Column("planDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadingPlanPlanDetails.put("planId", new TableInfo.Column("planId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadingPlanPlanDetails.put("planImage", new TableInfo.Column("planImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadingPlanPlanDetails.put("planName", new TableInfo.Column("planName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadingPlanPlanDetails.put("planPublisherDetails", new TableInfo.Column("planPublisherDetails", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadingPlanPlanDetails.put("planPublisherName", new TableInfo.Column("planPublisherName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadingPlanPlanDetails.put("planPublisherSiteLink", new TableInfo.Column("planPublisherSiteLink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadingPlanPlanDetails.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysReadingPlanPlanDetails = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesReadingPlanPlanDetails = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoReadingPlanPlanDetails = new TableInfo("readingPlan_planDetails", _columnsReadingPlanPlanDetails, _foreignKeysReadingPlanPlanDetails, _indicesReadingPlanPlanDetails);
                final TableInfo _existingReadingPlanPlanDetails = TableInfo.read(connection, "readingPlan_planDetails");
                // Checked separately from readingplans_daysdetails_and_status, which repeats
                // several of these column names.
                if (!_infoReadingPlanPlanDetails.equals(_existingReadingPlanPlanDetails)) {
                    return new RoomOpenDelegate.ValidationResult(false, "readingPlan_planDetails(com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.readingPlan_planDetails).\n"
                            + " Expected:\n" + _infoReadingPlanPlanDetails + "\n"
                            + " Found:\n" + _existingReadingPlanPlanDetails);
                }
                // Twenty columns; 32 slots with a threshold of 24, so no resize.
                final Map<String, TableInfo.Column> _columnsReadingplansDaysdetailsAndStatus = new HashMap<String, TableInfo.Column>(20);
                _columnsReadingplansDaysdetailsAndStatus.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadingplansDaysdetailsAndStatus.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadingplansDaysdetailsAndStatus.put("categoryTitle", new TableInfo.Column("categoryTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadingplansDaysdetailsAndStatus.put("planDaysCount", new TableInfo.Column("planDaysCount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadingplansDaysdetailsAndStatus.put("planDescription", new TableInfo.Column("planDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadingplansDaysdetailsAndStatus.put("planId", new TableInfo.Column("planId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadingplansDaysdetailsAndStatus.put("startplanid", new TableInfo.Column("startplanid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadingplansDaysdetailsAndStatus.put("planImage", new TableInfo.Column("planImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadingplansDaysdetailsAndStatus.put("planName", new TableInfo.Column("planName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadingplansDaysdetailsAndStatus.put("planPublisherDetails", new TableInfo.Column("planPublisherDetails", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadingplansDaysdetailsAndStatus.put("planPublisherName", new TableInfo.Column("planPublisherName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadingplansDaysdetailsAndStatus.put("planPublisherSiteLink", new TableInfo.Column("planPublisherSiteLink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `planday` is INTEGER here, whereas the reminder table further down stores its
                // `planday` as TEXT.
                _columnsReadingplansDaysdetailsAndStatus.put("planday", new TableInfo.Column("planday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadingplansDaysdetailsAndStatus.put("booknum", new TableInfo.Column("booknum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadingplansDaysdetailsAndStatus.put("chapternum", new TableInfo.Column("chapternum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadingplansDaysdetailsAndStatus.put("versenum", new TableInfo.Column("versenum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadingplansDaysdetailsAndStatus.put("isMark", new TableInfo.Column("isMark", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadingplansDaysdetailsAndStatus.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadingplansDaysdetailsAndStatus.put("active_plan", new TableInfo.Column("active_plan", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadingplansDaysdetailsAndStatus.put("plan_completed", new TableInfo.Column("plan_completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysReadingplansDaysdetailsAndStatus = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesReadingplansDaysdetailsAndStatus = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoReadingplansDaysdetailsAndStatus = new TableInfo("readingplans_daysdetails_and_status", _columnsReadingplansDaysdetailsAndStatus, _foreignKeysReadingplansDaysdetailsAndStatus, _indicesReadingplansDaysdetailsAndStatus);
                final TableInfo _existingReadingplansDaysdetailsAndStatus = TableInfo.read(connection, "readingplans_daysdetails_and_status");
                // Returns at the first of these twenty columns, or of the keys or indices, that
                // differs from the file.
                if (!_infoReadingplansDaysdetailsAndStatus.equals(_existingReadingplansDaysdetailsAndStatus)) {
                    return new RoomOpenDelegate.ValidationResult(false, "readingplans_daysdetails_and_status(com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.readingplans_daysdetails_and_status).\n"
                            + " Expected:\n" + _infoReadingplansDaysdetailsAndStatus + "\n"
                            + " Found:\n" + _existingReadingplansDaysdetailsAndStatus);
                }
                // Six columns for `planday_activity`.
                final Map<String, TableInfo.Column> _columnsPlandayActivity = new HashMap<String, TableInfo.Column>(6);
                _columnsPlandayActivity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPlandayActivity.put("planId", new TableInfo.Column("planId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `day` is INTEGER, while the verse address that follows is TEXT.
                _columnsPlandayActivity.put("day", new TableInfo.Column("day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPlandayActivity.put("booknum", new TableInfo.Column("booknum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPlandayActivity.put("chapternum", new TableInfo.Column("chapternum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPlandayActivity.put("versenum", new TableInfo.Column("versenum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysPlandayActivity = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesPlandayActivity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPlandayActivity = new TableInfo("planday_activity", _columnsPlandayActivity, _foreignKeysPlandayActivity, _indicesPlandayActivity);
                final TableInfo _existingPlandayActivity = TableInfo.read(connection, "planday_activity");
                // Failure here leaves the tables from reading_bible_recent_search_plan onwards
                // unchecked.
                if (!_infoPlandayActivity.equals(_existingPlandayActivity)) {
                    return new RoomOpenDelegate.ValidationResult(false, "planday_activity(com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.planday_activity).\n"
                            + " Expected:\n" + _infoPlandayActivity + "\n"
                            + " Found:\n" + _existingPlandayActivity);
                }
                // Eleven columns for the recent-search table; 16 slots, threshold 12, no resize.
                final Map<String, TableInfo.Column> _columnsReadingBibleRecentSearchPlan = new HashMap<String, TableInfo.Column>(11);
                _columnsReadingBibleRecentSearchPlan.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadingBibleRecentSearchPlan.put("categoryTitle", new TableInfo.Column("categoryTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadingBibleRecentSearchPlan.put("planDaysCount", new TableInfo.Column("planDaysCount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadingBibleRecentSearchPlan.put("planDescription", new TableInfo.Column("planDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `planId` is key position 1 although it is the fifth put.
                _columnsReadingBibleRecentSearchPlan.put("planId", new TableInfo.Column("planId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadingBibleRecentSearchPlan.put("planImage", new TableInfo.Column("planImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadingBibleRecentSearchPlan.put("planName", new TableInfo.Column("planName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadingBibleRecentSearchPlan.put("planPublisherDetails", new TableInfo.Column("planPublisherDetails", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadingBibleRecentSearchPlan.put("planPublisherName", new TableInfo.Column("planPublisherName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadingBibleRecentSearchPlan.put("planPublisherSiteLink", new TableInfo.Column("planPublisherSiteLink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadingBibleRecentSearchPlan.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysReadingBibleRecentSearchPlan = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesReadingBibleRecentSearchPlan = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoReadingBibleRecentSearchPlan = new TableInfo("reading_bible_recent_search_plan", _columnsReadingBibleRecentSearchPlan, _foreignKeysReadingBibleRecentSearchPlan, _indicesReadingBibleRecentSearchPlan);
                final TableInfo _existingReadingBibleRecentSearchPlan = TableInfo.read(connection, "reading_bible_recent_search_plan");
                if (!_infoReadingBibleRecentSearchPlan.equals(_existingReadingBibleRecentSearchPlan)) {
                    // The message names a class whose name does not repeat the table name.
                    return new RoomOpenDelegate.ValidationResult(false, "reading_bible_recent_search_plan(com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.readingplan_recent_view).\n"
                            + " Expected:\n" + _infoReadingBibleRecentSearchPlan + "\n"
                            + " Found:\n" + _existingReadingBibleRecentSearchPlan);
                }
                // Fifteen columns; capacity 15 gives 16 slots with a threshold of 12, so the
                // thirteenth put resizes to 32.
                final Map<String, TableInfo.Column> _columnsReadingplanReminderEntity = new HashMap<String, TableInfo.Column>(15);
                // `id` shows key position 1, even though the CREATE statement declares the key at
                // table level; TableInfo reads the position, not the syntax.
                _columnsReadingplanReminderEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadingplanReminderEntity.put("planid", new TableInfo.Column("planid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadingplanReminderEntity.put("planName", new TableInfo.Column("planName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadingplanReminderEntity.put("planDescription", new TableInfo.Column("planDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `planday` and `totalplanday` are TEXT in this table.
                _columnsReadingplanReminderEntity.put("planday", new TableInfo.Column("planday", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadingplanReminderEntity.put("totalplanday", new TableInfo.Column("totalplanday", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadingplanReminderEntity.put("remindertimestamp", new TableInfo.Column("remindertimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadingplanReminderEntity.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadingplanReminderEntity.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadingplanReminderEntity.put("categoryTitle", new TableInfo.Column("categoryTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadingplanReminderEntity.put("planDaysCount", new TableInfo.Column("planDaysCount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadingplanReminderEntity.put("planImage", new TableInfo.Column("planImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadingplanReminderEntity.put("planPublisherDetails", new TableInfo.Column("planPublisherDetails", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadingplanReminderEntity.put("planPublisherName", new TableInfo.Column("planPublisherName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadingplanReminderEntity.put("planPublisherSiteLink", new TableInfo.Column("planPublisherSiteLink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysReadingplanReminderEntity = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesReadingplanReminderEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoReadingplanReminderEntity = new TableInfo("readingplan_reminder_Entity", _columnsReadingplanReminderEntity, _foreignKeysReadingplanReminderEntity, _indicesReadingplanReminderEntity);
                final TableInfo _existingReadingplanReminderEntity = TableInfo.read(connection, "readingplan_reminder_Entity");
                if (!_infoReadingplanReminderEntity.equals(_existingReadingplanReminderEntity)) {
                    return new RoomOpenDelegate.ValidationResult(false, "readingplan_reminder_Entity(com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.readingplan_reminder_Entity).\n"
                            + " Expected:\n" + _infoReadingplanReminderEntity + "\n"
                            + " Found:\n" + _existingReadingplanReminderEntity);
                }
                // Five columns for `commentrybibleEntity`.
                final Map<String, TableInfo.Column> _columnsCommentrybibleEntity = new HashMap<String, TableInfo.Column>(5);
                // The key is TEXT, so no autoincrement counter is involved for this table.
                _columnsCommentrybibleEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCommentrybibleEntity.put("booknum", new TableInfo.Column("booknum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCommentrybibleEntity.put("chapternum", new TableInfo.Column("chapternum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCommentrybibleEntity.put("versenum", new TableInfo.Column("versenum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCommentrybibleEntity.put("verse_details", new TableInfo.Column("verse_details", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysCommentrybibleEntity = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesCommentrybibleEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCommentrybibleEntity = new TableInfo("commentrybibleEntity", _columnsCommentrybibleEntity, _foreignKeysCommentrybibleEntity, _indicesCommentrybibleEntity);
                final TableInfo _existingCommentrybibleEntity = TableInfo.read(connection, "commentrybibleEntity");
                // Returns here if the text key or the INTEGER verse address differs.
                if (!_infoCommentrybibleEntity.equals(_existingCommentrybibleEntity)) {
                    return new RoomOpenDelegate.ValidationResult(false, "commentrybibleEntity(com.velrovan.bibledarbyenfrancais.Entity.roomEntity.commentrybibleEntity).\n"
                            + " Expected:\n" + _infoCommentrybibleEntity + "\n"
                            + " Found:\n" + _existingCommentrybibleEntity);
                }
                // Twenty-seven columns; capacity 27 gives 32 slots with a threshold of 24, so the
                // twenty-fifth put resizes to 64.
                final Map<String, TableInfo.Column> _columnsNewFestivalStorageClass = new HashMap<String, TableInfo.Column>(27);
                // The key is an autoincrement INTEGER `id`, as in festivaltable.
                _columnsNewFestivalStorageClass.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewFestivalStorageClass.put("background_image", new TableInfo.Column("background_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewFestivalStorageClass.put("book_number", new TableInfo.Column("book_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewFestivalStorageClass.put("calendar_id", new TableInfo.Column("calendar_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewFestivalStorageClass.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewFestivalStorageClass.put("chapter_number", new TableInfo.Column("chapter_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewFestivalStorageClass.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewFestivalStorageClass.put("district", new TableInfo.Column("district", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewFestivalStorageClass.put("fasting_end_date", new TableInfo.Column("fasting_end_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewFestivalStorageClass.put("fasting_start_date", new TableInfo.Column("fasting_start_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewFestivalStorageClass.put("festivel_date", new TableInfo.Column("festivel_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewFestivalStorageClass.put("festivel_description", new TableInfo.Column("festivel_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewFestivalStorageClass.put("festivel_image", new TableInfo.Column("festivel_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewFestivalStorageClass.put("festivel_short_description", new TableInfo.Column("festivel_short_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewFestivalStorageClass.put("festivel_title", new TableInfo.Column("festivel_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewFestivalStorageClass.put("festivel_type", new TableInfo.Column("festivel_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewFestivalStorageClass.put("last_fetched_year", new TableInfo.Column("last_fetched_year", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewFestivalStorageClass.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewFestivalStorageClass.put("theme_color", new TableInfo.Column("theme_color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewFestivalStorageClass.put("verse_number", new TableInfo.Column("verse_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewFestivalStorageClass.put("year", new TableInfo.Column("year", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewFestivalStorageClass.put("month", new TableInfo.Column("month", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewFestivalStorageClass.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The four puts from `version` on are what set this check apart from
                // festivaltable's.
                _columnsNewFestivalStorageClass.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewFestivalStorageClass.put("is_holiday", new TableInfo.Column("is_holiday", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewFestivalStorageClass.put("is_popup_showed", new TableInfo.Column("is_popup_showed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewFestivalStorageClass.put("is_important_flag", new TableInfo.Column("is_important_flag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysNewFestivalStorageClass = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesNewFestivalStorageClass = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoNewFestivalStorageClass = new TableInfo("newFestivalStorageClass", _columnsNewFestivalStorageClass, _foreignKeysNewFestivalStorageClass, _indicesNewFestivalStorageClass);
                final TableInfo _existingNewFestivalStorageClass = TableInfo.read(connection, "newFestivalStorageClass");
                if (!_infoNewFestivalStorageClass.equals(_existingNewFestivalStorageClass)) {
                    return new RoomOpenDelegate.ValidationResult(false, "newFestivalStorageClass(com.velrovan.bibledarbyenfrancais.Entity.roomEntity.newFestivalStorageClass).\n"
                            + " Expected:\n" + _infoNewFestivalStorageClass + "\n"
                            + " Found:\n" + _existingNewFestivalStorageClass);
                }
                // Twenty columns for `alarmclockentity`; 32 slots, no resize.
                final Map<String, TableInfo.Column> _columnsAlarmclockentity = new HashMap<String, TableInfo.Column>(20);
                _columnsAlarmclockentity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmclockentity.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmclockentity.put("hour", new TableInfo.Column("hour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The minute column is named `minite`, and that exact name is what the file must
                // contain.
                _columnsAlarmclockentity.put("minite", new TableInfo.Column("minite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmclockentity.put("isAlarmActive", new TableInfo.Column("isAlarmActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmclockentity.put("alarmTitle", new TableInfo.Column("alarmTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmclockentity.put("isSnoozeEnable", new TableInfo.Column("isSnoozeEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmclockentity.put("snoozeTime", new TableInfo.Column("snoozeTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmclockentity.put("isRepeatEnable", new TableInfo.Column("isRepeatEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The seven day columns from `mon` to `sun` are each expected as not-null INTEGER.
                _columnsAlarmclockentity.put("mon", new TableInfo.Column("mon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmclockentity.put("tue", new TableInfo.Column("tue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmclockentity.put("wed", new TableInfo.Column("wed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmclockentity.put("thu", new TableInfo.Column("thu", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmclockentity.put("fri", new TableInfo.Column("fri", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmclockentity.put("sat", new TableInfo.Column("sat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmclockentity.put("sun", new TableInfo.Column("sun", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmclockentity.put("empojiIndex", new TableInfo.Column("empojiIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmclockentity.put("setBeforeNotification", new TableInfo.Column("setBeforeNotification", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmclockentity.put("alarmSound", new TableInfo.Column("alarmSound", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmclockentity.put("isVibrationEnable", new TableInfo.Column("isVibrationEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysAlarmclockentity = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesAlarmclockentity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAlarmclockentity = new TableInfo("alarmclockentity", _columnsAlarmclockentity, _foreignKeysAlarmclockentity, _indicesAlarmclockentity);
                final TableInfo _existingAlarmclockentity = TableInfo.read(connection, "alarmclockentity");
                if (!_infoAlarmclockentity.equals(_existingAlarmclockentity)) {
                    return new RoomOpenDelegate.ValidationResult(false, "alarmclockentity(com.velrovan.bibledarbyenfrancais.Entity.roomEntity.alarmclock.alarmclockentity).\n"
                            + " Expected:\n" + _infoAlarmclockentity + "\n"
                            + " Found:\n" + _existingAlarmclockentity);
                }
                // Thirty-one columns; capacity 31 gives 32 slots with a threshold of 24, so one
                // resize to 64.
                final Map<String, TableInfo.Column> _columnsAlarmToneSong = new HashMap<String, TableInfo.Column>(31);
                // `uniqueToneId` is the key; `songID` is an ordinary TEXT column.
                _columnsAlarmToneSong.put("uniqueToneId", new TableInfo.Column("uniqueToneId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmToneSong.put("songID", new TableInfo.Column("songID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmToneSong.put("songName", new TableInfo.Column("songName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmToneSong.put("songDuration", new TableInfo.Column("songDuration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmToneSong.put("musicDirectorName", new TableInfo.Column("musicDirectorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmToneSong.put("singerName", new TableInfo.Column("singerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmToneSong.put("singerID", new TableInfo.Column("singerID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmToneSong.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmToneSong.put("languageCode", new TableInfo.Column("languageCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmToneSong.put("lyricistName", new TableInfo.Column("lyricistName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmToneSong.put("directorName", new TableInfo.Column("directorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmToneSong.put("producerName", new TableInfo.Column("producerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmToneSong.put("movieName", new TableInfo.Column("movieName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmToneSong.put("movieID", new TableInfo.Column("movieID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmToneSong.put("artistName", new TableInfo.Column("artistName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmToneSong.put("downloadListCount", new TableInfo.Column("downloadListCount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmToneSong.put("listenersCount", new TableInfo.Column("listenersCount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmToneSong.put("favouritesListCount", new TableInfo.Column("favouritesListCount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmToneSong.put("shareListCount", new TableInfo.Column("shareListCount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmToneSong.put("songMp3URL", new TableInfo.Column("songMp3URL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmToneSong.put("year", new TableInfo.Column("year", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmToneSong.put("songImage", new TableInfo.Column("songImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmToneSong.put("lyrics", new TableInfo.Column("lyrics", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmToneSong.put("lyricsType", new TableInfo.Column("lyricsType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmToneSong.put("songKeywords", new TableInfo.Column("songKeywords", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmToneSong.put("songKeywordsID", new TableInfo.Column("songKeywordsID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmToneSong.put("isAvilable", new TableInfo.Column("isAvilable", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmToneSong.put("bookNumber", new TableInfo.Column("bookNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmToneSong.put("chapterNumber", new TableInfo.Column("chapterNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmToneSong.put("categoryID", new TableInfo.Column("categoryID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmToneSong.put("bulkImage", new TableInfo.Column("bulkImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysAlarmToneSong = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesAlarmToneSong = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAlarmToneSong = new TableInfo("alarmToneSong", _columnsAlarmToneSong, _foreignKeysAlarmToneSong, _indicesAlarmToneSong);
                final TableInfo _existingAlarmToneSong = TableInfo.read(connection, "alarmToneSong");
                // Failure here covers any of the thirty-one columns, and the Expected/Found text
                // lists them all.
                if (!_infoAlarmToneSong.equals(_existingAlarmToneSong)) {
                    return new RoomOpenDelegate.ValidationResult(false, "alarmToneSong(com.velrovan.bibledarbyenfrancais.Entity.roomEntity.alarmclock.alarmToneSong).\n"
                            + " Expected:\n" + _infoAlarmToneSong + "\n"
                            + " Found:\n" + _existingAlarmToneSong);
                }
                // Six columns for `alarmcategoryEntity`.
                final Map<String, TableInfo.Column> _columnsAlarmcategoryEntity = new HashMap<String, TableInfo.Column>(6);
                _columnsAlarmcategoryEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmcategoryEntity.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmcategoryEntity.put("category_name", new TableInfo.Column("category_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmcategoryEntity.put("category_description", new TableInfo.Column("category_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarmcategoryEntity.put("category_image", new TableInfo.Column("category_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `update_at` is the INTEGER column; the table above it names the same idea
                // `updateat`.
                _columnsAlarmcategoryEntity.put("update_at", new TableInfo.Column("update_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysAlarmcategoryEntity = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesAlarmcategoryEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAlarmcategoryEntity = new TableInfo("alarmcategoryEntity", _columnsAlarmcategoryEntity, _foreignKeysAlarmcategoryEntity, _indicesAlarmcategoryEntity);
                final TableInfo _existingAlarmcategoryEntity = TableInfo.read(connection, "alarmcategoryEntity");
                // A mismatch reports `alarmcategoryEntity` with a class name different from the
                // table name.
                if (!_infoAlarmcategoryEntity.equals(_existingAlarmcategoryEntity)) {
                    return new RoomOpenDelegate.ValidationResult(false, "alarmcategoryEntity(com.velrovan.bibledarbyenfrancais.Entity.roomEntity.alarmclock.alarmTonecategoryEntity).\n"
                            + " Expected:\n" + _infoAlarmcategoryEntity + "\n"
                            + " Found:\n" + _existingAlarmcategoryEntity);
                }
                // Six columns for `popupimageentity`.
                final Map<String, TableInfo.Column> _columnsPopupimageentity = new HashMap<String, TableInfo.Column>(6);
                _columnsPopupimageentity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPopupimageentity.put("copyright", new TableInfo.Column("copyright", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPopupimageentity.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPopupimageentity.put("image_id", new TableInfo.Column("image_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPopupimageentity.put("image_name", new TableInfo.Column("image_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `isLoaded` is expected as INTEGER not-null.
                _columnsPopupimageentity.put("isLoaded", new TableInfo.Column("isLoaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysPopupimageentity = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesPopupimageentity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPopupimageentity = new TableInfo("popupimageentity", _columnsPopupimageentity, _foreignKeysPopupimageentity, _indicesPopupimageentity);
                // Reads the all-lower-case `popupimageentity`.
                final TableInfo _existingPopupimageentity = TableInfo.read(connection, "popupimageentity");
                if (!_infoPopupimageentity.equals(_existingPopupimageentity)) {
                    return new RoomOpenDelegate.ValidationResult(false, "popupimageentity(com.velrovan.bibledarbyenfrancais.Entity.roomEntity.popupimageentity).\n"
                            + " Expected:\n" + _infoPopupimageentity + "\n"
                            + " Found:\n" + _existingPopupimageentity);
                }
                // Six columns for `moviedetails`.
                final Map<String, TableInfo.Column> _columnsMoviedetails = new HashMap<String, TableInfo.Column>(6);
                _columnsMoviedetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMoviedetails.put("most_count", new TableInfo.Column("most_count", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMoviedetails.put("movie_id", new TableInfo.Column("movie_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMoviedetails.put("movie_image", new TableInfo.Column("movie_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMoviedetails.put("movie_name", new TableInfo.Column("movie_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The timestamp column has a mixed-case name that must match exactly.
                _columnsMoviedetails.put("movie_songPlaying_timestamp", new TableInfo.Column("movie_songPlaying_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysMoviedetails = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesMoviedetails = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMoviedetails = new TableInfo("moviedetails", _columnsMoviedetails, _foreignKeysMoviedetails, _indicesMoviedetails);
                final TableInfo _existingMoviedetails = TableInfo.read(connection, "moviedetails");
                // Returns if the key, the TEXT columns or the INTEGER timestamp differ.
                if (!_infoMoviedetails.equals(_existingMoviedetails)) {
                    return new RoomOpenDelegate.ValidationResult(false, "moviedetails(com.velrovan.bibledarbyenfrancais.Room.Entitys.moviedetails).\n"
                            + " Expected:\n" + _infoMoviedetails + "\n"
                            + " Found:\n" + _existingMoviedetails);
                }
                // Five columns for `artistDetails`, all TEXT.
                final Map<String, TableInfo.Column> _columnsArtistDetails = new HashMap<String, TableInfo.Column>(5);
                _columnsArtistDetails.put("most_count", new TableInfo.Column("most_count", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `singer_id` is key position 1, the table's only key column.
                _columnsArtistDetails.put("singer_id", new TableInfo.Column("singer_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArtistDetails.put("singer_image", new TableInfo.Column("singer_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArtistDetails.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArtistDetails.put("singer_name", new TableInfo.Column("singer_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysArtistDetails = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesArtistDetails = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoArtistDetails = new TableInfo("artistDetails", _columnsArtistDetails, _foreignKeysArtistDetails, _indicesArtistDetails);
                final TableInfo _existingArtistDetails = TableInfo.read(connection, "artistDetails");
                // A failure here leaves the music tables after it unchecked.
                if (!_infoArtistDetails.equals(_existingArtistDetails)) {
                    return new RoomOpenDelegate.ValidationResult(false, "artistDetails(com.velrovan.bibledarbyenfrancais.Room.Entitys.artistdetails).\n"
                            + " Expected:\n" + _infoArtistDetails + "\n"
                            + " Found:\n" + _existingArtistDetails);
                }
                // Five columns for `playlist_details`.
                final Map<String, TableInfo.Column> _columnsPlaylistDetails = new HashMap<String, TableInfo.Column>(5);
                _columnsPlaylistDetails.put("category_description", new TableInfo.Column("category_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `category_id` is the key here, although in alarmcategoryEntity it is an ordinary
                // column.
                _columnsPlaylistDetails.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPlaylistDetails.put("category_image", new TableInfo.Column("category_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPlaylistDetails.put("category_name", new TableInfo.Column("category_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `updateat` is the single INTEGER column.
                _columnsPlaylistDetails.put("updateat", new TableInfo.Column("updateat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysPlaylistDetails = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesPlaylistDetails = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPlaylistDetails = new TableInfo("playlist_details", _columnsPlaylistDetails, _foreignKeysPlaylistDetails, _indicesPlaylistDetails);
                final TableInfo _existingPlaylistDetails = TableInfo.read(connection, "playlist_details");
                if (!_infoPlaylistDetails.equals(_existingPlaylistDetails)) {
                    return new RoomOpenDelegate.ValidationResult(false, "playlist_details(com.velrovan.bibledarbyenfrancais.Room.Entitys.playlist_details).\n"
                            + " Expected:\n" + _infoPlaylistDetails + "\n"
                            + " Found:\n" + _existingPlaylistDetails);
                }
                // Thirty-six columns; capacity 36 gives 64 slots with a threshold of 48, so no
                // resize.
                final Map<String, TableInfo.Column> _columnsSongDetailList = new HashMap<String, TableInfo.Column>(36);
                // Only `id` is a key; `song_id` and `movie_id` are position 0.
                _columnsSongDetailList.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDetailList.put("artist_name", new TableInfo.Column("artist_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDetailList.put("book_number", new TableInfo.Column("book_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDetailList.put("bulk_image", new TableInfo.Column("bulk_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDetailList.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDetailList.put("category_name", new TableInfo.Column("category_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDetailList.put("chapter_number", new TableInfo.Column("chapter_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDetailList.put("director_name", new TableInfo.Column("director_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDetailList.put("download_list_count", new TableInfo.Column("download_list_count", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDetailList.put("favourites_list_count", new TableInfo.Column("favourites_list_count", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDetailList.put("is_avilable", new TableInfo.Column("is_avilable", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDetailList.put("language_code", new TableInfo.Column("language_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDetailList.put("listeners_count", new TableInfo.Column("listeners_count", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDetailList.put("lyricist_name", new TableInfo.Column("lyricist_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDetailList.put("lyrics", new TableInfo.Column("lyrics", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDetailList.put("lyrics_type", new TableInfo.Column("lyrics_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDetailList.put("movie_name", new TableInfo.Column("movie_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDetailList.put("movie_id", new TableInfo.Column("movie_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDetailList.put("music_director_name", new TableInfo.Column("music_director_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDetailList.put("producer_name", new TableInfo.Column("producer_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDetailList.put("share_list_count", new TableInfo.Column("share_list_count", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDetailList.put("singer_name", new TableInfo.Column("singer_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDetailList.put("singer_id", new TableInfo.Column("singer_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDetailList.put("song_duration", new TableInfo.Column("song_duration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDetailList.put("song_id", new TableInfo.Column("song_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDetailList.put("song_image", new TableInfo.Column("song_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDetailList.put("song_keywords", new TableInfo.Column("song_keywords", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDetailList.put("song_keywords_id", new TableInfo.Column("song_keywords_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDetailList.put("song_mp3_url", new TableInfo.Column("song_mp3_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDetailList.put("song_name", new TableInfo.Column("song_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDetailList.put("year", new TableInfo.Column("year", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `isfavourite` and `favourite_timeStamp` are INTEGER, as are `fromshare` and
                // `isClickedFromSearch` below.
                _columnsSongDetailList.put("isfavourite", new TableInfo.Column("isfavourite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDetailList.put("favourite_timeStamp", new TableInfo.Column("favourite_timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDetailList.put("update_version", new TableInfo.Column("update_version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDetailList.put("fromshare", new TableInfo.Column("fromshare", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongDetailList.put("isClickedFromSearch", new TableInfo.Column("isClickedFromSearch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysSongDetailList = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesSongDetailList = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSongDetailList = new TableInfo("songDetailList", _columnsSongDetailList, _foreignKeysSongDetailList, _indicesSongDetailList);
                final TableInfo _existingSongDetailList = TableInfo.read(connection, "songDetailList");
                if (!_infoSongDetailList.equals(_existingSongDetailList)) {
                    return new RoomOpenDelegate.ValidationResult(false, "songDetailList(com.velrovan.bibledarbyenfrancais.Room.Entitys.songDetailList).\n"
                            + " Expected:\n" + _infoSongDetailList + "\n"
                            + " Found:\n" + _existingSongDetailList);
                }
                // Thirty columns; 32 slots with a threshold of 24, so one resize on the
                // twenty-fifth put.
                final Map<String, TableInfo.Column> _columnsUserdefineplaylistEntity = new HashMap<String, TableInfo.Column>(30);
                _columnsUserdefineplaylistEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserdefineplaylistEntity.put("artist_name", new TableInfo.Column("artist_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserdefineplaylistEntity.put("book_number", new TableInfo.Column("book_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserdefineplaylistEntity.put("bulk_image", new TableInfo.Column("bulk_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserdefineplaylistEntity.put("category_name", new TableInfo.Column("category_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserdefineplaylistEntity.put("chapter_number", new TableInfo.Column("chapter_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserdefineplaylistEntity.put("director_name", new TableInfo.Column("director_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserdefineplaylistEntity.put("download_list_count", new TableInfo.Column("download_list_count", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserdefineplaylistEntity.put("favourites_list_count", new TableInfo.Column("favourites_list_count", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserdefineplaylistEntity.put("is_avilable", new TableInfo.Column("is_avilable", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserdefineplaylistEntity.put("language_code", new TableInfo.Column("language_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserdefineplaylistEntity.put("listeners_count", new TableInfo.Column("listeners_count", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserdefineplaylistEntity.put("lyricist_name", new TableInfo.Column("lyricist_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserdefineplaylistEntity.put("lyrics", new TableInfo.Column("lyrics", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserdefineplaylistEntity.put("lyrics_type", new TableInfo.Column("lyrics_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserdefineplaylistEntity.put("movie_name", new TableInfo.Column("movie_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserdefineplaylistEntity.put("music_director_name", new TableInfo.Column("music_director_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserdefineplaylistEntity.put("producer_name", new TableInfo.Column("producer_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserdefineplaylistEntity.put("share_list_count", new TableInfo.Column("share_list_count", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserdefineplaylistEntity.put("singer_name", new TableInfo.Column("singer_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserdefineplaylistEntity.put("song_duration", new TableInfo.Column("song_duration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserdefineplaylistEntity.put("song_id", new TableInfo.Column("song_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserdefineplaylistEntity.put("song_image", new TableInfo.Column("song_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserdefineplaylistEntity.put("song_keywords", new TableInfo.Column("song_keywords", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserdefineplaylistEntity.put("song_keywords_id", new TableInfo.Column("song_keywords_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserdefineplaylistEntity.put("song_mp3_url", new TableInfo.Column("song_mp3_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserdefineplaylistEntity.put("song_name", new TableInfo.Column("song_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserdefineplaylistEntity.put("year", new TableInfo.Column("year", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `playlistname` and `songtimestamp` are the two columns this table has that
                // songDetailList lacks.
                _columnsUserdefineplaylistEntity.put("playlistname", new TableInfo.Column("playlistname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserdefineplaylistEntity.put("songtimestamp", new TableInfo.Column("songtimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysUserdefineplaylistEntity = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesUserdefineplaylistEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserdefineplaylistEntity = new TableInfo("userdefineplaylistEntity", _columnsUserdefineplaylistEntity, _foreignKeysUserdefineplaylistEntity, _indicesUserdefineplaylistEntity);
                final TableInfo _existingUserdefineplaylistEntity = TableInfo.read(connection, "userdefineplaylistEntity");
                // Compared independently of songDetailList, even though most of the column names
                // are shared.
                if (!_infoUserdefineplaylistEntity.equals(_existingUserdefineplaylistEntity)) {
                    return new RoomOpenDelegate.ValidationResult(false, "userdefineplaylistEntity(com.velrovan.bibledarbyenfrancais.Entity.roomEntity.musicPlayerTables.userdefineplaylistEntity).\n"
                            + " Expected:\n" + _infoUserdefineplaylistEntity + "\n"
                            + " Found:\n" + _existingUserdefineplaylistEntity);
                }
                // Sixteen columns; 16 slots with a threshold of 12, so the thirteenth put resizes.
                final Map<String, TableInfo.Column> _columnsQuestionpage = new HashMap<String, TableInfo.Column>(16);
                _columnsQuestionpage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuestionpage.put("questionId", new TableInfo.Column("questionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuestionpage.put("questionName", new TableInfo.Column("questionName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuestionpage.put("questionImage", new TableInfo.Column("questionImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuestionpage.put("questionDescription", new TableInfo.Column("questionDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuestionpage.put("questionShotDescription", new TableInfo.Column("questionShotDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `favorite`, `markasread` and `history` are INTEGER flags, each with its own
                // INTEGER time column.
                _columnsQuestionpage.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuestionpage.put("markasread", new TableInfo.Column("markasread", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuestionpage.put("favoriteCreatedat", new TableInfo.Column("favoriteCreatedat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuestionpage.put("markasreadCreatedat", new TableInfo.Column("markasreadCreatedat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuestionpage.put("questionCreatedat", new TableInfo.Column("questionCreatedat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuestionpage.put("notificationFilled", new TableInfo.Column("notificationFilled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuestionpage.put("history", new TableInfo.Column("history", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuestionpage.put("historyCreatedat", new TableInfo.Column("historyCreatedat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuestionpage.put("subcatid", new TableInfo.Column("subcatid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuestionpage.put("questionVersion", new TableInfo.Column("questionVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysQuestionpage = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesQuestionpage = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoQuestionpage = new TableInfo("questionpage", _columnsQuestionpage, _foreignKeysQuestionpage, _indicesQuestionpage);
                final TableInfo _existingQuestionpage = TableInfo.read(connection, "questionpage");
                // Failure here names `questionpage`.
                if (!_infoQuestionpage.equals(_existingQuestionpage)) {
                    return new RoomOpenDelegate.ValidationResult(false, "questionpage(com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblestory_entity.questionpage).\n"
                            + " Expected:\n" + _infoQuestionpage + "\n"
                            + " Found:\n" + _existingQuestionpage);
                }
                // Six columns for `category_table`, with camelCase `categoryId`.
                final Map<String, TableInfo.Column> _columnsCategoryTable = new HashMap<String, TableInfo.Column>(6);
                _columnsCategoryTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategoryTable.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategoryTable.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategoryTable.put("categoryDescription", new TableInfo.Column("categoryDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategoryTable.put("categoryImage", new TableInfo.Column("categoryImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The column name `is_sub_category_avalilable` must match the file exactly as
                // spelled.
                _columnsCategoryTable.put("is_sub_category_avalilable", new TableInfo.Column("is_sub_category_avalilable", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysCategoryTable = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesCategoryTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCategoryTable = new TableInfo("category_table", _columnsCategoryTable, _foreignKeysCategoryTable, _indicesCategoryTable);
                // Reads `category_table` with the underscore; `categorytable` is read further
                // down.
                final TableInfo _existingCategoryTable = TableInfo.read(connection, "category_table");
                if (!_infoCategoryTable.equals(_existingCategoryTable)) {
                    return new RoomOpenDelegate.ValidationResult(false, "category_table(com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblestory_entity.category_table).\n"
                            + " Expected:\n" + _infoCategoryTable + "\n"
                            + " Found:\n" + _existingCategoryTable);
                }
                // Six columns for `subcategory_table`.
                final Map<String, TableInfo.Column> _columnsSubcategoryTable = new HashMap<String, TableInfo.Column>(6);
                _columnsSubcategoryTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubcategoryTable.put("sub_category_id", new TableInfo.Column("sub_category_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `categoryId` is camelCase here, while subcategorytable uses `category_id`.
                _columnsSubcategoryTable.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubcategoryTable.put("sub_category_name", new TableInfo.Column("sub_category_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubcategoryTable.put("sub_category_image", new TableInfo.Column("sub_category_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubcategoryTable.put("sub_category_description", new TableInfo.Column("sub_category_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysSubcategoryTable = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesSubcategoryTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSubcategoryTable = new TableInfo("subcategory_table", _columnsSubcategoryTable, _foreignKeysSubcategoryTable, _indicesSubcategoryTable);
                // Reads the underscored `subcategory_table`.
                final TableInfo _existingSubcategoryTable = TableInfo.read(connection, "subcategory_table");
                if (!_infoSubcategoryTable.equals(_existingSubcategoryTable)) {
                    return new RoomOpenDelegate.ValidationResult(false, "subcategory_table(com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblestory_entity.subcategory_table).\n"
                            + " Expected:\n" + _infoSubcategoryTable + "\n"
                            + " Found:\n" + _existingSubcategoryTable);
                }
                // Forty-seven columns; capacity 47 gives 64 slots with a threshold of 48, so all
                // fit.
                final Map<String, TableInfo.Column> _columnsChurchFav = new HashMap<String, TableInfo.Column>(47);
                // `P_id` is key position 1.
                _columnsChurchFav.put("P_id", new TableInfo.Column("P_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChurchFav.put("image_filename", new TableInfo.Column("image_filename", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChurchFav.put("image_file_url", new TableInfo.Column("image_file_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChurchFav.put("video_filename", new TableInfo.Column("video_filename", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChurchFav.put("video_thumb_image", new TableInfo.Column("video_thumb_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChurchFav.put("video_file_url", new TableInfo.Column("video_file_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChurchFav.put("chruch_address", new TableInfo.Column("chruch_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChurchFav.put("street_name", new TableInfo.Column("street_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChurchFav.put("chruch_description", new TableInfo.Column("chruch_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChurchFav.put("chruch_landmark", new TableInfo.Column("chruch_landmark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChurchFav.put("chruch_name", new TableInfo.Column("chruch_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChurchFav.put("chruch_short_description", new TableInfo.Column("chruch_short_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChurchFav.put("chruch_type", new TableInfo.Column("chruch_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChurchFav.put("church_image", new TableInfo.Column("church_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChurchFav.put("church_url", new TableInfo.Column("church_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChurchFav.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChurchFav.put("city_id", new TableInfo.Column("city_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChurchFav.put("closing_time", new TableInfo.Column("closing_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChurchFav.put("closing_time_e", new TableInfo.Column("closing_time_e", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChurchFav.put("closing_time_s", new TableInfo.Column("closing_time_s", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChurchFav.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChurchFav.put("country_id", new TableInfo.Column("country_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChurchFav.put("daySelection", new TableInfo.Column("daySelection", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChurchFav.put("distance", new TableInfo.Column("distance", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChurchFav.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `id` is TEXT with position 0, so it is ordinary data here, not the key.
                _columnsChurchFav.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChurchFav.put("landline_number", new TableInfo.Column("landline_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `latitude` and `longitude` are expected with REAL affinity.
                _columnsChurchFav.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChurchFav.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChurchFav.put("member_designation", new TableInfo.Column("member_designation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChurchFav.put("member_name", new TableInfo.Column("member_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChurchFav.put("member_number", new TableInfo.Column("member_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChurchFav.put("opening_time", new TableInfo.Column("opening_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChurchFav.put("opening_time_e", new TableInfo.Column("opening_time_e", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChurchFav.put("opening_time_s", new TableInfo.Column("opening_time_s", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChurchFav.put("phone_number", new TableInfo.Column("phone_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChurchFav.put("pincode", new TableInfo.Column("pincode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChurchFav.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChurchFav.put("state_id", new TableInfo.Column("state_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChurchFav.put("day_name", new TableInfo.Column("day_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChurchFav.put("day_number", new TableInfo.Column("day_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChurchFav.put("e_end", new TableInfo.Column("e_end", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChurchFav.put("e_start", new TableInfo.Column("e_start", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChurchFav.put("is_closed", new TableInfo.Column("is_closed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChurchFav.put("m_end", new TableInfo.Column("m_end", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChurchFav.put("m_start", new TableInfo.Column("m_start", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChurchFav.put("verified", new TableInfo.Column("verified", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysChurchFav = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesChurchFav = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoChurchFav = new TableInfo("church_fav", _columnsChurchFav, _foreignKeysChurchFav, _indicesChurchFav);
                // Reads `church_fav`; any of its forty-seven columns can cause the mismatch.
                final TableInfo _existingChurchFav = TableInfo.read(connection, "church_fav");
                if (!_infoChurchFav.equals(_existingChurchFav)) {
                    return new RoomOpenDelegate.ValidationResult(false, "church_fav(com.velrovan.bibledarbyenfrancais.Entity.roomEntity.churchFav).\n"
                            + " Expected:\n" + _infoChurchFav + "\n"
                            + " Found:\n" + _existingChurchFav);
                }
                // Twelve columns for `ProductData`: 16 slots, threshold 12, exactly enough.
                final Map<String, TableInfo.Column> _columnsProductData = new HashMap<String, TableInfo.Column>(12);
                _columnsProductData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductData.put("product_desc", new TableInfo.Column("product_desc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductData.put("product_id", new TableInfo.Column("product_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductData.put("product_image", new TableInfo.Column("product_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductData.put("product_link", new TableInfo.Column("product_link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductData.put("product_name", new TableInfo.Column("product_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductData.put("product_shortdesc", new TableInfo.Column("product_shortdesc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductData.put("product_type", new TableInfo.Column("product_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductData.put("product_week_no", new TableInfo.Column("product_week_no", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The name `timeStramp` must be spelled that way in the file.
                _columnsProductData.put("timeStramp", new TableInfo.Column("timeStramp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductData.put("product_fav", new TableInfo.Column("product_fav", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductData.put("product_favTime", new TableInfo.Column("product_favTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysProductData = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesProductData = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoProductData = new TableInfo("ProductData", _columnsProductData, _foreignKeysProductData, _indicesProductData);
                // Reads `ProductData` by its mixed-case name.
                final TableInfo _existingProductData = TableInfo.read(connection, "ProductData");
                if (!_infoProductData.equals(_existingProductData)) {
                    return new RoomOpenDelegate.ValidationResult(false, "ProductData(com.velrovan.bibledarbyenfrancais.Entity.roomEntity.ProductData).\n"
                            + " Expected:\n" + _infoProductData + "\n"
                            + " Found:\n" + _existingProductData);
                }
                // Five INTEGER columns for `survaytable`.
                final Map<String, TableInfo.Column> _columnsSurvaytable = new HashMap<String, TableInfo.Column>(5);
                // `id` is the key; `survayid` is a separate non-key INTEGER.
                _columnsSurvaytable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSurvaytable.put("survayid", new TableInfo.Column("survayid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSurvaytable.put("LastSurvayDate", new TableInfo.Column("LastSurvayDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSurvaytable.put("Submitted", new TableInfo.Column("Submitted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSurvaytable.put("SkipCount", new TableInfo.Column("SkipCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysSurvaytable = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesSurvaytable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSurvaytable = new TableInfo("survaytable", _columnsSurvaytable, _foreignKeysSurvaytable, _indicesSurvaytable);
                final TableInfo _existingSurvaytable = TableInfo.read(connection, "survaytable");
                // A mismatch here reports `survaytable`.
                if (!_infoSurvaytable.equals(_existingSurvaytable)) {
                    return new RoomOpenDelegate.ValidationResult(false, "survaytable(com.velrovan.bibledarbyenfrancais.Entity.roomEntity.survaytable).\n"
                            + " Expected:\n" + _infoSurvaytable + "\n"
                            + " Found:\n" + _existingSurvaytable);
                }
                // Twenty-six columns; 32 slots with a threshold of 24, so the twenty-fifth put
                // resizes to 64.
                final Map<String, TableInfo.Column> _columnsDailyverseEntity = new HashMap<String, TableInfo.Column>(26);
                _columnsDailyverseEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // The three `_verse_enable` columns are INTEGER; the book, chapter and verse
                // bounds are TEXT.
                _columnsDailyverseEntity.put("aft_verse_enable", new TableInfo.Column("aft_verse_enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDailyverseEntity.put("book_number_aft", new TableInfo.Column("book_number_aft", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDailyverseEntity.put("book_number_eve", new TableInfo.Column("book_number_eve", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDailyverseEntity.put("book_number_mrg", new TableInfo.Column("book_number_mrg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDailyverseEntity.put("chapter_number_aft", new TableInfo.Column("chapter_number_aft", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDailyverseEntity.put("chapter_number_eve", new TableInfo.Column("chapter_number_eve", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDailyverseEntity.put("chapter_number_mrg", new TableInfo.Column("chapter_number_mrg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDailyverseEntity.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDailyverseEntity.put("date_at", new TableInfo.Column("date_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDailyverseEntity.put("end_verse_number_aft", new TableInfo.Column("end_verse_number_aft", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDailyverseEntity.put("end_verse_number_eve", new TableInfo.Column("end_verse_number_eve", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDailyverseEntity.put("end_verse_number_mrg", new TableInfo.Column("end_verse_number_mrg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDailyverseEntity.put("eve_verse_enable", new TableInfo.Column("eve_verse_enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDailyverseEntity.put("s_id", new TableInfo.Column("s_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDailyverseEntity.put("mrg_verse_enable", new TableInfo.Column("mrg_verse_enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDailyverseEntity.put("start_verse_number_aft", new TableInfo.Column("start_verse_number_aft", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDailyverseEntity.put("start_verse_number_eve", new TableInfo.Column("start_verse_number_eve", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDailyverseEntity.put("start_verse_number_mrg", new TableInfo.Column("start_verse_number_mrg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDailyverseEntity.put("update_version", new TableInfo.Column("update_version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDailyverseEntity.put("morningverse", new TableInfo.Column("morningverse", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDailyverseEntity.put("MorningBookDetails", new TableInfo.Column("MorningBookDetails", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDailyverseEntity.put("AfterNoonVerse", new TableInfo.Column("AfterNoonVerse", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDailyverseEntity.put("AfterNoonBookDetails", new TableInfo.Column("AfterNoonBookDetails", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDailyverseEntity.put("EveningVerse", new TableInfo.Column("EveningVerse", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDailyverseEntity.put("EveningBookDetails", new TableInfo.Column("EveningBookDetails", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysDailyverseEntity = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesDailyverseEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDailyverseEntity = new TableInfo("dailyverseEntity", _columnsDailyverseEntity, _foreignKeysDailyverseEntity, _indicesDailyverseEntity);
                final TableInfo _existingDailyverseEntity = TableInfo.read(connection, "dailyverseEntity");
                // Returns if any of the morning, afternoon or evening columns differ.
                if (!_infoDailyverseEntity.equals(_existingDailyverseEntity)) {
                    return new RoomOpenDelegate.ValidationResult(false, "dailyverseEntity(com.velrovan.bibledarbyenfrancais.Entity.roomEntity.dailyverseEntity).\n"
                            + " Expected:\n" + _infoDailyverseEntity + "\n"
                            + " Found:\n" + _existingDailyverseEntity);
                }
                // Ten columns for `FMfavTable`.
                final Map<String, TableInfo.Column> _columnsFMfavTable = new HashMap<String, TableInfo.Column>(10);
                _columnsFMfavTable.put("city_id", new TableInfo.Column("city_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMfavTable.put("country_id", new TableInfo.Column("country_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMfavTable.put("fm_image", new TableInfo.Column("fm_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMfavTable.put("fm_name", new TableInfo.Column("fm_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMfavTable.put("fm_streaming_url", new TableInfo.Column("fm_streaming_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The TEXT `id` is key position 0.
                _columnsFMfavTable.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMfavTable.put("language_code", new TableInfo.Column("language_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMfavTable.put("language_id", new TableInfo.Column("language_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMfavTable.put("state_id", new TableInfo.Column("state_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `p_id` is the last put but carries key position 1.
                _columnsFMfavTable.put("p_id", new TableInfo.Column("p_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysFMfavTable = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesFMfavTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFMfavTable = new TableInfo("FMfavTable", _columnsFMfavTable, _foreignKeysFMfavTable, _indicesFMfavTable);
                final TableInfo _existingFMfavTable = TableInfo.read(connection, "FMfavTable");
                if (!_infoFMfavTable.equals(_existingFMfavTable)) {
                    return new RoomOpenDelegate.ValidationResult(false, "FMfavTable(com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Fm_fav_table).\n"
                            + " Expected:\n" + _infoFMfavTable + "\n"
                            + " Found:\n" + _existingFMfavTable);
                }
                // Nine columns for `BM_download_details`.
                final Map<String, TableInfo.Column> _columnsBMDownloadDetails = new HashMap<String, TableInfo.Column>(9);
                // `P_id` is the key, with an upper-case P as in church_fav.
                _columnsBMDownloadDetails.put("P_id", new TableInfo.Column("P_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBMDownloadDetails.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBMDownloadDetails.put("language_id", new TableInfo.Column("language_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBMDownloadDetails.put("musicDuration", new TableInfo.Column("musicDuration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBMDownloadDetails.put("music_name", new TableInfo.Column("music_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBMDownloadDetails.put("music_thumbimage", new TableInfo.Column("music_thumbimage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBMDownloadDetails.put("music_url", new TableInfo.Column("music_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBMDownloadDetails.put("local_path", new TableInfo.Column("local_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBMDownloadDetails.put("music_author", new TableInfo.Column("music_author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysBMDownloadDetails = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesBMDownloadDetails = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBMDownloadDetails = new TableInfo("BM_download_details", _columnsBMDownloadDetails, _foreignKeysBMDownloadDetails, _indicesBMDownloadDetails);
                final TableInfo _existingBMDownloadDetails = TableInfo.read(connection, "BM_download_details");
                // Failure here names `BM_download_details`.
                if (!_infoBMDownloadDetails.equals(_existingBMDownloadDetails)) {
                    return new RoomOpenDelegate.ValidationResult(false, "BM_download_details(com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BM_download_details).\n"
                            + " Expected:\n" + _infoBMDownloadDetails + "\n"
                            + " Found:\n" + _existingBMDownloadDetails);
                }
                // Seven columns for `church_laws`.
                final Map<String, TableInfo.Column> _columnsChurchLaws = new HashMap<String, TableInfo.Column>(7);
                // Lower-case `p_id` is the key; the name must match the file exactly as created.
                _columnsChurchLaws.put("p_id", new TableInfo.Column("p_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChurchLaws.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChurchLaws.put("law_description", new TableInfo.Column("law_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChurchLaws.put("law_detail_image", new TableInfo.Column("law_detail_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChurchLaws.put("law_name", new TableInfo.Column("law_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChurchLaws.put("law_thumb_image", new TableInfo.Column("law_thumb_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `is_fav` is the INTEGER flag.
                _columnsChurchLaws.put("is_fav", new TableInfo.Column("is_fav", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysChurchLaws = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesChurchLaws = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoChurchLaws = new TableInfo("church_laws", _columnsChurchLaws, _foreignKeysChurchLaws, _indicesChurchLaws);
                final TableInfo _existingChurchLaws = TableInfo.read(connection, "church_laws");
                if (!_infoChurchLaws.equals(_existingChurchLaws)) {
                    return new RoomOpenDelegate.ValidationResult(false, "church_laws(com.velrovan.bibledarbyenfrancais.Entity.roomEntity.church_law_entity).\n"
                            + " Expected:\n" + _infoChurchLaws + "\n"
                            + " Found:\n" + _existingChurchLaws);
                }
                // Five columns for `quizCategory`.
                final Map<String, TableInfo.Column> _columnsQuizCategory = new HashMap<String, TableInfo.Column>(5);
                // INTEGER `id` at key position 1, declared at table level in the CREATE statement.
                _columnsQuizCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // `categoryId` is INTEGER here but TEXT in category_table.
                _columnsQuizCategory.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizCategory.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizCategory.put("categoryImage", new TableInfo.Column("categoryImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizCategory.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysQuizCategory = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesQuizCategory = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoQuizCategory = new TableInfo("quizCategory", _columnsQuizCategory, _foreignKeysQuizCategory, _indicesQuizCategory);
                final TableInfo _existingQuizCategory = TableInfo.read(connection, "quizCategory");
                if (!_infoQuizCategory.equals(_existingQuizCategory)) {
                    return new RoomOpenDelegate.ValidationResult(false, "quizCategory(com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizdata.quizCategory).\n"
                            + " Expected:\n" + _infoQuizCategory + "\n"
                            + " Found:\n" + _existingQuizCategory);
                }
                // Twenty-two columns for `quizquestion`; 32 slots, no resize.
                final Map<String, TableInfo.Column> _columnsQuizquestion = new HashMap<String, TableInfo.Column>(22);
                _columnsQuizquestion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizquestion.put("quizQuestionId", new TableInfo.Column("quizQuestionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizquestion.put("bible_name", new TableInfo.Column("bible_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizquestion.put("book_number", new TableInfo.Column("book_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizquestion.put("chapter_number", new TableInfo.Column("chapter_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizquestion.put("quiz_level", new TableInfo.Column("quiz_level", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizquestion.put("verse_image", new TableInfo.Column("verse_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizquestion.put("verse_number", new TableInfo.Column("verse_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizquestion.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizquestion.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizquestion.put("verse", new TableInfo.Column("verse", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizquestion.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizquestion.put("isPinned", new TableInfo.Column("isPinned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizquestion.put("quizAttendTimestamp", new TableInfo.Column("quizAttendTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizquestion.put("isSkipped", new TableInfo.Column("isSkipped", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizquestion.put("isCorrect", new TableInfo.Column("isCorrect", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizquestion.put("isWrong", new TableInfo.Column("isWrong", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizquestion.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `options`, `userSelectedOptionIndex` and `correctAnswer` are TEXT.
                _columnsQuizquestion.put("options", new TableInfo.Column("options", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizquestion.put("userSelectedOptionIndex", new TableInfo.Column("userSelectedOptionIndex", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizquestion.put("correctAnswer", new TableInfo.Column("correctAnswer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizquestion.put("isUnlocked", new TableInfo.Column("isUnlocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysQuizquestion = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesQuizquestion = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoQuizquestion = new TableInfo("quizquestion", _columnsQuizquestion, _foreignKeysQuizquestion, _indicesQuizquestion);
                final TableInfo _existingQuizquestion = TableInfo.read(connection, "quizquestion");
                // Returns if any of the question, answer or flag columns differ.
                if (!_infoQuizquestion.equals(_existingQuizquestion)) {
                    return new RoomOpenDelegate.ValidationResult(false, "quizquestion(com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizdata.quizquestion).\n"
                            + " Expected:\n" + _infoQuizquestion + "\n"
                            + " Found:\n" + _existingQuizquestion);
                }
                // Six columns for `categorytable`, with snake_case `category_id`.
                final Map<String, TableInfo.Column> _columnsCategorytable = new HashMap<String, TableInfo.Column>(6);
                _columnsCategorytable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategorytable.put("category_description", new TableInfo.Column("category_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategorytable.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategorytable.put("category_image", new TableInfo.Column("category_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategorytable.put("category_name", new TableInfo.Column("category_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `api_set` is INTEGER, as in subcategorytable and quizidby_catid_table.
                _columnsCategorytable.put("api_set", new TableInfo.Column("api_set", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysCategorytable = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesCategorytable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCategorytable = new TableInfo("categorytable", _columnsCategorytable, _foreignKeysCategorytable, _indicesCategorytable);
                // Reads `categorytable`, the table without an underscore.
                final TableInfo _existingCategorytable = TableInfo.read(connection, "categorytable");
                if (!_infoCategorytable.equals(_existingCategorytable)) {
                    return new RoomOpenDelegate.ValidationResult(false, "categorytable(com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.categorytable).\n"
                            + " Expected:\n" + _infoCategorytable + "\n"
                            + " Found:\n" + _existingCategorytable);
                }
                // Twenty-two columns for `quiz_search_DB`.
                final Map<String, TableInfo.Column> _columnsQuizSearchDB = new HashMap<String, TableInfo.Column>(22);
                _columnsQuizSearchDB.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizSearchDB.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `option_1` to `option_6` are each TEXT not-null.
                _columnsQuizSearchDB.put("option_1", new TableInfo.Column("option_1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizSearchDB.put("option_2", new TableInfo.Column("option_2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizSearchDB.put("option_3", new TableInfo.Column("option_3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizSearchDB.put("option_4", new TableInfo.Column("option_4", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizSearchDB.put("option_5", new TableInfo.Column("option_5", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizSearchDB.put("option_6", new TableInfo.Column("option_6", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizSearchDB.put("quiz_answer", new TableInfo.Column("quiz_answer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizSearchDB.put("quiz_answer_value", new TableInfo.Column("quiz_answer_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizSearchDB.put("quiz_content", new TableInfo.Column("quiz_content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizSearchDB.put("quiz_explanation", new TableInfo.Column("quiz_explanation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizSearchDB.put("quiz_format_type", new TableInfo.Column("quiz_format_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizSearchDB.put("quiz_hint", new TableInfo.Column("quiz_hint", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizSearchDB.put("quiz_id", new TableInfo.Column("quiz_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizSearchDB.put("quiz_image", new TableInfo.Column("quiz_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizSearchDB.put("quiz_name", new TableInfo.Column("quiz_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizSearchDB.put("category_name", new TableInfo.Column("category_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizSearchDB.put("sub_category_id", new TableInfo.Column("sub_category_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizSearchDB.put("sub_category_name", new TableInfo.Column("sub_category_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `pinned` and `pinned_time` are the INTEGER columns.
                _columnsQuizSearchDB.put("pinned", new TableInfo.Column("pinned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizSearchDB.put("pinned_time", new TableInfo.Column("pinned_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysQuizSearchDB = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesQuizSearchDB = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoQuizSearchDB = new TableInfo("quiz_search_DB", _columnsQuizSearchDB, _foreignKeysQuizSearchDB, _indicesQuizSearchDB);
                final TableInfo _existingQuizSearchDB = TableInfo.read(connection, "quiz_search_DB");
                if (!_infoQuizSearchDB.equals(_existingQuizSearchDB)) {
                    return new RoomOpenDelegate.ValidationResult(false, "quiz_search_DB(com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quiz_search_DB).\n"
                            + " Expected:\n" + _infoQuizSearchDB + "\n"
                            + " Found:\n" + _existingQuizSearchDB);
                }
                // Forty-three columns; capacity 43 gives 64 slots with a threshold of 48, so all
                // fit.
                final Map<String, TableInfo.Column> _columnsQuizidbyCatidTable = new HashMap<String, TableInfo.Column>(43);
                // Only `id` is a key; `quiz_id` is an ordinary TEXT column.
                _columnsQuizidbyCatidTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizidbyCatidTable.put("level_id", new TableInfo.Column("level_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizidbyCatidTable.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizidbyCatidTable.put("category_name", new TableInfo.Column("category_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizidbyCatidTable.put("sub_category_name", new TableInfo.Column("sub_category_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizidbyCatidTable.put("sub_category_id", new TableInfo.Column("sub_category_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizidbyCatidTable.put("option_1", new TableInfo.Column("option_1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizidbyCatidTable.put("option_2", new TableInfo.Column("option_2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizidbyCatidTable.put("option_3", new TableInfo.Column("option_3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizidbyCatidTable.put("option_4", new TableInfo.Column("option_4", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizidbyCatidTable.put("option_5", new TableInfo.Column("option_5", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizidbyCatidTable.put("option_6", new TableInfo.Column("option_6", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizidbyCatidTable.put("option_count", new TableInfo.Column("option_count", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizidbyCatidTable.put("question_name", new TableInfo.Column("question_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizidbyCatidTable.put("quiz_answer", new TableInfo.Column("quiz_answer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizidbyCatidTable.put("quiz_answer_value", new TableInfo.Column("quiz_answer_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizidbyCatidTable.put("quiz_content", new TableInfo.Column("quiz_content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizidbyCatidTable.put("quiz_explanation", new TableInfo.Column("quiz_explanation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizidbyCatidTable.put("quiz_format_type", new TableInfo.Column("quiz_format_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizidbyCatidTable.put("option_format_type", new TableInfo.Column("option_format_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizidbyCatidTable.put("quiz_hint", new TableInfo.Column("quiz_hint", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizidbyCatidTable.put("quiz_id", new TableInfo.Column("quiz_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizidbyCatidTable.put("quiz_image", new TableInfo.Column("quiz_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizidbyCatidTable.put("quiz_name", new TableInfo.Column("quiz_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizidbyCatidTable.put("api_set", new TableInfo.Column("api_set", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizidbyCatidTable.put("user_answered", new TableInfo.Column("user_answered", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The correct, wrong and skipped counters are INTEGER.
                _columnsQuizidbyCatidTable.put("correct_count", new TableInfo.Column("correct_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizidbyCatidTable.put("wrong_count", new TableInfo.Column("wrong_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizidbyCatidTable.put("skipped_count", new TableInfo.Column("skipped_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizidbyCatidTable.put("pinned", new TableInfo.Column("pinned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizidbyCatidTable.put("pinned_time", new TableInfo.Column("pinned_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizidbyCatidTable.put("recent_viewed", new TableInfo.Column("recent_viewed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizidbyCatidTable.put("recent_time", new TableInfo.Column("recent_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizidbyCatidTable.put("pinned_last_read", new TableInfo.Column("pinned_last_read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizidbyCatidTable.put("pinned_last_read_time", new TableInfo.Column("pinned_last_read_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizidbyCatidTable.put("search_last_read", new TableInfo.Column("search_last_read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizidbyCatidTable.put("search_last_read_time", new TableInfo.Column("search_last_read_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizidbyCatidTable.put("level_completed", new TableInfo.Column("level_completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizidbyCatidTable.put("level_unlock", new TableInfo.Column("level_unlock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizidbyCatidTable.put("notification_recieve", new TableInfo.Column("notification_recieve", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizidbyCatidTable.put("notification_recieve_time", new TableInfo.Column("notification_recieve_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `notification_recieve_date` is TEXT among the INTEGER notification columns.
                _columnsQuizidbyCatidTable.put("notification_recieve_date", new TableInfo.Column("notification_recieve_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuizidbyCatidTable.put("notification_viewed", new TableInfo.Column("notification_viewed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysQuizidbyCatidTable = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesQuizidbyCatidTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoQuizidbyCatidTable = new TableInfo("quizidby_catid_table", _columnsQuizidbyCatidTable, _foreignKeysQuizidbyCatidTable, _indicesQuizidbyCatidTable);
                final TableInfo _existingQuizidbyCatidTable = TableInfo.read(connection, "quizidby_catid_table");
                if (!_infoQuizidbyCatidTable.equals(_existingQuizidbyCatidTable)) {
                    return new RoomOpenDelegate.ValidationResult(false, "quizidby_catid_table(com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizidby_catid_table).\n"
                            + " Expected:\n" + _infoQuizidbyCatidTable + "\n"
                            + " Found:\n" + _existingQuizidbyCatidTable);
                }
                // Eight columns for `subcategorytable`.
                final Map<String, TableInfo.Column> _columnsSubcategorytable = new HashMap<String, TableInfo.Column>(8);
                _columnsSubcategorytable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubcategorytable.put("sub_category_id", new TableInfo.Column("sub_category_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `cat_name` is TEXT and has no counterpart in subcategory_table.
                _columnsSubcategorytable.put("cat_name", new TableInfo.Column("cat_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubcategorytable.put("sub_category_name", new TableInfo.Column("sub_category_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubcategorytable.put("sub_category_image", new TableInfo.Column("sub_category_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubcategorytable.put("sub_category_description", new TableInfo.Column("sub_category_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubcategorytable.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubcategorytable.put("api_set", new TableInfo.Column("api_set", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysSubcategorytable = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesSubcategorytable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSubcategorytable = new TableInfo("subcategorytable", _columnsSubcategorytable, _foreignKeysSubcategorytable, _indicesSubcategorytable);
                // Reads `subcategorytable`, the table without an underscore.
                final TableInfo _existingSubcategorytable = TableInfo.read(connection, "subcategorytable");
                if (!_infoSubcategorytable.equals(_existingSubcategorytable)) {
                    return new RoomOpenDelegate.ValidationResult(false, "subcategorytable(com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.subcategorytable).\n"
                            + " Expected:\n" + _infoSubcategorytable + "\n"
                            + " Found:\n" + _existingSubcategorytable);
                }
                // Eighteen columns for `AllBookListTable`; 32 slots, no resize.
                final Map<String, TableInfo.Column> _columnsAllBookListTable = new HashMap<String, TableInfo.Column>(18);
                // `bookId` is the TEXT key at position 1.
                _columnsAllBookListTable.put("bookId", new TableInfo.Column("bookId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAllBookListTable.put("BookPublished", new TableInfo.Column("BookPublished", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAllBookListTable.put("BookPublisherName", new TableInfo.Column("BookPublisherName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAllBookListTable.put("CategoryId", new TableInfo.Column("CategoryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAllBookListTable.put("age_rate", new TableInfo.Column("age_rate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAllBookListTable.put("bookAuthorName", new TableInfo.Column("bookAuthorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAllBookListTable.put("bookCountryCode", new TableInfo.Column("bookCountryCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAllBookListTable.put("bookDescription", new TableInfo.Column("bookDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAllBookListTable.put("bookImage", new TableInfo.Column("bookImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAllBookListTable.put("bookKeywords", new TableInfo.Column("bookKeywords", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAllBookListTable.put("bookLangCode", new TableInfo.Column("bookLangCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAllBookListTable.put("bookName", new TableInfo.Column("bookName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAllBookListTable.put("bookOrgFile", new TableInfo.Column("bookOrgFile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAllBookListTable.put("book_likes_count", new TableInfo.Column("book_likes_count", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAllBookListTable.put("categoryTitle", new TableInfo.Column("categoryTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAllBookListTable.put("geoblock", new TableInfo.Column("geoblock", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `updated_at` is TEXT, like every other column in this table.
                _columnsAllBookListTable.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAllBookListTable.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysAllBookListTable = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesAllBookListTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAllBookListTable = new TableInfo("AllBookListTable", _columnsAllBookListTable, _foreignKeysAllBookListTable, _indicesAllBookListTable);
                final TableInfo _existingAllBookListTable = TableInfo.read(connection, "AllBookListTable");
                // The last table checked in this method; the remaining seven are in
                // onValidateSchema2.
                if (!_infoAllBookListTable.equals(_existingAllBookListTable)) {
                    return new RoomOpenDelegate.ValidationResult(false, "AllBookListTable(com.velrovan.bibledarbyenfrancais.Entity.roomEntity.AllBookListTable).\n"
                            + " Expected:\n" + _infoAllBookListTable + "\n"
                            + " Found:\n" + _existingAllBookListTable);
                }
                // Runs the checks for the last seven tables; it is reached only after the first 53
                // have matched.
                final RoomOpenDelegate.ValidationResult _result = onValidateSchema2(connection);
                // A false result means one of the last seven tables differs, and the result is
                // passed back unchanged along with its message.
                if (!_result.isValid) {
                    return _result;
                }
                // Reached only when all 60 tables match; a null message accompanies a true result.
                return new RoomOpenDelegate.ValidationResult(true, null);
            }

            // Continues in create order with the last seven tables. A Java method's bytecode is
            // capped at 64 KB, so adding more tables may call for another split like this one.
            private RoomOpenDelegate.ValidationResult onValidateSchema2(
                    @NonNull final SQLiteConnection connection) {
                // Sixty-nine columns; capacity 69 gives 128 slots with a threshold of 96, so all
                // fit.
                final Map<String, TableInfo.Column> _columnsBookDetailsTable = new HashMap<String, TableInfo.Column>(69);
                // `id` is the key; `bookId` further down is position 0.
                _columnsBookDetailsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("BookPriceIdentifier", new TableInfo.Column("BookPriceIdentifier", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("BookPublished", new TableInfo.Column("BookPublished", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("BookPublisherName", new TableInfo.Column("BookPublisherName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("advPages", new TableInfo.Column("advPages", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("age_rate", new TableInfo.Column("age_rate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("bookAdmin", new TableInfo.Column("bookAdmin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("bookAuthorName", new TableInfo.Column("bookAuthorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("bookCategory", new TableInfo.Column("bookCategory", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("bookCountryCode", new TableInfo.Column("bookCountryCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("bookDescription", new TableInfo.Column("bookDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("bookDownloadCount", new TableInfo.Column("bookDownloadCount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("bookFileName", new TableInfo.Column("bookFileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("bookHighRes", new TableInfo.Column("bookHighRes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("bookHtmlFiles", new TableInfo.Column("bookHtmlFiles", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("bookId", new TableInfo.Column("bookId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("bookImage", new TableInfo.Column("bookImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("bookKeywords", new TableInfo.Column("bookKeywords", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("bookLangCode", new TableInfo.Column("bookLangCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("bookLocBanner", new TableInfo.Column("bookLocBanner", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("bookLocBannerType", new TableInfo.Column("bookLocBannerType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("bookLocDes", new TableInfo.Column("bookLocDes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("bookLocDuration", new TableInfo.Column("bookLocDuration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("bookLocEndTime", new TableInfo.Column("bookLocEndTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("bookLocIcon", new TableInfo.Column("bookLocIcon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("bookLocIconType", new TableInfo.Column("bookLocIconType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("bookLocId", new TableInfo.Column("bookLocId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("bookLocLat", new TableInfo.Column("bookLocLat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("bookLocLibId", new TableInfo.Column("bookLocLibId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("bookLocLng", new TableInfo.Column("bookLocLng", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("bookLocName", new TableInfo.Column("bookLocName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `bookLocRadius` is INTEGER, although the location latitude and longitude are
                // TEXT.
                _columnsBookDetailsTable.put("bookLocRadius", new TableInfo.Column("bookLocRadius", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("bookLocStartTime", new TableInfo.Column("bookLocStartTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("bookLocTnxMsg", new TableInfo.Column("bookLocTnxMsg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("bookName", new TableInfo.Column("bookName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("bookOrgFile", new TableInfo.Column("bookOrgFile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("bookPasscode", new TableInfo.Column("bookPasscode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("bookPreviewCount", new TableInfo.Column("bookPreviewCount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("bookRatings", new TableInfo.Column("bookRatings", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("bookSplitedPages", new TableInfo.Column("bookSplitedPages", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("bookType", new TableInfo.Column("bookType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("bookUserId", new TableInfo.Column("bookUserId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("book_likes_count", new TableInfo.Column("book_likes_count", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("bookisLoc", new TableInfo.Column("bookisLoc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("booksToc", new TableInfo.Column("booksToc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("categoryTitle", new TableInfo.Column("categoryTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("formats", new TableInfo.Column("formats", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("geoblock", new TableInfo.Column("geoblock", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("isAdsupported", new TableInfo.Column("isAdsupported", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("isArticleAvailable", new TableInfo.Column("isArticleAvailable", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("isInternational", new TableInfo.Column("isInternational", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("isPreviewAvailable", new TableInfo.Column("isPreviewAvailable", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("isPrime", new TableInfo.Column("isPrime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `isSubscriptionAvailable` is INTEGER, while the other `is...` flags in this
                // table are TEXT.
                _columnsBookDetailsTable.put("isSubscriptionAvailable", new TableInfo.Column("isSubscriptionAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("is_lndscape", new TableInfo.Column("is_lndscape", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("is_portrait", new TableInfo.Column("is_portrait", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("is_sharing", new TableInfo.Column("is_sharing", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("is_tocAvailable", new TableInfo.Column("is_tocAvailable", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("iss_version", new TableInfo.Column("iss_version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("lastReadPage", new TableInfo.Column("lastReadPage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("locationaccess_type", new TableInfo.Column("locationaccess_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("locationtime_acess", new TableInfo.Column("locationtime_acess", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("notes", new TableInfo.Column("notes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("priceInCurr", new TableInfo.Column("priceInCurr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("rank", new TableInfo.Column("rank", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("relatedBooks", new TableInfo.Column("relatedBooks", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("thumbAuto", new TableInfo.Column("thumbAuto", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("time_based", new TableInfo.Column("time_based", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookDetailsTable.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysBookDetailsTable = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesBookDetailsTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBookDetailsTable = new TableInfo("BookDetailsTable", _columnsBookDetailsTable, _foreignKeysBookDetailsTable, _indicesBookDetailsTable);
                final TableInfo _existingBookDetailsTable = TableInfo.read(connection, "BookDetailsTable");
                // A mismatch in any of the sixty-nine columns lands here.
                if (!_infoBookDetailsTable.equals(_existingBookDetailsTable)) {
                    return new RoomOpenDelegate.ValidationResult(false, "BookDetailsTable(com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BookDetailsTable).\n"
                            + " Expected:\n" + _infoBookDetailsTable + "\n"
                            + " Found:\n" + _existingBookDetailsTable);
                }
                // Six columns for `BookMarkTable`.
                final Map<String, TableInfo.Column> _columnsBookMarkTable = new HashMap<String, TableInfo.Column>(6);
                // `id` is the key.
                _columnsBookMarkTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookMarkTable.put("bookId", new TableInfo.Column("bookId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookMarkTable.put("bookName", new TableInfo.Column("bookName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookMarkTable.put("pageNo", new TableInfo.Column("pageNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookMarkTable.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `imageBytes` is expected with BLOB affinity, not-null.
                _columnsBookMarkTable.put("imageBytes", new TableInfo.Column("imageBytes", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysBookMarkTable = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesBookMarkTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBookMarkTable = new TableInfo("BookMarkTable", _columnsBookMarkTable, _foreignKeysBookMarkTable, _indicesBookMarkTable);
                final TableInfo _existingBookMarkTable = TableInfo.read(connection, "BookMarkTable");
                if (!_infoBookMarkTable.equals(_existingBookMarkTable)) {
                    return new RoomOpenDelegate.ValidationResult(false, "BookMarkTable(com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BookMarkTable).\n"
                            + " Expected:\n" + _infoBookMarkTable + "\n"
                            + " Found:\n" + _existingBookMarkTable);
                }
                // Seven columns for `DownloadListTable`.
                final Map<String, TableInfo.Column> _columnsDownloadListTable = new HashMap<String, TableInfo.Column>(7);
                _columnsDownloadListTable.put("BookPublisherName", new TableInfo.Column("BookPublisherName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownloadListTable.put("bookAuthorName", new TableInfo.Column("bookAuthorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `bookId` carries key position 1, though it is the third put.
                _columnsDownloadListTable.put("bookId", new TableInfo.Column("bookId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownloadListTable.put("bookImage", new TableInfo.Column("bookImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownloadListTable.put("bookName", new TableInfo.Column("bookName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownloadListTable.put("bookOrgFile", new TableInfo.Column("bookOrgFile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownloadListTable.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysDownloadListTable = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesDownloadListTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDownloadListTable = new TableInfo("DownloadListTable", _columnsDownloadListTable, _foreignKeysDownloadListTable, _indicesDownloadListTable);
                final TableInfo _existingDownloadListTable = TableInfo.read(connection, "DownloadListTable");
                // Returns if the key or the INTEGER `time` differs.
                if (!_infoDownloadListTable.equals(_existingDownloadListTable)) {
                    return new RoomOpenDelegate.ValidationResult(false, "DownloadListTable(com.velrovan.bibledarbyenfrancais.Entity.roomEntity.DownloadListTable).\n"
                            + " Expected:\n" + _infoDownloadListTable + "\n"
                            + " Found:\n" + _existingDownloadListTable);
                }
                // Six columns for `PreviewTable`.
                final Map<String, TableInfo.Column> _columnsPreviewTable = new HashMap<String, TableInfo.Column>(6);
                // `primaryId` is the key, not `bookId`.
                _columnsPreviewTable.put("primaryId", new TableInfo.Column("primaryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPreviewTable.put("bookId", new TableInfo.Column("bookId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPreviewTable.put("book_pagenumber", new TableInfo.Column("book_pagenumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPreviewTable.put("formats", new TableInfo.Column("formats", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `count` is INTEGER, and `book_pagenumber` above it is TEXT.
                _columnsPreviewTable.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPreviewTable.put("preview_image", new TableInfo.Column("preview_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysPreviewTable = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesPreviewTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPreviewTable = new TableInfo("PreviewTable", _columnsPreviewTable, _foreignKeysPreviewTable, _indicesPreviewTable);
                final TableInfo _existingPreviewTable = TableInfo.read(connection, "PreviewTable");
                if (!_infoPreviewTable.equals(_existingPreviewTable)) {
                    return new RoomOpenDelegate.ValidationResult(false, "PreviewTable(com.velrovan.bibledarbyenfrancais.Entity.roomEntity.PreviewTable).\n"
                            + " Expected:\n" + _infoPreviewTable + "\n"
                            + " Found:\n" + _existingPreviewTable);
                }
                // Five columns for `WishListTable`.
                final Map<String, TableInfo.Column> _columnsWishListTable = new HashMap<String, TableInfo.Column>(5);
                // `primaryId` is the key here as well.
                _columnsWishListTable.put("primaryId", new TableInfo.Column("primaryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWishListTable.put("bookId", new TableInfo.Column("bookId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWishListTable.put("bookImage", new TableInfo.Column("bookImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWishListTable.put("bookName", new TableInfo.Column("bookName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWishListTable.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysWishListTable = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesWishListTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWishListTable = new TableInfo("WishListTable", _columnsWishListTable, _foreignKeysWishListTable, _indicesWishListTable);
                final TableInfo _existingWishListTable = TableInfo.read(connection, "WishListTable");
                // Returns if the wish list layout differs.
                if (!_infoWishListTable.equals(_existingWishListTable)) {
                    return new RoomOpenDelegate.ValidationResult(false, "WishListTable(com.velrovan.bibledarbyenfrancais.Entity.roomEntity.WishListTable).\n"
                            + " Expected:\n" + _infoWishListTable + "\n"
                            + " Found:\n" + _existingWishListTable);
                }
                // Thirty-nine columns; capacity 39 gives 64 slots with a threshold of 48.
                final Map<String, TableInfo.Column> _columnsFavChurchEvent = new HashMap<String, TableInfo.Column>(39);
                // The TEXT `id` is key position 1.
                _columnsFavChurchEvent.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavChurchEvent.put("church_id", new TableInfo.Column("church_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavChurchEvent.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavChurchEvent.put("city_id", new TableInfo.Column("city_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavChurchEvent.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavChurchEvent.put("country_id", new TableInfo.Column("country_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavChurchEvent.put("distance", new TableInfo.Column("distance", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavChurchEvent.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavChurchEvent.put("event_address", new TableInfo.Column("event_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavChurchEvent.put("event_date", new TableInfo.Column("event_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavChurchEvent.put("event_description", new TableInfo.Column("event_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavChurchEvent.put("event_end_time", new TableInfo.Column("event_end_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavChurchEvent.put("event_image", new TableInfo.Column("event_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavChurchEvent.put("event_landmark", new TableInfo.Column("event_landmark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavChurchEvent.put("event_name", new TableInfo.Column("event_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavChurchEvent.put("event_short_description", new TableInfo.Column("event_short_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavChurchEvent.put("event_start_time", new TableInfo.Column("event_start_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavChurchEvent.put("event_type", new TableInfo.Column("event_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavChurchEvent.put("event_url", new TableInfo.Column("event_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavChurchEvent.put("landline_number", new TableInfo.Column("landline_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `latitude` and `longitude` are REAL, as in church_fav.
                _columnsFavChurchEvent.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavChurchEvent.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavChurchEvent.put("phone_number", new TableInfo.Column("phone_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavChurchEvent.put("pincode", new TableInfo.Column("pincode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavChurchEvent.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavChurchEvent.put("state_id", new TableInfo.Column("state_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavChurchEvent.put("street_name", new TableInfo.Column("street_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavChurchEvent.put("verified", new TableInfo.Column("verified", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavChurchEvent.put("bulk_images_file", new TableInfo.Column("bulk_images_file", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavChurchEvent.put("bulk_images_url", new TableInfo.Column("bulk_images_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavChurchEvent.put("bulk_videos_file", new TableInfo.Column("bulk_videos_file", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavChurchEvent.put("bulk_videos_url", new TableInfo.Column("bulk_videos_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavChurchEvent.put("bulk_videos_thumb", new TableInfo.Column("bulk_videos_thumb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavChurchEvent.put("event_timestamp", new TableInfo.Column("event_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavChurchEvent.put("type_of_event", new TableInfo.Column("type_of_event", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavChurchEvent.put("event_payment_or_charity_url", new TableInfo.Column("event_payment_or_charity_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `live_streaming_status` is INTEGER, while `live_streaming_url` after it is TEXT.
                _columnsFavChurchEvent.put("live_streaming_status", new TableInfo.Column("live_streaming_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavChurchEvent.put("live_streaming_url", new TableInfo.Column("live_streaming_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavChurchEvent.put("church_name", new TableInfo.Column("church_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysFavChurchEvent = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesFavChurchEvent = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFavChurchEvent = new TableInfo("fav_Church_event", _columnsFavChurchEvent, _foreignKeysFavChurchEvent, _indicesFavChurchEvent);
                final TableInfo _existingFavChurchEvent = TableInfo.read(connection, "fav_Church_event");
                if (!_infoFavChurchEvent.equals(_existingFavChurchEvent)) {
                    return new RoomOpenDelegate.ValidationResult(false, "fav_Church_event(com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Church_event_fav).\n"
                            + " Expected:\n" + _infoFavChurchEvent + "\n"
                            + " Found:\n" + _existingFavChurchEvent);
                }
                // Seven columns for `Church_event_notify`.
                final Map<String, TableInfo.Column> _columnsChurchEventNotify = new HashMap<String, TableInfo.Column>(7);
                // `id` is TEXT with position 0 and is not the key.
                _columnsChurchEventNotify.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `notify_id` is key position 1.
                _columnsChurchEventNotify.put("notify_id", new TableInfo.Column("notify_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChurchEventNotify.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChurchEventNotify.put("timeIndex", new TableInfo.Column("timeIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChurchEventNotify.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChurchEventNotify.put("subtitle", new TableInfo.Column("subtitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChurchEventNotify.put("flag", new TableInfo.Column("flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysChurchEventNotify = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesChurchEventNotify = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoChurchEventNotify = new TableInfo("Church_event_notify", _columnsChurchEventNotify, _foreignKeysChurchEventNotify, _indicesChurchEventNotify);
                final TableInfo _existingChurchEventNotify = TableInfo.read(connection, "Church_event_notify");
                // The last table in the schema; if it fails, every table before it has matched.
                if (!_infoChurchEventNotify.equals(_existingChurchEventNotify)) {
                    return new RoomOpenDelegate.ValidationResult(false, "Church_event_notify(com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Church_event_notify).\n"
                            + " Expected:\n" + _infoChurchEventNotify + "\n"
                            + " Found:\n" + _existingChurchEventNotify);
                }
                // All seven later tables matched, so the combined check succeeds.
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
        // A new delegate object is built on each call of createOpenDelegate.
        return _openDelegate;
    }

  // The empty shadow-table map means no FTS table is declared, and the empty view map means no
  // database view; a view or FTS entity would need entries here.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Maps FTS tables to their content tables; zero entries here.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Maps each view to the tables it reads from; zero entries, so no view changes are derived.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Passes this database and the 60 table names in create order. Writes are tracked only for the
    // tables named here, and each name must be one of the tables created above.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "book","verse","MarkAsRead","versecolorSaver","Bookmarks","Note","Verse_Of_the_Day","detail","calendar_note","calendar_notes","copyVerse","Favourite","wall_favourite","Video","festivaltable","textFavourite","eng_book","eng_verse","banner","readingbible_category","readingPlan_planDetails","readingplans_daysdetails_and_status","planday_activity","reading_bible_recent_search_plan","readingplan_reminder_Entity","commentrybibleEntity","newFestivalStorageClass","alarmclockentity","alarmToneSong","alarmcategoryEntity","popupimageentity","moviedetails","artistDetails","playlist_details","songDetailList","userdefineplaylistEntity","questionpage","category_table","subcategory_table","church_fav","ProductData","survaytable","dailyverseEntity","FMfavTable","BM_download_details","church_laws","quizCategory","quizquestion","categorytable","quiz_search_DB","quizidby_catid_table","subcategorytable","AllBookListTable","BookDetailsTable","BookMarkTable","DownloadListTable","PreviewTable","WishListTable","fav_Church_event","Church_event_notify");
  }

  // Deletes rows from the listed tables but keeps the tables themselves and room_master_table, so
  // the schema, version and hash survive. The false flag tells performClear that no foreign keys
  // are involved, which matches the empty foreign-key sets in every schema check.
  @Override
  public void clearAllTables() {
    // The table list repeats the one given to the tracker, in the same order.
    super.performClear(false, "book","verse","MarkAsRead","versecolorSaver","Bookmarks","Note","Verse_Of_the_Day","detail","calendar_note","calendar_notes","copyVerse","Favourite","wall_favourite","Video","festivaltable","textFavourite","eng_book","eng_verse","banner","readingbible_category","readingPlan_planDetails","readingplans_daysdetails_and_status","planday_activity","reading_bible_recent_search_plan","readingplan_reminder_Entity","commentrybibleEntity","newFestivalStorageClass","alarmclockentity","alarmToneSong","alarmcategoryEntity","popupimageentity","moviedetails","artistDetails","playlist_details","songDetailList","userdefineplaylistEntity","questionpage","category_table","subcategory_table","church_fav","ProductData","survaytable","dailyverseEntity","FMfavTable","BM_download_details","church_laws","quizCategory","quizquestion","categorytable","quiz_search_DB","quizidby_catid_table","subcategorytable","AllBookListTable","BookDetailsTable","BookMarkTable","DownloadListTable","PreviewTable","WishListTable","fav_Church_event","Church_event_notify");
  }

  // Maps each DAO interface to the converter classes that its implementation reports through the
  // static getRequiredConverters. Room uses this to check that any converters the DAOs depend on
  // were supplied when the database was built. There are 58 entries, one per DAO type that has a
  // getter below.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Built fresh on each call; as a HashMap it keeps no order, so only the set of keys matters.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keyed by the interface class, so a DAO missing from this map has no converter check.
    _typeConvertersMap.put(BibleDao.class, BibleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(verse_dao.class, verse_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(markDao.class, markDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(Bookmark_dao.class, Bookmark_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(verseColorSaver_dao.class, verseColorSaver_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(note_dao.class, note_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(Verse_of_the_day_dao.class, Verse_of_the_day_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(dailyverseEntity_dao.class, dailyverseEntity_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(detail_dao.class, detail_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(calendar_note_dao.class, calendar_note_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(copyverse_dao.class, copyverse_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(favourite_dao.class, favourite_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(wallpaperfavourite_dao.class, wallpaperfavourite_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VideoDao.class, VideoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(local_festival_storage_dao.class, local_festival_storage_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(textfavourite_dao.class, textfavourite_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BiblesDao.class, BiblesDao_Impl.getRequiredConverters());
    // verses_dao and verse_dao have separate entries, because they are separate interfaces.
    _typeConvertersMap.put(verses_dao.class, verses_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(bannerDao.class, bannerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(readingBiblecategory_dao.class, readingBiblecategory_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(readingPlan_planDetails_dao.class, readingPlan_planDetails_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(readingplans_daysdetails_and_status_dao.class, readingplans_daysdetails_and_status_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(readingplanday_activity_dao.class, readingplanday_activity_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(readingBiblerectlyView_dao.class, readingBiblerectlyView_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(readingplan_reminder_dao.class, readingplan_reminder_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(commentrybible_dao.class, commentrybible_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(alarmclock_dao.class, alarmclock_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(alarmToneSong_dao.class, alarmToneSong_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(alarmTonecategory_dao.class, alarmTonecategory_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(artist_dao.class, artist_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(moviedetails_dao.class, moviedetails_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(playlistdetails_dao.class, playlistdetails_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(songListDetails_dao.class, songListDetails_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(userdefineplaylist_dao.class, userdefineplaylist_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(popupimage_dao.class, popupimage_dao_Impl.getRequiredConverters());
    // The three biblestory DAOs are registered here in question, category, subcategory order; the
    // map itself keeps no order.
    _typeConvertersMap.put(dao_question.class, dao_question_Impl.getRequiredConverters());
    _typeConvertersMap.put(dao_category.class, dao_category_Impl.getRequiredConverters());
    _typeConvertersMap.put(dao_subcategory.class, dao_subcategory_Impl.getRequiredConverters());
    // Registered under cityFav_dao, the type that churchFav_Dao() returns.
    _typeConvertersMap.put(cityFav_dao.class, cityFav_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(category_dao.class, category_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(sub_category_dao.class, sub_category_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(quizby_catid_dao.class, quizby_catid_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(quiz_search_dao.class, quiz_search_dao_Impl.getRequiredConverters());
    // productDao is imported from a different package from the other DAOs but is registered the
    // same way.
    _typeConvertersMap.put(productDao.class, productDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SurvayDao.class, SurvayDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FMfav_Dao.class, FMfav_Dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BM_download_details_dao.class, BM_download_details_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(church_laws_dao.class, church_laws_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(quizcategoryDao.class, quizcategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(quizquestionDao.class, quizquestionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AllBookListDao.class, AllBookListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookDetailsDao.class, BookDetailsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookMarkDao.class, BookMarkDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DownloadListDao.class, DownloadListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PreviewDao.class, PreviewDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WishListDao.class, WishListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(Church_event_notify_dao.class, Church_event_notify_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(Church_event_dao.class, Church_event_dao_Impl.getRequiredConverters());
    // The caller receives the mutable map itself.
    return _typeConvertersMap;
  }

  // No auto-migration specs are declared, so Room has none to instantiate; a new empty set is
  // returned on each call.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list and ignores the spec map, so this class offers no automatic migration to
  // version 23; upgrades depend on migrations registered when the database is built.
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Returns the BibleDao under the name bookDao. booksDao() further down returns the different
  // BiblesDao, so check the return type when choosing between them.
  @Override
  public BibleDao bookDao() {
    // Fast path: once the volatile field is set, callers return here without taking the lock.
    if (_bibleDao != null) {
      return _bibleDao;
    } else {
      // Locks on the database object itself, the monitor that all 58 getters share, so building
      // one DAO briefly holds up the first creation of any other.
      synchronized(this) {
        // Second check under the lock: a thread that waited while another thread built the DAO
        // finds the field set and reuses that instance instead of building a second one.
        if(_bibleDao == null) {
          // The implementation receives this database, so its queries run against this instance; a
          // second database object gets DAOs of its own.
          _bibleDao = new BibleDao_Impl(this);
        }
        // Returns the field as read under the lock; it is non-null here whichever thread created
        // it.
        return _bibleDao;
      }
    }
  }

  // Returns verse_dao, while versesDao() returns the separate verses_dao; both use the same
  // create-once pattern.
  @Override
  public verse_dao verseDao() {
    if (_verseDao != null) {
      return _verseDao;
    } else {
      // Taken only on the slow path, while the field is still null.
      synchronized(this) {
        if(_verseDao == null) {
          _verseDao = new verse_dao_Impl(this);
        }
        return _verseDao;
      }
    }
  }

  // The method has the same name as its return type markDao, which Java allows because methods and
  // types are in separate namespaces.
  @Override
  public markDao markDao() {
    if (_markDao != null) {
      return _markDao;
    } else {
      synchronized(this) {
        if(_markDao == null) {
          // Volatile on the field makes the constructor's writes visible before any lock-free
          // reader sees the reference.
          _markDao = new markDao_Impl(this);
        }
        return _markDao;
      }
    }
  }

  // Returns Bookmark_dao; BookMarkDao further down is a separate interface with its own getter and
  // cache field.
  @Override
  public Bookmark_dao Bookmarkdao() {
    if (_bookmarkDao != null) {
      return _bookmarkDao;
    } else {
      synchronized(this) {
        if(_bookmarkDao == null) {
          _bookmarkDao = new Bookmark_dao_Impl(this);
        }
        return _bookmarkDao;
      }
    }
  }

  // The method name verseColor differs from the verseColorSaver_dao type it returns; its cache is
  // _verseColorSaverDao.
  @Override
  public verseColorSaver_dao verseColor() {
    if (_verseColorSaverDao != null) {
      return _verseColorSaverDao;
    } else {
      synchronized(this) {
        if(_verseColorSaverDao == null) {
          _verseColorSaverDao = new verseColorSaver_dao_Impl(this);
        }
        return _verseColorSaverDao;
      }
    }
  }

  // Returns note_dao through _noteDao, built on the first call.
  @Override
  public note_dao notedao() {
    if (_noteDao != null) {
      return _noteDao;
    } else {
      synchronized(this) {
        if(_noteDao == null) {
          _noteDao = new note_dao_Impl(this);
        }
        return _noteDao;
      }
    }
  }

  // Returns Verse_of_the_day_dao; the getter name is all lower case.
  @Override
  public Verse_of_the_day_dao verseofthedaydao() {
    if (_verseOfTheDayDao != null) {
      return _verseOfTheDayDao;
    } else {
      synchronized(this) {
        if(_verseOfTheDayDao == null) {
          _verseOfTheDayDao = new Verse_of_the_day_dao_Impl(this);
        }
        return _verseOfTheDayDao;
      }
    }
  }

  // Returns dailyverseEntity_dao through _dailyverseEntityDao.
  @Override
  public dailyverseEntity_dao dailyverseEntity_Dao() {
    if (_dailyverseEntityDao != null) {
      return _dailyverseEntityDao;
    } else {
      synchronized(this) {
        if(_dailyverseEntityDao == null) {
          _dailyverseEntityDao = new dailyverseEntity_dao_Impl(this);
        }
        return _dailyverseEntityDao;
      }
    }
  }

  // Returns detail_dao; later calls skip the lock once the field is set.
  @Override
  public detail_dao detaildao() {
    if (_detailDao != null) {
      return _detailDao;
    } else {
      synchronized(this) {
        if(_detailDao == null) {
          _detailDao = new detail_dao_Impl(this);
        }
        return _detailDao;
      }
    }
  }

  // Returns calendar_note_dao under the name calendarnoteDao.
  @Override
  public calendar_note_dao calendarnoteDao() {
    if (_calendarNoteDao != null) {
      return _calendarNoteDao;
    } else {
      synchronized(this) {
        if(_calendarNoteDao == null) {
          _calendarNoteDao = new calendar_note_dao_Impl(this);
        }
        return _calendarNoteDao;
      }
    }
  }

  // versecopy() returns copyverse_dao; the name reverses the word order of the type.
  @Override
  public copyverse_dao versecopy() {
    if (_copyverseDao != null) {
      return _copyverseDao;
    } else {
      synchronized(this) {
        if(_copyverseDao == null) {
          _copyverseDao = new copyverse_dao_Impl(this);
        }
        return _copyverseDao;
      }
    }
  }

  // favdao() returns favourite_dao, not the wallpaper or text favourite DAOs that follow.
  @Override
  public favourite_dao favdao() {
    if (_favouriteDao != null) {
      return _favouriteDao;
    } else {
      synchronized(this) {
        if(_favouriteDao == null) {
          _favouriteDao = new favourite_dao_Impl(this);
        }
        return _favouriteDao;
      }
    }
  }

  // walldao() returns wallpaperfavourite_dao.
  @Override
  public wallpaperfavourite_dao walldao() {
    if (_wallpaperfavouriteDao != null) {
      return _wallpaperfavouriteDao;
    } else {
      synchronized(this) {
        if(_wallpaperfavouriteDao == null) {
          _wallpaperfavouriteDao = new wallpaperfavourite_dao_Impl(this);
        }
        return _wallpaperfavouriteDao;
      }
    }
  }

  // Returns VideoDao through _videoDao, the last field declared.
  @Override
  public VideoDao videoDao() {
    if (_videoDao != null) {
      return _videoDao;
    } else {
      synchronized(this) {
        if(_videoDao == null) {
          _videoDao = new VideoDao_Impl(this);
        }
        return _videoDao;
      }
    }
  }

  // Returns local_festival_storage_dao under the shorter name localfestivaldao.
  @Override
  public local_festival_storage_dao localfestivaldao() {
    if (_localFestivalStorageDao != null) {
      return _localFestivalStorageDao;
    } else {
      synchronized(this) {
        if(_localFestivalStorageDao == null) {
          _localFestivalStorageDao = new local_festival_storage_dao_Impl(this);
        }
        return _localFestivalStorageDao;
      }
    }
  }

  // textdao() returns textfavourite_dao.
  @Override
  public textfavourite_dao textdao() {
    if (_textfavouriteDao != null) {
      return _textfavouriteDao;
    } else {
      synchronized(this) {
        if(_textfavouriteDao == null) {
          _textfavouriteDao = new textfavourite_dao_Impl(this);
        }
        return _textfavouriteDao;
      }
    }
  }

  // booksDao() returns BiblesDao, which is different from the BibleDao returned by bookDao().
  @Override
  public BiblesDao booksDao() {
    if (_biblesDao != null) {
      return _biblesDao;
    } else {
      synchronized(this) {
        if(_biblesDao == null) {
          _biblesDao = new BiblesDao_Impl(this);
        }
        return _biblesDao;
      }
    }
  }

  // versesDao() returns verses_dao, not verse_dao.
  @Override
  public verses_dao versesDao() {
    if (_versesDao != null) {
      return _versesDao;
    } else {
      synchronized(this) {
        if(_versesDao == null) {
          _versesDao = new verses_dao_Impl(this);
        }
        return _versesDao;
      }
    }
  }

  // The method name is spelled with three n's, and callers must use that spelling; it returns
  // bannerDao.
  @Override
  public bannerDao bannnerDaos() {
    if (_bannerDao != null) {
      return _bannerDao;
    } else {
      synchronized(this) {
        if(_bannerDao == null) {
          _bannerDao = new bannerDao_Impl(this);
        }
        return _bannerDao;
      }
    }
  }

  // Returns readingBiblecategory_dao under the name readingPlancategoryListdao.
  @Override
  public readingBiblecategory_dao readingPlancategoryListdao() {
    if (_readingBiblecategoryDao != null) {
      return _readingBiblecategoryDao;
    } else {
      synchronized(this) {
        if(_readingBiblecategoryDao == null) {
          _readingBiblecategoryDao = new readingBiblecategory_dao_Impl(this);
        }
        return _readingBiblecategoryDao;
      }
    }
  }

  // readingPlan_Details() returns readingPlan_planDetails_dao.
  @Override
  public readingPlan_planDetails_dao readingPlan_Details() {
    if (_readingPlanPlanDetailsDao != null) {
      return _readingPlanPlanDetailsDao;
    } else {
      synchronized(this) {
        if(_readingPlanPlanDetailsDao == null) {
          _readingPlanPlanDetailsDao = new readingPlan_planDetails_dao_Impl(this);
        }
        return _readingPlanPlanDetailsDao;
      }
    }
  }

  // Returns readingplans_daysdetails_and_status_dao; the getter adds an _obj suffix to the type
  // name.
  @Override
  public readingplans_daysdetails_and_status_dao readingplans_daysdetails_and_status_dao_obj() {
    if (_readingplansDaysdetailsAndStatusDao != null) {
      return _readingplansDaysdetailsAndStatusDao;
    } else {
      synchronized(this) {
        if(_readingplansDaysdetailsAndStatusDao == null) {
          _readingplansDaysdetailsAndStatusDao = new readingplans_daysdetails_and_status_dao_Impl(this);
        }
        return _readingplansDaysdetailsAndStatusDao;
      }
    }
  }

  // Returns readingplanday_activity_dao, with the same _obj naming.
  @Override
  public readingplanday_activity_dao readingplanday_activity_dao_obj() {
    if (_readingplandayActivityDao != null) {
      return _readingplandayActivityDao;
    } else {
      synchronized(this) {
        if(_readingplandayActivityDao == null) {
          _readingplandayActivityDao = new readingplanday_activity_dao_Impl(this);
        }
        return _readingplandayActivityDao;
      }
    }
  }

  // The getter adds an s before _dao that the type readingBiblerectlyView_dao lacks.
  @Override
  public readingBiblerectlyView_dao readingBiblerectlyViews_dao() {
    if (_readingBiblerectlyViewDao != null) {
      return _readingBiblerectlyViewDao;
    } else {
      synchronized(this) {
        if(_readingBiblerectlyViewDao == null) {
          _readingBiblerectlyViewDao = new readingBiblerectlyView_dao_Impl(this);
        }
        return _readingBiblerectlyViewDao;
      }
    }
  }

  // Returns readingplan_reminder_dao under an all-lower-case name.
  @Override
  public readingplan_reminder_dao readingplanreminderdao() {
    if (_readingplanReminderDao != null) {
      return _readingplanReminderDao;
    } else {
      synchronized(this) {
        if(_readingplanReminderDao == null) {
          _readingplanReminderDao = new readingplan_reminder_dao_Impl(this);
        }
        return _readingplanReminderDao;
      }
    }
  }

  // Returns commentrybible_dao through _commentrybibleDao.
  @Override
  public commentrybible_dao commentrybible_dao_obj() {
    if (_commentrybibleDao != null) {
      return _commentrybibleDao;
    } else {
      synchronized(this) {
        if(_commentrybibleDao == null) {
          _commentrybibleDao = new commentrybible_dao_Impl(this);
        }
        return _commentrybibleDao;
      }
    }
  }

  // Returns alarmclock_dao; built on first call, reused after.
  @Override
  public alarmclock_dao alarmclockDao() {
    if (_alarmclockDao != null) {
      return _alarmclockDao;
    } else {
      synchronized(this) {
        if(_alarmclockDao == null) {
          _alarmclockDao = new alarmclock_dao_Impl(this);
        }
        return _alarmclockDao;
      }
    }
  }

  // Returns alarmToneSong_dao; the getter capitalises the D.
  @Override
  public alarmToneSong_dao alarmToneSong_Dao() {
    if (_alarmToneSongDao != null) {
      return _alarmToneSongDao;
    } else {
      synchronized(this) {
        if(_alarmToneSongDao == null) {
          _alarmToneSongDao = new alarmToneSong_dao_Impl(this);
        }
        return _alarmToneSongDao;
      }
    }
  }

  // Returns alarmTonecategory_dao under alarmTonecategory_Dao.
  @Override
  public alarmTonecategory_dao alarmTonecategory_Dao() {
    if (_alarmTonecategoryDao != null) {
      return _alarmTonecategoryDao;
    } else {
      synchronized(this) {
        if(_alarmTonecategoryDao == null) {
          _alarmTonecategoryDao = new alarmTonecategory_dao_Impl(this);
        }
        return _alarmTonecategoryDao;
      }
    }
  }

  // artist_dao_db() returns artist_dao.
  @Override
  public artist_dao artist_dao_db() {
    if (_artistDao != null) {
      return _artistDao;
    } else {
      synchronized(this) {
        if(_artistDao == null) {
          _artistDao = new artist_dao_Impl(this);
        }
        return _artistDao;
      }
    }
  }

  // movie_details_dao() returns moviedetails_dao; the getter adds an underscore that the type
  // lacks.
  @Override
  public moviedetails_dao movie_details_dao() {
    if (_moviedetailsDao != null) {
      return _moviedetailsDao;
    } else {
      synchronized(this) {
        if(_moviedetailsDao == null) {
          _moviedetailsDao = new moviedetails_dao_Impl(this);
        }
        return _moviedetailsDao;
      }
    }
  }

  // Returns playlistdetails_dao through _playlistdetailsDao.
  @Override
  public playlistdetails_dao playlistdetails_Dao() {
    if (_playlistdetailsDao != null) {
      return _playlistdetailsDao;
    } else {
      synchronized(this) {
        if(_playlistdetailsDao == null) {
          _playlistdetailsDao = new playlistdetails_dao_Impl(this);
        }
        return _playlistdetailsDao;
      }
    }
  }

  // songListdetailsDao() returns songListDetails_dao.
  @Override
  public songListDetails_dao songListdetailsDao() {
    if (_songListDetailsDao != null) {
      return _songListDetailsDao;
    } else {
      synchronized(this) {
        if(_songListDetailsDao == null) {
          _songListDetailsDao = new songListDetails_dao_Impl(this);
        }
        return _songListDetailsDao;
      }
    }
  }

  // Returns userdefineplaylist_dao through _userdefineplaylistDao.
  @Override
  public userdefineplaylist_dao userdefineplaylistDao() {
    if (_userdefineplaylistDao != null) {
      return _userdefineplaylistDao;
    } else {
      synchronized(this) {
        if(_userdefineplaylistDao == null) {
          _userdefineplaylistDao = new userdefineplaylist_dao_Impl(this);
        }
        return _userdefineplaylistDao;
      }
    }
  }

  // popupImageDao() returns popupimage_dao.
  @Override
  public popupimage_dao popupImageDao() {
    if (_popupimageDao != null) {
      return _popupimageDao;
    } else {
      synchronized(this) {
        if(_popupimageDao == null) {
          _popupimageDao = new popupimage_dao_Impl(this);
        }
        return _popupimageDao;
      }
    }
  }

  // dao_function_question_page() returns the dao_question type.
  @Override
  public dao_question dao_function_question_page() {
    if (_daoQuestion != null) {
      return _daoQuestion;
    } else {
      synchronized(this) {
        if(_daoQuestion == null) {
          // The same instance serves every later caller of this getter.
          _daoQuestion = new dao_question_Impl(this);
        }
        return _daoQuestion;
      }
    }
  }

  // Returns the dao_category type. The method dao_category() further down returns category_dao
  // instead, so the names cross over.
  @Override
  public dao_category dao_function_category() {
    if (_daoCategory != null) {
      return _daoCategory;
    } else {
      synchronized(this) {
        if(_daoCategory == null) {
          _daoCategory = new dao_category_Impl(this);
        }
        return _daoCategory;
      }
    }
  }

  // dao_function_subcategory() returns dao_subcategory, while the method dao_subcategory() returns
  // sub_category_dao.
  @Override
  public dao_subcategory dao_function_subcategory() {
    if (_daoSubcategory != null) {
      return _daoSubcategory;
    } else {
      synchronized(this) {
        if(_daoSubcategory == null) {
          _daoSubcategory = new dao_subcategory_Impl(this);
        }
        return _daoSubcategory;
      }
    }
  }

  // churchFav_Dao() returns the cityFav_dao type through _cityFavDao.
  @Override
  public cityFav_dao churchFav_Dao() {
    if (_cityFavDao != null) {
      return _cityFavDao;
    } else {
      synchronized(this) {
        if(_cityFavDao == null) {
          _cityFavDao = new cityFav_dao_Impl(this);
        }
        return _cityFavDao;
      }
    }
  }

  // This method is named dao_category but returns category_dao, not the dao_category type.
  @Override
  public category_dao dao_category() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new category_dao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  // Named dao_subcategory but returns sub_category_dao.
  @Override
  public sub_category_dao dao_subcategory() {
    if (_subCategoryDao != null) {
      return _subCategoryDao;
    } else {
      synchronized(this) {
        if(_subCategoryDao == null) {
          _subCategoryDao = new sub_category_dao_Impl(this);
        }
        return _subCategoryDao;
      }
    }
  }

  // Returns quizby_catid_dao through _quizbyCatidDao.
  @Override
  public quizby_catid_dao dao_quizby_catid() {
    if (_quizbyCatidDao != null) {
      return _quizbyCatidDao;
    } else {
      synchronized(this) {
        if(_quizbyCatidDao == null) {
          _quizbyCatidDao = new quizby_catid_dao_Impl(this);
        }
        return _quizbyCatidDao;
      }
    }
  }

  // dao_quiz_level() returns quiz_search_dao.
  @Override
  public quiz_search_dao dao_quiz_level() {
    if (_quizSearchDao != null) {
      return _quizSearchDao;
    } else {
      synchronized(this) {
        if(_quizSearchDao == null) {
          _quizSearchDao = new quiz_search_dao_Impl(this);
        }
        return _quizSearchDao;
      }
    }
  }

  // productDao() returns productDao, the method and the type sharing one name.
  @Override
  public productDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new productDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  // Survaydao() returns SurvayDao; the method capitalises only the S.
  @Override
  public SurvayDao Survaydao() {
    if (_survayDao != null) {
      return _survayDao;
    } else {
      synchronized(this) {
        if(_survayDao == null) {
          _survayDao = new SurvayDao_Impl(this);
        }
        return _survayDao;
      }
    }
  }

  // The method FMfav_Dao() has the same name as its return type.
  @Override
  public FMfav_Dao FMfav_Dao() {
    if (_fMfavDao != null) {
      return _fMfavDao;
    } else {
      synchronized(this) {
        if(_fMfavDao == null) {
          _fMfavDao = new FMfav_Dao_Impl(this);
        }
        return _fMfavDao;
      }
    }
  }

  // BM_download_details_dao() shares its name with the type it returns.
  @Override
  public BM_download_details_dao BM_download_details_dao() {
    if (_bMDownloadDetailsDao != null) {
      return _bMDownloadDetailsDao;
    } else {
      synchronized(this) {
        if(_bMDownloadDetailsDao == null) {
          _bMDownloadDetailsDao = new BM_download_details_dao_Impl(this);
        }
        return _bMDownloadDetailsDao;
      }
    }
  }

  // church_laws_dao() also shares its name with its type.
  @Override
  public church_laws_dao church_laws_dao() {
    if (_churchLawsDao != null) {
      return _churchLawsDao;
    } else {
      synchronized(this) {
        if(_churchLawsDao == null) {
          _churchLawsDao = new church_laws_dao_Impl(this);
        }
        return _churchLawsDao;
      }
    }
  }

  // quizCategoryDao() returns quizcategoryDao; the two differ only in the case of one letter.
  @Override
  public quizcategoryDao quizCategoryDao() {
    if (_quizcategoryDao != null) {
      return _quizcategoryDao;
    } else {
      synchronized(this) {
        if(_quizcategoryDao == null) {
          _quizcategoryDao = new quizcategoryDao_Impl(this);
        }
        return _quizcategoryDao;
      }
    }
  }

  // quizquestiondao() returns quizquestionDao.
  @Override
  public quizquestionDao quizquestiondao() {
    if (_quizquestionDao != null) {
      return _quizquestionDao;
    } else {
      synchronized(this) {
        if(_quizquestionDao == null) {
          _quizquestionDao = new quizquestionDao_Impl(this);
        }
        return _quizquestionDao;
      }
    }
  }

  // AllBookListDao() is named after the type it returns.
  @Override
  public AllBookListDao AllBookListDao() {
    if (_allBookListDao != null) {
      return _allBookListDao;
    } else {
      synchronized(this) {
        if(_allBookListDao == null) {
          _allBookListDao = new AllBookListDao_Impl(this);
        }
        return _allBookListDao;
      }
    }
  }

  // BookDetailsDao() returns the DAO for book details through _bookDetailsDao.
  @Override
  public BookDetailsDao BookDetailsDao() {
    if (_bookDetailsDao != null) {
      return _bookDetailsDao;
    } else {
      synchronized(this) {
        if(_bookDetailsDao == null) {
          _bookDetailsDao = new BookDetailsDao_Impl(this);
        }
        return _bookDetailsDao;
      }
    }
  }

  // BookMarkDao() returns BookMarkDao, which is separate from Bookmark_dao.
  @Override
  public BookMarkDao BookMarkDao() {
    if (_bookMarkDao != null) {
      return _bookMarkDao;
    } else {
      synchronized(this) {
        if(_bookMarkDao == null) {
          _bookMarkDao = new BookMarkDao_Impl(this);
        }
        return _bookMarkDao;
      }
    }
  }

  // DownloadListDao() follows the same pattern with _downloadListDao.
  @Override
  public DownloadListDao DownloadListDao() {
    if (_downloadListDao != null) {
      return _downloadListDao;
    } else {
      synchronized(this) {
        if(_downloadListDao == null) {
          _downloadListDao = new DownloadListDao_Impl(this);
        }
        return _downloadListDao;
      }
    }
  }

  // PreviewDao() caches its instance in _previewDao.
  @Override
  public PreviewDao PreviewDao() {
    if (_previewDao != null) {
      return _previewDao;
    } else {
      synchronized(this) {
        if(_previewDao == null) {
          _previewDao = new PreviewDao_Impl(this);
        }
        return _previewDao;
      }
    }
  }

  // WishListDao() caches its instance in _wishListDao.
  @Override
  public WishListDao WishListDao() {
    if (_wishListDao != null) {
      return _wishListDao;
    } else {
      synchronized(this) {
        if(_wishListDao == null) {
          _wishListDao = new WishListDao_Impl(this);
        }
        return _wishListDao;
      }
    }
  }

  // Church_event_notify_dao() shares its name with its return type.
  @Override
  public Church_event_notify_dao Church_event_notify_dao() {
    if (_churchEventNotifyDao != null) {
      return _churchEventNotifyDao;
    } else {
      synchronized(this) {
        if(_churchEventNotifyDao == null) {
          _churchEventNotifyDao = new Church_event_notify_dao_Impl(this);
        }
        return _churchEventNotifyDao;
      }
    }
  }

  // The last getter. Like the others, it returns the same instance for the life of this database
  // object, since nothing here sets a cache field back to null.
  @Override
  public Church_event_dao Church_event_dao() {
    if (_churchEventDao != null) {
      return _churchEventDao;
    } else {
      synchronized(this) {
        if(_churchEventDao == null) {
          _churchEventDao = new Church_event_dao_Impl(this);
        }
        return _churchEventDao;
      }
    }
  }
}

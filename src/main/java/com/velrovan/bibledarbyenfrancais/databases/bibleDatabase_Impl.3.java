package com.velrovan.bibledarbyenfrancais.databases;

import androidx.room.InvalidationTracker;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.productDao;
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.productDao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.BM_download_details_dao;
import com.velrovan.bibledarbyenfrancais.dao.BM_download_details_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.BibleDao;
import com.velrovan.bibledarbyenfrancais.dao.BibleDao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.BiblesDao;
import com.velrovan.bibledarbyenfrancais.dao.BiblesDao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.Bookmark_dao;
import com.velrovan.bibledarbyenfrancais.dao.Bookmark_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.Church_event_dao;
import com.velrovan.bibledarbyenfrancais.dao.Church_event_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.Church_event_notify_dao;
import com.velrovan.bibledarbyenfrancais.dao.Church_event_notify_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.FMfav_Dao;
import com.velrovan.bibledarbyenfrancais.dao.FMfav_Dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.SurvayDao;
import com.velrovan.bibledarbyenfrancais.dao.SurvayDao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.Verse_of_the_day_dao;
import com.velrovan.bibledarbyenfrancais.dao.Verse_of_the_day_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.VideoDao;
import com.velrovan.bibledarbyenfrancais.dao.VideoDao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.alarmScreen_dao.alarmToneSong_dao;
import com.velrovan.bibledarbyenfrancais.dao.alarmScreen_dao.alarmToneSong_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.alarmScreen_dao.alarmTonecategory_dao;
import com.velrovan.bibledarbyenfrancais.dao.alarmScreen_dao.alarmTonecategory_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.alarmclock_dao;
import com.velrovan.bibledarbyenfrancais.dao.alarmclock_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.bannerDao;
import com.velrovan.bibledarbyenfrancais.dao.bannerDao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.biblebook_Dao.AllBookListDao;
import com.velrovan.bibledarbyenfrancais.dao.biblebook_Dao.AllBookListDao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.biblebook_Dao.BookDetailsDao;
import com.velrovan.bibledarbyenfrancais.dao.biblebook_Dao.BookDetailsDao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.biblebook_Dao.BookMarkDao;
import com.velrovan.bibledarbyenfrancais.dao.biblebook_Dao.BookMarkDao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.biblebook_Dao.DownloadListDao;
import com.velrovan.bibledarbyenfrancais.dao.biblebook_Dao.DownloadListDao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.biblebook_Dao.PreviewDao;
import com.velrovan.bibledarbyenfrancais.dao.biblebook_Dao.PreviewDao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.biblebook_Dao.WishListDao;
import com.velrovan.bibledarbyenfrancais.dao.biblebook_Dao.WishListDao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos.category_dao;
import com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos.category_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos.quizDao.quizcategoryDao;
import com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos.quizDao.quizcategoryDao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos.quizDao.quizquestionDao;
import com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos.quizDao.quizquestionDao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos.quiz_search_dao;
import com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos.quiz_search_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos.quizby_catid_dao;
import com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos.quizby_catid_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos.sub_category_dao;
import com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos.sub_category_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.biblestory_dao.dao_category;
import com.velrovan.bibledarbyenfrancais.dao.biblestory_dao.dao_category_Impl;
import com.velrovan.bibledarbyenfrancais.dao.biblestory_dao.dao_question;
import com.velrovan.bibledarbyenfrancais.dao.biblestory_dao.dao_question_Impl;
import com.velrovan.bibledarbyenfrancais.dao.biblestory_dao.dao_subcategory;
import com.velrovan.bibledarbyenfrancais.dao.biblestory_dao.dao_subcategory_Impl;
import com.velrovan.bibledarbyenfrancais.dao.calendar_note_dao;
import com.velrovan.bibledarbyenfrancais.dao.calendar_note_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.church_laws_dao;
import com.velrovan.bibledarbyenfrancais.dao.church_laws_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.cityFav_dao;
import com.velrovan.bibledarbyenfrancais.dao.cityFav_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.commentrybible_dao;
import com.velrovan.bibledarbyenfrancais.dao.commentrybible_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.copyverse_dao;
import com.velrovan.bibledarbyenfrancais.dao.copyverse_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.dailyverseEntity_dao;
import com.velrovan.bibledarbyenfrancais.dao.dailyverseEntity_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.detail_dao;
import com.velrovan.bibledarbyenfrancais.dao.detail_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.favourite_dao;
import com.velrovan.bibledarbyenfrancais.dao.favourite_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.local_festival_storage_dao;
import com.velrovan.bibledarbyenfrancais.dao.local_festival_storage_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.markDao;
import com.velrovan.bibledarbyenfrancais.dao.markDao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.musicPlayer_daos.artist_dao;
import com.velrovan.bibledarbyenfrancais.dao.musicPlayer_daos.artist_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.musicPlayer_daos.moviedetails_dao;
import com.velrovan.bibledarbyenfrancais.dao.musicPlayer_daos.moviedetails_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.musicPlayer_daos.playlistdetails_dao;
import com.velrovan.bibledarbyenfrancais.dao.musicPlayer_daos.playlistdetails_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.musicPlayer_daos.songListDetails_dao;
import com.velrovan.bibledarbyenfrancais.dao.musicPlayer_daos.songListDetails_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.musicPlayer_daos.userdefineplaylist_dao;
import com.velrovan.bibledarbyenfrancais.dao.musicPlayer_daos.userdefineplaylist_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.note_dao;
import com.velrovan.bibledarbyenfrancais.dao.note_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.popupimage_dao;
import com.velrovan.bibledarbyenfrancais.dao.popupimage_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.readingbible_dao.readingBiblecategory_dao;
import com.velrovan.bibledarbyenfrancais.dao.readingbible_dao.readingBiblecategory_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.readingbible_dao.readingBiblerectlyView_dao;
import com.velrovan.bibledarbyenfrancais.dao.readingbible_dao.readingBiblerectlyView_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.readingbible_dao.readingPlan_planDetails_dao;
import com.velrovan.bibledarbyenfrancais.dao.readingbible_dao.readingPlan_planDetails_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.readingbible_dao.readingplan_reminder_dao;
import com.velrovan.bibledarbyenfrancais.dao.readingbible_dao.readingplan_reminder_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.readingbible_dao.readingplanday_activity_dao;
import com.velrovan.bibledarbyenfrancais.dao.readingbible_dao.readingplanday_activity_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.readingbible_dao.readingplans_daysdetails_and_status_dao;
import com.velrovan.bibledarbyenfrancais.dao.readingbible_dao.readingplans_daysdetails_and_status_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.textfavourite_dao;
import com.velrovan.bibledarbyenfrancais.dao.textfavourite_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.verseColorSaver_dao;
import com.velrovan.bibledarbyenfrancais.dao.verseColorSaver_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.verse_dao;
import com.velrovan.bibledarbyenfrancais.dao.verse_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.verses_dao;
import com.velrovan.bibledarbyenfrancais.dao.verses_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.wallpaperfavourite_dao;
import com.velrovan.bibledarbyenfrancais.dao.wallpaperfavourite_dao_Impl;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database implementation for bibleDatabase. It keeps three things in step: the table names
 * given to the invalidation tracker, the tables wiped by clearAllTables, and the DAO-to-converter
 * map. Both table lists hold the same 60 names in the same order. When an entity is added, renamed
 * or dropped, update both lists together, or queries will not be notified of changes to that table
 * and a clear will not touch it.
 */
public final class bibleDatabase_Impl extends bibleDatabase {

  /**
   * Builds the tracker that tells Room's observable queries (LiveData, Flow and the like) when a
   * table they read has changed. Room only tracks names passed here, and observing a name that is
   * not in this list fails when the observer is registered. Each name must be the exact table
   * name, case included. Near-duplicates such as "calendar_note" and "calendar_notes", or "book"
   * and "eng_book", are separate tables, so neither can be dropped as a repeat.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no table has an FTS shadow table. A full-text entity would need its content
    // table mapped here so that writes to it reach observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema declares no database views. A view would need an entry listing the
    // tables it reads, so that changes to those tables invalidate queries on the view.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The varargs order is the tracker's internal table index order. Keep it the same as the
    // clearAllTables list so the two can be compared side by side.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "book","verse","MarkAsRead","versecolorSaver","Bookmarks","Note","Verse_Of_the_Day","detail","calendar_note","calendar_notes","copyVerse","Favourite","wall_favourite","Video","festivaltable","textFavourite","eng_book","eng_verse","banner","readingbible_category","readingPlan_planDetails","readingplans_daysdetails_and_status","planday_activity","reading_bible_recent_search_plan","readingplan_reminder_Entity","commentrybibleEntity","newFestivalStorageClass","alarmclockentity","alarmToneSong","alarmcategoryEntity","popupimageentity","moviedetails","artistDetails","playlist_details","songDetailList","userdefineplaylistEntity","questionpage","category_table","subcategory_table","church_fav","ProductData","survaytable","dailyverseEntity","FMfavTable","BM_download_details","church_laws","quizCategory","quizquestion","categorytable","quiz_search_DB","quizidby_catid_table","subcategorytable","AllBookListTable","BookDetailsTable","BookMarkTable","DownloadListTable","PreviewTable","WishListTable","fav_Church_event","Church_event_notify");
  }

  /**
   * Deletes every row from every listed table, keeping the schema and the stored identity hash, so
   * no migration runs afterwards. Room will not allow this on the main thread. A table left out of
   * this list keeps its data after a "clear all".
   */
  @Override
  public void clearAllTables() {
    // false means no entity declares foreign keys, so Room skips deferring foreign-key checks and
    // deletes tables in list order. If a foreign key is ever added between these entities, this
    // flag must become true, or deleting a parent before its child can fail the constraint.
    super.performClear(false, "book","verse","MarkAsRead","versecolorSaver","Bookmarks","Note","Verse_Of_the_Day","detail","calendar_note","calendar_notes","copyVerse","Favourite","wall_favourite","Video","festivaltable","textFavourite","eng_book","eng_verse","banner","readingbible_category","readingPlan_planDetails","readingplans_daysdetails_and_status","planday_activity","reading_bible_recent_search_plan","readingplan_reminder_Entity","commentrybibleEntity","newFestivalStorageClass","alarmclockentity","alarmToneSong","alarmcategoryEntity","popupimageentity","moviedetails","artistDetails","playlist_details","songDetailList","userdefineplaylistEntity","questionpage","category_table","subcategory_table","church_fav","ProductData","survaytable","dailyverseEntity","FMfavTable","BM_download_details","church_laws","quizCategory","quizquestion","categorytable","quiz_search_DB","quizidby_catid_table","subcategorytable","AllBookListTable","BookDetailsTable","BookMarkTable","DownloadListTable","PreviewTable","WishListTable","fav_Church_event","Church_event_notify");
  }

  /**
   * Maps each DAO interface to the converter classes its implementation needs. At build time Room
   * compares this map against converters added to the builder. A DAO that needs a provided
   * converter that was not supplied causes a failure at startup, not when that DAO is first used.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keyed by the DAO interface, not the _Impl class, because Room resolves DAOs through their
    // interfaces. Each DAO appears once, since a second put for the same key would replace the
    // first list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each _Impl reports its own list, which may be empty. An empty list still needs its entry so
    // the DAO is counted as checked.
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
    _typeConvertersMap.put(dao_question.class, dao_question_Impl.getRequiredConverters());
    _typeConvertersMap.put(dao_category.class, dao_category_Impl.getRequiredConverters());
    _typeConvertersMap.put(dao_subcategory.class, dao_subcategory_Impl.getRequiredConverters());
    _typeConvertersMap.put(cityFav_dao.class, cityFav_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(category_dao.class, category_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(sub_category_dao.class, sub_category_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(quizby_catid_dao.class, quizby_catid_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(quiz_search_dao.class, quiz_search_dao_Impl.getRequiredConverters());
    // productDao lives in the Entity.roomEntity package rather than the dao package. Moving it
    // changes its import here, but not this entry.
    _typeConvertersMap.put(productDao.class, productDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SurvayDao.class, SurvayDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FMfav_Dao.class, FMfav_Dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BM_download_details_dao.class, BM_download_details_dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(church_laws_dao.class, church_laws_dao_Impl.getRequiredConverters());
    // quizcategoryDao and quizquestionDao sit beside category_dao and sub_category_dao and are
    // distinct DAOs over different tables. Their entries are not duplicates of the earlier quiz
    // entries.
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
    // Returns the map as built, with one entry per DAO exposed by bibleDatabase. A newly added DAO
    // needs a line above, or its converters are never checked.
    return _typeConvertersMap;
  }

}

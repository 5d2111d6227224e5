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

// Cached DAO instance fields that the database hands out to callers.
@SuppressWarnings({"unchecked", "deprecation"})
public final class bibleDatabase_Impl extends bibleDatabase {

  // Every field here is volatile, so a reference written by one thread is seen whole by any other
  // thread that reads it afterwards, without a lock. Each field holds null until something assigns
  // it, so a reader has to allow for null. Keep the modifier on any field added to this list.
  private volatile BibleDao _bibleDao;

  private volatile BiblesDao _biblesDao;

  // verse_dao here and verses_dao below are distinct types held in separate fields. Swapping one
  // for the other will fail to compile rather than silently share an instance.
  private volatile verse_dao _verseDao;

  private volatile favourite_dao _favouriteDao;

  // Bookmark_dao is a separate type and field from BookMarkDao in the biblebook_Dao package. The
  // two names differ only in case and underscore, so check the import before editing either one.
  private volatile Bookmark_dao _bookmarkDao;

  // category_dao and sub_category_dao come from the biblequiz_daos package. They are separate from
  // dao_category and dao_subcategory in biblestory_dao, and from quizcategoryDao in quizDao.
  private volatile category_dao _categoryDao;

  private volatile sub_category_dao _subCategoryDao;

  private volatile dao_category _daoCategory;

  private volatile dao_subcategory _daoSubcategory;

  private volatile dao_question _daoQuestion;

  private volatile BookMarkDao _bookMarkDao;

  private volatile BookDetailsDao _bookDetailsDao;

  private volatile AllBookListDao _allBookListDao;

  private volatile DownloadListDao _downloadListDao;

  private volatile PreviewDao _previewDao;

  private volatile WishListDao _wishListDao;

  private volatile BM_download_details_dao _bMDownloadDetailsDao;

  private volatile popupimage_dao _popupimageDao;

  private volatile bannerDao _bannerDao;

  private volatile verseColorSaver_dao _verseColorSaverDao;

  private volatile quiz_search_dao _quizSearchDao;

  private volatile Verse_of_the_day_dao _verseOfTheDayDao;

  private volatile church_laws_dao _churchLawsDao;

  private volatile dailyverseEntity_dao _dailyverseEntityDao;

  private volatile playlistdetails_dao _playlistdetailsDao;

  private volatile Church_event_dao _churchEventDao;

  private volatile copyverse_dao _copyverseDao;

  private volatile Church_event_notify_dao _churchEventNotifyDao;

  private volatile wallpaperfavourite_dao _wallpaperfavouriteDao;

  private volatile local_festival_storage_dao _localFestivalStorageDao;

  private volatile cityFav_dao _cityFavDao;

  private volatile verses_dao _versesDao;

  private volatile alarmToneSong_dao _alarmToneSongDao;

  private volatile FMfav_Dao _fMfavDao;

  private volatile readingPlan_planDetails_dao _readingPlanPlanDetailsDao;

  private volatile readingplanday_activity_dao _readingplandayActivityDao;

  private volatile calendar_note_dao _calendarNoteDao;

  private volatile readingplans_daysdetails_and_status_dao _readingplansDaysdetailsAndStatusDao;

  private volatile readingplan_reminder_dao _readingplanReminderDao;

  private volatile readingBiblerectlyView_dao _readingBiblerectlyViewDao;

  private volatile textfavourite_dao _textfavouriteDao;

  private volatile markDao _markDao;

  private volatile note_dao _noteDao;

  private volatile commentrybible_dao _commentrybibleDao;

  private volatile detail_dao _detailDao;

  private volatile readingBiblecategory_dao _readingBiblecategoryDao;

  // quizcategoryDao and quizquestionDao come from the nested quizDao package. Don't confuse them
  // with category_dao, or with the same-named fields for other quiz types.
  private volatile quizcategoryDao _quizcategoryDao;

  private volatile quizquestionDao _quizquestionDao;

  private volatile quizby_catid_dao _quizbyCatidDao;

  private volatile artist_dao _artistDao;

  private volatile songListDetails_dao _songListDetailsDao;

  private volatile moviedetails_dao _moviedetailsDao;

  private volatile alarmTonecategory_dao _alarmTonecategoryDao;

  private volatile userdefineplaylist_dao _userdefineplaylistDao;

  private volatile alarmclock_dao _alarmclockDao;

  private volatile SurvayDao _survayDao;

  // productDao is imported from the Entity.roomEntity package, not from the dao packages that
  // supply every other field here.
  private volatile productDao _productDao;

  private volatile VideoDao _videoDao;
}

package com.velrovan.bibledarbyenfrancais.databases;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import com.velrovan.bibledarbyenfrancais.dao.BibleDao;
import com.velrovan.bibledarbyenfrancais.dao.BibleDao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.BiblesDao;
import com.velrovan.bibledarbyenfrancais.dao.BiblesDao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.Bookmark_dao;
import com.velrovan.bibledarbyenfrancais.dao.Bookmark_dao_Impl;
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
import com.velrovan.bibledarbyenfrancais.dao.calendar_note_dao;
import com.velrovan.bibledarbyenfrancais.dao.calendar_note_dao_Impl;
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
import com.velrovan.bibledarbyenfrancais.dao.note_dao;
import com.velrovan.bibledarbyenfrancais.dao.note_dao_Impl;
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

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one lazily built DAO per type for this database instance. Every getter below follows the
 * same pattern, so a change to how one DAO is created or cached should be made to all of them
 * alike.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class bibleDatabase_Impl extends bibleDatabase {
  // Each DAO field is volatile because the getters read it without holding the lock. Without
  // volatile, a thread on the unlocked path could see a non-null reference to an object whose
  // constructor has not finished. A field starts null and, once set, is never reset or replaced
  // here.
  private volatile alarmToneSong_dao _alarmToneSongDao;

  private volatile alarmTonecategory_dao _alarmTonecategoryDao;

  private volatile alarmclock_dao _alarmclockDao;

  private volatile artist_dao _artistDao;

  private volatile bannerDao _bannerDao;

  private volatile BibleDao _bibleDao;

  private volatile BiblesDao _biblesDao;

  private volatile Bookmark_dao _bookmarkDao;

  private volatile calendar_note_dao _calendarNoteDao;

  private volatile commentrybible_dao _commentrybibleDao;

  private volatile copyverse_dao _copyverseDao;

  private volatile dailyverseEntity_dao _dailyverseEntityDao;

  private volatile detail_dao _detailDao;

  private volatile favourite_dao _favouriteDao;

  private volatile local_festival_storage_dao _localFestivalStorageDao;

  private volatile markDao _markDao;

  private volatile moviedetails_dao _moviedetailsDao;

  private volatile note_dao _noteDao;

  private volatile playlistdetails_dao _playlistdetailsDao;

  private volatile readingBiblecategory_dao _readingBiblecategoryDao;

  private volatile readingBiblerectlyView_dao _readingBiblerectlyViewDao;

  private volatile readingPlan_planDetails_dao _readingPlanPlanDetailsDao;

  private volatile readingplan_reminder_dao _readingplanReminderDao;

  private volatile readingplanday_activity_dao _readingplandayActivityDao;

  private volatile readingplans_daysdetails_and_status_dao _readingplansDaysdetailsAndStatusDao;

  private volatile textfavourite_dao _textfavouriteDao;

  private volatile verseColorSaver_dao _verseColorSaverDao;

  private volatile verse_dao _verseDao;

  private volatile Verse_of_the_day_dao _verseOfTheDayDao;

  private volatile verses_dao _versesDao;

  private volatile VideoDao _videoDao;

  private volatile wallpaperfavourite_dao _wallpaperfavouriteDao;

  // No auto-migration needs a spec class, so the set returned is empty. A new set is built on each
  // call, so a caller that adds to it changes nothing for later calls.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto-migrations are declared, the spec map is never read, and the list is always empty. Any
  // move between schema versions has to come from migrations given outside this method.
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked lazy creation: the first caller builds the DAO and every later caller gets that
  // same instance. This getter returns BibleDao while booksDao returns BiblesDao; the two are
  // separate objects in separate fields.
  @Override
  public BibleDao bookDao() {
    // Fast path with no locking once the field is set, which is the common case after the first
    // call.
    if (_bibleDao != null) {
      return _bibleDao;
    } else {
      // Locks on the database object itself. All getters share this one monitor, so first calls to
      // different getters on different threads wait on each other briefly. Outside code that
      // synchronizes on this instance can hold them up too.
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // unlocked read and taking the monitor. Skipping this check would build a second instance
        // and overwrite the first, leaving callers holding different objects.
        if(_bibleDao == null) {
          // The DAO is given this database, so it is tied to this instance; a new database
          // instance gets its own fresh DAOs.
          _bibleDao = new BibleDao_Impl(this);
        }
        // Returned from inside the lock so the value handed back is the one this block just saw or
        // set.
        return _bibleDao;
      }
    }
  }

  // Same pattern as bookDao, with one verse_dao per database instance.
  @Override
  public verse_dao verseDao() {
    if (_verseDao != null) {
      return _verseDao;
    } else {
      synchronized(this) {
        if(_verseDao == null) {
          _verseDao = new verse_dao_Impl(this);
        }
        return _verseDao;
      }
    }
  }

  @Override
  public markDao markDao() {
    if (_markDao != null) {
      return _markDao;
    } else {
      synchronized(this) {
        if(_markDao == null) {
          _markDao = new markDao_Impl(this);
        }
        return _markDao;
      }
    }
  }

  // Getter names such as Bookmarkdao and bannnerDaos must match the abstract declarations in
  // bibleDatabase. Renaming one here alone breaks the @Override and the class no longer compiles.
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

  // Returns the BiblesDao held in _biblesDao, not the BibleDao that bookDao returns, despite the
  // similar names.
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

  // versesDao and verseDao each keep their own field and instance, and neither shares state with
  // the other in this class.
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

  // The long getter name is used as declared; the cached field follows the same null-then-set-once
  // rule as the others.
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
}

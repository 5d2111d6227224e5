package com.velrovan.bibledarbyenfrancais.databases;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.productDao;
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.productDao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.BM_download_details_dao;
import com.velrovan.bibledarbyenfrancais.dao.BM_download_details_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.Church_event_dao;
import com.velrovan.bibledarbyenfrancais.dao.Church_event_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.Church_event_notify_dao;
import com.velrovan.bibledarbyenfrancais.dao.Church_event_notify_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.FMfav_Dao;
import com.velrovan.bibledarbyenfrancais.dao.FMfav_Dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.SurvayDao;
import com.velrovan.bibledarbyenfrancais.dao.SurvayDao_Impl;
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
import com.velrovan.bibledarbyenfrancais.dao.church_laws_dao;
import com.velrovan.bibledarbyenfrancais.dao.church_laws_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.cityFav_dao;
import com.velrovan.bibledarbyenfrancais.dao.cityFav_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.musicPlayer_daos.songListDetails_dao;
import com.velrovan.bibledarbyenfrancais.dao.musicPlayer_daos.songListDetails_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.musicPlayer_daos.userdefineplaylist_dao;
import com.velrovan.bibledarbyenfrancais.dao.musicPlayer_daos.userdefineplaylist_dao_Impl;
import com.velrovan.bibledarbyenfrancais.dao.popupimage_dao;
import com.velrovan.bibledarbyenfrancais.dao.popupimage_dao_Impl;

/**
 * Room database implementation. Each DAO getter lazily creates its
 * implementation once and reuses it afterwards.
 */
public final class bibleDatabase_Impl extends bibleDatabase {
  /**
   * Volatile so the unlocked null check in the getter sees a fully constructed DAO. Without it,
   * another thread could read a non-null reference before the constructor's writes to that object
   * became visible to it.
   */
  private volatile songListDetails_dao _songListDetailsDao;

  /**
   * Each field below follows the same rule: it is null until its getter's first call, then holds
   * one instance that nothing in this class ever clears or replaces.
   */
  private volatile userdefineplaylist_dao _userdefineplaylistDao;

  private volatile popupimage_dao _popupimageDao;

  private volatile dao_question _daoQuestion;

  private volatile dao_category _daoCategory;

  private volatile dao_subcategory _daoSubcategory;

  private volatile cityFav_dao _cityFavDao;

  private volatile category_dao _categoryDao;

  private volatile sub_category_dao _subCategoryDao;

  private volatile quizby_catid_dao _quizbyCatidDao;

  private volatile quiz_search_dao _quizSearchDao;

  private volatile productDao _productDao;

  private volatile SurvayDao _survayDao;

  private volatile FMfav_Dao _fMfavDao;

  private volatile BM_download_details_dao _bMDownloadDetailsDao;

  private volatile church_laws_dao _churchLawsDao;

  private volatile quizcategoryDao _quizcategoryDao;

  private volatile quizquestionDao _quizquestionDao;

  private volatile AllBookListDao _allBookListDao;

  private volatile BookDetailsDao _bookDetailsDao;

  private volatile BookMarkDao _bookMarkDao;

  private volatile DownloadListDao _downloadListDao;

  private volatile PreviewDao _previewDao;

  private volatile WishListDao _wishListDao;

  private volatile Church_event_notify_dao _churchEventNotifyDao;

  private volatile Church_event_dao _churchEventDao;

  /**
   * Every getter in this class uses the same double-checked pattern. Callers get one shared DAO
   * per database object, however many threads ask at once.
   */
  @Override
  public songListDetails_dao songListdetailsDao() {
    // Fast path without locking. Once the field is set it stays set, so all calls after the first
    // return here.
    if (_songListDetailsDao != null) {
      return _songListDetailsDao;
    } else {
      // The lock is the database object itself, shared by every getter in this class. While one
      // DAO is being created on a first call, first calls to the other getters wait too. Any other
      // code that synchronizes on this database contends with them. Only the first calls come
      // through here, so steady-state access never blocks.
      synchronized(this) {
        // Check again under the lock. Two threads can both see null above. The second must find
        // and reuse the instance the first created, not build its own, or callers would hold
        // different DAOs.
        if(_songListDetailsDao == null) {
          // The implementation is built with this database as its argument. Because the field is
          // per instance, a second database object gets its own DAOs, never these.
          _songListDetailsDao = new songListDetails_dao_Impl(this);
        }
        // Return the field, not a local. In both cases it is the single stored instance, whether
        // this thread created it or found it already set.
        return _songListDetailsDao;
      }
    }
  }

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

  @Override
  public dao_question dao_function_question_page() {
    if (_daoQuestion != null) {
      return _daoQuestion;
    } else {
      synchronized(this) {
        if(_daoQuestion == null) {
          _daoQuestion = new dao_question_Impl(this);
        }
        return _daoQuestion;
      }
    }
  }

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

  /**
   * The method name and the returned type differ. The field and the implementation follow the
   * type, cityFav_dao, not the method name.
   */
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

  /**
   * The method name and the returned type differ. The field and the implementation follow the
   * type, quiz_search_dao.
   */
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

  /**
   * This getter and dao_category are separate accessors with separate fields and implementation
   * types. Each one caches its own instance independently of the other.
   */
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

  /**
   * Same pattern as above. Church_event_dao and Church_event_notify_dao each have their own field,
   * so creating one does not create the other. They only share the lock on this database during
   * first creation.
   */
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

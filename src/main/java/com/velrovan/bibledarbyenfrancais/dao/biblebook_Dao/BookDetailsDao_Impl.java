/*
 * Stores and loads BookDetailsTable rows in a SQLite table through Room. On writes, each of the 69
 * entity properties maps to one column by position; on reads, each maps by column name. The
 * constructor builds two adapters once: one holds a full-row INSERT OR REPLACE, the other a
 * full-row UPDATE OR ABORT, each with its binding code. The query methods instead prepare their
 * own SQL on each call. Every DAO method runs its work through DBUtil.performBlocking, writes
 * inside a transaction and reads without one, and the query methods close their statements in a
 * finally block.
 */
package com.velrovan.bibledarbyenfrancais.dao.biblebook_Dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BookDetailsTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The annotation only silences unchecked and deprecation warnings for the whole class. It changes
 * no runtime behaviour, so removing it would only bring those warnings back into the build.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookDetailsDao_Impl implements BookDetailsDao {
  // The constructor supplies this database. Every DAO method passes it to DBUtil.performBlocking,
  // which lends a connection for the length of one call. The DAO itself never opens, closes or
  // caches a connection, so connection lifetime stays with Room.
  private final RoomDatabase __db;

  // Built once and reused by bookDetailsInsert. It owns both the insert SQL and the 69-slot
  // binding order. A property added to the entity therefore has to appear in its column list, its
  // placeholder list and its bind method, all at the same position.
  private final EntityInsertAdapter<BookDetailsTable> __insertAdapterOfBookDetailsTable;

  // Built once and reused by bookDetailsUpdate. Unlike the insert adapter it binds 70 values,
  // because the entity id is used twice: once in the SET list and once in the WHERE clause that
  // picks the row to change.
  private final EntityDeleteOrUpdateAdapter<BookDetailsTable> __updateAdapterOfBookDetailsTable;

  // Only stores the database and builds both adapters; no SQL runs here. Constructing the DAO
  // therefore cannot fail on schema mismatches, which surface only when a method first prepares or
  // reads a statement.
  public BookDetailsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The createQuery and bind methods of this anonymous adapter together define one insert. The
    // adapter prepares the text from createQuery on the connection it receives, lets bind fill the
    // placeholders, then executes the statement.
    this.__insertAdapterOfBookDetailsTable = new EntityInsertAdapter<BookDetailsTable>() {
      // The SQL returned here lists 69 columns and 69 placeholders. Placeholder n receives
      // whatever bind writes at index n, so the column list and the bind calls must stay aligned
      // one to one or values land in the wrong columns without any error.
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL and passes any other id through: id 0 is not
        // stored as the literal key 0, while id 7 is inserted as 7. OR REPLACE means that when the
        // new row collides with an existing one on a unique or primary key, SQLite deletes the old
        // row and writes the new one. Every column is overwritten, not merged: inserting id 7 when
        // row 7 exists replaces all 69 columns, and nulls in the new entity become NULLs.
        return "INSERT OR REPLACE INTO `BookDetailsTable` (`id`,`BookPriceIdentifier`,`BookPublished`,`BookPublisherName`,`advPages`,`age_rate`,`bookAdmin`,`bookAuthorName`,`bookCategory`,`bookCountryCode`,`bookDescription`,`bookDownloadCount`,`bookFileName`,`bookHighRes`,`bookHtmlFiles`,`bookId`,`bookImage`,`bookKeywords`,`bookLangCode`,`bookLocBanner`,`bookLocBannerType`,`bookLocDes`,`bookLocDuration`,`bookLocEndTime`,`bookLocIcon`,`bookLocIconType`,`bookLocId`,`bookLocLat`,`bookLocLibId`,`bookLocLng`,`bookLocName`,`bookLocRadius`,`bookLocStartTime`,`bookLocTnxMsg`,`bookName`,`bookOrgFile`,`bookPasscode`,`bookPreviewCount`,`bookRatings`,`bookSplitedPages`,`bookType`,`bookUserId`,`book_likes_count`,`bookisLoc`,`booksToc`,`categoryTitle`,`formats`,`geoblock`,`isAdsupported`,`isArticleAvailable`,`isInternational`,`isPreviewAvailable`,`isPrime`,`isSubscriptionAvailable`,`is_lndscape`,`is_portrait`,`is_sharing`,`is_tocAvailable`,`iss_version`,`lastReadPage`,`locationaccess_type`,`locationtime_acess`,`notes`,`priceInCurr`,`rank`,`relatedBooks`,`thumbAuto`,`time_based`,`version`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Writes each entity property into its placeholder. Indices start at 1 and follow
      // createQuery's column list exactly: index 16 is bookId, index 32 is bookLocRadius, index 54
      // is isSubscriptionAvailable and index 69 is version.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BookDetailsTable entity) {
        // id is a primitive, bound with bindLong with no null check. Whether 0 means "no key yet"
        // is decided by the nullif in the SQL, not by this code.
        statement.bindLong(1, entity.getId());
        // Every nullable text property follows the same two-way shape: a null getter result binds
        // SQL NULL, and any other value binds as text. An empty string is therefore stored as an
        // empty string, and only a Java null becomes NULL.
        if (entity.getBookPriceIdentifier() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getBookPriceIdentifier());
        }
        if (entity.getBookPublished() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getBookPublished());
        }
        if (entity.getBookPublisherName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getBookPublisherName());
        }
        if (entity.getAdvPages() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getAdvPages());
        }
        if (entity.getAge_rate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getAge_rate());
        }
        if (entity.getBookAdmin() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getBookAdmin());
        }
        if (entity.getBookAuthorName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getBookAuthorName());
        }
        if (entity.getBookCategory() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getBookCategory());
        }
        if (entity.getBookCountryCode() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getBookCountryCode());
        }
        if (entity.getBookDescription() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getBookDescription());
        }
        if (entity.getBookDownloadCount() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getBookDownloadCount());
        }
        if (entity.getBookFileName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getBookFileName());
        }
        if (entity.getBookHighRes() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getBookHighRes());
        }
        if (entity.getBookHtmlFiles() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getBookHtmlFiles());
        }
        // bookId is stored as text at index 16. deatilsByBookidSelect, bookDetailsCheckIdPresent
        // and updateLastReadPage all filter on this column with =, which compares exactly under
        // SQLite's default binary collation. The text written here must match what callers later
        // pass, including letter case and surrounding spaces.
        if (entity.getBookId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getBookId());
        }
        if (entity.getBookImage() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getBookImage());
        }
        if (entity.getBookKeywords() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getBookKeywords());
        }
        if (entity.getBookLangCode() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getBookLangCode());
        }
        if (entity.getBookLocBanner() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getBookLocBanner());
        }
        if (entity.getBookLocBannerType() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getBookLocBannerType());
        }
        if (entity.getBookLocDes() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getBookLocDes());
        }
        if (entity.getBookLocDuration() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getBookLocDuration());
        }
        if (entity.getBookLocEndTime() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getBookLocEndTime());
        }
        if (entity.getBookLocIcon() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getBookLocIcon());
        }
        if (entity.getBookLocIconType() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getBookLocIconType());
        }
        if (entity.getBookLocId() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getBookLocId());
        }
        if (entity.getBookLocLat() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getBookLocLat());
        }
        if (entity.getBookLocLibId() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getBookLocLibId());
        }
        if (entity.getBookLocLng() == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, entity.getBookLocLng());
        }
        if (entity.getBookLocName() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getBookLocName());
        }
        // bookLocRadius is one of only three int properties, with id and isSubscriptionAvailable.
        // It is bound with bindLong and no null branch, so this adapter can never store NULL in
        // that column.
        statement.bindLong(32, entity.getBookLocRadius());
        if (entity.getBookLocStartTime() == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, entity.getBookLocStartTime());
        }
        if (entity.getBookLocTnxMsg() == null) {
          statement.bindNull(34);
        } else {
          statement.bindText(34, entity.getBookLocTnxMsg());
        }
        if (entity.getBookName() == null) {
          statement.bindNull(35);
        } else {
          statement.bindText(35, entity.getBookName());
        }
        if (entity.getBookOrgFile() == null) {
          statement.bindNull(36);
        } else {
          statement.bindText(36, entity.getBookOrgFile());
        }
        if (entity.getBookPasscode() == null) {
          statement.bindNull(37);
        } else {
          statement.bindText(37, entity.getBookPasscode());
        }
        if (entity.getBookPreviewCount() == null) {
          statement.bindNull(38);
        } else {
          statement.bindText(38, entity.getBookPreviewCount());
        }
        if (entity.getBookRatings() == null) {
          statement.bindNull(39);
        } else {
          statement.bindText(39, entity.getBookRatings());
        }
        if (entity.getBookSplitedPages() == null) {
          statement.bindNull(40);
        } else {
          statement.bindText(40, entity.getBookSplitedPages());
        }
        if (entity.getBookType() == null) {
          statement.bindNull(41);
        } else {
          statement.bindText(41, entity.getBookType());
        }
        if (entity.getBookUserId() == null) {
          statement.bindNull(42);
        } else {
          statement.bindText(42, entity.getBookUserId());
        }
        if (entity.getBook_likes_count() == null) {
          statement.bindNull(43);
        } else {
          statement.bindText(43, entity.getBook_likes_count());
        }
        if (entity.getBookisLoc() == null) {
          statement.bindNull(44);
        } else {
          statement.bindText(44, entity.getBookisLoc());
        }
        if (entity.getBooksToc() == null) {
          statement.bindNull(45);
        } else {
          statement.bindText(45, entity.getBooksToc());
        }
        if (entity.getCategoryTitle() == null) {
          statement.bindNull(46);
        } else {
          statement.bindText(46, entity.getCategoryTitle());
        }
        if (entity.getFormats() == null) {
          statement.bindNull(47);
        } else {
          statement.bindText(47, entity.getFormats());
        }
        if (entity.getGeoblock() == null) {
          statement.bindNull(48);
        } else {
          statement.bindText(48, entity.getGeoblock());
        }
        // isAdsupported and the is-prefixed getters after it return strings here, going by the
        // bindText calls. They are bound as nullable text like the other string fields, not as
        // SQLite integers.
        if (entity.isAdsupported() == null) {
          statement.bindNull(49);
        } else {
          statement.bindText(49, entity.isAdsupported());
        }
        if (entity.isArticleAvailable() == null) {
          statement.bindNull(50);
        } else {
          statement.bindText(50, entity.isArticleAvailable());
        }
        if (entity.isInternational() == null) {
          statement.bindNull(51);
        } else {
          statement.bindText(51, entity.isInternational());
        }
        if (entity.isPreviewAvailable() == null) {
          statement.bindNull(52);
        } else {
          statement.bindText(52, entity.isPreviewAvailable());
        }
        if (entity.isPrime() == null) {
          statement.bindNull(53);
        } else {
          statement.bindText(53, entity.isPrime());
        }
        // isSubscriptionAvailable is an int and binds as an integer, unlike the is-prefixed text
        // fields around it. The read paths fetch it back with getLong to match.
        statement.bindLong(54, entity.isSubscriptionAvailable());
        if (entity.is_lndscape() == null) {
          statement.bindNull(55);
        } else {
          statement.bindText(55, entity.is_lndscape());
        }
        if (entity.is_portrait() == null) {
          statement.bindNull(56);
        } else {
          statement.bindText(56, entity.is_portrait());
        }
        if (entity.is_sharing() == null) {
          statement.bindNull(57);
        } else {
          statement.bindText(57, entity.is_sharing());
        }
        if (entity.is_tocAvailable() == null) {
          statement.bindNull(58);
        } else {
          statement.bindText(58, entity.is_tocAvailable());
        }
        if (entity.getIss_version() == null) {
          statement.bindNull(59);
        } else {
          statement.bindText(59, entity.getIss_version());
        }
        // lastReadPage is written as text on this path, while updateLastReadPage binds an integer
        // into the same column. Both read paths use getText, and SQLite returns the textual form
        // of an integer as well, so a page stored as 42 reads back as "42".
        if (entity.getLastReadPage() == null) {
          statement.bindNull(60);
        } else {
          statement.bindText(60, entity.getLastReadPage());
        }
        if (entity.getLocationaccess_type() == null) {
          statement.bindNull(61);
        } else {
          statement.bindText(61, entity.getLocationaccess_type());
        }
        if (entity.getLocationtime_acess() == null) {
          statement.bindNull(62);
        } else {
          statement.bindText(62, entity.getLocationtime_acess());
        }
        if (entity.getNotes() == null) {
          statement.bindNull(63);
        } else {
          statement.bindText(63, entity.getNotes());
        }
        if (entity.getPriceInCurr() == null) {
          statement.bindNull(64);
        } else {
          statement.bindText(64, entity.getPriceInCurr());
        }
        if (entity.getRank() == null) {
          statement.bindNull(65);
        } else {
          statement.bindText(65, entity.getRank());
        }
        if (entity.getRelatedBooks() == null) {
          statement.bindNull(66);
        } else {
          statement.bindText(66, entity.getRelatedBooks());
        }
        if (entity.getThumbAuto() == null) {
          statement.bindNull(67);
        } else {
          statement.bindText(67, entity.getThumbAuto());
        }
        if (entity.getTime_based() == null) {
          statement.bindNull(68);
        } else {
          statement.bindText(68, entity.getTime_based());
        }
        // version at index 69 is the last placeholder. A column added after it means extending the
        // column list, the placeholder list and this bind sequence together.
        if (entity.getVersion() == null) {
          statement.bindNull(69);
        } else {
          statement.bindText(69, entity.getVersion());
        }
      }
    };
    // In this update adapter the target row is chosen only by the entity's id. An entity whose id
    // matches no row changes nothing and raises no error.
    this.__updateAdapterOfBookDetailsTable = new EntityDeleteOrUpdateAdapter<BookDetailsTable>() {
      // createQuery returns one UPDATE with 69 SET assignments and a WHERE on id. The adapter
      // prepares it on the connection passed to handle each time an update runs.
      @Override
      protected String createQuery() {
        // UPDATE OR ABORT undoes only this statement's changes and reports an error when a
        // constraint fails. The surrounding transaction then ends with the exception. Because id
        // is set to the same value it is matched on, the key never moves: an entity with id 12
        // binds 12 at index 1 and again at index 70.
        return "UPDATE OR ABORT `BookDetailsTable` SET `id` = ?,`BookPriceIdentifier` = ?,`BookPublished` = ?,`BookPublisherName` = ?,`advPages` = ?,`age_rate` = ?,`bookAdmin` = ?,`bookAuthorName` = ?,`bookCategory` = ?,`bookCountryCode` = ?,`bookDescription` = ?,`bookDownloadCount` = ?,`bookFileName` = ?,`bookHighRes` = ?,`bookHtmlFiles` = ?,`bookId` = ?,`bookImage` = ?,`bookKeywords` = ?,`bookLangCode` = ?,`bookLocBanner` = ?,`bookLocBannerType` = ?,`bookLocDes` = ?,`bookLocDuration` = ?,`bookLocEndTime` = ?,`bookLocIcon` = ?,`bookLocIconType` = ?,`bookLocId` = ?,`bookLocLat` = ?,`bookLocLibId` = ?,`bookLocLng` = ?,`bookLocName` = ?,`bookLocRadius` = ?,`bookLocStartTime` = ?,`bookLocTnxMsg` = ?,`bookName` = ?,`bookOrgFile` = ?,`bookPasscode` = ?,`bookPreviewCount` = ?,`bookRatings` = ?,`bookSplitedPages` = ?,`bookType` = ?,`bookUserId` = ?,`book_likes_count` = ?,`bookisLoc` = ?,`booksToc` = ?,`categoryTitle` = ?,`formats` = ?,`geoblock` = ?,`isAdsupported` = ?,`isArticleAvailable` = ?,`isInternational` = ?,`isPreviewAvailable` = ?,`isPrime` = ?,`isSubscriptionAvailable` = ?,`is_lndscape` = ?,`is_portrait` = ?,`is_sharing` = ?,`is_tocAvailable` = ?,`iss_version` = ?,`lastReadPage` = ?,`locationaccess_type` = ?,`locationtime_acess` = ?,`notes` = ?,`priceInCurr` = ?,`rank` = ?,`relatedBooks` = ?,`thumbAuto` = ?,`time_based` = ?,`version` = ? WHERE `id` = ?";
      }

      // Binds the 69 SET values in the same order and with the same null handling as the insert
      // adapter, then the key for the WHERE clause. A change to either bind method has to be
      // mirrored in the other.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BookDetailsTable entity) {
        // Unlike the insert, id is bound raw here with no nullif. An entity with id 0 sets id = 0
        // and targets a row whose id is 0.
        statement.bindLong(1, entity.getId());
        if (entity.getBookPriceIdentifier() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getBookPriceIdentifier());
        }
        if (entity.getBookPublished() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getBookPublished());
        }
        if (entity.getBookPublisherName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getBookPublisherName());
        }
        if (entity.getAdvPages() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getAdvPages());
        }
        if (entity.getAge_rate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getAge_rate());
        }
        if (entity.getBookAdmin() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getBookAdmin());
        }
        if (entity.getBookAuthorName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getBookAuthorName());
        }
        if (entity.getBookCategory() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getBookCategory());
        }
        if (entity.getBookCountryCode() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getBookCountryCode());
        }
        if (entity.getBookDescription() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getBookDescription());
        }
        if (entity.getBookDownloadCount() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getBookDownloadCount());
        }
        if (entity.getBookFileName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getBookFileName());
        }
        if (entity.getBookHighRes() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getBookHighRes());
        }
        if (entity.getBookHtmlFiles() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getBookHtmlFiles());
        }
        if (entity.getBookId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getBookId());
        }
        if (entity.getBookImage() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getBookImage());
        }
        if (entity.getBookKeywords() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getBookKeywords());
        }
        if (entity.getBookLangCode() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getBookLangCode());
        }
        if (entity.getBookLocBanner() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getBookLocBanner());
        }
        if (entity.getBookLocBannerType() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getBookLocBannerType());
        }
        if (entity.getBookLocDes() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getBookLocDes());
        }
        if (entity.getBookLocDuration() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getBookLocDuration());
        }
        if (entity.getBookLocEndTime() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getBookLocEndTime());
        }
        if (entity.getBookLocIcon() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getBookLocIcon());
        }
        if (entity.getBookLocIconType() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getBookLocIconType());
        }
        if (entity.getBookLocId() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getBookLocId());
        }
        if (entity.getBookLocLat() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getBookLocLat());
        }
        if (entity.getBookLocLibId() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getBookLocLibId());
        }
        if (entity.getBookLocLng() == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, entity.getBookLocLng());
        }
        if (entity.getBookLocName() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getBookLocName());
        }
        // Same int binding for bookLocRadius as on insert, placed at index 32 so it lines up with
        // the 32nd SET assignment.
        statement.bindLong(32, entity.getBookLocRadius());
        if (entity.getBookLocStartTime() == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, entity.getBookLocStartTime());
        }
        if (entity.getBookLocTnxMsg() == null) {
          statement.bindNull(34);
        } else {
          statement.bindText(34, entity.getBookLocTnxMsg());
        }
        if (entity.getBookName() == null) {
          statement.bindNull(35);
        } else {
          statement.bindText(35, entity.getBookName());
        }
        if (entity.getBookOrgFile() == null) {
          statement.bindNull(36);
        } else {
          statement.bindText(36, entity.getBookOrgFile());
        }
        if (entity.getBookPasscode() == null) {
          statement.bindNull(37);
        } else {
          statement.bindText(37, entity.getBookPasscode());
        }
        if (entity.getBookPreviewCount() == null) {
          statement.bindNull(38);
        } else {
          statement.bindText(38, entity.getBookPreviewCount());
        }
        if (entity.getBookRatings() == null) {
          statement.bindNull(39);
        } else {
          statement.bindText(39, entity.getBookRatings());
        }
        if (entity.getBookSplitedPages() == null) {
          statement.bindNull(40);
        } else {
          statement.bindText(40, entity.getBookSplitedPages());
        }
        if (entity.getBookType() == null) {
          statement.bindNull(41);
        } else {
          statement.bindText(41, entity.getBookType());
        }
        if (entity.getBookUserId() == null) {
          statement.bindNull(42);
        } else {
          statement.bindText(42, entity.getBookUserId());
        }
        if (entity.getBook_likes_count() == null) {
          statement.bindNull(43);
        } else {
          statement.bindText(43, entity.getBook_likes_count());
        }
        if (entity.getBookisLoc() == null) {
          statement.bindNull(44);
        } else {
          statement.bindText(44, entity.getBookisLoc());
        }
        if (entity.getBooksToc() == null) {
          statement.bindNull(45);
        } else {
          statement.bindText(45, entity.getBooksToc());
        }
        if (entity.getCategoryTitle() == null) {
          statement.bindNull(46);
        } else {
          statement.bindText(46, entity.getCategoryTitle());
        }
        if (entity.getFormats() == null) {
          statement.bindNull(47);
        } else {
          statement.bindText(47, entity.getFormats());
        }
        if (entity.getGeoblock() == null) {
          statement.bindNull(48);
        } else {
          statement.bindText(48, entity.getGeoblock());
        }
        if (entity.isAdsupported() == null) {
          statement.bindNull(49);
        } else {
          statement.bindText(49, entity.isAdsupported());
        }
        if (entity.isArticleAvailable() == null) {
          statement.bindNull(50);
        } else {
          statement.bindText(50, entity.isArticleAvailable());
        }
        if (entity.isInternational() == null) {
          statement.bindNull(51);
        } else {
          statement.bindText(51, entity.isInternational());
        }
        if (entity.isPreviewAvailable() == null) {
          statement.bindNull(52);
        } else {
          statement.bindText(52, entity.isPreviewAvailable());
        }
        if (entity.isPrime() == null) {
          statement.bindNull(53);
        } else {
          statement.bindText(53, entity.isPrime());
        }
        // isSubscriptionAvailable goes to index 54, matching the 54th SET entry. An off-by-one
        // shift here would write it silently into a neighbouring column.
        statement.bindLong(54, entity.isSubscriptionAvailable());
        if (entity.is_lndscape() == null) {
          statement.bindNull(55);
        } else {
          statement.bindText(55, entity.is_lndscape());
        }
        if (entity.is_portrait() == null) {
          statement.bindNull(56);
        } else {
          statement.bindText(56, entity.is_portrait());
        }
        if (entity.is_sharing() == null) {
          statement.bindNull(57);
        } else {
          statement.bindText(57, entity.is_sharing());
        }
        if (entity.is_tocAvailable() == null) {
          statement.bindNull(58);
        } else {
          statement.bindText(58, entity.is_tocAvailable());
        }
        if (entity.getIss_version() == null) {
          statement.bindNull(59);
        } else {
          statement.bindText(59, entity.getIss_version());
        }
        if (entity.getLastReadPage() == null) {
          statement.bindNull(60);
        } else {
          statement.bindText(60, entity.getLastReadPage());
        }
        if (entity.getLocationaccess_type() == null) {
          statement.bindNull(61);
        } else {
          statement.bindText(61, entity.getLocationaccess_type());
        }
        if (entity.getLocationtime_acess() == null) {
          statement.bindNull(62);
        } else {
          statement.bindText(62, entity.getLocationtime_acess());
        }
        if (entity.getNotes() == null) {
          statement.bindNull(63);
        } else {
          statement.bindText(63, entity.getNotes());
        }
        if (entity.getPriceInCurr() == null) {
          statement.bindNull(64);
        } else {
          statement.bindText(64, entity.getPriceInCurr());
        }
        if (entity.getRank() == null) {
          statement.bindNull(65);
        } else {
          statement.bindText(65, entity.getRank());
        }
        if (entity.getRelatedBooks() == null) {
          statement.bindNull(66);
        } else {
          statement.bindText(66, entity.getRelatedBooks());
        }
        if (entity.getThumbAuto() == null) {
          statement.bindNull(67);
        } else {
          statement.bindText(67, entity.getThumbAuto());
        }
        if (entity.getTime_based() == null) {
          statement.bindNull(68);
        } else {
          statement.bindText(68, entity.getTime_based());
        }
        if (entity.getVersion() == null) {
          statement.bindNull(69);
        } else {
          statement.bindText(69, entity.getVersion());
        }
        // Index 70 fills the WHERE id = ? placeholder, the only one outside the SET list. The
        // entity's own id decides which row is rewritten.
        statement.bindLong(70, entity.getId());
      }
    };
  }

  // Inserts or replaces one row and blocks the calling thread until the write has committed or
  // failed.
  @Override
  public void bookDetailsInsert(final BookDetailsTable insert) {
    // performBlocking's flags ask for a writable connection (read-only false) and a transaction
    // (true). The insert commits when the block returns, and is rolled back if it throws.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The adapter prepares the INSERT OR REPLACE on the connection Room supplied, binds the
      // entity and executes it. bind is declared NonNull for the entity, so passing null is
      // outside its contract.
      __insertAdapterOfBookDetailsTable.insert(_connection, insert);
      // performBlocking's block has to return a value, and this void method returns null. Nothing
      // from the insert reaches the caller.
      return null;
    });
  }

  // Rewrites every column of the row whose id equals update's id. Unlike bookDetailsInsert, it
  // never creates a row when none matches.
  @Override
  public void bookDetailsUpdate(final BookDetailsTable update) {
    // Same writable, transactional flags as the insert, so an aborted update and anything else in
    // the block are rolled back together.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle prepares and runs the UPDATE. Its result is discarded and the lambda returns null,
      // so callers receive no count of rows changed.
      __updateAdapterOfBookDetailsTable.handle(_connection, update);
      return null;
    });
  }

  // Loads every row into a new list. select * has no ORDER BY, so the order is whatever SQLite
  // steps through. An empty table yields an empty list, never null.
  @Override
  public List<BookDetailsTable> bookDetailsSelectAll() {
    // The SQL is kept in a local that the lambda captures. It is prepared anew on each call rather
    // than cached on the DAO.
    final String _sql = "select * from BookDetailsTable";
    // Flags read-only true and transaction false: the read runs on a read-only connection with no
    // wrapping transaction, and performBlocking returns the list the block builds.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // prepare sits before the try because there is nothing to close if it fails. Once it
      // succeeds, the finally below owns the statement.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before any step. The loop therefore does
        // not depend on the column order of the table. A column missing from the result makes this
        // lookup throw before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBookPriceIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "BookPriceIdentifier");
        final int _columnIndexOfBookPublished = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "BookPublished");
        final int _columnIndexOfBookPublisherName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "BookPublisherName");
        final int _columnIndexOfAdvPages = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "advPages");
        final int _columnIndexOfAgeRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "age_rate");
        final int _columnIndexOfBookAdmin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookAdmin");
        final int _columnIndexOfBookAuthorName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookAuthorName");
        final int _columnIndexOfBookCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookCategory");
        final int _columnIndexOfBookCountryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookCountryCode");
        final int _columnIndexOfBookDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookDescription");
        final int _columnIndexOfBookDownloadCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookDownloadCount");
        final int _columnIndexOfBookFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookFileName");
        final int _columnIndexOfBookHighRes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookHighRes");
        final int _columnIndexOfBookHtmlFiles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookHtmlFiles");
        final int _columnIndexOfBookId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookId");
        final int _columnIndexOfBookImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookImage");
        final int _columnIndexOfBookKeywords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookKeywords");
        final int _columnIndexOfBookLangCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookLangCode");
        final int _columnIndexOfBookLocBanner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookLocBanner");
        final int _columnIndexOfBookLocBannerType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookLocBannerType");
        final int _columnIndexOfBookLocDes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookLocDes");
        final int _columnIndexOfBookLocDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookLocDuration");
        final int _columnIndexOfBookLocEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookLocEndTime");
        final int _columnIndexOfBookLocIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookLocIcon");
        final int _columnIndexOfBookLocIconType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookLocIconType");
        final int _columnIndexOfBookLocId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookLocId");
        final int _columnIndexOfBookLocLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookLocLat");
        final int _columnIndexOfBookLocLibId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookLocLibId");
        final int _columnIndexOfBookLocLng = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookLocLng");
        final int _columnIndexOfBookLocName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookLocName");
        final int _columnIndexOfBookLocRadius = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookLocRadius");
        final int _columnIndexOfBookLocStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookLocStartTime");
        final int _columnIndexOfBookLocTnxMsg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookLocTnxMsg");
        final int _columnIndexOfBookName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookName");
        final int _columnIndexOfBookOrgFile = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookOrgFile");
        final int _columnIndexOfBookPasscode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookPasscode");
        final int _columnIndexOfBookPreviewCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookPreviewCount");
        final int _columnIndexOfBookRatings = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookRatings");
        final int _columnIndexOfBookSplitedPages = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookSplitedPages");
        final int _columnIndexOfBookType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookType");
        final int _columnIndexOfBookUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookUserId");
        // Lookups match on the exact column-name string, so book_likes_count and the other
        // mixed-style names must stay spelled as in the table. Only the local variable names are
        // free to differ.
        final int _columnIndexOfBookLikesCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_likes_count");
        final int _columnIndexOfBookIsLoc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookisLoc");
        final int _columnIndexOfBooksToc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "booksToc");
        final int _columnIndexOfCategoryTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryTitle");
        final int _columnIndexOfFormats = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "formats");
        final int _columnIndexOfGeoblock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "geoblock");
        final int _columnIndexOfIsAdsupported = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAdsupported");
        final int _columnIndexOfIsArticleAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isArticleAvailable");
        final int _columnIndexOfIsInternational = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isInternational");
        final int _columnIndexOfIsPreviewAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPreviewAvailable");
        final int _columnIndexOfIsPrime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrime");
        final int _columnIndexOfIsSubscriptionAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSubscriptionAvailable");
        final int _columnIndexOfIsLndscape = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_lndscape");
        final int _columnIndexOfIsPortrait = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_portrait");
        final int _columnIndexOfIsSharing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_sharing");
        final int _columnIndexOfIsTocAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_tocAvailable");
        final int _columnIndexOfIssVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "iss_version");
        final int _columnIndexOfLastReadPage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastReadPage");
        final int _columnIndexOfLocationaccessType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locationaccess_type");
        final int _columnIndexOfLocationtimeAcess = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locationtime_acess");
        final int _columnIndexOfNotes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notes");
        final int _columnIndexOfPriceInCurr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priceInCurr");
        final int _columnIndexOfRank = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rank");
        final int _columnIndexOfRelatedBooks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "relatedBooks");
        final int _columnIndexOfThumbAuto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbAuto");
        final int _columnIndexOfTimeBased = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_based");
        // version is the 69th lookup, one per constructor argument below. A new entity property
        // needs a lookup here, a read in the loop and an argument in the constructor call.
        final int _columnIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "version");
        // The list is created before the loop. If step never returns true, it is returned empty as
        // it stands.
        final List<BookDetailsTable> _result = new ArrayList<BookDetailsTable>();
        // Each step advances to the next row and returns false once rows run out, building exactly
        // one entity per row.
        while (_stmt.step()) {
          final BookDetailsTable _item;
          final int _tmpId;
          // id is read with getLong and narrowed to int, with no null check. A NULL reads as 0,
          // and a value beyond int range keeps only its low 32 bits, so 4294967297 becomes 1.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpBookPriceIdentifier;
          // Text columns check isNull first, so SQL NULL becomes Java null rather than whatever
          // getText might give for a missing value.
          if (_stmt.isNull(_columnIndexOfBookPriceIdentifier)) {
            _tmpBookPriceIdentifier = null;
          } else {
            _tmpBookPriceIdentifier = _stmt.getText(_columnIndexOfBookPriceIdentifier);
          }
          final String _tmpBookPublished;
          if (_stmt.isNull(_columnIndexOfBookPublished)) {
            _tmpBookPublished = null;
          } else {
            _tmpBookPublished = _stmt.getText(_columnIndexOfBookPublished);
          }
          final String _tmpBookPublisherName;
          if (_stmt.isNull(_columnIndexOfBookPublisherName)) {
            _tmpBookPublisherName = null;
          } else {
            _tmpBookPublisherName = _stmt.getText(_columnIndexOfBookPublisherName);
          }
          final String _tmpAdvPages;
          if (_stmt.isNull(_columnIndexOfAdvPages)) {
            _tmpAdvPages = null;
          } else {
            _tmpAdvPages = _stmt.getText(_columnIndexOfAdvPages);
          }
          final String _tmpAge_rate;
          if (_stmt.isNull(_columnIndexOfAgeRate)) {
            _tmpAge_rate = null;
          } else {
            _tmpAge_rate = _stmt.getText(_columnIndexOfAgeRate);
          }
          final String _tmpBookAdmin;
          if (_stmt.isNull(_columnIndexOfBookAdmin)) {
            _tmpBookAdmin = null;
          } else {
            _tmpBookAdmin = _stmt.getText(_columnIndexOfBookAdmin);
          }
          final String _tmpBookAuthorName;
          if (_stmt.isNull(_columnIndexOfBookAuthorName)) {
            _tmpBookAuthorName = null;
          } else {
            _tmpBookAuthorName = _stmt.getText(_columnIndexOfBookAuthorName);
          }
          final String _tmpBookCategory;
          if (_stmt.isNull(_columnIndexOfBookCategory)) {
            _tmpBookCategory = null;
          } else {
            _tmpBookCategory = _stmt.getText(_columnIndexOfBookCategory);
          }
          final String _tmpBookCountryCode;
          if (_stmt.isNull(_columnIndexOfBookCountryCode)) {
            _tmpBookCountryCode = null;
          } else {
            _tmpBookCountryCode = _stmt.getText(_columnIndexOfBookCountryCode);
          }
          final String _tmpBookDescription;
          if (_stmt.isNull(_columnIndexOfBookDescription)) {
            _tmpBookDescription = null;
          } else {
            _tmpBookDescription = _stmt.getText(_columnIndexOfBookDescription);
          }
          final String _tmpBookDownloadCount;
          if (_stmt.isNull(_columnIndexOfBookDownloadCount)) {
            _tmpBookDownloadCount = null;
          } else {
            _tmpBookDownloadCount = _stmt.getText(_columnIndexOfBookDownloadCount);
          }
          final String _tmpBookFileName;
          if (_stmt.isNull(_columnIndexOfBookFileName)) {
            _tmpBookFileName = null;
          } else {
            _tmpBookFileName = _stmt.getText(_columnIndexOfBookFileName);
          }
          final String _tmpBookHighRes;
          if (_stmt.isNull(_columnIndexOfBookHighRes)) {
            _tmpBookHighRes = null;
          } else {
            _tmpBookHighRes = _stmt.getText(_columnIndexOfBookHighRes);
          }
          final String _tmpBookHtmlFiles;
          if (_stmt.isNull(_columnIndexOfBookHtmlFiles)) {
            _tmpBookHtmlFiles = null;
          } else {
            _tmpBookHtmlFiles = _stmt.getText(_columnIndexOfBookHtmlFiles);
          }
          final String _tmpBookId;
          if (_stmt.isNull(_columnIndexOfBookId)) {
            _tmpBookId = null;
          } else {
            _tmpBookId = _stmt.getText(_columnIndexOfBookId);
          }
          final String _tmpBookImage;
          if (_stmt.isNull(_columnIndexOfBookImage)) {
            _tmpBookImage = null;
          } else {
            _tmpBookImage = _stmt.getText(_columnIndexOfBookImage);
          }
          final String _tmpBookKeywords;
          if (_stmt.isNull(_columnIndexOfBookKeywords)) {
            _tmpBookKeywords = null;
          } else {
            _tmpBookKeywords = _stmt.getText(_columnIndexOfBookKeywords);
          }
          final String _tmpBookLangCode;
          if (_stmt.isNull(_columnIndexOfBookLangCode)) {
            _tmpBookLangCode = null;
          } else {
            _tmpBookLangCode = _stmt.getText(_columnIndexOfBookLangCode);
          }
          final String _tmpBookLocBanner;
          if (_stmt.isNull(_columnIndexOfBookLocBanner)) {
            _tmpBookLocBanner = null;
          } else {
            _tmpBookLocBanner = _stmt.getText(_columnIndexOfBookLocBanner);
          }
          final String _tmpBookLocBannerType;
          if (_stmt.isNull(_columnIndexOfBookLocBannerType)) {
            _tmpBookLocBannerType = null;
          } else {
            _tmpBookLocBannerType = _stmt.getText(_columnIndexOfBookLocBannerType);
          }
          final String _tmpBookLocDes;
          if (_stmt.isNull(_columnIndexOfBookLocDes)) {
            _tmpBookLocDes = null;
          } else {
            _tmpBookLocDes = _stmt.getText(_columnIndexOfBookLocDes);
          }
          final String _tmpBookLocDuration;
          if (_stmt.isNull(_columnIndexOfBookLocDuration)) {
            _tmpBookLocDuration = null;
          } else {
            _tmpBookLocDuration = _stmt.getText(_columnIndexOfBookLocDuration);
          }
          final String _tmpBookLocEndTime;
          if (_stmt.isNull(_columnIndexOfBookLocEndTime)) {
            _tmpBookLocEndTime = null;
          } else {
            _tmpBookLocEndTime = _stmt.getText(_columnIndexOfBookLocEndTime);
          }
          final String _tmpBookLocIcon;
          if (_stmt.isNull(_columnIndexOfBookLocIcon)) {
            _tmpBookLocIcon = null;
          } else {
            _tmpBookLocIcon = _stmt.getText(_columnIndexOfBookLocIcon);
          }
          final String _tmpBookLocIconType;
          if (_stmt.isNull(_columnIndexOfBookLocIconType)) {
            _tmpBookLocIconType = null;
          } else {
            _tmpBookLocIconType = _stmt.getText(_columnIndexOfBookLocIconType);
          }
          final String _tmpBookLocId;
          if (_stmt.isNull(_columnIndexOfBookLocId)) {
            _tmpBookLocId = null;
          } else {
            _tmpBookLocId = _stmt.getText(_columnIndexOfBookLocId);
          }
          final String _tmpBookLocLat;
          if (_stmt.isNull(_columnIndexOfBookLocLat)) {
            _tmpBookLocLat = null;
          } else {
            _tmpBookLocLat = _stmt.getText(_columnIndexOfBookLocLat);
          }
          final String _tmpBookLocLibId;
          if (_stmt.isNull(_columnIndexOfBookLocLibId)) {
            _tmpBookLocLibId = null;
          } else {
            _tmpBookLocLibId = _stmt.getText(_columnIndexOfBookLocLibId);
          }
          final String _tmpBookLocLng;
          if (_stmt.isNull(_columnIndexOfBookLocLng)) {
            _tmpBookLocLng = null;
          } else {
            _tmpBookLocLng = _stmt.getText(_columnIndexOfBookLocLng);
          }
          final String _tmpBookLocName;
          if (_stmt.isNull(_columnIndexOfBookLocName)) {
            _tmpBookLocName = null;
          } else {
            _tmpBookLocName = _stmt.getText(_columnIndexOfBookLocName);
          }
          final int _tmpBookLocRadius;
          // bookLocRadius is read like id: integer, no null check. A stored NULL comes back as 0,
          // so 0 and absent cannot be told apart after loading.
          _tmpBookLocRadius = (int) (_stmt.getLong(_columnIndexOfBookLocRadius));
          final String _tmpBookLocStartTime;
          if (_stmt.isNull(_columnIndexOfBookLocStartTime)) {
            _tmpBookLocStartTime = null;
          } else {
            _tmpBookLocStartTime = _stmt.getText(_columnIndexOfBookLocStartTime);
          }
          final String _tmpBookLocTnxMsg;
          if (_stmt.isNull(_columnIndexOfBookLocTnxMsg)) {
            _tmpBookLocTnxMsg = null;
          } else {
            _tmpBookLocTnxMsg = _stmt.getText(_columnIndexOfBookLocTnxMsg);
          }
          final String _tmpBookName;
          if (_stmt.isNull(_columnIndexOfBookName)) {
            _tmpBookName = null;
          } else {
            _tmpBookName = _stmt.getText(_columnIndexOfBookName);
          }
          final String _tmpBookOrgFile;
          if (_stmt.isNull(_columnIndexOfBookOrgFile)) {
            _tmpBookOrgFile = null;
          } else {
            _tmpBookOrgFile = _stmt.getText(_columnIndexOfBookOrgFile);
          }
          final String _tmpBookPasscode;
          if (_stmt.isNull(_columnIndexOfBookPasscode)) {
            _tmpBookPasscode = null;
          } else {
            _tmpBookPasscode = _stmt.getText(_columnIndexOfBookPasscode);
          }
          final String _tmpBookPreviewCount;
          if (_stmt.isNull(_columnIndexOfBookPreviewCount)) {
            _tmpBookPreviewCount = null;
          } else {
            _tmpBookPreviewCount = _stmt.getText(_columnIndexOfBookPreviewCount);
          }
          final String _tmpBookRatings;
          if (_stmt.isNull(_columnIndexOfBookRatings)) {
            _tmpBookRatings = null;
          } else {
            _tmpBookRatings = _stmt.getText(_columnIndexOfBookRatings);
          }
          final String _tmpBookSplitedPages;
          if (_stmt.isNull(_columnIndexOfBookSplitedPages)) {
            _tmpBookSplitedPages = null;
          } else {
            _tmpBookSplitedPages = _stmt.getText(_columnIndexOfBookSplitedPages);
          }
          final String _tmpBookType;
          if (_stmt.isNull(_columnIndexOfBookType)) {
            _tmpBookType = null;
          } else {
            _tmpBookType = _stmt.getText(_columnIndexOfBookType);
          }
          final String _tmpBookUserId;
          if (_stmt.isNull(_columnIndexOfBookUserId)) {
            _tmpBookUserId = null;
          } else {
            _tmpBookUserId = _stmt.getText(_columnIndexOfBookUserId);
          }
          final String _tmpBook_likes_count;
          if (_stmt.isNull(_columnIndexOfBookLikesCount)) {
            _tmpBook_likes_count = null;
          } else {
            _tmpBook_likes_count = _stmt.getText(_columnIndexOfBookLikesCount);
          }
          final String _tmpBookisLoc;
          if (_stmt.isNull(_columnIndexOfBookIsLoc)) {
            _tmpBookisLoc = null;
          } else {
            _tmpBookisLoc = _stmt.getText(_columnIndexOfBookIsLoc);
          }
          final String _tmpBooksToc;
          if (_stmt.isNull(_columnIndexOfBooksToc)) {
            _tmpBooksToc = null;
          } else {
            _tmpBooksToc = _stmt.getText(_columnIndexOfBooksToc);
          }
          final String _tmpCategoryTitle;
          if (_stmt.isNull(_columnIndexOfCategoryTitle)) {
            _tmpCategoryTitle = null;
          } else {
            _tmpCategoryTitle = _stmt.getText(_columnIndexOfCategoryTitle);
          }
          final String _tmpFormats;
          if (_stmt.isNull(_columnIndexOfFormats)) {
            _tmpFormats = null;
          } else {
            _tmpFormats = _stmt.getText(_columnIndexOfFormats);
          }
          final String _tmpGeoblock;
          if (_stmt.isNull(_columnIndexOfGeoblock)) {
            _tmpGeoblock = null;
          } else {
            _tmpGeoblock = _stmt.getText(_columnIndexOfGeoblock);
          }
          final String _tmpIsAdsupported;
          if (_stmt.isNull(_columnIndexOfIsAdsupported)) {
            _tmpIsAdsupported = null;
          } else {
            _tmpIsAdsupported = _stmt.getText(_columnIndexOfIsAdsupported);
          }
          final String _tmpIsArticleAvailable;
          if (_stmt.isNull(_columnIndexOfIsArticleAvailable)) {
            _tmpIsArticleAvailable = null;
          } else {
            _tmpIsArticleAvailable = _stmt.getText(_columnIndexOfIsArticleAvailable);
          }
          final String _tmpIsInternational;
          if (_stmt.isNull(_columnIndexOfIsInternational)) {
            _tmpIsInternational = null;
          } else {
            _tmpIsInternational = _stmt.getText(_columnIndexOfIsInternational);
          }
          final String _tmpIsPreviewAvailable;
          if (_stmt.isNull(_columnIndexOfIsPreviewAvailable)) {
            _tmpIsPreviewAvailable = null;
          } else {
            _tmpIsPreviewAvailable = _stmt.getText(_columnIndexOfIsPreviewAvailable);
          }
          final String _tmpIsPrime;
          if (_stmt.isNull(_columnIndexOfIsPrime)) {
            _tmpIsPrime = null;
          } else {
            _tmpIsPrime = _stmt.getText(_columnIndexOfIsPrime);
          }
          final int _tmpIsSubscriptionAvailable;
          // isSubscriptionAvailable gets the same narrowing integer read. It is the only
          // is-prefixed column read as a number; the others come back as nullable strings.
          _tmpIsSubscriptionAvailable = (int) (_stmt.getLong(_columnIndexOfIsSubscriptionAvailable));
          final String _tmpIs_lndscape;
          if (_stmt.isNull(_columnIndexOfIsLndscape)) {
            _tmpIs_lndscape = null;
          } else {
            _tmpIs_lndscape = _stmt.getText(_columnIndexOfIsLndscape);
          }
          final String _tmpIs_portrait;
          if (_stmt.isNull(_columnIndexOfIsPortrait)) {
            _tmpIs_portrait = null;
          } else {
            _tmpIs_portrait = _stmt.getText(_columnIndexOfIsPortrait);
          }
          final String _tmpIs_sharing;
          if (_stmt.isNull(_columnIndexOfIsSharing)) {
            _tmpIs_sharing = null;
          } else {
            _tmpIs_sharing = _stmt.getText(_columnIndexOfIsSharing);
          }
          final String _tmpIs_tocAvailable;
          if (_stmt.isNull(_columnIndexOfIsTocAvailable)) {
            _tmpIs_tocAvailable = null;
          } else {
            _tmpIs_tocAvailable = _stmt.getText(_columnIndexOfIsTocAvailable);
          }
          final String _tmpIss_version;
          if (_stmt.isNull(_columnIndexOfIssVersion)) {
            _tmpIss_version = null;
          } else {
            _tmpIss_version = _stmt.getText(_columnIndexOfIssVersion);
          }
          final String _tmpLastReadPage;
          if (_stmt.isNull(_columnIndexOfLastReadPage)) {
            _tmpLastReadPage = null;
          } else {
            _tmpLastReadPage = _stmt.getText(_columnIndexOfLastReadPage);
          }
          final String _tmpLocationaccess_type;
          if (_stmt.isNull(_columnIndexOfLocationaccessType)) {
            _tmpLocationaccess_type = null;
          } else {
            _tmpLocationaccess_type = _stmt.getText(_columnIndexOfLocationaccessType);
          }
          final String _tmpLocationtime_acess;
          if (_stmt.isNull(_columnIndexOfLocationtimeAcess)) {
            _tmpLocationtime_acess = null;
          } else {
            _tmpLocationtime_acess = _stmt.getText(_columnIndexOfLocationtimeAcess);
          }
          final String _tmpNotes;
          if (_stmt.isNull(_columnIndexOfNotes)) {
            _tmpNotes = null;
          } else {
            _tmpNotes = _stmt.getText(_columnIndexOfNotes);
          }
          final String _tmpPriceInCurr;
          if (_stmt.isNull(_columnIndexOfPriceInCurr)) {
            _tmpPriceInCurr = null;
          } else {
            _tmpPriceInCurr = _stmt.getText(_columnIndexOfPriceInCurr);
          }
          final String _tmpRank;
          if (_stmt.isNull(_columnIndexOfRank)) {
            _tmpRank = null;
          } else {
            _tmpRank = _stmt.getText(_columnIndexOfRank);
          }
          final String _tmpRelatedBooks;
          if (_stmt.isNull(_columnIndexOfRelatedBooks)) {
            _tmpRelatedBooks = null;
          } else {
            _tmpRelatedBooks = _stmt.getText(_columnIndexOfRelatedBooks);
          }
          final String _tmpThumbAuto;
          if (_stmt.isNull(_columnIndexOfThumbAuto)) {
            _tmpThumbAuto = null;
          } else {
            _tmpThumbAuto = _stmt.getText(_columnIndexOfThumbAuto);
          }
          final String _tmpTime_based;
          if (_stmt.isNull(_columnIndexOfTimeBased)) {
            _tmpTime_based = null;
          } else {
            _tmpTime_based = _stmt.getText(_columnIndexOfTimeBased);
          }
          final String _tmpVersion;
          if (_stmt.isNull(_columnIndexOfVersion)) {
            _tmpVersion = null;
          } else {
            _tmpVersion = _stmt.getText(_columnIndexOfVersion);
          }
          // The 69 values go to the constructor by position in column order. Most are String, so
          // swapping two same-typed parameters of BookDetailsTable would still compile and
          // silently place values in the wrong fields.
          _item = new BookDetailsTable(_tmpId,_tmpBookPriceIdentifier,_tmpBookPublished,_tmpBookPublisherName,_tmpAdvPages,_tmpAge_rate,_tmpBookAdmin,_tmpBookAuthorName,_tmpBookCategory,_tmpBookCountryCode,_tmpBookDescription,_tmpBookDownloadCount,_tmpBookFileName,_tmpBookHighRes,_tmpBookHtmlFiles,_tmpBookId,_tmpBookImage,_tmpBookKeywords,_tmpBookLangCode,_tmpBookLocBanner,_tmpBookLocBannerType,_tmpBookLocDes,_tmpBookLocDuration,_tmpBookLocEndTime,_tmpBookLocIcon,_tmpBookLocIconType,_tmpBookLocId,_tmpBookLocLat,_tmpBookLocLibId,_tmpBookLocLng,_tmpBookLocName,_tmpBookLocRadius,_tmpBookLocStartTime,_tmpBookLocTnxMsg,_tmpBookName,_tmpBookOrgFile,_tmpBookPasscode,_tmpBookPreviewCount,_tmpBookRatings,_tmpBookSplitedPages,_tmpBookType,_tmpBookUserId,_tmpBook_likes_count,_tmpBookisLoc,_tmpBooksToc,_tmpCategoryTitle,_tmpFormats,_tmpGeoblock,_tmpIsAdsupported,_tmpIsArticleAvailable,_tmpIsInternational,_tmpIsPreviewAvailable,_tmpIsPrime,_tmpIsSubscriptionAvailable,_tmpIs_lndscape,_tmpIs_portrait,_tmpIs_sharing,_tmpIs_tocAvailable,_tmpIss_version,_tmpLastReadPage,_tmpLocationaccess_type,_tmpLocationtime_acess,_tmpNotes,_tmpPriceInCurr,_tmpRank,_tmpRelatedBooks,_tmpThumbAuto,_tmpTime_based,_tmpVersion);
          // Entities are appended in the order rows are stepped, so the list mirrors the query's
          // row order.
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a lookup or a getter throws, before
        // Room takes the connection back.
        _stmt.close();
      }
    });
  }

  // Returns the first row whose bookId equals bookid, or null when there is none.
  @Override
  public BookDetailsTable deatilsByBookidSelect(final String bookid) {
    // Nothing in this query limits matches to one row. Only the first row stepped to becomes an
    // entity, and later matches are never read.
    final String _sql = "select * from BookDetailsTable where bookId =?";
    // Same read-only, no-transaction flags as bookDetailsSelectAll. The block's return value, an
    // entity or null, becomes the method's result.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Placeholder numbering starts at 1, and this query has exactly one placeholder.
        int _argIndex = 1;
        // A null bookid binds SQL NULL, and bookId = NULL is never true in SQL. A null argument
        // therefore always yields null, even if some row's bookId is NULL.
        if (bookid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, bookid);
        }
        // Column lookups come after the bind and before the first step. Binding does not change
        // the result columns, so the two steps could be swapped without effect.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBookPriceIdentifier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "BookPriceIdentifier");
        final int _columnIndexOfBookPublished = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "BookPublished");
        final int _columnIndexOfBookPublisherName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "BookPublisherName");
        final int _columnIndexOfAdvPages = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "advPages");
        final int _columnIndexOfAgeRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "age_rate");
        final int _columnIndexOfBookAdmin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookAdmin");
        final int _columnIndexOfBookAuthorName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookAuthorName");
        final int _columnIndexOfBookCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookCategory");
        final int _columnIndexOfBookCountryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookCountryCode");
        final int _columnIndexOfBookDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookDescription");
        final int _columnIndexOfBookDownloadCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookDownloadCount");
        final int _columnIndexOfBookFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookFileName");
        final int _columnIndexOfBookHighRes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookHighRes");
        final int _columnIndexOfBookHtmlFiles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookHtmlFiles");
        // The bookId read back comes from rows the WHERE clause already filtered. A lookup for
        // "abc" returns an entity whose getBookId is "abc".
        final int _columnIndexOfBookId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookId");
        final int _columnIndexOfBookImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookImage");
        final int _columnIndexOfBookKeywords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookKeywords");
        final int _columnIndexOfBookLangCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookLangCode");
        final int _columnIndexOfBookLocBanner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookLocBanner");
        final int _columnIndexOfBookLocBannerType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookLocBannerType");
        final int _columnIndexOfBookLocDes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookLocDes");
        final int _columnIndexOfBookLocDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookLocDuration");
        final int _columnIndexOfBookLocEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookLocEndTime");
        final int _columnIndexOfBookLocIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookLocIcon");
        final int _columnIndexOfBookLocIconType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookLocIconType");
        final int _columnIndexOfBookLocId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookLocId");
        final int _columnIndexOfBookLocLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookLocLat");
        final int _columnIndexOfBookLocLibId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookLocLibId");
        final int _columnIndexOfBookLocLng = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookLocLng");
        final int _columnIndexOfBookLocName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookLocName");
        final int _columnIndexOfBookLocRadius = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookLocRadius");
        final int _columnIndexOfBookLocStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookLocStartTime");
        final int _columnIndexOfBookLocTnxMsg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookLocTnxMsg");
        final int _columnIndexOfBookName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookName");
        final int _columnIndexOfBookOrgFile = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookOrgFile");
        final int _columnIndexOfBookPasscode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookPasscode");
        final int _columnIndexOfBookPreviewCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookPreviewCount");
        final int _columnIndexOfBookRatings = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookRatings");
        final int _columnIndexOfBookSplitedPages = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookSplitedPages");
        final int _columnIndexOfBookType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookType");
        final int _columnIndexOfBookUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookUserId");
        final int _columnIndexOfBookLikesCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_likes_count");
        final int _columnIndexOfBookIsLoc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookisLoc");
        final int _columnIndexOfBooksToc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "booksToc");
        final int _columnIndexOfCategoryTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryTitle");
        final int _columnIndexOfFormats = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "formats");
        final int _columnIndexOfGeoblock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "geoblock");
        final int _columnIndexOfIsAdsupported = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAdsupported");
        final int _columnIndexOfIsArticleAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isArticleAvailable");
        final int _columnIndexOfIsInternational = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isInternational");
        final int _columnIndexOfIsPreviewAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPreviewAvailable");
        final int _columnIndexOfIsPrime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrime");
        final int _columnIndexOfIsSubscriptionAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSubscriptionAvailable");
        final int _columnIndexOfIsLndscape = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_lndscape");
        final int _columnIndexOfIsPortrait = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_portrait");
        final int _columnIndexOfIsSharing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_sharing");
        final int _columnIndexOfIsTocAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_tocAvailable");
        final int _columnIndexOfIssVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "iss_version");
        final int _columnIndexOfLastReadPage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastReadPage");
        final int _columnIndexOfLocationaccessType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locationaccess_type");
        final int _columnIndexOfLocationtimeAcess = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locationtime_acess");
        final int _columnIndexOfNotes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notes");
        final int _columnIndexOfPriceInCurr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priceInCurr");
        final int _columnIndexOfRank = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rank");
        final int _columnIndexOfRelatedBooks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "relatedBooks");
        final int _columnIndexOfThumbAuto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbAuto");
        final int _columnIndexOfTimeBased = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_based");
        final int _columnIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "version");
        // _result is declared final and unassigned, so the two branches below must each assign it
        // exactly once.
        final BookDetailsTable _result;
        // One step decides the outcome. true means at least one match, and the first is mapped;
        // false leads to null.
        if (_stmt.step()) {
          final int _tmpId;
          // Each field here copies bookDetailsSelectAll's per-column handling, including the int
          // narrowing. A schema change has to be made in both methods in the same way.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpBookPriceIdentifier;
          if (_stmt.isNull(_columnIndexOfBookPriceIdentifier)) {
            _tmpBookPriceIdentifier = null;
          } else {
            _tmpBookPriceIdentifier = _stmt.getText(_columnIndexOfBookPriceIdentifier);
          }
          final String _tmpBookPublished;
          if (_stmt.isNull(_columnIndexOfBookPublished)) {
            _tmpBookPublished = null;
          } else {
            _tmpBookPublished = _stmt.getText(_columnIndexOfBookPublished);
          }
          final String _tmpBookPublisherName;
          if (_stmt.isNull(_columnIndexOfBookPublisherName)) {
            _tmpBookPublisherName = null;
          } else {
            _tmpBookPublisherName = _stmt.getText(_columnIndexOfBookPublisherName);
          }
          final String _tmpAdvPages;
          if (_stmt.isNull(_columnIndexOfAdvPages)) {
            _tmpAdvPages = null;
          } else {
            _tmpAdvPages = _stmt.getText(_columnIndexOfAdvPages);
          }
          final String _tmpAge_rate;
          if (_stmt.isNull(_columnIndexOfAgeRate)) {
            _tmpAge_rate = null;
          } else {
            _tmpAge_rate = _stmt.getText(_columnIndexOfAgeRate);
          }
          final String _tmpBookAdmin;
          if (_stmt.isNull(_columnIndexOfBookAdmin)) {
            _tmpBookAdmin = null;
          } else {
            _tmpBookAdmin = _stmt.getText(_columnIndexOfBookAdmin);
          }
          final String _tmpBookAuthorName;
          if (_stmt.isNull(_columnIndexOfBookAuthorName)) {
            _tmpBookAuthorName = null;
          } else {
            _tmpBookAuthorName = _stmt.getText(_columnIndexOfBookAuthorName);
          }
          final String _tmpBookCategory;
          if (_stmt.isNull(_columnIndexOfBookCategory)) {
            _tmpBookCategory = null;
          } else {
            _tmpBookCategory = _stmt.getText(_columnIndexOfBookCategory);
          }
          final String _tmpBookCountryCode;
          if (_stmt.isNull(_columnIndexOfBookCountryCode)) {
            _tmpBookCountryCode = null;
          } else {
            _tmpBookCountryCode = _stmt.getText(_columnIndexOfBookCountryCode);
          }
          final String _tmpBookDescription;
          if (_stmt.isNull(_columnIndexOfBookDescription)) {
            _tmpBookDescription = null;
          } else {
            _tmpBookDescription = _stmt.getText(_columnIndexOfBookDescription);
          }
          final String _tmpBookDownloadCount;
          if (_stmt.isNull(_columnIndexOfBookDownloadCount)) {
            _tmpBookDownloadCount = null;
          } else {
            _tmpBookDownloadCount = _stmt.getText(_columnIndexOfBookDownloadCount);
          }
          final String _tmpBookFileName;
          if (_stmt.isNull(_columnIndexOfBookFileName)) {
            _tmpBookFileName = null;
          } else {
            _tmpBookFileName = _stmt.getText(_columnIndexOfBookFileName);
          }
          final String _tmpBookHighRes;
          if (_stmt.isNull(_columnIndexOfBookHighRes)) {
            _tmpBookHighRes = null;
          } else {
            _tmpBookHighRes = _stmt.getText(_columnIndexOfBookHighRes);
          }
          final String _tmpBookHtmlFiles;
          if (_stmt.isNull(_columnIndexOfBookHtmlFiles)) {
            _tmpBookHtmlFiles = null;
          } else {
            _tmpBookHtmlFiles = _stmt.getText(_columnIndexOfBookHtmlFiles);
          }
          final String _tmpBookId;
          if (_stmt.isNull(_columnIndexOfBookId)) {
            _tmpBookId = null;
          } else {
            _tmpBookId = _stmt.getText(_columnIndexOfBookId);
          }
          final String _tmpBookImage;
          if (_stmt.isNull(_columnIndexOfBookImage)) {
            _tmpBookImage = null;
          } else {
            _tmpBookImage = _stmt.getText(_columnIndexOfBookImage);
          }
          final String _tmpBookKeywords;
          if (_stmt.isNull(_columnIndexOfBookKeywords)) {
            _tmpBookKeywords = null;
          } else {
            _tmpBookKeywords = _stmt.getText(_columnIndexOfBookKeywords);
          }
          final String _tmpBookLangCode;
          if (_stmt.isNull(_columnIndexOfBookLangCode)) {
            _tmpBookLangCode = null;
          } else {
            _tmpBookLangCode = _stmt.getText(_columnIndexOfBookLangCode);
          }
          final String _tmpBookLocBanner;
          if (_stmt.isNull(_columnIndexOfBookLocBanner)) {
            _tmpBookLocBanner = null;
          } else {
            _tmpBookLocBanner = _stmt.getText(_columnIndexOfBookLocBanner);
          }
          final String _tmpBookLocBannerType;
          if (_stmt.isNull(_columnIndexOfBookLocBannerType)) {
            _tmpBookLocBannerType = null;
          } else {
            _tmpBookLocBannerType = _stmt.getText(_columnIndexOfBookLocBannerType);
          }
          final String _tmpBookLocDes;
          if (_stmt.isNull(_columnIndexOfBookLocDes)) {
            _tmpBookLocDes = null;
          } else {
            _tmpBookLocDes = _stmt.getText(_columnIndexOfBookLocDes);
          }
          final String _tmpBookLocDuration;
          if (_stmt.isNull(_columnIndexOfBookLocDuration)) {
            _tmpBookLocDuration = null;
          } else {
            _tmpBookLocDuration = _stmt.getText(_columnIndexOfBookLocDuration);
          }
          final String _tmpBookLocEndTime;
          if (_stmt.isNull(_columnIndexOfBookLocEndTime)) {
            _tmpBookLocEndTime = null;
          } else {
            _tmpBookLocEndTime = _stmt.getText(_columnIndexOfBookLocEndTime);
          }
          final String _tmpBookLocIcon;
          if (_stmt.isNull(_columnIndexOfBookLocIcon)) {
            _tmpBookLocIcon = null;
          } else {
            _tmpBookLocIcon = _stmt.getText(_columnIndexOfBookLocIcon);
          }
          final String _tmpBookLocIconType;
          if (_stmt.isNull(_columnIndexOfBookLocIconType)) {
            _tmpBookLocIconType = null;
          } else {
            _tmpBookLocIconType = _stmt.getText(_columnIndexOfBookLocIconType);
          }
          final String _tmpBookLocId;
          if (_stmt.isNull(_columnIndexOfBookLocId)) {
            _tmpBookLocId = null;
          } else {
            _tmpBookLocId = _stmt.getText(_columnIndexOfBookLocId);
          }
          final String _tmpBookLocLat;
          if (_stmt.isNull(_columnIndexOfBookLocLat)) {
            _tmpBookLocLat = null;
          } else {
            _tmpBookLocLat = _stmt.getText(_columnIndexOfBookLocLat);
          }
          final String _tmpBookLocLibId;
          if (_stmt.isNull(_columnIndexOfBookLocLibId)) {
            _tmpBookLocLibId = null;
          } else {
            _tmpBookLocLibId = _stmt.getText(_columnIndexOfBookLocLibId);
          }
          final String _tmpBookLocLng;
          if (_stmt.isNull(_columnIndexOfBookLocLng)) {
            _tmpBookLocLng = null;
          } else {
            _tmpBookLocLng = _stmt.getText(_columnIndexOfBookLocLng);
          }
          final String _tmpBookLocName;
          if (_stmt.isNull(_columnIndexOfBookLocName)) {
            _tmpBookLocName = null;
          } else {
            _tmpBookLocName = _stmt.getText(_columnIndexOfBookLocName);
          }
          final int _tmpBookLocRadius;
          _tmpBookLocRadius = (int) (_stmt.getLong(_columnIndexOfBookLocRadius));
          final String _tmpBookLocStartTime;
          if (_stmt.isNull(_columnIndexOfBookLocStartTime)) {
            _tmpBookLocStartTime = null;
          } else {
            _tmpBookLocStartTime = _stmt.getText(_columnIndexOfBookLocStartTime);
          }
          final String _tmpBookLocTnxMsg;
          if (_stmt.isNull(_columnIndexOfBookLocTnxMsg)) {
            _tmpBookLocTnxMsg = null;
          } else {
            _tmpBookLocTnxMsg = _stmt.getText(_columnIndexOfBookLocTnxMsg);
          }
          final String _tmpBookName;
          if (_stmt.isNull(_columnIndexOfBookName)) {
            _tmpBookName = null;
          } else {
            _tmpBookName = _stmt.getText(_columnIndexOfBookName);
          }
          final String _tmpBookOrgFile;
          if (_stmt.isNull(_columnIndexOfBookOrgFile)) {
            _tmpBookOrgFile = null;
          } else {
            _tmpBookOrgFile = _stmt.getText(_columnIndexOfBookOrgFile);
          }
          final String _tmpBookPasscode;
          if (_stmt.isNull(_columnIndexOfBookPasscode)) {
            _tmpBookPasscode = null;
          } else {
            _tmpBookPasscode = _stmt.getText(_columnIndexOfBookPasscode);
          }
          final String _tmpBookPreviewCount;
          if (_stmt.isNull(_columnIndexOfBookPreviewCount)) {
            _tmpBookPreviewCount = null;
          } else {
            _tmpBookPreviewCount = _stmt.getText(_columnIndexOfBookPreviewCount);
          }
          final String _tmpBookRatings;
          if (_stmt.isNull(_columnIndexOfBookRatings)) {
            _tmpBookRatings = null;
          } else {
            _tmpBookRatings = _stmt.getText(_columnIndexOfBookRatings);
          }
          final String _tmpBookSplitedPages;
          if (_stmt.isNull(_columnIndexOfBookSplitedPages)) {
            _tmpBookSplitedPages = null;
          } else {
            _tmpBookSplitedPages = _stmt.getText(_columnIndexOfBookSplitedPages);
          }
          final String _tmpBookType;
          if (_stmt.isNull(_columnIndexOfBookType)) {
            _tmpBookType = null;
          } else {
            _tmpBookType = _stmt.getText(_columnIndexOfBookType);
          }
          final String _tmpBookUserId;
          if (_stmt.isNull(_columnIndexOfBookUserId)) {
            _tmpBookUserId = null;
          } else {
            _tmpBookUserId = _stmt.getText(_columnIndexOfBookUserId);
          }
          final String _tmpBook_likes_count;
          if (_stmt.isNull(_columnIndexOfBookLikesCount)) {
            _tmpBook_likes_count = null;
          } else {
            _tmpBook_likes_count = _stmt.getText(_columnIndexOfBookLikesCount);
          }
          final String _tmpBookisLoc;
          if (_stmt.isNull(_columnIndexOfBookIsLoc)) {
            _tmpBookisLoc = null;
          } else {
            _tmpBookisLoc = _stmt.getText(_columnIndexOfBookIsLoc);
          }
          final String _tmpBooksToc;
          if (_stmt.isNull(_columnIndexOfBooksToc)) {
            _tmpBooksToc = null;
          } else {
            _tmpBooksToc = _stmt.getText(_columnIndexOfBooksToc);
          }
          final String _tmpCategoryTitle;
          if (_stmt.isNull(_columnIndexOfCategoryTitle)) {
            _tmpCategoryTitle = null;
          } else {
            _tmpCategoryTitle = _stmt.getText(_columnIndexOfCategoryTitle);
          }
          final String _tmpFormats;
          if (_stmt.isNull(_columnIndexOfFormats)) {
            _tmpFormats = null;
          } else {
            _tmpFormats = _stmt.getText(_columnIndexOfFormats);
          }
          final String _tmpGeoblock;
          if (_stmt.isNull(_columnIndexOfGeoblock)) {
            _tmpGeoblock = null;
          } else {
            _tmpGeoblock = _stmt.getText(_columnIndexOfGeoblock);
          }
          final String _tmpIsAdsupported;
          if (_stmt.isNull(_columnIndexOfIsAdsupported)) {
            _tmpIsAdsupported = null;
          } else {
            _tmpIsAdsupported = _stmt.getText(_columnIndexOfIsAdsupported);
          }
          final String _tmpIsArticleAvailable;
          if (_stmt.isNull(_columnIndexOfIsArticleAvailable)) {
            _tmpIsArticleAvailable = null;
          } else {
            _tmpIsArticleAvailable = _stmt.getText(_columnIndexOfIsArticleAvailable);
          }
          final String _tmpIsInternational;
          if (_stmt.isNull(_columnIndexOfIsInternational)) {
            _tmpIsInternational = null;
          } else {
            _tmpIsInternational = _stmt.getText(_columnIndexOfIsInternational);
          }
          final String _tmpIsPreviewAvailable;
          if (_stmt.isNull(_columnIndexOfIsPreviewAvailable)) {
            _tmpIsPreviewAvailable = null;
          } else {
            _tmpIsPreviewAvailable = _stmt.getText(_columnIndexOfIsPreviewAvailable);
          }
          final String _tmpIsPrime;
          if (_stmt.isNull(_columnIndexOfIsPrime)) {
            _tmpIsPrime = null;
          } else {
            _tmpIsPrime = _stmt.getText(_columnIndexOfIsPrime);
          }
          // The same getLong-and-narrow read as in bookDetailsSelectAll, so a NULL in this column
          // becomes 0 here too.
          final int _tmpIsSubscriptionAvailable;
          _tmpIsSubscriptionAvailable = (int) (_stmt.getLong(_columnIndexOfIsSubscriptionAvailable));
          final String _tmpIs_lndscape;
          if (_stmt.isNull(_columnIndexOfIsLndscape)) {
            _tmpIs_lndscape = null;
          } else {
            _tmpIs_lndscape = _stmt.getText(_columnIndexOfIsLndscape);
          }
          final String _tmpIs_portrait;
          if (_stmt.isNull(_columnIndexOfIsPortrait)) {
            _tmpIs_portrait = null;
          } else {
            _tmpIs_portrait = _stmt.getText(_columnIndexOfIsPortrait);
          }
          final String _tmpIs_sharing;
          if (_stmt.isNull(_columnIndexOfIsSharing)) {
            _tmpIs_sharing = null;
          } else {
            _tmpIs_sharing = _stmt.getText(_columnIndexOfIsSharing);
          }
          final String _tmpIs_tocAvailable;
          if (_stmt.isNull(_columnIndexOfIsTocAvailable)) {
            _tmpIs_tocAvailable = null;
          } else {
            _tmpIs_tocAvailable = _stmt.getText(_columnIndexOfIsTocAvailable);
          }
          final String _tmpIss_version;
          if (_stmt.isNull(_columnIndexOfIssVersion)) {
            _tmpIss_version = null;
          } else {
            _tmpIss_version = _stmt.getText(_columnIndexOfIssVersion);
          }
          final String _tmpLastReadPage;
          if (_stmt.isNull(_columnIndexOfLastReadPage)) {
            _tmpLastReadPage = null;
          } else {
            _tmpLastReadPage = _stmt.getText(_columnIndexOfLastReadPage);
          }
          final String _tmpLocationaccess_type;
          if (_stmt.isNull(_columnIndexOfLocationaccessType)) {
            _tmpLocationaccess_type = null;
          } else {
            _tmpLocationaccess_type = _stmt.getText(_columnIndexOfLocationaccessType);
          }
          final String _tmpLocationtime_acess;
          if (_stmt.isNull(_columnIndexOfLocationtimeAcess)) {
            _tmpLocationtime_acess = null;
          } else {
            _tmpLocationtime_acess = _stmt.getText(_columnIndexOfLocationtimeAcess);
          }
          final String _tmpNotes;
          if (_stmt.isNull(_columnIndexOfNotes)) {
            _tmpNotes = null;
          } else {
            _tmpNotes = _stmt.getText(_columnIndexOfNotes);
          }
          final String _tmpPriceInCurr;
          if (_stmt.isNull(_columnIndexOfPriceInCurr)) {
            _tmpPriceInCurr = null;
          } else {
            _tmpPriceInCurr = _stmt.getText(_columnIndexOfPriceInCurr);
          }
          final String _tmpRank;
          if (_stmt.isNull(_columnIndexOfRank)) {
            _tmpRank = null;
          } else {
            _tmpRank = _stmt.getText(_columnIndexOfRank);
          }
          final String _tmpRelatedBooks;
          if (_stmt.isNull(_columnIndexOfRelatedBooks)) {
            _tmpRelatedBooks = null;
          } else {
            _tmpRelatedBooks = _stmt.getText(_columnIndexOfRelatedBooks);
          }
          final String _tmpThumbAuto;
          if (_stmt.isNull(_columnIndexOfThumbAuto)) {
            _tmpThumbAuto = null;
          } else {
            _tmpThumbAuto = _stmt.getText(_columnIndexOfThumbAuto);
          }
          final String _tmpTime_based;
          if (_stmt.isNull(_columnIndexOfTimeBased)) {
            _tmpTime_based = null;
          } else {
            _tmpTime_based = _stmt.getText(_columnIndexOfTimeBased);
          }
          final String _tmpVersion;
          if (_stmt.isNull(_columnIndexOfVersion)) {
            _tmpVersion = null;
          } else {
            _tmpVersion = _stmt.getText(_columnIndexOfVersion);
          }
          // Same 69-argument positional constructor call as in bookDetailsSelectAll, under the
          // same ordering rule.
          _result = new BookDetailsTable(_tmpId,_tmpBookPriceIdentifier,_tmpBookPublished,_tmpBookPublisherName,_tmpAdvPages,_tmpAge_rate,_tmpBookAdmin,_tmpBookAuthorName,_tmpBookCategory,_tmpBookCountryCode,_tmpBookDescription,_tmpBookDownloadCount,_tmpBookFileName,_tmpBookHighRes,_tmpBookHtmlFiles,_tmpBookId,_tmpBookImage,_tmpBookKeywords,_tmpBookLangCode,_tmpBookLocBanner,_tmpBookLocBannerType,_tmpBookLocDes,_tmpBookLocDuration,_tmpBookLocEndTime,_tmpBookLocIcon,_tmpBookLocIconType,_tmpBookLocId,_tmpBookLocLat,_tmpBookLocLibId,_tmpBookLocLng,_tmpBookLocName,_tmpBookLocRadius,_tmpBookLocStartTime,_tmpBookLocTnxMsg,_tmpBookName,_tmpBookOrgFile,_tmpBookPasscode,_tmpBookPreviewCount,_tmpBookRatings,_tmpBookSplitedPages,_tmpBookType,_tmpBookUserId,_tmpBook_likes_count,_tmpBookisLoc,_tmpBooksToc,_tmpCategoryTitle,_tmpFormats,_tmpGeoblock,_tmpIsAdsupported,_tmpIsArticleAvailable,_tmpIsInternational,_tmpIsPreviewAvailable,_tmpIsPrime,_tmpIsSubscriptionAvailable,_tmpIs_lndscape,_tmpIs_portrait,_tmpIs_sharing,_tmpIs_tocAvailable,_tmpIss_version,_tmpLastReadPage,_tmpLocationaccess_type,_tmpLocationtime_acess,_tmpNotes,_tmpPriceInCurr,_tmpRank,_tmpRelatedBooks,_tmpThumbAuto,_tmpTime_based,_tmpVersion);
        } else {
          // With no matching row the method returns null rather than throwing, so callers must
          // check before dereferencing.
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed whether mapping succeeded, threw, or found no row.
        _stmt.close();
      }
    });
  }

  // Reports whether some row has this bookId, judged only by the value in the first column of the
  // first matching row.
  @Override
  public boolean bookDetailsCheckIdPresent(final String bookid) {
    // Same query text as deatilsByBookidSelect, but no column names are resolved. Only position 0
    // of the first row is read.
    final String _sql = "select * from BookDetailsTable where bookId =?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (bookid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, bookid);
        }
        // The boolean is derived from one numeric read, not from mapping an entity.
        final boolean _result;
        // With no matching row, the result is false without reading any column.
        if (_stmt.step()) {
          final int _tmp;
          // getLong(0) reads the first column of select *, which is the table's first declared
          // column. NULL reads as 0, and the value is narrowed to int.
          _tmp = (int) (_stmt.getLong(0));
          // The result is true only when that value is non-zero. A match whose first column holds
          // 5 gives true; one holding 0 or NULL gives false.
          _result = _tmp != 0;
        } else {
          // A null bookid also ends here, since bookId = NULL matches no row.
          _result = false;
        }
        return _result;
      } finally {
        // The statement is closed on every path, including when the bind or the read throws.
        _stmt.close();
      }
    });
  }

  // Sets lastReadPage on every row whose bookId equals bookId. Any number of rows can change,
  // including none, and the count is not reported.
  @Override
  public void updateLastReadPage(final int lastReadPage, final String bookId) {
    // Placeholder 1 takes the page and placeholder 2 the book id. With no OR clause, SQLite's
    // default ABORT conflict handling applies.
    final String _sql = "UPDATE BookDetailsTable SET lastReadPage=? where bookId =?";
    // Writable connection inside a transaction, like the other writes. The change commits only
    // when the block returns normally.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The page is bound as an integer, so 42 is written as the integer 42, subject to the
        // column's declared affinity. The full-row writes bind this column as text.
        _stmt.bindLong(_argIndex, lastReadPage);
        _argIndex = 2;
        // A null bookId binds NULL, which matches no row, so the update does nothing.
        if (bookId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, bookId);
        }
        // A single step executes the UPDATE. It yields no rows, so the boolean step returns is
        // ignored.
        _stmt.step();
        // Returns null because this method is void.
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Lists the type converter classes this DAO depends on. It returns none, because each property
  // binds directly as text or integer.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The same immutable empty list is returned every time, so callers must not try to add to it.
    return Collections.emptyList();
  }
}

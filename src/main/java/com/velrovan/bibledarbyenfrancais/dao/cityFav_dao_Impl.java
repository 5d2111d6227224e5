/*
 * Saves, lists, looks up and deletes favourite churches in the church_fav SQLite table through a
 * Room database. A churchFav object goes into the table through one insert adapter, built in the
 * constructor, which binds its 47 fields to an INSERT OR REPLACE statement. It comes back out of
 * read methods that prepare a SELECT, find each column's index by name, and rebuild churchFav
 * objects field by field in the same column order. Each public method runs its work synchronously
 * through DBUtil.performBlocking on a connection lent for that one call: reads run read-only
 * without a transaction, and insert and delete run as writes inside one. Lookups, the existence
 * check and deletion all match on the text column id, not on P_id.
 */
package com.velrovan.bibledarbyenfrancais.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.churchFav;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The class holds only two fields, the database and the insert adapter, both set once in the
 * constructor and never reassigned. No method keeps anything between calls, so the methods can run
 * in any order and none depends on an earlier one. Each method prepares and closes its own
 * statement on the connection performBlocking supplies, and the connection is not kept in any
 * field.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class cityFav_dao_Impl implements cityFav_dao {
  // This is the database passed to every DBUtil.performBlocking call. It supplies the connection
  // that each lambda receives, and that connection is used only inside the lambda.
  private final RoomDatabase __db;

  // Created once and reused by every insert. It pairs the INSERT text from createQuery with the
  // bind routine that copies a churchFav into the statement's 47 parameters.
  private final EntityInsertAdapter<churchFav> __insertAdapterOfchurchFav;

  // Only stores the database and builds the adapter object. No statement is prepared and nothing
  // is read or written here, so the first database access happens at the first method call.
  public cityFav_dao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies two pieces, the SQL text and how to fill its parameters. The
    // library combines them each time insert is called with a connection and an entity.
    this.__insertAdapterOfchurchFav = new EntityInsertAdapter<churchFav>() {
      // The column list fixes the parameter positions used by bind below: the nth ? always pairs
      // with the nth column named here. Adding, removing or reordering a column therefore means
      // changing this list and every bind index after that point together.
      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, a new row that conflicts with an existing one on a unique or primary
        // key constraint makes SQLite delete the old row and insert this one, so saving the same
        // church twice leaves one row with the latest values. nullif(?, 0) stores a bound P_id of
        // 0 as NULL, while P_id 12 stays 12. If P_id is an INTEGER PRIMARY KEY, SQLite then
        // chooses a new key itself for the NULL case.
        return "INSERT OR REPLACE INTO `church_fav` (`P_id`,`image_filename`,`image_file_url`,`video_filename`,`video_thumb_image`,`video_file_url`,`chruch_address`,`street_name`,`chruch_description`,`chruch_landmark`,`chruch_name`,`chruch_short_description`,`chruch_type`,`church_image`,`church_url`,`city`,`city_id`,`closing_time`,`closing_time_e`,`closing_time_s`,`country`,`country_id`,`daySelection`,`distance`,`email`,`id`,`landline_number`,`latitude`,`longitude`,`member_designation`,`member_name`,`member_number`,`opening_time`,`opening_time_e`,`opening_time_s`,`phone_number`,`pincode`,`state`,`state_id`,`day_name`,`day_number`,`e_end`,`e_start`,`is_closed`,`m_end`,`m_start`,`verified`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called by the adapter after it prepares the statement and before it steps it. It fills
      // positions 1 to 47 from the entity's getters in the same order as the column list above.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final churchFav entity) {
        // P_id is a primitive int, so it is bound on every insert with no null branch, and
        // bindLong widens it to 64 bits. The special handling of 0 comes from nullif in the SQL,
        // not from this code.
        statement.bindLong(1, entity.getP_id());
        // Every nullable String column follows this pattern: a null getter result binds SQL NULL
        // and any other value binds as text. Keeping NULL distinct in the table is what lets the
        // isNull checks in the read methods give back null for the same field.
        if (entity.getImage_filename() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getImage_filename());
        }
        if (entity.getImage_file_url() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getImage_file_url());
        }
        if (entity.getVideo_filename() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getVideo_filename());
        }
        if (entity.getVideo_thumb_image() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getVideo_thumb_image());
        }
        if (entity.getVideo_file_url() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getVideo_file_url());
        }
        if (entity.getChruch_address() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getChruch_address());
        }
        if (entity.getStreet_name() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getStreet_name());
        }
        if (entity.getChruch_description() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getChruch_description());
        }
        if (entity.getChruch_landmark() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getChruch_landmark());
        }
        if (entity.getChruch_name() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getChruch_name());
        }
        if (entity.getChruch_short_description() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getChruch_short_description());
        }
        if (entity.getChruch_type() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getChruch_type());
        }
        if (entity.getChurch_image() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getChurch_image());
        }
        if (entity.getChurch_url() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getChurch_url());
        }
        if (entity.getCity() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getCity());
        }
        // city_id, like country_id and state_id further on, comes from a String getter and is
        // bound with bindText. This class does no numeric handling of these identifiers.
        if (entity.getCity_id() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getCity_id());
        }
        if (entity.getClosing_time() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getClosing_time());
        }
        if (entity.getClosing_time_e() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getClosing_time_e());
        }
        if (entity.getClosing_time_s() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getClosing_time_s());
        }
        if (entity.getCountry() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getCountry());
        }
        if (entity.getCountry_id() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getCountry_id());
        }
        if (entity.getDaySelection() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getDaySelection());
        }
        // distance is a String on the way in and on the way out. Any arithmetic or numeric sorting
        // on it has to happen outside this class.
        if (entity.getDistance() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getDistance());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getEmail());
        }
        // id at position 26 is the column that getSingleChruchFav, getSingleChruchFavBoolean and
        // deleteFavChurch filter on. A row saved with a null id cannot be found or deleted by
        // those methods, because id = NULL is never true in SQL.
        if (entity.getId() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getId());
        }
        if (entity.getLandline_number() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getLandline_number());
        }
        // Latitude and longitude at positions 28 and 29 are primitive doubles bound without a null
        // branch. This insert path can therefore never store NULL coordinates; every row gets a
        // number in both columns.
        statement.bindDouble(28, entity.getLatitude());
        statement.bindDouble(29, entity.getLongitude());
        if (entity.getMember_designation() == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, entity.getMember_designation());
        }
        if (entity.getMember_name() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getMember_name());
        }
        if (entity.getMember_number() == null) {
          statement.bindNull(32);
        } else {
          statement.bindText(32, entity.getMember_number());
        }
        if (entity.getOpening_time() == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, entity.getOpening_time());
        }
        if (entity.getOpening_time_e() == null) {
          statement.bindNull(34);
        } else {
          statement.bindText(34, entity.getOpening_time_e());
        }
        if (entity.getOpening_time_s() == null) {
          statement.bindNull(35);
        } else {
          statement.bindText(35, entity.getOpening_time_s());
        }
        if (entity.getPhone_number() == null) {
          statement.bindNull(36);
        } else {
          statement.bindText(36, entity.getPhone_number());
        }
        if (entity.getPincode() == null) {
          statement.bindNull(37);
        } else {
          statement.bindText(37, entity.getPincode());
        }
        if (entity.getState() == null) {
          statement.bindNull(38);
        } else {
          statement.bindText(38, entity.getState());
        }
        if (entity.getState_id() == null) {
          statement.bindNull(39);
        } else {
          statement.bindText(39, entity.getState_id());
        }
        if (entity.getDay_name() == null) {
          statement.bindNull(40);
        } else {
          statement.bindText(40, entity.getDay_name());
        }
        if (entity.getDay_number() == null) {
          statement.bindNull(41);
        } else {
          statement.bindText(41, entity.getDay_number());
        }
        if (entity.getE_end() == null) {
          statement.bindNull(42);
        } else {
          statement.bindText(42, entity.getE_end());
        }
        if (entity.getE_start() == null) {
          statement.bindNull(43);
        } else {
          statement.bindText(43, entity.getE_start());
        }
        // is_closed is read through is_closed() rather than a get-prefixed getter, but it still
        // returns a String. It is bound as text at position 44 like its neighbours.
        if (entity.is_closed() == null) {
          statement.bindNull(44);
        } else {
          statement.bindText(44, entity.is_closed());
        }
        if (entity.getM_end() == null) {
          statement.bindNull(45);
        } else {
          statement.bindText(45, entity.getM_end());
        }
        if (entity.getM_start() == null) {
          statement.bindNull(46);
        } else {
          statement.bindText(46, entity.getM_start());
        }
        // verified is position 47, the last placeholder. The bind calls must cover all 47
        // positions, because a parameter left unbound is treated by SQLite as NULL and the
        // trailing columns would silently be stored empty.
        if (entity.getVerified() == null) {
          statement.bindNull(47);
        } else {
          statement.bindText(47, entity.getVerified());
        }
      }
    };
  }

  // Hands the entity to the adapter inside performBlocking with read-only false and transaction
  // true, so the write runs inside one transaction. The calling thread waits until it finishes.
  // The lambda returns null only because the block needs a return value and this method returns
  // nothing.
  @Override
  public void inserFavChurch(final churchFav church) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The adapter prepares the INSERT from createQuery on this connection, runs bind, and steps
      // the statement. An SQLite error raised here propagates out of performBlocking to the caller
      // instead of being swallowed.
      __insertAdapterOfchurchFav.insert(_connection, church);
      return null;
    });
  }

  // Reads the whole table as a new list in a read-only call with no transaction. An empty table
  // gives an empty list, not null, which matches the @NonNull annotation.
  @Override
  @NonNull
  public List<churchFav> getAllChruchFav() {
    // With no WHERE or ORDER BY, every row is returned in whatever order SQLite produces. Callers
    // that need a stable order have to sort the list themselves.
    final String _sql = "SELECT * FROM church_fav  ";
    // The flags mean read-only true and transaction false. The value returned by the lambda is
    // what performBlocking returns to the caller.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The statement is prepared inside the lambda so it belongs to the lent connection. The
      // finally block below closes it even if a column lookup or a read throws.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column indexes are looked up by name once, before any row is stepped, so the mapping
        // still holds if SELECT * lists columns in a different order from the INSERT. If a name is
        // not among the result columns, getColumnIndexOrThrow throws before any object is built.
        final int _columnIndexOfpId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "P_id");
        final int _columnIndexOfImageFilename = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_filename");
        final int _columnIndexOfImageFileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_file_url");
        final int _columnIndexOfVideoFilename = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "video_filename");
        final int _columnIndexOfVideoThumbImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "video_thumb_image");
        final int _columnIndexOfVideoFileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "video_file_url");
        final int _columnIndexOfChruchAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chruch_address");
        final int _columnIndexOfStreetName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "street_name");
        final int _columnIndexOfChruchDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chruch_description");
        final int _columnIndexOfChruchLandmark = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chruch_landmark");
        final int _columnIndexOfChruchName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chruch_name");
        final int _columnIndexOfChruchShortDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chruch_short_description");
        final int _columnIndexOfChruchType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chruch_type");
        final int _columnIndexOfChurchImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "church_image");
        final int _columnIndexOfChurchUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "church_url");
        final int _columnIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
        final int _columnIndexOfCityId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city_id");
        final int _columnIndexOfClosingTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closing_time");
        final int _columnIndexOfClosingTimeE = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closing_time_e");
        final int _columnIndexOfClosingTimeS = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closing_time_s");
        final int _columnIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
        final int _columnIndexOfCountryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country_id");
        final int _columnIndexOfDaySelection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "daySelection");
        final int _columnIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLandlineNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "landline_number");
        // The latitude and longitude indexes are later read with getDouble and no null check,
        // unlike the text columns around them.
        final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
        final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
        final int _columnIndexOfMemberDesignation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "member_designation");
        final int _columnIndexOfMemberName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "member_name");
        final int _columnIndexOfMemberNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "member_number");
        final int _columnIndexOfOpeningTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "opening_time");
        final int _columnIndexOfOpeningTimeE = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "opening_time_e");
        final int _columnIndexOfOpeningTimeS = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "opening_time_s");
        final int _columnIndexOfPhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phone_number");
        final int _columnIndexOfPincode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pincode");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfStateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state_id");
        final int _columnIndexOfDayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "day_name");
        final int _columnIndexOfDayNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "day_number");
        final int _columnIndexOfEEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "e_end");
        final int _columnIndexOfEStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "e_start");
        final int _columnIndexOfIsClosed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_closed");
        final int _columnIndexOfMEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "m_end");
        final int _columnIndexOfMStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "m_start");
        final int _columnIndexOfVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verified");
        // One object is appended per row. Each call builds its own new list, so editing the
        // returned list does not change the table.
        final List<churchFav> _result = new ArrayList<churchFav>();
        // step moves to the next row and returns false after the last one, which ends the loop.
        // For a table of 3 rows the body runs 3 times and the list holds 3 items.
        while (_stmt.step()) {
          final churchFav _item;
          final int _tmpPId;
          // P_id is read as a 64-bit long and cast to int, which keeps only the low 32 bits. A
          // value within int range, such as 12, comes back unchanged.
          _tmpPId = (int) (_stmt.getLong(_columnIndexOfpId));
          final String _tmpImage_filename;
          // isNull is checked before getText so that an SQL NULL becomes a Java null, mirroring
          // the bind routine. The same two-branch read repeats for each text column below.
          if (_stmt.isNull(_columnIndexOfImageFilename)) {
            _tmpImage_filename = null;
          } else {
            _tmpImage_filename = _stmt.getText(_columnIndexOfImageFilename);
          }
          final String _tmpImage_file_url;
          if (_stmt.isNull(_columnIndexOfImageFileUrl)) {
            _tmpImage_file_url = null;
          } else {
            _tmpImage_file_url = _stmt.getText(_columnIndexOfImageFileUrl);
          }
          final String _tmpVideo_filename;
          if (_stmt.isNull(_columnIndexOfVideoFilename)) {
            _tmpVideo_filename = null;
          } else {
            _tmpVideo_filename = _stmt.getText(_columnIndexOfVideoFilename);
          }
          final String _tmpVideo_thumb_image;
          if (_stmt.isNull(_columnIndexOfVideoThumbImage)) {
            _tmpVideo_thumb_image = null;
          } else {
            _tmpVideo_thumb_image = _stmt.getText(_columnIndexOfVideoThumbImage);
          }
          final String _tmpVideo_file_url;
          if (_stmt.isNull(_columnIndexOfVideoFileUrl)) {
            _tmpVideo_file_url = null;
          } else {
            _tmpVideo_file_url = _stmt.getText(_columnIndexOfVideoFileUrl);
          }
          final String _tmpChruch_address;
          if (_stmt.isNull(_columnIndexOfChruchAddress)) {
            _tmpChruch_address = null;
          } else {
            _tmpChruch_address = _stmt.getText(_columnIndexOfChruchAddress);
          }
          final String _tmpStreet_name;
          if (_stmt.isNull(_columnIndexOfStreetName)) {
            _tmpStreet_name = null;
          } else {
            _tmpStreet_name = _stmt.getText(_columnIndexOfStreetName);
          }
          final String _tmpChruch_description;
          if (_stmt.isNull(_columnIndexOfChruchDescription)) {
            _tmpChruch_description = null;
          } else {
            _tmpChruch_description = _stmt.getText(_columnIndexOfChruchDescription);
          }
          final String _tmpChruch_landmark;
          if (_stmt.isNull(_columnIndexOfChruchLandmark)) {
            _tmpChruch_landmark = null;
          } else {
            _tmpChruch_landmark = _stmt.getText(_columnIndexOfChruchLandmark);
          }
          final String _tmpChruch_name;
          if (_stmt.isNull(_columnIndexOfChruchName)) {
            _tmpChruch_name = null;
          } else {
            _tmpChruch_name = _stmt.getText(_columnIndexOfChruchName);
          }
          final String _tmpChruch_short_description;
          if (_stmt.isNull(_columnIndexOfChruchShortDescription)) {
            _tmpChruch_short_description = null;
          } else {
            _tmpChruch_short_description = _stmt.getText(_columnIndexOfChruchShortDescription);
          }
          final String _tmpChruch_type;
          if (_stmt.isNull(_columnIndexOfChruchType)) {
            _tmpChruch_type = null;
          } else {
            _tmpChruch_type = _stmt.getText(_columnIndexOfChruchType);
          }
          final String _tmpChurch_image;
          if (_stmt.isNull(_columnIndexOfChurchImage)) {
            _tmpChurch_image = null;
          } else {
            _tmpChurch_image = _stmt.getText(_columnIndexOfChurchImage);
          }
          final String _tmpChurch_url;
          if (_stmt.isNull(_columnIndexOfChurchUrl)) {
            _tmpChurch_url = null;
          } else {
            _tmpChurch_url = _stmt.getText(_columnIndexOfChurchUrl);
          }
          final String _tmpCity;
          if (_stmt.isNull(_columnIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _stmt.getText(_columnIndexOfCity);
          }
          final String _tmpCity_id;
          if (_stmt.isNull(_columnIndexOfCityId)) {
            _tmpCity_id = null;
          } else {
            _tmpCity_id = _stmt.getText(_columnIndexOfCityId);
          }
          final String _tmpClosing_time;
          if (_stmt.isNull(_columnIndexOfClosingTime)) {
            _tmpClosing_time = null;
          } else {
            _tmpClosing_time = _stmt.getText(_columnIndexOfClosingTime);
          }
          final String _tmpClosing_time_e;
          if (_stmt.isNull(_columnIndexOfClosingTimeE)) {
            _tmpClosing_time_e = null;
          } else {
            _tmpClosing_time_e = _stmt.getText(_columnIndexOfClosingTimeE);
          }
          final String _tmpClosing_time_s;
          if (_stmt.isNull(_columnIndexOfClosingTimeS)) {
            _tmpClosing_time_s = null;
          } else {
            _tmpClosing_time_s = _stmt.getText(_columnIndexOfClosingTimeS);
          }
          final String _tmpCountry;
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = _stmt.getText(_columnIndexOfCountry);
          }
          final String _tmpCountry_id;
          if (_stmt.isNull(_columnIndexOfCountryId)) {
            _tmpCountry_id = null;
          } else {
            _tmpCountry_id = _stmt.getText(_columnIndexOfCountryId);
          }
          final String _tmpDaySelection;
          if (_stmt.isNull(_columnIndexOfDaySelection)) {
            _tmpDaySelection = null;
          } else {
            _tmpDaySelection = _stmt.getText(_columnIndexOfDaySelection);
          }
          final String _tmpDistance;
          if (_stmt.isNull(_columnIndexOfDistance)) {
            _tmpDistance = null;
          } else {
            _tmpDistance = _stmt.getText(_columnIndexOfDistance);
          }
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpLandline_number;
          if (_stmt.isNull(_columnIndexOfLandlineNumber)) {
            _tmpLandline_number = null;
          } else {
            _tmpLandline_number = _stmt.getText(_columnIndexOfLandlineNumber);
          }
          final double _tmpLatitude;
          // getDouble has no null branch. Under SQLite's conversion rules an SQL NULL in this
          // column reads back as 0.0, so null and zero cannot be told apart here.
          _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude);
          final double _tmpLongitude;
          _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude);
          final String _tmpMember_designation;
          if (_stmt.isNull(_columnIndexOfMemberDesignation)) {
            _tmpMember_designation = null;
          } else {
            _tmpMember_designation = _stmt.getText(_columnIndexOfMemberDesignation);
          }
          final String _tmpMember_name;
          if (_stmt.isNull(_columnIndexOfMemberName)) {
            _tmpMember_name = null;
          } else {
            _tmpMember_name = _stmt.getText(_columnIndexOfMemberName);
          }
          final String _tmpMember_number;
          if (_stmt.isNull(_columnIndexOfMemberNumber)) {
            _tmpMember_number = null;
          } else {
            _tmpMember_number = _stmt.getText(_columnIndexOfMemberNumber);
          }
          final String _tmpOpening_time;
          if (_stmt.isNull(_columnIndexOfOpeningTime)) {
            _tmpOpening_time = null;
          } else {
            _tmpOpening_time = _stmt.getText(_columnIndexOfOpeningTime);
          }
          final String _tmpOpening_time_e;
          if (_stmt.isNull(_columnIndexOfOpeningTimeE)) {
            _tmpOpening_time_e = null;
          } else {
            _tmpOpening_time_e = _stmt.getText(_columnIndexOfOpeningTimeE);
          }
          final String _tmpOpening_time_s;
          if (_stmt.isNull(_columnIndexOfOpeningTimeS)) {
            _tmpOpening_time_s = null;
          } else {
            _tmpOpening_time_s = _stmt.getText(_columnIndexOfOpeningTimeS);
          }
          final String _tmpPhone_number;
          if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
            _tmpPhone_number = null;
          } else {
            _tmpPhone_number = _stmt.getText(_columnIndexOfPhoneNumber);
          }
          final String _tmpPincode;
          if (_stmt.isNull(_columnIndexOfPincode)) {
            _tmpPincode = null;
          } else {
            _tmpPincode = _stmt.getText(_columnIndexOfPincode);
          }
          final String _tmpState;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmpState = null;
          } else {
            _tmpState = _stmt.getText(_columnIndexOfState);
          }
          final String _tmpState_id;
          if (_stmt.isNull(_columnIndexOfStateId)) {
            _tmpState_id = null;
          } else {
            _tmpState_id = _stmt.getText(_columnIndexOfStateId);
          }
          final String _tmpDay_name;
          if (_stmt.isNull(_columnIndexOfDayName)) {
            _tmpDay_name = null;
          } else {
            _tmpDay_name = _stmt.getText(_columnIndexOfDayName);
          }
          final String _tmpDay_number;
          if (_stmt.isNull(_columnIndexOfDayNumber)) {
            _tmpDay_number = null;
          } else {
            _tmpDay_number = _stmt.getText(_columnIndexOfDayNumber);
          }
          final String _tmpE_end;
          if (_stmt.isNull(_columnIndexOfEEnd)) {
            _tmpE_end = null;
          } else {
            _tmpE_end = _stmt.getText(_columnIndexOfEEnd);
          }
          final String _tmpE_start;
          if (_stmt.isNull(_columnIndexOfEStart)) {
            _tmpE_start = null;
          } else {
            _tmpE_start = _stmt.getText(_columnIndexOfEStart);
          }
          final String _tmpIs_closed;
          if (_stmt.isNull(_columnIndexOfIsClosed)) {
            _tmpIs_closed = null;
          } else {
            _tmpIs_closed = _stmt.getText(_columnIndexOfIsClosed);
          }
          final String _tmpM_end;
          if (_stmt.isNull(_columnIndexOfMEnd)) {
            _tmpM_end = null;
          } else {
            _tmpM_end = _stmt.getText(_columnIndexOfMEnd);
          }
          final String _tmpM_start;
          if (_stmt.isNull(_columnIndexOfMStart)) {
            _tmpM_start = null;
          } else {
            _tmpM_start = _stmt.getText(_columnIndexOfMStart);
          }
          final String _tmpVerified;
          if (_stmt.isNull(_columnIndexOfVerified)) {
            _tmpVerified = null;
          } else {
            _tmpVerified = _stmt.getText(_columnIndexOfVerified);
          }
          // The 47 values are passed by position in the column-list order. Since 44 of them are
          // Strings, swapping two arguments would still compile and would silently move data
          // between fields, so this order must track the constructor and the SELECT reads
          // together.
          _item = new churchFav(_tmpPId,_tmpImage_filename,_tmpImage_file_url,_tmpVideo_filename,_tmpVideo_thumb_image,_tmpVideo_file_url,_tmpChruch_address,_tmpStreet_name,_tmpChruch_description,_tmpChruch_landmark,_tmpChruch_name,_tmpChruch_short_description,_tmpChruch_type,_tmpChurch_image,_tmpChurch_url,_tmpCity,_tmpCity_id,_tmpClosing_time,_tmpClosing_time_e,_tmpClosing_time_s,_tmpCountry,_tmpCountry_id,_tmpDaySelection,_tmpDistance,_tmpEmail,_tmpId,_tmpLandline_number,_tmpLatitude,_tmpLongitude,_tmpMember_designation,_tmpMember_name,_tmpMember_number,_tmpOpening_time,_tmpOpening_time_e,_tmpOpening_time_s,_tmpPhone_number,_tmpPincode,_tmpState,_tmpState_id,_tmpDay_name,_tmpDay_number,_tmpE_end,_tmpE_start,_tmpIs_closed,_tmpM_end,_tmpM_start,_tmpVerified);
          _result.add(_item);
        }
        // The list is returned from inside try, so the finally block closes the statement before
        // performBlocking hands the list to the caller.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the first row whose id equals the argument, or null when none does. A null argument
  // binds NULL, and id = NULL matches nothing, so null in always gives null out.
  @Override
  @Nullable
  public churchFav getSingleChruchFav(final String id) {
    // This is the same filtered query that getSingleChruchFavBoolean uses. Only the text column id
    // is compared, so P_id plays no part in the lookup.
    final String _sql = "SELECT * FROM church_fav WHERE id = ? ";
    // The call is read-only without a transaction, like getAllChruchFav. The lambda's result is
    // either the rebuilt object or null.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // SQLite parameters are numbered from 1, and the query's single ? is position 1.
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        // Indexes are resolved after binding but before stepping. They depend only on the prepared
        // statement's result columns, not on the bound id, so this order does not affect the
        // values found.
        final int _columnIndexOfpId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "P_id");
        final int _columnIndexOfImageFilename = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_filename");
        final int _columnIndexOfImageFileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_file_url");
        final int _columnIndexOfVideoFilename = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "video_filename");
        final int _columnIndexOfVideoThumbImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "video_thumb_image");
        final int _columnIndexOfVideoFileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "video_file_url");
        final int _columnIndexOfChruchAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chruch_address");
        final int _columnIndexOfStreetName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "street_name");
        final int _columnIndexOfChruchDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chruch_description");
        final int _columnIndexOfChruchLandmark = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chruch_landmark");
        final int _columnIndexOfChruchName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chruch_name");
        final int _columnIndexOfChruchShortDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chruch_short_description");
        final int _columnIndexOfChruchType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chruch_type");
        final int _columnIndexOfChurchImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "church_image");
        final int _columnIndexOfChurchUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "church_url");
        final int _columnIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
        final int _columnIndexOfCityId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city_id");
        final int _columnIndexOfClosingTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closing_time");
        final int _columnIndexOfClosingTimeE = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closing_time_e");
        final int _columnIndexOfClosingTimeS = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closing_time_s");
        final int _columnIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
        final int _columnIndexOfCountryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country_id");
        final int _columnIndexOfDaySelection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "daySelection");
        final int _columnIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLandlineNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "landline_number");
        final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
        final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
        final int _columnIndexOfMemberDesignation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "member_designation");
        final int _columnIndexOfMemberName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "member_name");
        final int _columnIndexOfMemberNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "member_number");
        final int _columnIndexOfOpeningTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "opening_time");
        final int _columnIndexOfOpeningTimeE = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "opening_time_e");
        final int _columnIndexOfOpeningTimeS = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "opening_time_s");
        final int _columnIndexOfPhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phone_number");
        final int _columnIndexOfPincode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pincode");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfStateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state_id");
        final int _columnIndexOfDayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "day_name");
        final int _columnIndexOfDayNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "day_number");
        final int _columnIndexOfEEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "e_end");
        final int _columnIndexOfEStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "e_start");
        final int _columnIndexOfIsClosed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_closed");
        final int _columnIndexOfMEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "m_end");
        final int _columnIndexOfMStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "m_start");
        final int _columnIndexOfVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verified");
        final churchFav _result;
        // Only one step is taken. When several rows share the id, the first one SQLite returns is
        // used and the rest are ignored, and without ORDER BY which row comes first is not fixed.
        if (_stmt.step()) {
          final int _tmpPId;
          // The conversions here follow getAllChruchFav exactly: the int cast of P_id,
          // null-checked text reads, and unchecked double reads for the coordinates.
          _tmpPId = (int) (_stmt.getLong(_columnIndexOfpId));
          final String _tmpImage_filename;
          if (_stmt.isNull(_columnIndexOfImageFilename)) {
            _tmpImage_filename = null;
          } else {
            _tmpImage_filename = _stmt.getText(_columnIndexOfImageFilename);
          }
          final String _tmpImage_file_url;
          if (_stmt.isNull(_columnIndexOfImageFileUrl)) {
            _tmpImage_file_url = null;
          } else {
            _tmpImage_file_url = _stmt.getText(_columnIndexOfImageFileUrl);
          }
          final String _tmpVideo_filename;
          if (_stmt.isNull(_columnIndexOfVideoFilename)) {
            _tmpVideo_filename = null;
          } else {
            _tmpVideo_filename = _stmt.getText(_columnIndexOfVideoFilename);
          }
          final String _tmpVideo_thumb_image;
          if (_stmt.isNull(_columnIndexOfVideoThumbImage)) {
            _tmpVideo_thumb_image = null;
          } else {
            _tmpVideo_thumb_image = _stmt.getText(_columnIndexOfVideoThumbImage);
          }
          final String _tmpVideo_file_url;
          if (_stmt.isNull(_columnIndexOfVideoFileUrl)) {
            _tmpVideo_file_url = null;
          } else {
            _tmpVideo_file_url = _stmt.getText(_columnIndexOfVideoFileUrl);
          }
          final String _tmpChruch_address;
          if (_stmt.isNull(_columnIndexOfChruchAddress)) {
            _tmpChruch_address = null;
          } else {
            _tmpChruch_address = _stmt.getText(_columnIndexOfChruchAddress);
          }
          final String _tmpStreet_name;
          if (_stmt.isNull(_columnIndexOfStreetName)) {
            _tmpStreet_name = null;
          } else {
            _tmpStreet_name = _stmt.getText(_columnIndexOfStreetName);
          }
          final String _tmpChruch_description;
          if (_stmt.isNull(_columnIndexOfChruchDescription)) {
            _tmpChruch_description = null;
          } else {
            _tmpChruch_description = _stmt.getText(_columnIndexOfChruchDescription);
          }
          final String _tmpChruch_landmark;
          if (_stmt.isNull(_columnIndexOfChruchLandmark)) {
            _tmpChruch_landmark = null;
          } else {
            _tmpChruch_landmark = _stmt.getText(_columnIndexOfChruchLandmark);
          }
          final String _tmpChruch_name;
          if (_stmt.isNull(_columnIndexOfChruchName)) {
            _tmpChruch_name = null;
          } else {
            _tmpChruch_name = _stmt.getText(_columnIndexOfChruchName);
          }
          final String _tmpChruch_short_description;
          if (_stmt.isNull(_columnIndexOfChruchShortDescription)) {
            _tmpChruch_short_description = null;
          } else {
            _tmpChruch_short_description = _stmt.getText(_columnIndexOfChruchShortDescription);
          }
          final String _tmpChruch_type;
          if (_stmt.isNull(_columnIndexOfChruchType)) {
            _tmpChruch_type = null;
          } else {
            _tmpChruch_type = _stmt.getText(_columnIndexOfChruchType);
          }
          final String _tmpChurch_image;
          if (_stmt.isNull(_columnIndexOfChurchImage)) {
            _tmpChurch_image = null;
          } else {
            _tmpChurch_image = _stmt.getText(_columnIndexOfChurchImage);
          }
          final String _tmpChurch_url;
          if (_stmt.isNull(_columnIndexOfChurchUrl)) {
            _tmpChurch_url = null;
          } else {
            _tmpChurch_url = _stmt.getText(_columnIndexOfChurchUrl);
          }
          final String _tmpCity;
          if (_stmt.isNull(_columnIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _stmt.getText(_columnIndexOfCity);
          }
          final String _tmpCity_id;
          if (_stmt.isNull(_columnIndexOfCityId)) {
            _tmpCity_id = null;
          } else {
            _tmpCity_id = _stmt.getText(_columnIndexOfCityId);
          }
          final String _tmpClosing_time;
          if (_stmt.isNull(_columnIndexOfClosingTime)) {
            _tmpClosing_time = null;
          } else {
            _tmpClosing_time = _stmt.getText(_columnIndexOfClosingTime);
          }
          final String _tmpClosing_time_e;
          if (_stmt.isNull(_columnIndexOfClosingTimeE)) {
            _tmpClosing_time_e = null;
          } else {
            _tmpClosing_time_e = _stmt.getText(_columnIndexOfClosingTimeE);
          }
          final String _tmpClosing_time_s;
          if (_stmt.isNull(_columnIndexOfClosingTimeS)) {
            _tmpClosing_time_s = null;
          } else {
            _tmpClosing_time_s = _stmt.getText(_columnIndexOfClosingTimeS);
          }
          final String _tmpCountry;
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = _stmt.getText(_columnIndexOfCountry);
          }
          final String _tmpCountry_id;
          if (_stmt.isNull(_columnIndexOfCountryId)) {
            _tmpCountry_id = null;
          } else {
            _tmpCountry_id = _stmt.getText(_columnIndexOfCountryId);
          }
          final String _tmpDaySelection;
          if (_stmt.isNull(_columnIndexOfDaySelection)) {
            _tmpDaySelection = null;
          } else {
            _tmpDaySelection = _stmt.getText(_columnIndexOfDaySelection);
          }
          final String _tmpDistance;
          if (_stmt.isNull(_columnIndexOfDistance)) {
            _tmpDistance = null;
          } else {
            _tmpDistance = _stmt.getText(_columnIndexOfDistance);
          }
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpLandline_number;
          if (_stmt.isNull(_columnIndexOfLandlineNumber)) {
            _tmpLandline_number = null;
          } else {
            _tmpLandline_number = _stmt.getText(_columnIndexOfLandlineNumber);
          }
          final double _tmpLatitude;
          _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude);
          final double _tmpLongitude;
          _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude);
          final String _tmpMember_designation;
          if (_stmt.isNull(_columnIndexOfMemberDesignation)) {
            _tmpMember_designation = null;
          } else {
            _tmpMember_designation = _stmt.getText(_columnIndexOfMemberDesignation);
          }
          final String _tmpMember_name;
          if (_stmt.isNull(_columnIndexOfMemberName)) {
            _tmpMember_name = null;
          } else {
            _tmpMember_name = _stmt.getText(_columnIndexOfMemberName);
          }
          final String _tmpMember_number;
          if (_stmt.isNull(_columnIndexOfMemberNumber)) {
            _tmpMember_number = null;
          } else {
            _tmpMember_number = _stmt.getText(_columnIndexOfMemberNumber);
          }
          final String _tmpOpening_time;
          if (_stmt.isNull(_columnIndexOfOpeningTime)) {
            _tmpOpening_time = null;
          } else {
            _tmpOpening_time = _stmt.getText(_columnIndexOfOpeningTime);
          }
          final String _tmpOpening_time_e;
          if (_stmt.isNull(_columnIndexOfOpeningTimeE)) {
            _tmpOpening_time_e = null;
          } else {
            _tmpOpening_time_e = _stmt.getText(_columnIndexOfOpeningTimeE);
          }
          final String _tmpOpening_time_s;
          if (_stmt.isNull(_columnIndexOfOpeningTimeS)) {
            _tmpOpening_time_s = null;
          } else {
            _tmpOpening_time_s = _stmt.getText(_columnIndexOfOpeningTimeS);
          }
          final String _tmpPhone_number;
          if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
            _tmpPhone_number = null;
          } else {
            _tmpPhone_number = _stmt.getText(_columnIndexOfPhoneNumber);
          }
          final String _tmpPincode;
          if (_stmt.isNull(_columnIndexOfPincode)) {
            _tmpPincode = null;
          } else {
            _tmpPincode = _stmt.getText(_columnIndexOfPincode);
          }
          final String _tmpState;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmpState = null;
          } else {
            _tmpState = _stmt.getText(_columnIndexOfState);
          }
          final String _tmpState_id;
          if (_stmt.isNull(_columnIndexOfStateId)) {
            _tmpState_id = null;
          } else {
            _tmpState_id = _stmt.getText(_columnIndexOfStateId);
          }
          final String _tmpDay_name;
          if (_stmt.isNull(_columnIndexOfDayName)) {
            _tmpDay_name = null;
          } else {
            _tmpDay_name = _stmt.getText(_columnIndexOfDayName);
          }
          final String _tmpDay_number;
          if (_stmt.isNull(_columnIndexOfDayNumber)) {
            _tmpDay_number = null;
          } else {
            _tmpDay_number = _stmt.getText(_columnIndexOfDayNumber);
          }
          final String _tmpE_end;
          if (_stmt.isNull(_columnIndexOfEEnd)) {
            _tmpE_end = null;
          } else {
            _tmpE_end = _stmt.getText(_columnIndexOfEEnd);
          }
          final String _tmpE_start;
          if (_stmt.isNull(_columnIndexOfEStart)) {
            _tmpE_start = null;
          } else {
            _tmpE_start = _stmt.getText(_columnIndexOfEStart);
          }
          final String _tmpIs_closed;
          if (_stmt.isNull(_columnIndexOfIsClosed)) {
            _tmpIs_closed = null;
          } else {
            _tmpIs_closed = _stmt.getText(_columnIndexOfIsClosed);
          }
          final String _tmpM_end;
          if (_stmt.isNull(_columnIndexOfMEnd)) {
            _tmpM_end = null;
          } else {
            _tmpM_end = _stmt.getText(_columnIndexOfMEnd);
          }
          final String _tmpM_start;
          if (_stmt.isNull(_columnIndexOfMStart)) {
            _tmpM_start = null;
          } else {
            _tmpM_start = _stmt.getText(_columnIndexOfMStart);
          }
          final String _tmpVerified;
          if (_stmt.isNull(_columnIndexOfVerified)) {
            _tmpVerified = null;
          } else {
            _tmpVerified = _stmt.getText(_columnIndexOfVerified);
          }
          // The object is built only when step found a row. The else branch below covers the
          // no-match case.
          _result = new churchFav(_tmpPId,_tmpImage_filename,_tmpImage_file_url,_tmpVideo_filename,_tmpVideo_thumb_image,_tmpVideo_file_url,_tmpChruch_address,_tmpStreet_name,_tmpChruch_description,_tmpChruch_landmark,_tmpChruch_name,_tmpChruch_short_description,_tmpChruch_type,_tmpChurch_image,_tmpChurch_url,_tmpCity,_tmpCity_id,_tmpClosing_time,_tmpClosing_time_e,_tmpClosing_time_s,_tmpCountry,_tmpCountry_id,_tmpDaySelection,_tmpDistance,_tmpEmail,_tmpId,_tmpLandline_number,_tmpLatitude,_tmpLongitude,_tmpMember_designation,_tmpMember_name,_tmpMember_number,_tmpOpening_time,_tmpOpening_time_e,_tmpOpening_time_s,_tmpPhone_number,_tmpPincode,_tmpState,_tmpState_id,_tmpDay_name,_tmpDay_number,_tmpE_end,_tmpE_start,_tmpIs_closed,_tmpM_end,_tmpM_start,_tmpVerified);
        } else {
          // No match is not an error here. The method is marked @Nullable, so callers must check
          // for null before using the result.
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed on every path, including the null result and any exception
        // thrown while reading.
        _stmt.close();
      }
    });
  }

  // Runs the same filtered SELECT but turns the first column of the first matching row into a
  // boolean instead of building an object. For example, no matching row gives false, a first
  // column of 5 gives true, and a first column of 0 gives false.
  @Override
  public boolean getSingleChruchFavBoolean(final String id) {
    final String _sql = "SELECT * FROM church_fav WHERE id = ? ";
    // The call is read-only without a transaction. Unlike the other readers, no column indexes are
    // looked up, because only position 0 is read.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Binding follows the same pattern as getSingleChruchFav, so a null id matches no row and
        // the result is false.
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp;
          // Index 0 is whichever column the table lists first under SELECT *, read as an integer.
          // getLong yields 0 for NULL under SQLite's conversion, so the result depends on what
          // that first column holds as well as on whether a row matched.
          _tmp = (int) (_stmt.getLong(0));
          // Any value that is nonzero after the int cast counts as true. For example, 1 and 47
          // both give true.
          _result = _tmp != 0;
        } else {
          // No row matched the id, or the id was null.
          _result = false;
        }
        return _result;
      } finally {
        // The statement is closed even when step or getLong throws.
        _stmt.close();
      }
    });
  }

  // Deletes every row whose id equals the argument, as a write inside a transaction. Nothing is
  // returned, so deleting an id that is not present, or passing null, completes silently and
  // leaves the table unchanged.
  @Override
  public void deleteFavChurch(final String id) {
    final String _sql = "DELETE FROM church_fav WHERE id = ?";
    // The flags are read-only false and transaction true, the same as inserFavChurch, so the
    // delete commits as a unit.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        // A single step runs the DELETE to completion. Its boolean return only says whether a
        // result row is available, which a DELETE does not produce, so it is not needed.
        _stmt.step();
        // null satisfies the lambda's return type. The outer method returns nothing.
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns an empty list because every column handled here maps directly to String, int or
  // double. No type converter is involved in any bind or read in this class.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

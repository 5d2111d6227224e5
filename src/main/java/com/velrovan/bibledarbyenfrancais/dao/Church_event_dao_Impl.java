/*
 * Saves, lists, checks and removes favourite church events in the SQLite table fav_Church_event
 * through a Room database. The constructor builds one insert adapter whose bind step fills 39
 * placeholders in the same column order as its INSERT statement, and put_church_event_fav reuses
 * that adapter for every save. get_church_event_fav reads every row back, looking columns up by
 * name and rebuilding each Church_event_fav positionally, while is_church_event_present and
 * delete_church_event_fav both match on the id column. Every method runs through
 * DBUtil.performBlocking, which holds the calling thread until the database work finishes; reads
 * are flagged read-only and writes run inside a transaction.
 */
package com.velrovan.bibledarbyenfrancais.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Church_event_fav;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class Church_event_dao_Impl implements Church_event_dao {
  // Database whose connections every method borrows through DBUtil.performBlocking; it is set once
  // in the constructor and never replaced.
  private final RoomDatabase __db;

  // Insert helper built once in the constructor and reused by every put_church_event_fav call, so
  // the INSERT text and the binding order are defined in one place.
  private final EntityInsertAdapter<Church_event_fav> __insertAdapterOfChurch_event_fav;

  // Only wires up fields; no database work happens here, so building the DAO is cheap and cannot
  // fail on schema problems.
  public Church_event_dao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // bind must number its placeholders in exactly the order of the column list in createQuery:
    // placeholder 1 is id, 2 is church_id, and so on up to 39 for church_name. If a column is
    // added, moved or dropped, both places must change together or values land in the wrong
    // columns.
    this.__insertAdapterOfChurch_event_fav = new EntityInsertAdapter<Church_event_fav>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Church_event_fav entity) {
        // Each String field is tested first so that a Java null is stored as SQL NULL instead of
        // being passed to bindText; reading the row back then yields null again, which keeps
        // saving and loading symmetric.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          // id is the value that is_church_event_present and delete_church_event_fav later match
          // on, so events saved with a null id cannot be found or deleted by those methods.
          statement.bindText(1, entity.getId());
        }
        if (entity.getChurch_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getChurch_id());
        }
        if (entity.getCity() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCity());
        }
        if (entity.getCity_id() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCity_id());
        }
        if (entity.getCountry() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCountry());
        }
        if (entity.getCountry_id() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getCountry_id());
        }
        if (entity.getDistance() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getDistance());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getEmail());
        }
        if (entity.getEvent_address() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getEvent_address());
        }
        if (entity.getEvent_date() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getEvent_date());
        }
        if (entity.getEvent_description() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getEvent_description());
        }
        if (entity.getEvent_end_time() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getEvent_end_time());
        }
        if (entity.getEvent_image() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getEvent_image());
        }
        if (entity.getEvent_landmark() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getEvent_landmark());
        }
        if (entity.getEvent_name() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getEvent_name());
        }
        if (entity.getEvent_short_description() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getEvent_short_description());
        }
        if (entity.getEvent_start_time() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getEvent_start_time());
        }
        // event_type is bound with bindLong and has no null branch, so this column always receives
        // a number; get_church_event_fav reads it back with getLong and casts it to int.
        statement.bindLong(18, entity.getEvent_type());
        if (entity.getEvent_url() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getEvent_url());
        }
        if (entity.getLandline_number() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getLandline_number());
        }
        // Latitude and longitude are bound as doubles with no null branch, so these columns always
        // hold a numeric value after a save.
        statement.bindDouble(21, entity.getLatitude());
        statement.bindDouble(22, entity.getLongitude());
        if (entity.getPhone_number() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getPhone_number());
        }
        if (entity.getPincode() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getPincode());
        }
        if (entity.getState() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getState());
        }
        if (entity.getState_id() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getState_id());
        }
        if (entity.getStreet_name() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getStreet_name());
        }
        if (entity.getVerified() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getVerified());
        }
        if (entity.getBulk_images_file() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getBulk_images_file());
        }
        if (entity.getBulk_images_url() == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, entity.getBulk_images_url());
        }
        if (entity.getBulk_videos_file() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getBulk_videos_file());
        }
        if (entity.getBulk_videos_url() == null) {
          statement.bindNull(32);
        } else {
          statement.bindText(32, entity.getBulk_videos_url());
        }
        if (entity.getBulk_videos_thumb() == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, entity.getBulk_videos_thumb());
        }
        // event_timestamp is written as a full 64-bit long and read back with getLong without any
        // cast, so its whole range survives the round trip.
        statement.bindLong(34, entity.getEvent_timestamp());
        if (entity.getType_of_event() == null) {
          statement.bindNull(35);
        } else {
          statement.bindText(35, entity.getType_of_event());
        }
        if (entity.getEvent_payment_or_charity_url() == null) {
          statement.bindNull(36);
        } else {
          statement.bindText(36, entity.getEvent_payment_or_charity_url());
        }
        // live_streaming_status is stored as a long like event_type and narrowed back to int on
        // read.
        statement.bindLong(37, entity.getLive_streaming_status());
        if (entity.getLive_streaming_url() == null) {
          statement.bindNull(38);
        } else {
          statement.bindText(38, entity.getLive_streaming_url());
        }
        // Last placeholder, 39, matches the 39 column names and the 39 question marks in
        // createQuery; a count mismatch would make the statement fail or bind the wrong data.
        if (entity.getChurch_name() == null) {
          statement.bindNull(39);
        } else {
          statement.bindText(39, entity.getChurch_name());
        }
      }

      @NonNull
      @Override
      protected String createQuery() {
        // With OR REPLACE, when the new row would violate a uniqueness constraint on the table,
        // SQLite deletes the clashing row and inserts this one instead of raising an error, so
        // saving the same event again overwrites it rather than failing.
        return "INSERT OR REPLACE INTO `fav_Church_event` (`id`,`church_id`,`city`,`city_id`,`country`,`country_id`,`distance`,`email`,`event_address`,`event_date`,`event_description`,`event_end_time`,`event_image`,`event_landmark`,`event_name`,`event_short_description`,`event_start_time`,`event_type`,`event_url`,`landline_number`,`latitude`,`longitude`,`phone_number`,`pincode`,`state`,`state_id`,`street_name`,`verified`,`bulk_images_file`,`bulk_images_url`,`bulk_videos_file`,`bulk_videos_url`,`bulk_videos_thumb`,`event_timestamp`,`type_of_event`,`event_payment_or_charity_url`,`live_streaming_status`,`live_streaming_url`,`church_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
  }

  // Runs the insert as a non-read-only operation inside a transaction, so the row is either fully
  // written or not written at all; the lambda returns null because the block must produce a value
  // even though this method returns nothing.
  @Override
  public void put_church_event_fav(@NonNull final Church_event_fav church_event_fav) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The adapter prepares the INSERT text, calls bind above for this entity and executes the
      // statement on the borrowed connection.
      __insertAdapterOfChurch_event_fav.insert(_connection, church_event_fav);
      return null;
    });
  }

  // Returns every saved event as a new list. With no ORDER BY the row order is whatever SQLite
  // produces, and an empty table gives an empty list rather than null.
  @Override
  @NonNull
  public List<Church_event_fav> get_church_event_fav() {
    // SELECT * gives no fixed column positions to rely on, so each column index is looked up by
    // name below before any row is read.
    final String _sql = "SELECT * FROM fav_Church_event";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // getColumnIndexOrThrow throws when a named column is absent from the result, so a table
        // that lacks one of these 39 columns fails here instead of returning partly filled
        // objects. All lookups happen once, before the row loop.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfChurchId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "church_id");
        final int _columnIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
        final int _columnIndexOfCityId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city_id");
        final int _columnIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
        final int _columnIndexOfCountryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country_id");
        final int _columnIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfEventAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_address");
        final int _columnIndexOfEventDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_date");
        final int _columnIndexOfEventDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_description");
        final int _columnIndexOfEventEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_end_time");
        final int _columnIndexOfEventImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_image");
        final int _columnIndexOfEventLandmark = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_landmark");
        final int _columnIndexOfEventName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_name");
        final int _columnIndexOfEventShortDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_short_description");
        final int _columnIndexOfEventStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_start_time");
        final int _columnIndexOfEventType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_type");
        final int _columnIndexOfEventUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_url");
        final int _columnIndexOfLandlineNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "landline_number");
        final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
        final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
        final int _columnIndexOfPhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phone_number");
        final int _columnIndexOfPincode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pincode");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfStateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state_id");
        final int _columnIndexOfStreetName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "street_name");
        final int _columnIndexOfVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verified");
        final int _columnIndexOfBulkImagesFile = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bulk_images_file");
        final int _columnIndexOfBulkImagesUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bulk_images_url");
        final int _columnIndexOfBulkVideosFile = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bulk_videos_file");
        final int _columnIndexOfBulkVideosUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bulk_videos_url");
        final int _columnIndexOfBulkVideosThumb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bulk_videos_thumb");
        final int _columnIndexOfEventTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_timestamp");
        final int _columnIndexOfTypeOfEvent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type_of_event");
        final int _columnIndexOfEventPaymentOrCharityUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_payment_or_charity_url");
        final int _columnIndexOfLiveStreamingStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "live_streaming_status");
        final int _columnIndexOfLiveStreamingUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "live_streaming_url");
        final int _columnIndexOfChurchName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "church_name");
        // Filled with one new object per row while stepping through the results.
        final List<Church_event_fav> _result = new ArrayList<Church_event_fav>();
        // step moves to the next row and returns false once the rows run out; on an empty table
        // the loop body never runs.
        while (_stmt.step()) {
          final Church_event_fav _item;
          final String _tmpId;
          // Every text column is checked with isNull first, so a stored NULL comes back as a Java
          // null rather than being read as text.
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpChurch_id;
          if (_stmt.isNull(_columnIndexOfChurchId)) {
            _tmpChurch_id = null;
          } else {
            _tmpChurch_id = _stmt.getText(_columnIndexOfChurchId);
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
          final String _tmpEvent_address;
          if (_stmt.isNull(_columnIndexOfEventAddress)) {
            _tmpEvent_address = null;
          } else {
            _tmpEvent_address = _stmt.getText(_columnIndexOfEventAddress);
          }
          final String _tmpEvent_date;
          if (_stmt.isNull(_columnIndexOfEventDate)) {
            _tmpEvent_date = null;
          } else {
            _tmpEvent_date = _stmt.getText(_columnIndexOfEventDate);
          }
          final String _tmpEvent_description;
          if (_stmt.isNull(_columnIndexOfEventDescription)) {
            _tmpEvent_description = null;
          } else {
            _tmpEvent_description = _stmt.getText(_columnIndexOfEventDescription);
          }
          final String _tmpEvent_end_time;
          if (_stmt.isNull(_columnIndexOfEventEndTime)) {
            _tmpEvent_end_time = null;
          } else {
            _tmpEvent_end_time = _stmt.getText(_columnIndexOfEventEndTime);
          }
          final String _tmpEvent_image;
          if (_stmt.isNull(_columnIndexOfEventImage)) {
            _tmpEvent_image = null;
          } else {
            _tmpEvent_image = _stmt.getText(_columnIndexOfEventImage);
          }
          final String _tmpEvent_landmark;
          if (_stmt.isNull(_columnIndexOfEventLandmark)) {
            _tmpEvent_landmark = null;
          } else {
            _tmpEvent_landmark = _stmt.getText(_columnIndexOfEventLandmark);
          }
          final String _tmpEvent_name;
          if (_stmt.isNull(_columnIndexOfEventName)) {
            _tmpEvent_name = null;
          } else {
            _tmpEvent_name = _stmt.getText(_columnIndexOfEventName);
          }
          final String _tmpEvent_short_description;
          if (_stmt.isNull(_columnIndexOfEventShortDescription)) {
            _tmpEvent_short_description = null;
          } else {
            _tmpEvent_short_description = _stmt.getText(_columnIndexOfEventShortDescription);
          }
          final String _tmpEvent_start_time;
          if (_stmt.isNull(_columnIndexOfEventStartTime)) {
            _tmpEvent_start_time = null;
          } else {
            _tmpEvent_start_time = _stmt.getText(_columnIndexOfEventStartTime);
          }
          final int _tmpEvent_type;
          // Numeric columns are read without an isNull check; SQLite returns 0 for NULL when read
          // as an integer, so a NULL event_type would come back as 0.
          _tmpEvent_type = (int) (_stmt.getLong(_columnIndexOfEventType));
          final String _tmpEvent_url;
          if (_stmt.isNull(_columnIndexOfEventUrl)) {
            _tmpEvent_url = null;
          } else {
            _tmpEvent_url = _stmt.getText(_columnIndexOfEventUrl);
          }
          final String _tmpLandline_number;
          if (_stmt.isNull(_columnIndexOfLandlineNumber)) {
            _tmpLandline_number = null;
          } else {
            _tmpLandline_number = _stmt.getText(_columnIndexOfLandlineNumber);
          }
          final double _tmpLatitude;
          // Read the same way as the integer columns: a NULL here would come back from getDouble
          // as 0.0.
          _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude);
          final double _tmpLongitude;
          _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude);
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
          final String _tmpStreet_name;
          if (_stmt.isNull(_columnIndexOfStreetName)) {
            _tmpStreet_name = null;
          } else {
            _tmpStreet_name = _stmt.getText(_columnIndexOfStreetName);
          }
          final String _tmpVerified;
          if (_stmt.isNull(_columnIndexOfVerified)) {
            _tmpVerified = null;
          } else {
            _tmpVerified = _stmt.getText(_columnIndexOfVerified);
          }
          final String _tmpBulk_images_file;
          if (_stmt.isNull(_columnIndexOfBulkImagesFile)) {
            _tmpBulk_images_file = null;
          } else {
            _tmpBulk_images_file = _stmt.getText(_columnIndexOfBulkImagesFile);
          }
          final String _tmpBulk_images_url;
          if (_stmt.isNull(_columnIndexOfBulkImagesUrl)) {
            _tmpBulk_images_url = null;
          } else {
            _tmpBulk_images_url = _stmt.getText(_columnIndexOfBulkImagesUrl);
          }
          final String _tmpBulk_videos_file;
          if (_stmt.isNull(_columnIndexOfBulkVideosFile)) {
            _tmpBulk_videos_file = null;
          } else {
            _tmpBulk_videos_file = _stmt.getText(_columnIndexOfBulkVideosFile);
          }
          final String _tmpBulk_videos_url;
          if (_stmt.isNull(_columnIndexOfBulkVideosUrl)) {
            _tmpBulk_videos_url = null;
          } else {
            _tmpBulk_videos_url = _stmt.getText(_columnIndexOfBulkVideosUrl);
          }
          final String _tmpBulk_videos_thumb;
          if (_stmt.isNull(_columnIndexOfBulkVideosThumb)) {
            _tmpBulk_videos_thumb = null;
          } else {
            _tmpBulk_videos_thumb = _stmt.getText(_columnIndexOfBulkVideosThumb);
          }
          final long _tmpEvent_timestamp;
          // Read at full width with no narrowing, mirroring how the value was bound in bind.
          _tmpEvent_timestamp = _stmt.getLong(_columnIndexOfEventTimestamp);
          final String _tmpType_of_event;
          if (_stmt.isNull(_columnIndexOfTypeOfEvent)) {
            _tmpType_of_event = null;
          } else {
            _tmpType_of_event = _stmt.getText(_columnIndexOfTypeOfEvent);
          }
          final String _tmpEvent_payment_or_charity_url;
          if (_stmt.isNull(_columnIndexOfEventPaymentOrCharityUrl)) {
            _tmpEvent_payment_or_charity_url = null;
          } else {
            _tmpEvent_payment_or_charity_url = _stmt.getText(_columnIndexOfEventPaymentOrCharityUrl);
          }
          final int _tmpLive_streaming_status;
          // Java's cast to int keeps only the low 32 bits, so a stored value outside the int range
          // would not come back unchanged.
          _tmpLive_streaming_status = (int) (_stmt.getLong(_columnIndexOfLiveStreamingStatus));
          final String _tmpLive_streaming_url;
          if (_stmt.isNull(_columnIndexOfLiveStreamingUrl)) {
            _tmpLive_streaming_url = null;
          } else {
            _tmpLive_streaming_url = _stmt.getText(_columnIndexOfLiveStreamingUrl);
          }
          final String _tmpChurch_name;
          if (_stmt.isNull(_columnIndexOfChurchName)) {
            _tmpChurch_name = null;
          } else {
            _tmpChurch_name = _stmt.getText(_columnIndexOfChurchName);
          }
          // Arguments are positional and most share the type String, so swapping two of them would
          // still compile; the order must match the Church_event_fav constructor field for field.
          _item = new Church_event_fav(_tmpId,_tmpChurch_id,_tmpCity,_tmpCity_id,_tmpCountry,_tmpCountry_id,_tmpDistance,_tmpEmail,_tmpEvent_address,_tmpEvent_date,_tmpEvent_description,_tmpEvent_end_time,_tmpEvent_image,_tmpEvent_landmark,_tmpEvent_name,_tmpEvent_short_description,_tmpEvent_start_time,_tmpEvent_type,_tmpEvent_url,_tmpLandline_number,_tmpLatitude,_tmpLongitude,_tmpPhone_number,_tmpPincode,_tmpState,_tmpState_id,_tmpStreet_name,_tmpVerified,_tmpBulk_images_file,_tmpBulk_images_url,_tmpBulk_videos_file,_tmpBulk_videos_url,_tmpBulk_videos_thumb,_tmpEvent_timestamp,_tmpType_of_event,_tmpEvent_payment_or_charity_url,_tmpLive_streaming_status,_tmpLive_streaming_url,_tmpChurch_name);
          _result.add(_item);
        }
        // Returned from inside the try, so the finally block still closes the statement after the
        // list is built.
        return _result;
      } finally {
        // Releases the prepared statement whether the loop finished normally or a column lookup or
        // read threw.
        _stmt.close();
      }
    });
  }

  // Answers whether at least one saved event has the given id, as a read-only query that only
  // reads and never changes a row.
  @Override
  public boolean is_church_event_present(@NonNull final String id) {
    // EXISTS produces one row holding 1 when the inner SELECT finds a match and 0 otherwise, and
    // SQLite can stop at the first match instead of reading every row.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM fav_Church_event WHERE id = ?)";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id would bind NULL, and since id = NULL is never true in SQL, the query would
        // then report false.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        final boolean _result;
        // EXISTS always yields exactly one row, so the else branch only supplies a value for the
        // compiler and would answer false.
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          // The single column is converted to a boolean by comparing against zero: a result of 1
          // gives true, 0 gives false.
          _result = _tmp != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        // Closed in finally so the statement is released even when binding or stepping throws.
        _stmt.close();
      }
    });
  }

  // Deletes every row whose id equals the argument, inside a transaction; an id with no match is
  // not an error and simply deletes nothing.
  @Override
  public void delete_church_event_fav(@NonNull final String id) {
    final String _sql = "DELETE FROM fav_Church_event WHERE id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // As in is_church_event_present, a null id binds NULL and matches no row, so nothing is
        // deleted.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        // One step executes the DELETE. The number of rows removed is not read, so callers cannot
        // tell whether anything was deleted.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Returns an empty list because every column here is bound and read directly as text, long, int
  // or double, so no type converters are needed to map Church_event_fav.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

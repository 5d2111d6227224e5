/*
 * Stores and reads product records in the ProductData SQLite table through Room, mapping each
 * row's twelve columns to and from ProductData objects. Writes run through DBUtil.performBlocking
 * as read-write work inside a transaction: the inserts, the bulk delete, the two updates and the
 * single-row delete. Lookups run read-only without a transaction, except getAllCategoryProduct,
 * which returns a Flow that reruns its query whenever ProductData changes. Each query prepares a
 * statement on the connection Room hands in, binds arguments by 1-based position, steps through
 * the rows and closes the statement in a finally block. State shared across calls is limited to
 * the database handle and one insert adapter built in the constructor.
 */
package com.velrovan.bibledarbyenfrancais.Entity.roomEntity;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements productDao for the ProductData table. Every method opens its own unit of work on __db
 * and keeps no per-call state in fields, so calls do not depend on each other's order. Booleans
 * cross the boundary as 1 or 0. NULL text columns are read back as null strings.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class productDao_Impl implements productDao {
  // Database handle that every method passes to DBUtil.performBlocking or FlowUtil.createFlow.
  // Those library calls obtain a connection from it and run the lambda on that connection, so no
  // method here opens or closes connections itself.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by both insert methods. It owns the INSERT statement
  // text and the binding of one ProductData to that statement's twelve placeholders.
  private final EntityInsertAdapter<ProductData> __insertAdapterOfProductData;

  // Only stores the handle and builds the insert adapter. Nothing touches the database until a
  // method is called.
  public productDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfProductData = new EntityInsertAdapter<ProductData>() {
      @Override
      protected String createQuery() {
        // The column list fixes placeholder positions 1 to 12, and bind below must follow the same
        // order. nullif(?, 0) turns an id of 0 into NULL and passes any other id unchanged. OR
        // REPLACE means a row that clashes with an existing row on a key or unique constraint
        // replaces that row instead of failing. For example, inserting a record whose id equals a
        // stored row's id overwrites that row.
        return "INSERT OR REPLACE INTO `ProductData` (`id`,`product_desc`,`product_id`,`product_image`,`product_link`,`product_name`,`product_shortdesc`,`product_type`,`product_week_no`,`timeStramp`,`product_fav`,`product_favTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Runs once per entity being inserted. Each position matches the column list in createQuery,
      // for example product_link at 5 and product_fav at 11. Reordering either side without the
      // other would write values into the wrong columns.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ProductData entity) {
        // The id is bound as a plain number. Turning 0 into NULL happens in SQL through nullif,
        // not here.
        statement.bindLong(1, entity.getId());
        // Each text field follows the same rule: a null Java string becomes SQL NULL, and any
        // other value is bound as text. Columns 2 to 8 all use this pattern.
        if (entity.getProduct_desc() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getProduct_desc());
        }
        if (entity.getProduct_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getProduct_id());
        }
        if (entity.getProduct_image() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getProduct_image());
        }
        if (entity.getProduct_link() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getProduct_link());
        }
        if (entity.getProduct_name() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getProduct_name());
        }
        if (entity.getProduct_shortdesc() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getProduct_shortdesc());
        }
        if (entity.getProduct_type() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getProduct_type());
        }
        // Numeric fields have no null branch because the getters return primitives. Week number,
        // timestamp and favourite time are written as they are.
        statement.bindLong(9, entity.getProduct_week_no());
        statement.bindLong(10, entity.getTimeStramp());
        // SQLite has no boolean type, so the favourite flag is stored as 1 for true and 0 for
        // false. The readers below map any non-zero value back to true.
        final int _tmp = entity.getProduct_fav() ? 1 : 0;
        statement.bindLong(11, _tmp);
        // Favourite time is written on every insert, even when the flag is false.
        statement.bindLong(12, entity.getProduct_favTime());
      }
    };
  }

  // Inserts every element of the list through the shared adapter in one call. With isReadOnly
  // false and inTransaction true, the whole batch runs as a single write transaction rather than
  // one transaction per row.
  @Override
  public void insert(final List<ProductData> ProductData) {
    // Second argument false marks the work as a write, and third argument true wraps it in a
    // transaction. The lambda returns null because performBlocking needs a result and an insert
    // has none to give.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfProductData.insert(_connection, ProductData);
      return null;
    });
  }

  // Single-entity form of insert, with the same SQL, binding and replace-on-conflict rule. It also
  // runs as a one-row write transaction.
  @Override
  public void insertProduct(final ProductData ProductData) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfProductData.insert(_connection, ProductData);
      return null;
    });
  }

  // Returns every row of ProductData as ProductData objects. The rows come in whatever order
  // SQLite yields, since there is no ORDER BY. An empty table gives an empty list, never null.
  @Override
  public List<ProductData> selectAll() {
    // isReadOnly true and inTransaction false: a plain read with no transaction around it. The
    // list built inside the lambda becomes the method's return value.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM ProductData";
      // The statement is prepared on the connection supplied for this call only. It is closed in
      // the finally block below, so it does not outlive the lambda even if mapping a row throws.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Positions are looked up by name once, before stepping through the rows, because SELECT *
        // fixes no column order in this code. getColumnIndexOrThrow throws when a name is absent
        // from the result, so a schema lacking any of these twelve columns fails here rather than
        // returning wrong data.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfProductDesc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_desc");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_id");
        final int _columnIndexOfProductImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_image");
        final int _columnIndexOfProductLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_link");
        final int _columnIndexOfProductName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_name");
        final int _columnIndexOfProductShortdesc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_shortdesc");
        final int _columnIndexOfProductType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_type");
        final int _columnIndexOfProductWeekNo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_week_no");
        final int _columnIndexOfTimeStramp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStramp");
        final int _columnIndexOfProductFav = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_fav");
        final int _columnIndexOfProductFavTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_favTime");
        // Filled one element per row, so a query matching nothing returns this empty list.
        final List<ProductData> _result = new ArrayList<ProductData>();
        // step() advances to the next row and returns false once the rows run out. Each pass
        // therefore reads exactly one row into one ProductData.
        while (_stmt.step()) {
          final ProductData _item;
          final int _tmpId;
          // The stored integer is read as a long and narrowed to int. A value beyond the int range
          // would keep only its low 32 bits; for example, 4294967297 would become 1.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpProduct_desc;
          // Checking isNull first keeps a SQL NULL as a Java null in the field, rather than
          // passing NULL to getText. The same check repeats for every text column.
          if (_stmt.isNull(_columnIndexOfProductDesc)) {
            _tmpProduct_desc = null;
          } else {
            _tmpProduct_desc = _stmt.getText(_columnIndexOfProductDesc);
          }
          final String _tmpProduct_id;
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProduct_id = null;
          } else {
            _tmpProduct_id = _stmt.getText(_columnIndexOfProductId);
          }
          final String _tmpProduct_image;
          if (_stmt.isNull(_columnIndexOfProductImage)) {
            _tmpProduct_image = null;
          } else {
            _tmpProduct_image = _stmt.getText(_columnIndexOfProductImage);
          }
          final String _tmpProduct_link;
          if (_stmt.isNull(_columnIndexOfProductLink)) {
            _tmpProduct_link = null;
          } else {
            _tmpProduct_link = _stmt.getText(_columnIndexOfProductLink);
          }
          final String _tmpProduct_name;
          if (_stmt.isNull(_columnIndexOfProductName)) {
            _tmpProduct_name = null;
          } else {
            _tmpProduct_name = _stmt.getText(_columnIndexOfProductName);
          }
          final String _tmpProduct_shortdesc;
          if (_stmt.isNull(_columnIndexOfProductShortdesc)) {
            _tmpProduct_shortdesc = null;
          } else {
            _tmpProduct_shortdesc = _stmt.getText(_columnIndexOfProductShortdesc);
          }
          final String _tmpProduct_type;
          if (_stmt.isNull(_columnIndexOfProductType)) {
            _tmpProduct_type = null;
          } else {
            _tmpProduct_type = _stmt.getText(_columnIndexOfProductType);
          }
          final int _tmpProduct_week_no;
          // Week number is narrowed from long to int in the same way as id.
          _tmpProduct_week_no = (int) (_stmt.getLong(_columnIndexOfProductWeekNo));
          final long _tmpTimeStramp;
          _tmpTimeStramp = _stmt.getLong(_columnIndexOfTimeStramp);
          final boolean _tmpProduct_fav;
          final int _tmp;
          // The stored 1 or 0 is read as a number and compared with zero. A stored 0 gives false,
          // and 1 or any other non-zero value gives true.
          _tmp = (int) (_stmt.getLong(_columnIndexOfProductFav));
          _tmpProduct_fav = _tmp != 0;
          final long _tmpProduct_favTime;
          _tmpProduct_favTime = _stmt.getLong(_columnIndexOfProductFavTime);
          // The arguments follow the constructor's parameter order, which matches the column order
          // of the INSERT. Swapping two String arguments here would compile but silently mix up
          // fields.
          _item = new ProductData(_tmpId,_tmpProduct_desc,_tmpProduct_id,_tmpProduct_image,_tmpProduct_link,_tmpProduct_name,_tmpProduct_shortdesc,_tmpProduct_type,_tmpProduct_week_no,_tmpTimeStramp,_tmpProduct_fav,_tmpProduct_favTime);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement on every path, including when a
        // column lookup or a read throws.
        _stmt.close();
      }
    });
  }

  // Returns a Flow of the products whose product_type equals the argument. Each time it is
  // collected, and again whenever ProductData is modified, the query reruns and emits a fresh
  // list.
  @Override
  public Flow<List<ProductData>> getAllCategoryProduct(final String product_type) {
    // The SQL string is built once per call and reused every time the Flow reruns the lambda.
    final String _sql = "SELECT * FROM ProductData WHERE product_type = ?";
    // The second argument false means no transaction, and the String array names ProductData as
    // the table to watch. A write to that table makes the Flow run the lambda again and emit the
    // new result.
    return FlowUtil.createFlow(__db, false, new String[] {"ProductData"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null argument binds SQL NULL. Since "product_type = NULL" is never true in SQL, a null
        // type yields an empty list, not the rows whose type is NULL.
        if (product_type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, product_type);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfProductDesc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_desc");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_id");
        final int _columnIndexOfProductImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_image");
        final int _columnIndexOfProductLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_link");
        final int _columnIndexOfProductName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_name");
        final int _columnIndexOfProductShortdesc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_shortdesc");
        final int _columnIndexOfProductType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_type");
        final int _columnIndexOfProductWeekNo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_week_no");
        final int _columnIndexOfTimeStramp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStramp");
        final int _columnIndexOfProductFav = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_fav");
        final int _columnIndexOfProductFavTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_favTime");
        final List<ProductData> _result = new ArrayList<ProductData>();
        while (_stmt.step()) {
          final ProductData _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpProduct_desc;
          if (_stmt.isNull(_columnIndexOfProductDesc)) {
            _tmpProduct_desc = null;
          } else {
            _tmpProduct_desc = _stmt.getText(_columnIndexOfProductDesc);
          }
          final String _tmpProduct_id;
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProduct_id = null;
          } else {
            _tmpProduct_id = _stmt.getText(_columnIndexOfProductId);
          }
          final String _tmpProduct_image;
          if (_stmt.isNull(_columnIndexOfProductImage)) {
            _tmpProduct_image = null;
          } else {
            _tmpProduct_image = _stmt.getText(_columnIndexOfProductImage);
          }
          final String _tmpProduct_link;
          if (_stmt.isNull(_columnIndexOfProductLink)) {
            _tmpProduct_link = null;
          } else {
            _tmpProduct_link = _stmt.getText(_columnIndexOfProductLink);
          }
          final String _tmpProduct_name;
          if (_stmt.isNull(_columnIndexOfProductName)) {
            _tmpProduct_name = null;
          } else {
            _tmpProduct_name = _stmt.getText(_columnIndexOfProductName);
          }
          final String _tmpProduct_shortdesc;
          if (_stmt.isNull(_columnIndexOfProductShortdesc)) {
            _tmpProduct_shortdesc = null;
          } else {
            _tmpProduct_shortdesc = _stmt.getText(_columnIndexOfProductShortdesc);
          }
          final String _tmpProduct_type;
          if (_stmt.isNull(_columnIndexOfProductType)) {
            _tmpProduct_type = null;
          } else {
            _tmpProduct_type = _stmt.getText(_columnIndexOfProductType);
          }
          final int _tmpProduct_week_no;
          _tmpProduct_week_no = (int) (_stmt.getLong(_columnIndexOfProductWeekNo));
          final long _tmpTimeStramp;
          _tmpTimeStramp = _stmt.getLong(_columnIndexOfTimeStramp);
          final boolean _tmpProduct_fav;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfProductFav));
          _tmpProduct_fav = _tmp != 0;
          final long _tmpProduct_favTime;
          _tmpProduct_favTime = _stmt.getLong(_columnIndexOfProductFavTime);
          _item = new ProductData(_tmpId,_tmpProduct_desc,_tmpProduct_id,_tmpProduct_image,_tmpProduct_link,_tmpProduct_name,_tmpProduct_shortdesc,_tmpProduct_type,_tmpProduct_week_no,_tmpTimeStramp,_tmpProduct_fav,_tmpProduct_favTime);
          _result.add(_item);
        }
        // Each run builds a new list, so an emitted list is not changed by later emissions.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns only the product_id column for every row, in no defined order. A row whose product_id
  // is NULL adds a null element, so the list size always equals the row count.
  @Override
  public List<String> getAllProductId() {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT product_id FROM ProductData";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<String> _result = new ArrayList<String>();
        while (_stmt.step()) {
          final String _item;
          // Index 0 is the only column selected, so no lookup by name is needed.
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            _item = _stmt.getText(0);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the rows whose product_type equals the argument, once and without observing later
  // changes. A null argument matches nothing, for the same reason as in getAllCategoryProduct.
  @Override
  public List<ProductData> selectMom(final String product_type) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The WHERE clause compares product_type exactly, so case and spacing must match the stored
      // value.
      final String _sql = "SELECT * FROM ProductData where product_type=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (product_type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, product_type);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfProductDesc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_desc");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_id");
        final int _columnIndexOfProductImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_image");
        final int _columnIndexOfProductLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_link");
        final int _columnIndexOfProductName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_name");
        final int _columnIndexOfProductShortdesc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_shortdesc");
        final int _columnIndexOfProductType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_type");
        final int _columnIndexOfProductWeekNo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_week_no");
        final int _columnIndexOfTimeStramp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStramp");
        final int _columnIndexOfProductFav = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_fav");
        final int _columnIndexOfProductFavTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_favTime");
        final List<ProductData> _result = new ArrayList<ProductData>();
        while (_stmt.step()) {
          final ProductData _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpProduct_desc;
          if (_stmt.isNull(_columnIndexOfProductDesc)) {
            _tmpProduct_desc = null;
          } else {
            _tmpProduct_desc = _stmt.getText(_columnIndexOfProductDesc);
          }
          final String _tmpProduct_id;
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProduct_id = null;
          } else {
            _tmpProduct_id = _stmt.getText(_columnIndexOfProductId);
          }
          final String _tmpProduct_image;
          if (_stmt.isNull(_columnIndexOfProductImage)) {
            _tmpProduct_image = null;
          } else {
            _tmpProduct_image = _stmt.getText(_columnIndexOfProductImage);
          }
          final String _tmpProduct_link;
          if (_stmt.isNull(_columnIndexOfProductLink)) {
            _tmpProduct_link = null;
          } else {
            _tmpProduct_link = _stmt.getText(_columnIndexOfProductLink);
          }
          final String _tmpProduct_name;
          if (_stmt.isNull(_columnIndexOfProductName)) {
            _tmpProduct_name = null;
          } else {
            _tmpProduct_name = _stmt.getText(_columnIndexOfProductName);
          }
          final String _tmpProduct_shortdesc;
          if (_stmt.isNull(_columnIndexOfProductShortdesc)) {
            _tmpProduct_shortdesc = null;
          } else {
            _tmpProduct_shortdesc = _stmt.getText(_columnIndexOfProductShortdesc);
          }
          final String _tmpProduct_type;
          if (_stmt.isNull(_columnIndexOfProductType)) {
            _tmpProduct_type = null;
          } else {
            _tmpProduct_type = _stmt.getText(_columnIndexOfProductType);
          }
          final int _tmpProduct_week_no;
          _tmpProduct_week_no = (int) (_stmt.getLong(_columnIndexOfProductWeekNo));
          final long _tmpTimeStramp;
          _tmpTimeStramp = _stmt.getLong(_columnIndexOfTimeStramp);
          final boolean _tmpProduct_fav;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfProductFav));
          _tmpProduct_fav = _tmp != 0;
          final long _tmpProduct_favTime;
          _tmpProduct_favTime = _stmt.getLong(_columnIndexOfProductFavTime);
          _item = new ProductData(_tmpId,_tmpProduct_desc,_tmpProduct_id,_tmpProduct_image,_tmpProduct_link,_tmpProduct_name,_tmpProduct_shortdesc,_tmpProduct_type,_tmpProduct_week_no,_tmpTimeStramp,_tmpProduct_fav,_tmpProduct_favTime);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Runs the same query and mapping as selectMom, so the two return the same rows for the same
  // argument. Which products come back depends only on the product_type passed in.
  @Override
  public List<ProductData> selectBaby(final String product_type) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // Exact match on product_type, so null or a value absent from the table returns an empty
      // list.
      final String _sql = "SELECT * FROM ProductData where product_type=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (product_type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, product_type);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfProductDesc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_desc");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_id");
        final int _columnIndexOfProductImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_image");
        final int _columnIndexOfProductLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_link");
        final int _columnIndexOfProductName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_name");
        final int _columnIndexOfProductShortdesc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_shortdesc");
        final int _columnIndexOfProductType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_type");
        final int _columnIndexOfProductWeekNo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_week_no");
        final int _columnIndexOfTimeStramp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStramp");
        final int _columnIndexOfProductFav = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_fav");
        final int _columnIndexOfProductFavTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_favTime");
        final List<ProductData> _result = new ArrayList<ProductData>();
        while (_stmt.step()) {
          final ProductData _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpProduct_desc;
          if (_stmt.isNull(_columnIndexOfProductDesc)) {
            _tmpProduct_desc = null;
          } else {
            _tmpProduct_desc = _stmt.getText(_columnIndexOfProductDesc);
          }
          final String _tmpProduct_id;
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProduct_id = null;
          } else {
            _tmpProduct_id = _stmt.getText(_columnIndexOfProductId);
          }
          final String _tmpProduct_image;
          if (_stmt.isNull(_columnIndexOfProductImage)) {
            _tmpProduct_image = null;
          } else {
            _tmpProduct_image = _stmt.getText(_columnIndexOfProductImage);
          }
          final String _tmpProduct_link;
          if (_stmt.isNull(_columnIndexOfProductLink)) {
            _tmpProduct_link = null;
          } else {
            _tmpProduct_link = _stmt.getText(_columnIndexOfProductLink);
          }
          final String _tmpProduct_name;
          if (_stmt.isNull(_columnIndexOfProductName)) {
            _tmpProduct_name = null;
          } else {
            _tmpProduct_name = _stmt.getText(_columnIndexOfProductName);
          }
          final String _tmpProduct_shortdesc;
          if (_stmt.isNull(_columnIndexOfProductShortdesc)) {
            _tmpProduct_shortdesc = null;
          } else {
            _tmpProduct_shortdesc = _stmt.getText(_columnIndexOfProductShortdesc);
          }
          final String _tmpProduct_type;
          if (_stmt.isNull(_columnIndexOfProductType)) {
            _tmpProduct_type = null;
          } else {
            _tmpProduct_type = _stmt.getText(_columnIndexOfProductType);
          }
          final int _tmpProduct_week_no;
          _tmpProduct_week_no = (int) (_stmt.getLong(_columnIndexOfProductWeekNo));
          final long _tmpTimeStramp;
          _tmpTimeStramp = _stmt.getLong(_columnIndexOfTimeStramp);
          final boolean _tmpProduct_fav;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfProductFav));
          _tmpProduct_fav = _tmp != 0;
          final long _tmpProduct_favTime;
          _tmpProduct_favTime = _stmt.getLong(_columnIndexOfProductFavTime);
          _item = new ProductData(_tmpId,_tmpProduct_desc,_tmpProduct_id,_tmpProduct_image,_tmpProduct_link,_tmpProduct_name,_tmpProduct_shortdesc,_tmpProduct_type,_tmpProduct_week_no,_tmpTimeStramp,_tmpProduct_fav,_tmpProduct_favTime);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the rows whose favourite flag equals the argument, ordered by favourite time, largest
  // first. Passing false lists the non-favourites in that same order.
  @Override
  public List<ProductData> favouriteContent(final boolean product_fav) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // DESC puts the largest product_favTime first; rows with times 300, 100 and 200 come back as
      // 300, 200, 100. Rows with equal times have no defined order among themselves.
      final String _sql = "SELECT * FROM ProductData where product_fav=? order by product_favTime DESC";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The boolean argument is bound as 1 or 0, matching how bind in the insert adapter stores
        // the flag.
        final int _tmp = product_fav ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfProductDesc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_desc");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_id");
        final int _columnIndexOfProductImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_image");
        final int _columnIndexOfProductLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_link");
        final int _columnIndexOfProductName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_name");
        final int _columnIndexOfProductShortdesc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_shortdesc");
        final int _columnIndexOfProductType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_type");
        final int _columnIndexOfProductWeekNo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_week_no");
        final int _columnIndexOfTimeStramp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStramp");
        final int _columnIndexOfProductFav = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_fav");
        final int _columnIndexOfProductFavTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_favTime");
        final List<ProductData> _result = new ArrayList<ProductData>();
        while (_stmt.step()) {
          final ProductData _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpProduct_desc;
          if (_stmt.isNull(_columnIndexOfProductDesc)) {
            _tmpProduct_desc = null;
          } else {
            _tmpProduct_desc = _stmt.getText(_columnIndexOfProductDesc);
          }
          final String _tmpProduct_id;
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProduct_id = null;
          } else {
            _tmpProduct_id = _stmt.getText(_columnIndexOfProductId);
          }
          final String _tmpProduct_image;
          if (_stmt.isNull(_columnIndexOfProductImage)) {
            _tmpProduct_image = null;
          } else {
            _tmpProduct_image = _stmt.getText(_columnIndexOfProductImage);
          }
          final String _tmpProduct_link;
          if (_stmt.isNull(_columnIndexOfProductLink)) {
            _tmpProduct_link = null;
          } else {
            _tmpProduct_link = _stmt.getText(_columnIndexOfProductLink);
          }
          final String _tmpProduct_name;
          if (_stmt.isNull(_columnIndexOfProductName)) {
            _tmpProduct_name = null;
          } else {
            _tmpProduct_name = _stmt.getText(_columnIndexOfProductName);
          }
          final String _tmpProduct_shortdesc;
          if (_stmt.isNull(_columnIndexOfProductShortdesc)) {
            _tmpProduct_shortdesc = null;
          } else {
            _tmpProduct_shortdesc = _stmt.getText(_columnIndexOfProductShortdesc);
          }
          final String _tmpProduct_type;
          if (_stmt.isNull(_columnIndexOfProductType)) {
            _tmpProduct_type = null;
          } else {
            _tmpProduct_type = _stmt.getText(_columnIndexOfProductType);
          }
          final int _tmpProduct_week_no;
          _tmpProduct_week_no = (int) (_stmt.getLong(_columnIndexOfProductWeekNo));
          final long _tmpTimeStramp;
          _tmpTimeStramp = _stmt.getLong(_columnIndexOfTimeStramp);
          final boolean _tmpProduct_fav;
          // Named _tmp_1 because _tmp already holds the bound argument in the enclosing scope of
          // this lambda.
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfProductFav));
          _tmpProduct_fav = _tmp_1 != 0;
          final long _tmpProduct_favTime;
          _tmpProduct_favTime = _stmt.getLong(_columnIndexOfProductFavTime);
          _item = new ProductData(_tmpId,_tmpProduct_desc,_tmpProduct_id,_tmpProduct_image,_tmpProduct_link,_tmpProduct_name,_tmpProduct_shortdesc,_tmpProduct_type,_tmpProduct_week_no,_tmpTimeStramp,_tmpProduct_fav,_tmpProduct_favTime);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Reports whether the row with this product_id is marked favourite. When no row matches,
  // including when product_id is null, the result is false, so "absent" and "not favourite" look
  // the same to callers.
  @Override
  public boolean favornot(final String product_id) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT product_fav FROM ProductData where product_id=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (product_id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, product_id);
        }
        final boolean _result;
        // Only the first row is read. Without an ORDER BY, if several rows share a product_id,
        // which row's flag is used is not defined.
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp != 0;
        } else {
          // No matching row gives false instead of an exception.
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the full record for one product_id, or null when no row matches. Callers must handle
  // that null.
  @Override
  public ProductData faviouriteIdDetails(final String product_id) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM ProductData where product_id=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (product_id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, product_id);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfProductDesc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_desc");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_id");
        final int _columnIndexOfProductImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_image");
        final int _columnIndexOfProductLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_link");
        final int _columnIndexOfProductName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_name");
        final int _columnIndexOfProductShortdesc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_shortdesc");
        final int _columnIndexOfProductType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_type");
        final int _columnIndexOfProductWeekNo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_week_no");
        final int _columnIndexOfTimeStramp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStramp");
        final int _columnIndexOfProductFav = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_fav");
        final int _columnIndexOfProductFavTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_favTime");
        final ProductData _result;
        // Only the first matching row is mapped, and any further matches are ignored. As in
        // favornot, which row comes first is not defined when product_id is duplicated.
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpProduct_desc;
          if (_stmt.isNull(_columnIndexOfProductDesc)) {
            _tmpProduct_desc = null;
          } else {
            _tmpProduct_desc = _stmt.getText(_columnIndexOfProductDesc);
          }
          final String _tmpProduct_id;
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProduct_id = null;
          } else {
            _tmpProduct_id = _stmt.getText(_columnIndexOfProductId);
          }
          final String _tmpProduct_image;
          if (_stmt.isNull(_columnIndexOfProductImage)) {
            _tmpProduct_image = null;
          } else {
            _tmpProduct_image = _stmt.getText(_columnIndexOfProductImage);
          }
          final String _tmpProduct_link;
          if (_stmt.isNull(_columnIndexOfProductLink)) {
            _tmpProduct_link = null;
          } else {
            _tmpProduct_link = _stmt.getText(_columnIndexOfProductLink);
          }
          final String _tmpProduct_name;
          if (_stmt.isNull(_columnIndexOfProductName)) {
            _tmpProduct_name = null;
          } else {
            _tmpProduct_name = _stmt.getText(_columnIndexOfProductName);
          }
          final String _tmpProduct_shortdesc;
          if (_stmt.isNull(_columnIndexOfProductShortdesc)) {
            _tmpProduct_shortdesc = null;
          } else {
            _tmpProduct_shortdesc = _stmt.getText(_columnIndexOfProductShortdesc);
          }
          final String _tmpProduct_type;
          if (_stmt.isNull(_columnIndexOfProductType)) {
            _tmpProduct_type = null;
          } else {
            _tmpProduct_type = _stmt.getText(_columnIndexOfProductType);
          }
          final int _tmpProduct_week_no;
          _tmpProduct_week_no = (int) (_stmt.getLong(_columnIndexOfProductWeekNo));
          final long _tmpTimeStramp;
          _tmpTimeStramp = _stmt.getLong(_columnIndexOfTimeStramp);
          final boolean _tmpProduct_fav;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfProductFav));
          _tmpProduct_fav = _tmp != 0;
          final long _tmpProduct_favTime;
          _tmpProduct_favTime = _stmt.getLong(_columnIndexOfProductFavTime);
          _result = new ProductData(_tmpId,_tmpProduct_desc,_tmpProduct_id,_tmpProduct_image,_tmpProduct_link,_tmpProduct_name,_tmpProduct_shortdesc,_tmpProduct_type,_tmpProduct_week_no,_tmpTimeStramp,_tmpProduct_fav,_tmpProduct_favTime);
        } else {
          // Null signals that nothing matched. A null product_id always ends here, because
          // "product_id = NULL" matches no row.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the rows matching both product_id and product_type. An empty list means the id is not
  // stored under that type, and a null for either argument always gives an empty list.
  @Override
  public List<ProductData> checkId(final String product_id, final String product_type) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "Select * from ProductData where product_id=? AND product_type = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (product_id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, product_id);
        }
        // Placeholders are numbered in the order they appear in the SQL, so product_type goes to
        // position 2 after product_id at 1.
        _argIndex = 2;
        if (product_type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, product_type);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfProductDesc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_desc");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_id");
        final int _columnIndexOfProductImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_image");
        final int _columnIndexOfProductLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_link");
        final int _columnIndexOfProductName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_name");
        final int _columnIndexOfProductShortdesc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_shortdesc");
        final int _columnIndexOfProductType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_type");
        final int _columnIndexOfProductWeekNo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_week_no");
        final int _columnIndexOfTimeStramp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStramp");
        final int _columnIndexOfProductFav = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_fav");
        final int _columnIndexOfProductFavTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product_favTime");
        final List<ProductData> _result = new ArrayList<ProductData>();
        while (_stmt.step()) {
          final ProductData _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpProduct_desc;
          if (_stmt.isNull(_columnIndexOfProductDesc)) {
            _tmpProduct_desc = null;
          } else {
            _tmpProduct_desc = _stmt.getText(_columnIndexOfProductDesc);
          }
          final String _tmpProduct_id;
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProduct_id = null;
          } else {
            _tmpProduct_id = _stmt.getText(_columnIndexOfProductId);
          }
          final String _tmpProduct_image;
          if (_stmt.isNull(_columnIndexOfProductImage)) {
            _tmpProduct_image = null;
          } else {
            _tmpProduct_image = _stmt.getText(_columnIndexOfProductImage);
          }
          final String _tmpProduct_link;
          if (_stmt.isNull(_columnIndexOfProductLink)) {
            _tmpProduct_link = null;
          } else {
            _tmpProduct_link = _stmt.getText(_columnIndexOfProductLink);
          }
          final String _tmpProduct_name;
          if (_stmt.isNull(_columnIndexOfProductName)) {
            _tmpProduct_name = null;
          } else {
            _tmpProduct_name = _stmt.getText(_columnIndexOfProductName);
          }
          final String _tmpProduct_shortdesc;
          if (_stmt.isNull(_columnIndexOfProductShortdesc)) {
            _tmpProduct_shortdesc = null;
          } else {
            _tmpProduct_shortdesc = _stmt.getText(_columnIndexOfProductShortdesc);
          }
          final String _tmpProduct_type;
          if (_stmt.isNull(_columnIndexOfProductType)) {
            _tmpProduct_type = null;
          } else {
            _tmpProduct_type = _stmt.getText(_columnIndexOfProductType);
          }
          final int _tmpProduct_week_no;
          _tmpProduct_week_no = (int) (_stmt.getLong(_columnIndexOfProductWeekNo));
          final long _tmpTimeStramp;
          _tmpTimeStramp = _stmt.getLong(_columnIndexOfTimeStramp);
          final boolean _tmpProduct_fav;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfProductFav));
          _tmpProduct_fav = _tmp != 0;
          final long _tmpProduct_favTime;
          _tmpProduct_favTime = _stmt.getLong(_columnIndexOfProductFavTime);
          _item = new ProductData(_tmpId,_tmpProduct_desc,_tmpProduct_id,_tmpProduct_image,_tmpProduct_link,_tmpProduct_name,_tmpProduct_shortdesc,_tmpProduct_type,_tmpProduct_week_no,_tmpTimeStramp,_tmpProduct_fav,_tmpProduct_favTime);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes every row whose product_id is in the list, in one write transaction. Ids that match no
  // row are simply ignored. Because the list's size is read before anything else, a null list
  // throws NullPointerException before any database work.
  @Override
  public void delete(final List<String> ID) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("Delete from ProductData WHERE product_id IN (");
    final int _inputSize = ID.size();
    // Appends one placeholder per id, separated by commas. For example, three ids give "product_id
    // IN (?,?,?)". The placeholder count must equal the number of values bound in the loop below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // The SQL depends on the list size, so it is built per call before the transaction starts
    // rather than stored as a constant.
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binding follows the list's iteration order, starting at position 1. A null element binds
        // NULL, and that placeholder matches no row.
        for (String _item : ID) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // A DELETE returns no rows, so a single step runs it to completion.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Sets the favourite flag and favourite time on every row with this product_id and changes no
  // other column. If no row matches, nothing is written and no error is raised.
  @Override
  public void addFavourite(final String product_id, final long timeStramp, final boolean favourite) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE ProductData SET product_fav = ?, product_favTime = ? WHERE product_id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Stored as 1L or 0L so the flag reads back correctly through the != 0 test the readers
        // use.
        final long _tmp = favourite ? 1L : 0L;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, timeStramp);
        _argIndex = 3;
        if (product_id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, product_id);
        }
        // Executes the UPDATE. How many rows it changed is not reported back to the caller.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Overwrites nine columns of the rows matching product_id with the given values. It leaves id
  // and product_type untouched, and a product_id with no row changes nothing.
  @Override
  public void updateProduct(final String product_id, final long timeStramp,
      final String product_image, final String product_link, final String product_name,
      final String product_shortdesc, final int product_week_no, final boolean product_fav,
      final long product_favTime, final String productDesc) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The SET order differs from the method's parameter order. For example, product_favTime is
      // the ninth parameter but the first placeholder, and productDesc is last in the parameter
      // list but placeholder 9. The explicit _argIndex values keep each value on its own column.
      final String _sql = "UPDATE ProductData SET product_favTime = ?,product_week_no = ?,product_shortdesc = ?,product_name = ?,product_link = ?,product_image = ?,product_fav = ?, timeStramp = ?,product_desc = ? WHERE product_id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Placeholders 1 to 9 fill the SET list and placeholder 10 fills the WHERE clause. Adding
        // a column to the SQL means renumbering every binding after it.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, product_favTime);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, product_week_no);
        _argIndex = 3;
        if (product_shortdesc == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, product_shortdesc);
        }
        _argIndex = 4;
        if (product_name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, product_name);
        }
        _argIndex = 5;
        if (product_link == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, product_link);
        }
        _argIndex = 6;
        if (product_image == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, product_image);
        }
        _argIndex = 7;
        // Converted to 1 or 0 like every other boolean write here.
        final int _tmp = product_fav ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 8;
        _stmt.bindLong(_argIndex, timeStramp);
        _argIndex = 9;
        if (productDesc == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, productDesc);
        }
        _argIndex = 10;
        if (product_id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, product_id);
        }
        // Executes the UPDATE in the write transaction opened by performBlocking.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Removes the row with this product_id entirely, not just its favourite flag. Afterwards
  // selectAll and getAllProductId no longer include it, and a null product_id deletes nothing.
  @Override
  public void removeFromFavourite(final String product_id) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // A DELETE rather than an UPDATE, so every column of the matching rows is lost. Clearing
      // only the flag goes through addFavourite with false.
      final String _sql = "delete from ProductData where product_id=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (product_id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, product_id);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Reports that this DAO needs no type converters. Every column maps directly to a String, int,
  // long or boolean, so the returned list is empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

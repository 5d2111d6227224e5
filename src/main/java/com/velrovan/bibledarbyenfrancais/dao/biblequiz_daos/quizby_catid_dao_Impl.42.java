package com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;
import java.util.Collections;
import java.util.List;

/**
 * Update statements on the quiz-by-category table, each run as a blocking
 * write against the database. Boolean flags are stored as 0 or 1.
 */
public final class quizby_catid_dao_Impl implements quizby_catid_dao {
    /**
     * The database whose connections every update borrows through performBlocking.
     */
    private final RoomDatabase __db;

    @Override
    public void ques_correct_update(final int correct, final String qid, final int apiset) {
        // The false and true flags ask Room for a writable connection and wrap the block in a
        // transaction. The call blocks the calling thread until the write completes.
        DBUtil.performBlocking(__db, false, true, connection -> {
            // correct_count is overwritten with the given value, not incremented, so the caller
            // must pass the new total. Every row matching this quiz_id in this api_set receives
            // it.
            SQLiteStatement statement = connection.prepare("update quizidby_catid_table set correct_count =? where quiz_id =? AND api_set = ?");
            // Widened to long because bindLong is the integer binder. For example, 7 is stored as
            // the integer 7.
            long correctValue = correct;
            try {
                statement.bindLong(1, correctValue);
                // A null qid binds SQL NULL, and "quiz_id = NULL" is never true in SQLite. The
                // update then changes no rows and raises no error. The same holds for every null
                // key bound in the methods below.
                if (qid == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, qid);
                }
                statement.bindLong(3, apiset);
                // An UPDATE yields no result rows, so a single step runs it to completion. The
                // number of changed rows is never read or returned.
                statement.step();
            } finally {
                // Closing in finally releases the prepared statement even when a bind or the step
                // throws, before the exception leaves the transaction block.
                statement.close();
            }
            // The block has to return a value to performBlocking; null is returned because an
            // update has no result.
            return null;
        });
    }

    @Override
    public void ques_correct_overall_level_update(final int correct, final String subcatid, final String levelid,
            final int apiset) {
        DBUtil.performBlocking(__db, false, true, connection -> {
            // This matches every row of one subcategory at one level. All of them receive the same
            // correct_count, not a per-question value.
            SQLiteStatement statement = connection.prepare("update quizidby_catid_table set correct_count =? where sub_category_id =? AND level_id = ? AND api_set = ?");
            long correctValue = correct;
            try {
                statement.bindLong(1, correctValue);
                if (subcatid == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, subcatid);
                }
                if (levelid == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, levelid);
                }
                statement.bindLong(4, apiset);
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        });
    }

    @Override
    public void ques_correct_overall_level_update_set1(final int correct, final String catid, final String levelid,
            final int apiset) {
        DBUtil.performBlocking(__db, false, true, connection -> {
            // Keyed by category_id instead of sub_category_id. Rows of every subcategory under
            // that category at this level are set together.
            SQLiteStatement statement = connection.prepare("update quizidby_catid_table set correct_count =? where category_id =? AND level_id = ? AND api_set = ?");
            long correctValue = correct;
            try {
                statement.bindLong(1, correctValue);
                if (catid == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, catid);
                }
                if (levelid == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, levelid);
                }
                statement.bindLong(4, apiset);
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        });
    }

    @Override
    public void ques_correct_overall_level_update_set4(final int correct, final String levelid, final int apiset) {
        DBUtil.performBlocking(__db, false, true, connection -> {
            // Only level_id and api_set filter here. Rows of every category and subcategory at
            // that level in this api_set receive the same count.
            SQLiteStatement statement = connection.prepare("update quizidby_catid_table set correct_count =? where  level_id = ? AND api_set = ?");
            long correctValue = correct;
            try {
                statement.bindLong(1, correctValue);
                if (levelid == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, levelid);
                }
                statement.bindLong(3, apiset);
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        });
    }

    @Override
    public void ques_wrong_update(final int wrong, final String qid, final int apiset) {
        DBUtil.performBlocking(__db, false, true, connection -> {
            // wrong_count is replaced, not added to, so the caller passes the full total.
            SQLiteStatement statement = connection.prepare("update quizidby_catid_table set wrong_count =? where quiz_id =? AND api_set = ?");
            long wrongValue = wrong;
            try {
                statement.bindLong(1, wrongValue);
                if (qid == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, qid);
                }
                statement.bindLong(3, apiset);
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        });
    }

    @Override
    public void ques_wrong_overall_level_update(final int wrong, final String subcatid, final String levelid,
            final int apiset) {
        DBUtil.performBlocking(__db, false, true, connection -> {
            // Same row selection as the correct_count subcategory update, so both counters can be
            // kept over the same set of rows.
            SQLiteStatement statement = connection.prepare("update quizidby_catid_table set wrong_count =? where sub_category_id =? AND level_id = ? AND api_set = ?");
            long wrongValue = wrong;
            try {
                statement.bindLong(1, wrongValue);
                if (subcatid == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, subcatid);
                }
                if (levelid == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, levelid);
                }
                statement.bindLong(4, apiset);
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        });
    }

    @Override
    public void ques_wrong_overall_level_update_set1(final int wrong, final String catid, final String levelid,
            final int apiset) {
        DBUtil.performBlocking(__db, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("update quizidby_catid_table set wrong_count =? where category_id =? AND level_id = ? AND api_set = ?");
            long wrongValue = wrong;
            try {
                statement.bindLong(1, wrongValue);
                if (catid == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, catid);
                }
                if (levelid == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, levelid);
                }
                statement.bindLong(4, apiset);
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        });
    }

    @Override
    public void ques_wrong_overall_level_update_set4(final int wrong, final String levelid, final int apiset) {
        DBUtil.performBlocking(__db, false, true, connection -> {
            // Filters on level and api_set only, so the count lands on every category at that
            // level.
            SQLiteStatement statement = connection.prepare("update quizidby_catid_table set wrong_count =? where  level_id = ? AND api_set = ?");
            long wrongValue = wrong;
            try {
                statement.bindLong(1, wrongValue);
                if (levelid == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, levelid);
                }
                statement.bindLong(3, apiset);
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        });
    }

    @Override
    public void ques_pinned_update(final boolean pinned, final long time, final String qid, final int apiset) {
        DBUtil.performBlocking(__db, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("update quizidby_catid_table set pinned =?, pinned_time = ? where quiz_id =? AND api_set = ?");
            // Booleans are stored as 1 for true and 0 for false. The flag and its time are written
            // in one statement, so they never end up from different calls.
            long pinnedValue = (long) (pinned ? 1 : 0);
            try {
                statement.bindLong(1, pinnedValue);
                // The time is stored exactly as passed; no unit conversion happens here.
                statement.bindLong(2, time);
                if (qid == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, qid);
                }
                statement.bindLong(4, apiset);
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        });
    }

    @Override
    public void ques_recent_viewed_update(final boolean recent_viewed, final long recent_time, final String subcatid,
            final String levelid, final int apiset) {
        DBUtil.performBlocking(__db, false, true, connection -> {
            // The flag and recent_time change together for every row of the subcategory at this
            // level, not for a single quiz.
            SQLiteStatement statement = connection.prepare("update quizidby_catid_table set recent_viewed =?, recent_time =? where sub_category_id =? AND  level_id =?  AND api_set = ?");
            long recentViewedValue = (long) (recent_viewed ? 1 : 0);
            try {
                statement.bindLong(1, recentViewedValue);
                statement.bindLong(2, recent_time);
                if (subcatid == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, subcatid);
                }
                if (levelid == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, levelid);
                }
                statement.bindLong(5, apiset);
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        });
    }

    @Override
    public void ques_recent_viewed_update_set1(final boolean recent_viewed, final long recent_time, final String catid,
            final String levelid, final int apiset) {
        DBUtil.performBlocking(__db, false, true, connection -> {
            // Keyed by category_id, so every subcategory under the category at this level is
            // marked at once.
            SQLiteStatement statement = connection.prepare("update quizidby_catid_table set recent_viewed =?, recent_time =? where category_id =? AND  level_id =?  AND api_set = ?");
            long recentViewedValue = (long) (recent_viewed ? 1 : 0);
            try {
                statement.bindLong(1, recentViewedValue);
                statement.bindLong(2, recent_time);
                if (catid == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, catid);
                }
                if (levelid == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, levelid);
                }
                statement.bindLong(5, apiset);
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        });
    }

    @Override
    public void ques_recent_viewed_update_set4(final boolean recent_viewed, final long recent_time,
            final String levelid, final int apiset) {
        DBUtil.performBlocking(__db, false, true, connection -> {
            // With no category filter, this marks every row at the level in this api_set as
            // recently viewed.
            SQLiteStatement statement = connection.prepare("update quizidby_catid_table set recent_viewed =?, recent_time =? where   level_id =?  AND api_set = ?");
            long recentViewedValue = (long) (recent_viewed ? 1 : 0);
            try {
                statement.bindLong(1, recentViewedValue);
                statement.bindLong(2, recent_time);
                if (levelid == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, levelid);
                }
                statement.bindLong(4, apiset);
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        });
    }

    @Override
    public void ques_level_completed_update(final boolean level_completed, final boolean level_unlock,
            final String subcatid, final String levelid, final int apiset) {
        DBUtil.performBlocking(__db, false, true, connection -> {
            // Both flags are always written together. Calling this with level_unlock false
            // therefore relocks the level while setting completion.
            SQLiteStatement statement = connection.prepare("update quizidby_catid_table set level_completed =?, level_unlock = ? where sub_category_id =? AND level_id = ? AND api_set = ?");
            long levelCompletedValue = (long) (level_completed ? 1 : 0);
            try {
                statement.bindLong(1, levelCompletedValue);
                statement.bindLong(2, (long) (level_unlock ? 1 : 0));
                if (subcatid == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, subcatid);
                }
                if (levelid == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, levelid);
                }
                statement.bindLong(5, apiset);
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        });
    }

    @Override
    public void ques_level_completed_update_set1(final boolean level_completed, final boolean level_unlock,
            final String catid, final String levelid, final int apiset) {
        DBUtil.performBlocking(__db, false, true, connection -> {
            // Category-keyed form of the combined update. Both flags land on all subcategories of
            // the category at this level.
            SQLiteStatement statement = connection.prepare("update quizidby_catid_table set level_completed =?, level_unlock = ? where category_id =? AND level_id = ? AND api_set = ?");
            long levelCompletedValue = (long) (level_completed ? 1 : 0);
            try {
                statement.bindLong(1, levelCompletedValue);
                statement.bindLong(2, (long) (level_unlock ? 1 : 0));
                if (catid == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, catid);
                }
                if (levelid == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, levelid);
                }
                statement.bindLong(5, apiset);
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        });
    }

    @Override
    public void ques_level_completed_update_set4(final boolean level_completed, final boolean level_unlock,
            final String levelid, final int apiset) {
        DBUtil.performBlocking(__db, false, true, connection -> {
            // Applies both flags to every category at the level within the api_set.
            SQLiteStatement statement = connection.prepare("update quizidby_catid_table set level_completed =?, level_unlock = ? where  level_id = ? AND api_set = ?");
            long levelCompletedValue = (long) (level_completed ? 1 : 0);
            try {
                statement.bindLong(1, levelCompletedValue);
                statement.bindLong(2, (long) (level_unlock ? 1 : 0));
                if (levelid == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, levelid);
                }
                statement.bindLong(4, apiset);
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        });
    }

    @Override
    public void ques_level_unlock_update(final boolean level_unlock, final String subcatid, final String levelid,
            final int apiset) {
        DBUtil.performBlocking(__db, false, true, connection -> {
            // Touches only level_unlock and leaves level_completed as it is, unlike the combined
            // update above.
            SQLiteStatement statement = connection.prepare("update quizidby_catid_table set level_unlock =? where sub_category_id =? AND level_id = ? AND api_set =?");
            long levelUnlockValue = (long) (level_unlock ? 1 : 0);
            try {
                statement.bindLong(1, levelUnlockValue);
                if (subcatid == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, subcatid);
                }
                if (levelid == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, levelid);
                }
                statement.bindLong(4, apiset);
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        });
    }

    @Override
    public void ques_level_unlock_update_set1(final boolean level_unlock, final String catid, final String levelid,
            final int apiset) {
        DBUtil.performBlocking(__db, false, true, connection -> {
            // Unlocks or locks the level for every subcategory under the category.
            SQLiteStatement statement = connection.prepare("update quizidby_catid_table set level_unlock =? where category_id =? AND level_id = ? AND api_set =?");
            long levelUnlockValue = (long) (level_unlock ? 1 : 0);
            try {
                statement.bindLong(1, levelUnlockValue);
                if (catid == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, catid);
                }
                if (levelid == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, levelid);
                }
                statement.bindLong(4, apiset);
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        });
    }

    @Override
    public void ques_level_unlock_update_set4(final boolean level_unlock, final String levelid, final int apiset) {
        DBUtil.performBlocking(__db, false, true, connection -> {
            // Changes the unlock flag for the level across all categories in the api_set.
            SQLiteStatement statement = connection.prepare("update quizidby_catid_table set level_unlock =? where  level_id = ? AND api_set =?");
            long levelUnlockValue = (long) (level_unlock ? 1 : 0);
            try {
                statement.bindLong(1, levelUnlockValue);
                if (levelid == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, levelid);
                }
                statement.bindLong(3, apiset);
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        });
    }

    @Override
    public void ques_pinned_lastread_update(final boolean pinned, final long time, final String qid, final int apiset) {
        DBUtil.performBlocking(__db, false, true, connection -> {
            // Writes the pinned_last_read pair. The pinned and pinned_time columns set by
            // ques_pinned_update are not touched.
            SQLiteStatement statement = connection.prepare("update quizidby_catid_table set pinned_last_read =?, pinned_last_read_time = ? where quiz_id =? AND api_set =?");
            long pinnedValue = (long) (pinned ? 1 : 0);
            try {
                statement.bindLong(1, pinnedValue);
                statement.bindLong(2, time);
                if (qid == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, qid);
                }
                statement.bindLong(4, apiset);
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        });
    }

    @Override
    public void search_last_read_update(final boolean search_last_read, final long time, final String quizid,
            final int apiset) {
        DBUtil.performBlocking(__db, false, true, connection -> {
            // Writes only the search_last_read pair. The pinned and recent-view columns of the
            // same row stay unchanged.
            SQLiteStatement statement = connection.prepare("Update quizidby_catid_table set search_last_read =? , search_last_read_time = ? where quiz_id = ? AND api_set =?");
            long searchLastReadValue = (long) (search_last_read ? 1 : 0);
            try {
                statement.bindLong(1, searchLastReadValue);
                statement.bindLong(2, time);
                if (quizid == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, quizid);
                }
                statement.bindLong(4, apiset);
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        });
    }

    @Override
    public void noti_update(final boolean noti_recieve, final long time, final String quiz_id, final String date,
            final int apiset) {
        DBUtil.performBlocking(__db, false, true, connection -> {
            // Placeholders are numbered by their position in the SQL, not by the method's
            // parameter order. That is why date binds to 3 and quiz_id to 4, even though quiz_id
            // comes first in the signature. Reordering the SET or WHERE clauses means renumbering
            // every bind below.
            SQLiteStatement statement = connection.prepare("update quizidby_catid_table set notification_recieve =?  , notification_recieve_time =? , notification_recieve_date =? where quiz_id = ? AND api_set =? ");
            long notiRecieveValue = (long) (noti_recieve ? 1 : 0);
            try {
                statement.bindLong(1, notiRecieveValue);
                statement.bindLong(2, time);
                // The date is stored as text exactly as given, and a null date writes NULL into
                // the column.
                if (date == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, date);
                }
                if (quiz_id == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, quiz_id);
                }
                statement.bindLong(5, apiset);
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        });
    }

    @Override
    public void noti_view_update(final boolean noti_view, final String quiz_id, final int apiset) {
        DBUtil.performBlocking(__db, false, true, connection -> {
            // Sets only notification_viewed. The receive flag, time and date written by
            // noti_update stay as they are.
            SQLiteStatement statement = connection.prepare("update quizidby_catid_table set notification_viewed =?    where quiz_id = ? AND api_set =? ");
            long notiViewValue = (long) (noti_view ? 1 : 0);
            try {
                statement.bindLong(1, notiViewValue);
                if (quiz_id == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, quiz_id);
                }
                statement.bindLong(3, apiset);
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        });
    }

    /**
     * Empty because every bound value here is an integer, a boolean stored as 0 or 1, or text,
     * none of which needs a converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

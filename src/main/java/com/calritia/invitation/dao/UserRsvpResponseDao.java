/*
 * Persists UserRsvpResponse objects in the SQLite table UserRsvpResponse through greenDAO's
 * AbstractDao, converting four fields to four columns in one shared order. The wedding and
 * question ids are primitive longs, so their columns are NOT NULL and are bound and read without
 * null checks, while id and answer may be null. No relationship query is declared.
 */
package com.calritia.invitation.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "UserRsvpResponse".
*/
public class UserRsvpResponseDao extends AbstractDao<UserRsvpResponse, Long> {

    /**
     * Must equal the table name used in the SQL, since DaoConfig reads it from here.
     */
    public static final String TABLENAME = "UserRsvpResponse";

    /**
     * Properties of entity UserRsvpResponse.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * long.class rather than Long matches the NOT NULL declarations of these two columns in
         * createTable.
         */
        public final static Property WeddingId = new Property(1, long.class, "weddingId", false, "WEDDING_ID");
        public final static Property QuestionId = new Property(2, long.class, "questionId", false, "QUESTION_ID");
        public final static Property Answer = new Property(3, String.class, "answer", false, "ANSWER");
    }

    public UserRsvpResponseDao(DaoConfig config) {
        super(config);
    }
    
    public UserRsvpResponseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // IF NOT EXISTS is added only when asked for; both id columns are declared NOT NULL to
        // match their primitive fields.
        db.execSQL("CREATE TABLE " + constraint + "'UserRsvpResponse' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'WEDDING_ID' INTEGER NOT NULL," + // 1: weddingId
                "'QUESTION_ID' INTEGER NOT NULL," + // 2: questionId
                "'ANSWER' TEXT);"); // 3: answer
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'UserRsvpResponse'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, UserRsvpResponse entity) {
        // Clearing keeps a null id or answer from inheriting the value of the previous bind on the
        // reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Bound with no null check; the primitive getter returns 0 when the field was never set.
        stmt.bindLong(2, entity.getWeddingId());
 
        stmt.bindLong(3, entity.getQuestionId());
 
        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(4, answer);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UserRsvpResponse readEntity(Cursor cursor, int offset) {
        // Example: with offset 0, weddingId comes from column 1 and questionId from column 2; only
        // id and answer can come back null.
        UserRsvpResponse entity = new UserRsvpResponse( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // weddingId
            cursor.getLong(offset + 2), // questionId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // answer
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserRsvpResponse entity, int offset) {
        // Fills an existing object from the row in place, so callers holding it see the new
        // values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWeddingId(cursor.getLong(offset + 1));
        entity.setQuestionId(cursor.getLong(offset + 2));
        entity.setAnswer(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected Long updateKeyAfterInsert(UserRsvpResponse entity, long rowId) {
        // Stores the rowid of the new row, so the entity's id stops being null after its insert.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserRsvpResponse entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}

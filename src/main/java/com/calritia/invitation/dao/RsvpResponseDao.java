/*
 * Persists RsvpResponse objects in the SQLite table RsvpResponse through greenDAO's AbstractDao,
 * using five columns that are all nullable. bindValues writes the fields in column order, the two
 * readEntity methods read them back at the same positions, and updateKeyAfterInsert copies the
 * assigned rowid into id. Unlike the wedding-linked DAOs, it defines no relationship query of its
 * own.
 */
package com.calritia.invitation.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "RsvpResponse".
*/
public class RsvpResponseDao extends AbstractDao<RsvpResponse, Long> {

    /**
     * Read by DaoConfig as the table name; it must stay equal to the name in the SQL below.
     */
    public static final String TABLENAME = "RsvpResponse";

    /**
     * Properties of entity RsvpResponse.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * QuestionId is Integer here, so unlike a primitive its column allows NULL and bindValues
         * may skip it.
         */
        public final static Property QuestionId = new Property(1, Integer.class, "questionId", false, "QUESTION_ID");
        public final static Property Answer = new Property(2, String.class, "answer", false, "ANSWER");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property PicUrl = new Property(4, String.class, "picUrl", false, "PIC_URL");
    }

    public RsvpResponseDao(DaoConfig config) {
        super(config);
    }
    
    public RsvpResponseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists false, calling this when the table exists raises an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Rows come from the service's answers; a null id on insert takes the next rowid.
        db.execSQL("CREATE TABLE " + constraint + "'RsvpResponse' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'QUESTION_ID' INTEGER," + // 1: questionId
                "'ANSWER' TEXT," + // 2: answer
                "'NAME' TEXT," + // 3: name
                "'PIC_URL' TEXT);"); // 4: picUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'RsvpResponse'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, RsvpResponse entity) {
        // Clearing first leaves each skipped null field NULL instead of a value left over from an
        // earlier bind on this reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id is left unbound, so SQLite assigns the next rowid; a set id targets that row
        // and fails on a plain insert if the row exists.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer questionId = entity.getQuestionId();
        if (questionId != null) {
            stmt.bindLong(2, questionId);
        }
 
        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(3, answer);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String picUrl = entity.getPicUrl();
        if (picUrl != null) {
            stmt.bindString(5, picUrl);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset marks where this entity's columns begin in the cursor; '_id' is always the first
        // of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public RsvpResponse readEntity(Cursor cursor, int offset) {
        // Every column is nullable, so each is checked with isNull; with offset 2, picUrl is read
        // from column 6.
        RsvpResponse entity = new RsvpResponse( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // questionId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // answer
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // picUrl
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RsvpResponse entity, int offset) {
        // Overwrites the given object in place, nulls included, so a refreshed entity keeps its
        // identity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setQuestionId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setAnswer(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPicUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected Long updateKeyAfterInsert(RsvpResponse entity, long rowId) {
        // Example: inserting a response with a null id that SQLite stores as rowid 5 leaves
        // getId() returning 5.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(RsvpResponse entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    protected boolean isEntityUpdateable() {
        // true lets greenDAO call the entity's setters, as updateKeyAfterInsert does.
        return true;
    }
    
}

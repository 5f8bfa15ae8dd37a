/*
 * Maps Rsvp objects to and from the five-column Rsvp table for greenDAO. Each column's Properties
 * ordinal doubles as its cursor offset, and plus one as its bind index; bindValues, readKey and
 * both readEntity forms follow that. Unlike the Invitation table, this one has no UNIQUE column,
 * so only the primary key limits duplicates.
 */
package com.calritia.invitation.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "Rsvp".
*/
public class RsvpDao extends AbstractDao<Rsvp, Long> {

    public static final String TABLENAME = "Rsvp";

    /**
     * Properties of entity Rsvp.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id uses SQLite's _id name and is the primary key, as the true flag marks; QuestionIds
         * keeps its ids in one text column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ContactText = new Property(1, String.class, "contactText", false, "CONTACT_TEXT");
        public final static Property InfoText = new Property(2, String.class, "infoText", false, "INFO_TEXT");
        public final static Property QuestionIds = new Property(3, String.class, "questionIds", false, "QUESTION_IDS");
        public final static Property WeddingId = new Property(4, Long.class, "weddingId", false, "WEDDING_ID");
    }

    public RsvpDao(DaoConfig config) {
        super(config);
    }
    
    public RsvpDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // Empty when ifNotExists is false, so calling createTable on an existing table then fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY aliases the rowid, so a row inserted with a null id receives
        // the next one.
        db.execSQL("CREATE TABLE " + constraint + "'Rsvp' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'CONTACT_TEXT' TEXT," + // 1: contactText
                "'INFO_TEXT' TEXT," + // 2: infoText
                "'QUESTION_IDS' TEXT," + // 3: questionIds
                "'WEDDING_ID' INTEGER);"); // 4: weddingId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without ifExists, dropping a missing table fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'Rsvp'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Rsvp entity) {
        // Clears values left from an earlier bind, so each null field skipped below goes in as SQL
        // NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String contactText = entity.getContactText();
        if (contactText != null) {
            stmt.bindString(2, contactText);
        }
 
        String infoText = entity.getInfoText();
        if (infoText != null) {
            stmt.bindString(3, infoText);
        }
 
        String questionIds = entity.getQuestionIds();
        if (questionIds != null) {
            stmt.bindString(4, questionIds);
        }
 
        Long weddingId = entity.getWeddingId();
        if (weddingId != null) {
            // Index 5 is WeddingId's ordinal 4 plus one.
            stmt.bindLong(5, weddingId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at the given offset and returns null if it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Rsvp readEntity(Cursor cursor, int offset) {
        // Offsets follow the ordinals, so in a cursor whose Rsvp columns start at offset 3,
        // contactText sits at 4.
        Rsvp entity = new Rsvp( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // contactText
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // infoText
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // questionIds
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4) // weddingId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Rsvp entity, int offset) {
        // Refreshes an existing object in place; NULL columns set the matching field to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContactText(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setInfoText(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setQuestionIds(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setWeddingId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
     }
    
    @Override
    protected Long updateKeyAfterInsert(Rsvp entity, long rowId) {
        // Stores the new row id on the entity and returns it as its key; row 7, for example,
        // leaves getId() at 7.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Rsvp entity) {
        // Returns null for a null entity and for one whose id is still null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    protected boolean isEntityUpdateable() {
        // Returns true because Rsvp has setters, so the base class may set the generated key on it
        // after an insert.
        return true;
    }
    
}

/*
 * Maps Invitation objects to and from the seven-column Invitation table for greenDAO. Each
 * column's Properties ordinal is also its cursor offset, and, plus one, its bind index;
 * bindValues, readKey and both readEntity forms all rely on that order. createTable and dropTable
 * issue the schema SQL. updateKeyAfterInsert and getKey let the base class track each entity by
 * its id.
 */
package com.calritia.invitation.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "Invitation".
*/
public class InvitationDao extends AbstractDao<Invitation, Long> {

    public static final String TABLENAME = "Invitation";

    /**
     * Properties of entity Invitation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag marks the primary key, stored in the _id column. Changing
         * an ordinal without moving the matching bind index and cursor offset would shift fields
         * by one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property InvitationText = new Property(1, String.class, "invitationText", false, "INVITATION_TEXT");
        public final static Property QuoteText = new Property(2, String.class, "quoteText", false, "QUOTE_TEXT");
        public final static Property ImageURL = new Property(3, String.class, "imageURL", false, "IMAGE_URL");
        public final static Property WeddingId = new Property(4, Long.class, "weddingId", false, "WEDDING_ID");
        public final static Property ThemeType = new Property(5, Integer.class, "themeType", false, "THEME_TYPE");
        public final static Property ObserverId = new Property(6, Integer.class, "observerId", false, "OBSERVER_ID");
    }

    public InvitationDao(DaoConfig config) {
        super(config);
    }
    
    public InvitationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // When ifNotExists is true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // As an INTEGER PRIMARY KEY, _id is SQLite's rowid, so inserting a null id gets a fresh
        // one. OBSERVER_ID is UNIQUE: a second row with the same non-null value fails, while
        // several rows may hold NULL there.
        db.execSQL("CREATE TABLE " + constraint + "'Invitation' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'INVITATION_TEXT' TEXT," + // 1: invitationText
                "'QUOTE_TEXT' TEXT," + // 2: quoteText
                "'IMAGE_URL' TEXT," + // 3: imageURL
                "'WEDDING_ID' INTEGER," + // 4: weddingId
                "'THEME_TYPE' INTEGER," + // 5: themeType
                "'OBSERVER_ID' INTEGER UNIQUE );"); // 6: observerId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'Invitation'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Invitation entity) {
        // The statement may still carry values from an earlier entity. Clearing first makes every
        // field skipped below as null go in as SQL NULL rather than the old value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are one-based, so each is its property ordinal plus one: id at ordinal
            // 0 binds to 1, and observerId at 6 binds to 7.
            stmt.bindLong(1, id);
        }
 
        String invitationText = entity.getInvitationText();
        if (invitationText != null) {
            stmt.bindString(2, invitationText);
        }
 
        String quoteText = entity.getQuoteText();
        if (quoteText != null) {
            stmt.bindString(3, quoteText);
        }
 
        String imageURL = entity.getImageURL();
        if (imageURL != null) {
            stmt.bindString(4, imageURL);
        }
 
        Long weddingId = entity.getWeddingId();
        if (weddingId != null) {
            stmt.bindLong(5, weddingId);
        }
 
        Integer themeType = entity.getThemeType();
        if (themeType != null) {
            // The Integer widens to long for bindLong; readEntity reads it back with getInt.
            stmt.bindLong(6, themeType);
        }
 
        Integer observerId = entity.getObserverId();
        if (observerId != null) {
            stmt.bindLong(7, observerId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so offset + 0 is _id; a NULL
        // key gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Invitation readEntity(Cursor cursor, int offset) {
        Invitation entity = new Invitation( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // invitationText
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // quoteText
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // imageURL
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // weddingId
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // themeType
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6) // observerId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Invitation entity, int offset) {
        // Overwrites every field of an existing entity from the row, setting a field to null
        // wherever its column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInvitationText(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setQuoteText(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImageURL(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setWeddingId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setThemeType(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setObserverId(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
     }
    
    @Override
    protected Long updateKeyAfterInsert(Invitation entity, long rowId) {
        // Writes the row id SQLite returned into the entity and returns it as the key. For
        // example, inserting an entity with a null id that lands in row 12 leaves getId() at 12.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Invitation entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    protected boolean isEntityUpdateable() {
        // Returns true because Invitation has setters, which lets the base class write the
        // generated key back into an inserted entity.
        return true;
    }
    
}

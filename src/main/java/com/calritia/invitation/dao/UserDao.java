/*
 * Maps User objects to the SQLite table User for greenDAO's AbstractDao, converting between the
 * four fields and the four columns in one shared order. bindValues fills insert statements,
 * readKey and the two readEntity methods read rows back, and updateKeyAfterInsert writes the rowid
 * into the entity. It declares no relationship query.
 */
package com.calritia.invitation.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "User".
*/
public class UserDao extends AbstractDao<User, Long> {

    /**
     * DaoConfig takes the table name from this constant, so renaming it means changing the SQL
     * strings too.
     */
    public static final String TABLENAME = "User";

    /**
     * Properties of entity User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property EmailId = new Property(2, String.class, "emailId", false, "EMAIL_ID");
        public final static Property PicUrl = new Property(3, String.class, "picUrl", false, "PIC_URL");
    }

    public UserDao(DaoConfig config) {
        super(config);
    }
    
    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true; otherwise a second call on an
        // existing table fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // '_id' is the user id from the service, so insertOrReplace overwrites that user's row.
        db.execSQL("CREATE TABLE " + constraint + "'User' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'USER_NAME' TEXT," + // 1: userName
                "'EMAIL_ID' TEXT," + // 2: emailId
                "'PIC_URL' TEXT);"); // 3: picUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'User'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, User entity) {
        // Resets every index to NULL first, because greenDAO reuses the statement and a skipped
        // null field would otherwise keep an old value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // If id is null, SQLite picks a rowid itself; a set id, such as 42, is stored as '_id' 42.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
 
        String emailId = entity.getEmailId();
        if (emailId != null) {
            stmt.bindString(3, emailId);
        }
 
        String picUrl = entity.getPicUrl();
        if (picUrl != null) {
            stmt.bindString(4, picUrl);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL '_id' gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public User readEntity(Cursor cursor, int offset) {
        // Reads four columns starting at offset, so with offset 5 the picUrl comes from column 8.
        User entity = new User( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // emailId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // picUrl
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        // Updates the existing User in place, setting each field even when the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEmailId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPicUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected Long updateKeyAfterInsert(User entity, long rowId) {
        // Example: a User inserted with id 42 gets back rowId 42, since '_id' is an INTEGER
        // PRIMARY KEY and therefore the rowid itself.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(User entity) {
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

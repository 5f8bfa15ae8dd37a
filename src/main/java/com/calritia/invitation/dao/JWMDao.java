/*
 * Maps JWM objects to rows of the SQLite table JWM for greenDAO's AbstractDao. bindValues fills
 * insert statements, readKey and readEntity turn cursor rows back into objects, and
 * updateKeyAfterInsert stores the rowid SQLite assigns. Property ordinals, CREATE TABLE order,
 * bind indices and cursor offsets share one order, so a column that is added or moved must change
 * in all four. It also loads one wedding's JWM rows through a query that is built once and copied
 * per thread.
 */
package com.calritia.invitation.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/** 
 * DAO for table "JWM".
*/
public class JWMDao extends AbstractDao<JWM, Long> {

    public static final String TABLENAME = "JWM";

    /**
     * Properties of entity JWM.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ImageUrl = new Property(1, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property Description = new Property(2, String.class, "description", false, "DESCRIPTION");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        /**
         * Stored as TEXT, so an ORDER BY on it compares strings and puts "10" before "9".
         */
        public final static Property PageNumber = new Property(4, String.class, "pageNumber", false, "PAGE_NUMBER");
        public final static Property ObserverId = new Property(5, Integer.class, "observerId", false, "OBSERVER_ID");
        /**
         * Primitive long.class, matching the NOT NULL column; bindValues binds it on every insert,
         * 0 included.
         */
        public final static Property WeddingId = new Property(6, long.class, "weddingId", false, "WEDDING_ID");
    }

    private Query<JWM> createWedding_JWMListQuery;

    public JWMDao(DaoConfig config) {
        super(config);
    }
    
    public JWMDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only the seven fields of the full constructor are columns; the bitmap, Uri,
        // transfer state and progress live only in memory.
        db.execSQL("CREATE TABLE " + constraint + "'JWM' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'IMAGE_URL' TEXT," + // 1: imageUrl
                "'DESCRIPTION' TEXT," + // 2: description
                "'TITLE' TEXT," + // 3: title
                "'PAGE_NUMBER' TEXT," + // 4: pageNumber
                "'OBSERVER_ID' INTEGER," + // 5: observerId
                "'WEDDING_ID' INTEGER NOT NULL);"); // 6: weddingId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'JWM'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, JWM entity) {
        // greenDAO reuses its compiled insert statements. Without this reset, a field that is null
        // now would keep the value bound for the previous entity; the reset leaves every skipped
        // index NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id is left NULL, so SQLite assigns the next rowid. A set id writes that exact
        // key, which a plain insert rejects if the row exists and insertOrReplace overwrites.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(2, imageUrl);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(3, description);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String pageNumber = entity.getPageNumber();
        if (pageNumber != null) {
            stmt.bindString(5, pageNumber);
        }
 
        Integer observerId = entity.getObserverId();
        if (observerId != null) {
            stmt.bindLong(6, observerId);
        }
 
        stmt.bindLong(7, entity.getWeddingId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, 0 for a plain query and
        // higher when other columns come first; a NULL id comes back as null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public JWM readEntity(Cursor cursor, int offset) {
        // Example: with offset 3 the id comes from column 3 and weddingId from column 9; nullable
        // columns go through isNull first so that a NULL stays null.
        JWM entity = new JWM( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // imageUrl
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // description
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // pageNumber
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // observerId
            cursor.getLong(offset + 6) // weddingId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, JWM entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setImageUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDescription(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPageNumber(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setObserverId(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setWeddingId(cursor.getLong(offset + 6));
     }
    
    @Override
    protected Long updateKeyAfterInsert(JWM entity, long rowId) {
        // rowId is what the insert returned, and for an INTEGER PRIMARY KEY it equals '_id'. A JWM
        // inserted with a null id that SQLite gives rowid 12 then returns 12 from getId.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(JWM entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    protected boolean isEntityUpdateable() {
        // true tells greenDAO that JWM may be changed through its setters, as updateKeyAfterInsert
        // and the three-argument readEntity do.
        return true;
    }
    
    /** Internal query to resolve the "jWMList" to-many relationship of CreateWedding. */
    public List<JWM> _queryCreateWedding_JWMList(Long weddingId) {
        // Locks so that two threads making the first call cannot both build and store a query.
        synchronized (this) {
            if (createWedding_JWMListQuery == null) {
                QueryBuilder<JWM> queryBuilder = queryBuilder();
                // Built once with a placeholder; each call binds its own weddingId.
                queryBuilder.where(Properties.WeddingId.eq(null));
                createWedding_JWMListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own copy, so parameters set here do not
        // reach another thread's query.
        Query<JWM> query = createWedding_JWMListQuery.forCurrentThread();
        query.setParameter(0, weddingId);
        // Runs the query and loads every matching row, giving an empty list when the wedding has
        // none.
        return query.list();
    }

}

/*
 * Stores PhotoGallery objects in the SQLite table PhotoGallery, following the same greenDAO
 * pattern as JWMDao but with five columns instead of seven. Here PAGE_NUMBER is an INTEGER column
 * bound with bindLong and read with getInt, so page numbers compare numerically.
 * _queryCreateWedding_PhotoGalleryList returns the rows whose WEDDING_ID equals the given wedding,
 * reusing one query built on first use.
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
 * DAO for table "PhotoGallery".
*/
public class PhotoGalleryDao extends AbstractDao<PhotoGallery, Long> {

    /**
     * DaoConfig reads this constant for the table name, so it must match the name quoted in
     * createTable and dropTable.
     */
    public static final String TABLENAME = "PhotoGallery";

    /**
     * Properties of entity PhotoGallery.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 4 give each column's cursor position relative to offset and, plus one, its
         * bind index in bindValues.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ImageUrl = new Property(1, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property PageNumber = new Property(2, Integer.class, "pageNumber", false, "PAGE_NUMBER");
        public final static Property ObserverId = new Property(3, Integer.class, "observerId", false, "OBSERVER_ID");
        /**
         * Primitive long, so the column is NOT NULL and every insert binds a value, 0 included.
         */
        public final static Property WeddingId = new Property(4, long.class, "weddingId", false, "WEDDING_ID");
    }

    /**
     * Null until the first relationship query builds it under the lock; after that it is only
     * copied per thread.
     */
    private Query<PhotoGallery> createWedding_PhotoGalleryListQuery;

    public PhotoGalleryDao(DaoConfig config) {
        super(config);
    }
    
    public PhotoGalleryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // IF NOT EXISTS turns a repeat call on an existing table into a no-op; without it SQLite
        // raises an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only the five fields of the full constructor are columns; the Uri, transfer
        // state and progress live only in memory.
        db.execSQL("CREATE TABLE " + constraint + "'PhotoGallery' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'IMAGE_URL' TEXT," + // 1: imageUrl
                "'PAGE_NUMBER' INTEGER," + // 2: pageNumber
                "'OBSERVER_ID' INTEGER," + // 3: observerId
                "'WEDDING_ID' INTEGER NOT NULL);"); // 4: weddingId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'PhotoGallery'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, PhotoGallery entity) {
        // Unbound indices are NULL only because of this reset; the statement is reused, so it
        // would otherwise hold the previous entity's values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(2, imageUrl);
        }
 
        Integer pageNumber = entity.getPageNumber();
        if (pageNumber != null) {
            // Example: pageNumber 12 binds as the integer 12 at index 3, while a null pageNumber
            // leaves index 3 NULL.
            stmt.bindLong(3, pageNumber);
        }
 
        Integer observerId = entity.getObserverId();
        if (observerId != null) {
            stmt.bindLong(4, observerId);
        }
 
        stmt.bindLong(5, entity.getWeddingId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PhotoGallery readEntity(Cursor cursor, int offset) {
        // A NULL in any nullable column becomes a null field; only weddingId, at offset + 4, is
        // read with no isNull check.
        PhotoGallery entity = new PhotoGallery( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // imageUrl
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // pageNumber
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // observerId
            cursor.getLong(offset + 4) // weddingId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PhotoGallery entity, int offset) {
        // Refreshes an existing object field by field, overwriting each with the row's value,
        // nulls included.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setImageUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPageNumber(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setObserverId(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setWeddingId(cursor.getLong(offset + 4));
     }
    
    @Override
    protected Long updateKeyAfterInsert(PhotoGallery entity, long rowId) {
        // Writes the SQLite rowid into the entity, so after an insert getId() matches the '_id' of
        // the new row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PhotoGallery entity) {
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
    
    /** Internal query to resolve the "photoGalleryList" to-many relationship of CreateWedding. */
    public List<PhotoGallery> _queryCreateWedding_PhotoGalleryList(Long weddingId) {
        // Synchronized so concurrent first calls build only one query.
        synchronized (this) {
            if (createWedding_PhotoGalleryListQuery == null) {
                QueryBuilder<PhotoGallery> queryBuilder = queryBuilder();
                // Built once with a placeholder; each call binds its own weddingId.
                queryBuilder.where(Properties.WeddingId.eq(null));
                createWedding_PhotoGalleryListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own copy, so parameters set here do not
        // reach another thread's query.
        Query<PhotoGallery> query = createWedding_PhotoGalleryListQuery.forCurrentThread();
        // Binds the weddingId to the single WEDDING_ID condition; a wedding with no photos yields
        // an empty list.
        query.setParameter(0, weddingId);
        return query.list();
    }

}

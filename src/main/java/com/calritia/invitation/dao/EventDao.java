/*
 * Maps Event objects to rows of the Event table for greenDAO. Each column's index in Properties
 * must match three other places: the statement parameter in bindValues, which is the index plus
 * one, the cursor offset in both readEntity methods, and the column order in createTable. The key
 * is the _id rowid; bindValues leaves it unbound when null so SQLite assigns one, and
 * updateKeyAfterInsert copies it back into the entity. _queryCreateWedding_EventList serves
 * CreateWedding's event list from one cached query, bound separately on each thread.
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
 * DAO for table "Event".
*/
public class EventDao extends AbstractDao<Event, Long> {

    /**
     * The same name is used, single-quoted, in the SQL of createTable and dropTable.
     */
    public static final String TABLENAME = "Event";

    /**
     * Properties of entity Event.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property index 0 maps to statement parameter 1 in bindValues and to cursor column offset
         * + 0 in readEntity. Adding or reordering a column means changing these places and
         * createTable together.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property EventName = new Property(1, String.class, "eventName", false, "EVENT_NAME");
        public final static Property EventDate = new Property(2, String.class, "eventDate", false, "EVENT_DATE");
        public final static Property EventTime = new Property(3, String.class, "eventTime", false, "EVENT_TIME");
        public final static Property Venue = new Property(4, String.class, "venue", false, "VENUE");
        public final static Property Address1 = new Property(5, String.class, "address1", false, "ADDRESS1");
        public final static Property Address2 = new Property(6, String.class, "address2", false, "ADDRESS2");
        public final static Property City = new Property(7, String.class, "city", false, "CITY");
        public final static Property State = new Property(8, String.class, "state", false, "STATE");
        public final static Property Pin = new Property(9, String.class, "pin", false, "PIN");
        public final static Property Lat = new Property(10, String.class, "lat", false, "LAT");
        public final static Property Lang = new Property(11, String.class, "lang", false, "LANG");
        /**
         * long.class rather than Long.class: the column is NOT NULL and is read with getLong
         * without a null check.
         */
        public final static Property WeddingId = new Property(12, long.class, "weddingId", false, "WEDDING_ID");
    }

    /**
     * Built on first use by _queryCreateWedding_EventList and reused afterwards; it is created
     * while holding this DAO's lock.
     */
    private Query<Event> createWedding_EventListQuery;

    public EventDao(DaoConfig config) {
        super(config);
    }
    
    public EventDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is skipped without error; with false, execSQL
        // throws.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // dateTime is transient and has no column.
        db.execSQL("CREATE TABLE " + constraint + "'Event' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'EVENT_NAME' TEXT," + // 1: eventName
                "'EVENT_DATE' TEXT," + // 2: eventDate
                "'EVENT_TIME' TEXT," + // 3: eventTime
                "'VENUE' TEXT," + // 4: venue
                "'ADDRESS1' TEXT," + // 5: address1
                "'ADDRESS2' TEXT," + // 6: address2
                "'CITY' TEXT," + // 7: city
                "'STATE' TEXT," + // 8: state
                "'PIN' TEXT," + // 9: pin
                "'LAT' TEXT," + // 10: lat
                "'LANG' TEXT," + // 11: lang
                "'WEDDING_ID' INTEGER NOT NULL);"); // 12: weddingId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a missing table throws.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'Event'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Event entity) {
        // The statement is reused from call to call, so the previous entity's bindings are cleared
        // first. Without this, a null field would keep the old entity's value instead of binding
        // NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A new entity has no id, so the INTEGER PRIMARY KEY parameter stays NULL and SQLite
            // assigns a fresh rowid.
            stmt.bindLong(1, id);
        }
 
        String eventName = entity.getEventName();
        if (eventName != null) {
            // The parameter index is the property index plus one, because SQLite binding starts at
            // 1 and properties start at 0: eventName is property 1 and parameter 2.
            stmt.bindString(2, eventName);
        }
 
        String eventDate = entity.getEventDate();
        if (eventDate != null) {
            stmt.bindString(3, eventDate);
        }
 
        String eventTime = entity.getEventTime();
        if (eventTime != null) {
            stmt.bindString(4, eventTime);
        }
 
        String venue = entity.getVenue();
        if (venue != null) {
            stmt.bindString(5, venue);
        }
 
        String address1 = entity.getAddress1();
        if (address1 != null) {
            stmt.bindString(6, address1);
        }
 
        String address2 = entity.getAddress2();
        if (address2 != null) {
            stmt.bindString(7, address2);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(8, city);
        }
 
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(9, state);
        }
 
        String pin = entity.getPin();
        if (pin != null) {
            stmt.bindString(10, pin);
        }
 
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(11, lat);
        }
 
        String lang = entity.getLang();
        if (lang != null) {
            stmt.bindString(12, lang);
        }
 
        // Bound unconditionally because weddingId is a primitive and the column is NOT NULL; an
        // entity whose weddingId was never set binds 0.
        stmt.bindLong(13, entity.getWeddingId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns start; with offset 0, _id is
        // column 0 and weddingId is column 12.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Event readEntity(Cursor cursor, int offset) {
        // Each nullable column is tested with isNull first, because getLong returns 0 for NULL;
        // without the test a NULL id would come back as key 0 instead of null.
        Event entity = new Event( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // eventName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // eventDate
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // eventTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // venue
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // address1
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // address2
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // city
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // state
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // pin
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // lat
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // lang
            cursor.getLong(offset + 12) // weddingId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Event entity, int offset) {
        // Overwrites every column field of the given object from the cursor and leaves the
        // transient dateTime as it was.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEventName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEventDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEventTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVenue(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAddress1(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAddress2(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCity(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setState(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPin(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLat(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLang(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setWeddingId(cursor.getLong(offset + 12));
     }
    
    @Override
    protected Long updateKeyAfterInsert(Event entity, long rowId) {
        // rowId is the row SQLite inserted, either assigned or the id already bound; writing it
        // back lets later updates and deletes find the row through getKey.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Event entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true allows existing Event rows to be changed through update.
        return true;
    }
    
    /** Internal query to resolve the "eventList" to-many relationship of CreateWedding. */
    public List<Event> _queryCreateWedding_EventList(Long weddingId) {
        // The lock keeps two threads from both building the query on first use.
        synchronized (this) {
            if (createWedding_EventListQuery == null) {
                QueryBuilder<Event> queryBuilder = queryBuilder();
                // Built once with a placeholder; each call binds its own weddingId.
                queryBuilder.where(Properties.WeddingId.eq(null));
                createWedding_EventListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own copy, so parameters set here do not
        // reach another thread's query.
        Query<Event> query = createWedding_EventListQuery.forCurrentThread();
        // Parameter 0 is the where clause's placeholder. A null weddingId matches no row, since
        // SQL NULL compares equal to nothing.
        query.setParameter(0, weddingId);
        // Loads all matching rows into a new list; a weddingId with no events gives an empty list.
        return query.list();
    }

}

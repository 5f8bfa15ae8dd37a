/*
 * Maps CreateWedding entities to and from the SQLite "CreateWedding" table through greenDAO's
 * AbstractDao, with WEDDING_ID as the key. Writes go through bindValues, which fills statements by
 * 1-based parameter positions; reads go through readKey and readEntity, which use 0-based cursor
 * offsets in the same column order as Properties and createTable. Loaded entities are handed the
 * DaoSession in attachEntity so their lazy relation getters work. The deep-load path builds one
 * SELECT that joins Rsvp and Invitation, then reads each row as three consecutive column blocks.
 * That path needs the DaoSession passed to the two-argument constructor.
 */
package com.calritia.invitation.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.internal.SqlUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO for table "CreateWedding".
*/
public class CreateWeddingDao extends AbstractDao<CreateWedding, Long> {

    /**
     * The same table name is also written into the SQL in createTable, dropTable and
     * getSelectDeep, so renaming it means changing all of them.
     */
    public static final String TABLENAME = "CreateWedding";

    /**
     * Properties of entity CreateWedding.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column ordinal. It must match the column order in
         * createTable and the cursor offsets in both readEntity methods.
         */
        public final static Property RsvpId = new Property(0, Long.class, "rsvpId", false, "RSVP_ID");
        /**
         * This is the only property flagged as primary key, which is why readKey, getKey and
         * updateKeyAfterInsert all work on weddingId.
         */
        public final static Property WeddingId = new Property(1, Long.class, "weddingId", true, "WEDDING_ID");
        public final static Property GroomName = new Property(2, String.class, "groomName", false, "GROOM_NAME");
        public final static Property WeddingCode = new Property(3, String.class, "weddingCode", false, "WEDDING_CODE");
        public final static Property CreatorId = new Property(4, Long.class, "creatorId", false, "CREATOR_ID");
        public final static Property BrideName = new Property(5, String.class, "brideName", false, "BRIDE_NAME");
        public final static Property Phone = new Property(6, String.class, "phone", false, "PHONE");
        /**
         * This is stored as an INTEGER 1 or 0 and read back as true for any nonzero value.
         */
        public final static Property Published = new Property(7, Boolean.class, "published", false, "PUBLISHED");
        public final static Property WeddingDate = new Property(8, String.class, "weddingDate", false, "WEDDING_DATE");
        public final static Property GroomImageURL = new Property(9, String.class, "groomImageURL", false, "GROOM_IMAGE_URL");
        public final static Property BrideImageURL = new Property(10, String.class, "brideImageURL", false, "BRIDE_IMAGE_URL");
        /**
         * Both observer ids are UNIQUE columns, so inserting a second wedding with the same
         * non-null observer id fails with a constraint error.
         */
        public final static Property GroomObserverId = new Property(11, Integer.class, "groomObserverId", false, "GROOM_OBSERVER_ID");
        public final static Property BrideObserverId = new Property(12, Integer.class, "brideObserverId", false, "BRIDE_OBSERVER_ID");
        public final static Property InvitationId = new Property(13, Long.class, "invitationId", false, "INVITATION_ID");
    }

    /**
     * This is set only by the two-argument constructor. With the one-argument constructor it stays
     * null, attachEntity passes null, and the deep-load methods cannot resolve the Rsvp and
     * Invitation DAOs.
     */
    private DaoSession daoSession;


    public CreateWeddingDao(DaoConfig config) {
        super(config);
    }
    
    public CreateWeddingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists set, creating the table again when it already exists is a no-op rather
        // than an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because WEDDING_ID is an INTEGER PRIMARY KEY, SQLite uses it as the rowid, so an insert
        // with a null weddingId gets an id assigned. WEDDING_CODE is UNIQUE, so duplicate codes
        // are rejected.
        db.execSQL("CREATE TABLE " + constraint + "'CreateWedding' (" +
                "'RSVP_ID' INTEGER," + // 0: rsvpId
                "'WEDDING_ID' INTEGER PRIMARY KEY ," + // 1: weddingId
                "'GROOM_NAME' TEXT," + // 2: groomName
                "'WEDDING_CODE' TEXT UNIQUE ," + // 3: weddingCode
                "'CREATOR_ID' INTEGER," + // 4: creatorId
                "'BRIDE_NAME' TEXT," + // 5: brideName
                "'PHONE' TEXT," + // 6: phone
                "'PUBLISHED' INTEGER," + // 7: published
                "'WEDDING_DATE' TEXT," + // 8: weddingDate
                "'GROOM_IMAGE_URL' TEXT," + // 9: groomImageURL
                "'BRIDE_IMAGE_URL' TEXT," + // 10: brideImageURL
                "'GROOM_OBSERVER_ID' INTEGER UNIQUE ," + // 11: groomObserverId
                "'BRIDE_OBSERVER_ID' INTEGER UNIQUE ," + // 12: brideObserverId
                "'INVITATION_ID' INTEGER);"); // 13: invitationId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without ifExists, dropping a table that does not exist makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'CreateWedding'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, CreateWedding entity) {
        // The statement is reused across entities. Clearing it first makes every skipped null
        // field bind as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long rsvpId = entity.getRsvpId();
        if (rsvpId != null) {
            // Each bind index is the property ordinal plus one, because SQLite parameters are
            // 1-based; for example, rsvpId (ordinal 0) binds at 1 and invitationId (ordinal 13) at
            // 14.
            stmt.bindLong(1, rsvpId);
        }
 
        Long weddingId = entity.getWeddingId();
        if (weddingId != null) {
            stmt.bindLong(2, weddingId);
        }
 
        String groomName = entity.getGroomName();
        if (groomName != null) {
            stmt.bindString(3, groomName);
        }
 
        String weddingCode = entity.getWeddingCode();
        if (weddingCode != null) {
            stmt.bindString(4, weddingCode);
        }
 
        Long creatorId = entity.getCreatorId();
        if (creatorId != null) {
            stmt.bindLong(5, creatorId);
        }
 
        String brideName = entity.getBrideName();
        if (brideName != null) {
            stmt.bindString(6, brideName);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(7, phone);
        }
 
        Boolean published = entity.getPublished();
        if (published != null) {
            // The Boolean is stored as 1L or 0L, which matches the nonzero test used when reading.
            stmt.bindLong(8, published ? 1L: 0L);
        }
 
        String weddingDate = entity.getWeddingDate();
        if (weddingDate != null) {
            stmt.bindString(9, weddingDate);
        }
 
        String groomImageURL = entity.getGroomImageURL();
        if (groomImageURL != null) {
            stmt.bindString(10, groomImageURL);
        }
 
        String brideImageURL = entity.getBrideImageURL();
        if (brideImageURL != null) {
            stmt.bindString(11, brideImageURL);
        }
 
        Integer groomObserverId = entity.getGroomObserverId();
        if (groomObserverId != null) {
            // The Integer is unboxed and widened to long for bindLong.
            stmt.bindLong(12, groomObserverId);
        }
 
        Integer brideObserverId = entity.getBrideObserverId();
        if (brideObserverId != null) {
            stmt.bindLong(13, brideObserverId);
        }
 
        Long invitationId = entity.getInvitationId();
        if (invitationId != null) {
            stmt.bindLong(14, invitationId);
        }
    }

    @Override
    protected void attachEntity(CreateWedding entity) {
        // After the base class attaches the entity, it receives the session so that getRsvp,
        // getInvitation, the list getters and delete, update and refresh stop throwing the
        // detached-entity DaoException.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read at offset + 1 rather than offset, because WEDDING_ID is the second
        // column, after RSVP_ID.
        return cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
    }    

    /** @inheritdoc */
    @Override
    public CreateWedding readEntity(Cursor cursor, int offset) {
        // The offset is where this entity's block starts in the cursor. Each property i is read at
        // offset + i, and a SQL NULL becomes a Java null rather than 0 or false.
        CreateWedding entity = new CreateWedding( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // rsvpId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // weddingId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // groomName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // weddingCode
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // creatorId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // brideName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // phone
            cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0, // published
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // weddingDate
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // groomImageURL
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // brideImageURL
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // groomObserverId
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // brideObserverId
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13) // invitationId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CreateWedding entity, int offset) {
        // This overwrites an existing entity in place, including weddingId. Cached Rsvp and
        // Invitation objects are not cleared, but getRsvp and getInvitation compare their cached
        // key with the current id, so a changed foreign key triggers a reload on the next access.
        entity.setRsvpId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWeddingId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setGroomName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setWeddingCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreatorId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setBrideName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPhone(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // Any nonzero stored value reads as true, so both 1 and 2 give published = true.
        entity.setPublished(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
        entity.setWeddingDate(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setGroomImageURL(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setBrideImageURL(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setGroomObserverId(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setBrideObserverId(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setInvitationId(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(CreateWedding entity, long rowId) {
        // Because WEDDING_ID aliases the rowid, the insert's rowId is the primary key. For
        // example, inserting with a null weddingId that gets rowId 5 sets weddingId to 5.
        entity.setWeddingId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CreateWedding entity) {
        // A null entity gives a null key instead of a NullPointerException.
        if (entity != null) {
            return entity.getWeddingId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true permits update calls on this entity type.
        return true;
    }
    
    /**
     * The joined SELECT prefix is built on first use and then reused by loadDeep and queryDeep.
     */
    private String selectDeep;
    
    protected String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            // The column order is all CreateWedding columns under alias T, then Rsvp under T0,
            // then Invitation under T1. loadCurrentDeep computes its offsets from exactly this
            // order.
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getRsvpDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T1", daoSession.getInvitationDao().getAllColumns());
            builder.append(" FROM CreateWedding T");
            // LEFT JOINs keep weddings that have no matching Rsvp or Invitation row; the joined
            // columns are then NULL.
            builder.append(" LEFT JOIN Rsvp T0 ON T.'RSVP_ID'=T0.'_id'");
            builder.append(" LEFT JOIN Invitation T1 ON T.'INVITATION_ID'=T1.'_id'");
            // The trailing space lets callers append "WHERE ..." or another clause directly.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected CreateWedding loadCurrentDeep(Cursor cursor, boolean lock) {
        // The wedding's own columns start at cursor offset 0.
        CreateWedding entity = loadCurrent(cursor, 0, lock);
        // Offsets advance block by block. The Rsvp block starts after CreateWedding's 14 columns,
        // and the Invitation block starts after that plus the Rsvp column count; with r Rsvp
        // columns, that is 14 + r.
        int offset = getAllColumns().length;

        Rsvp rsvp = loadCurrentOther(daoSession.getRsvpDao(), cursor, offset);
        // setRsvp also overwrites rsvpId with the loaded row's id, or null if no Rsvp was loaded,
        // and records it as the resolved key so that getRsvp does not query again.
        entity.setRsvp(rsvp);
        offset += daoSession.getRsvpDao().getAllColumns().length;

        Invitation invitation = loadCurrentOther(daoSession.getInvitationDao(), cursor, offset);
        entity.setInvitation(invitation);

        return entity;    
    }
    
    public CreateWedding loadDeep(Long key) {
        // This base-class check requires a single primary-key column, because the WHERE clause
        // below binds exactly one argument.
        assertSinglePk();
        // A null key returns null without running a query.
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // This appends an equality test with a '?' placeholder on T's primary-key column, which
        // keyArray fills.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No row returns null. More than one row throws IllegalStateException reporting the
            // row count.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // This passes lock = true because this is a single row, whereas loadAllDeepFromCursor
            // takes the identity-scope lock once for all rows and passes false.
            return loadCurrentDeep(cursor, true);
        } finally {
            // The cursor is closed even if loading throws.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new CreateWedding objects. */
    public List<CreateWedding> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        List<CreateWedding> list = new ArrayList<CreateWedding>(count);
        
        // An empty cursor returns an empty list without ever locking the identity scope.
        if (cursor.moveToFirst()) {
            // identityScope can be null when identity caching is off. When present, it is locked
            // for the whole loop and pre-sized for count entries, and the finally block always
            // unlocks it.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    /**
     * Unlike loadAllDeepFromCursor, which leaves the cursor to the caller, this method closes the
     * cursor it was given.
     */
    protected List<CreateWedding> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<CreateWedding> queryDeep(String where, String... selectionArgs) {
        // The where string is appended as-is after the joined SELECT, so it must begin with its
        // own keyword and refer to columns through the T, T0 and T1 aliases. For example,
        // queryDeep("WHERE T.'PUBLISHED'=?", "1") returns the published weddings.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArgs);
        return loadDeepAllAndCloseCursor(cursor);
    }

}

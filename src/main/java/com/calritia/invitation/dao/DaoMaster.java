/*
 * Entry point to the SQLite schema of nine entity tables. Static helpers create or drop every
 * table. DevOpenHelper uses them to build a new database and to rebuild it whenever the version
 * changes. Constructing a DaoMaster over an open database registers each DAO class, and newSession
 * hands the resulting configs to a DaoSession. All sessions share the one database and config map,
 * and the identity scope decides whether a session reuses entity objects.
 */
package com.calritia.invitation.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/** 
 * Master of DAO (schema version 1): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Handed to SQLiteOpenHelper; raising it sends existing databases through onUpgrade, which
     * here discards all data.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists false, CREATE throws for any table that already exists.
        RsvpDao.createTable(db, ifNotExists);
        CreateWeddingDao.createTable(db, ifNotExists);
        EventDao.createTable(db, ifNotExists);
        JWMDao.createTable(db, ifNotExists);
        PhotoGalleryDao.createTable(db, ifNotExists);
        UserDao.createTable(db, ifNotExists);
        InvitationDao.createTable(db, ifNotExists);
        UserRsvpResponseDao.createTable(db, ifNotExists);
        RsvpResponseDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        RsvpDao.dropTable(db, ifExists);
        CreateWeddingDao.dropTable(db, ifExists);
        EventDao.dropTable(db, ifExists);
        JWMDao.dropTable(db, ifExists);
        PhotoGalleryDao.dropTable(db, ifExists);
        UserDao.dropTable(db, ifExists);
        InvitationDao.dropTable(db, ifExists);
        UserRsvpResponseDao.dropTable(db, ifExists);
        RsvpResponseDao.dropTable(db, ifExists);
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends SQLiteOpenHelper {

        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // On a new database no table exists yet, so plain CREATE is enough.
            createAllTables(db, false);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Every table and its rows are dropped and then recreated empty; oldVersion and
            // newVersion appear only in the log.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * Registers all nine DAO classes, so the config map DaoSession reads holds an entry for each.
     */
    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(RsvpDao.class);
        registerDaoClass(CreateWeddingDao.class);
        registerDaoClass(EventDao.class);
        registerDaoClass(JWMDao.class);
        registerDaoClass(PhotoGalleryDao.class);
        registerDaoClass(UserDao.class);
        registerDaoClass(InvitationDao.class);
        registerDaoClass(UserRsvpResponseDao.class);
        registerDaoClass(RsvpResponseDao.class);
    }
    
    public DaoSession newSession() {
        // Session scope means that within one session the same row key gives back the same entity
        // object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession newSession(IdentityScopeType type) {
        // Other scopes, such as None, give sessions that build a new object for each load.
        return new DaoSession(db, type, daoConfigMap);
    }
    
}

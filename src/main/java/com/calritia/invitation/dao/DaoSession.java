/*
 * Builds one greenDAO session over a SQLite database and holds nine DAOs that share it. The
 * constructor takes each DAO's config from the supplied map, clones it and gives the clone an
 * identity scope of the requested type. It then builds each DAO from its config and this session
 * and registers it under its entity class. The getters hand out those DAO instances, and clear
 * empties every identity scope set up here, so later loads stop returning cached entity objects.
 */
package com.calritia.invitation.dao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    /**
     * These are the per-DAO configs owned by this session. clear reads their identity scopes
     * later, so they are kept as fields rather than used only in the constructor.
     */
    private final DaoConfig rsvpDaoConfig;
    private final DaoConfig createWeddingDaoConfig;
    private final DaoConfig eventDaoConfig;
    private final DaoConfig jWMDaoConfig;
    private final DaoConfig photoGalleryDaoConfig;
    private final DaoConfig userDaoConfig;
    private final DaoConfig invitationDaoConfig;
    private final DaoConfig userRsvpResponseDaoConfig;
    private final DaoConfig rsvpResponseDaoConfig;

    /**
     * There is one DAO per entity table, built once in the constructor; each getter returns that
     * same instance every time.
     */
    private final RsvpDao rsvpDao;
    private final CreateWeddingDao createWeddingDao;
    private final EventDao eventDao;
    private final JWMDao jWMDao;
    private final PhotoGalleryDao photoGalleryDao;
    private final UserDao userDao;
    private final InvitationDao invitationDao;
    private final UserRsvpResponseDao userRsvpResponseDao;
    private final RsvpResponseDao rsvpResponseDao;

    /**
     * daoConfigMap must hold an entry for every one of the nine DAO classes. A missing entry makes
     * get return null, and the clone call then throws NullPointerException.
     */
    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning comes before initIdentityScope, so the scope set up here lives on this session's
        // copy and leaves the map's shared config untouched.
        rsvpDaoConfig = daoConfigMap.get(RsvpDao.class).clone();
        rsvpDaoConfig.initIdentityScope(type);

        createWeddingDaoConfig = daoConfigMap.get(CreateWeddingDao.class).clone();
        createWeddingDaoConfig.initIdentityScope(type);

        eventDaoConfig = daoConfigMap.get(EventDao.class).clone();
        eventDaoConfig.initIdentityScope(type);

        jWMDaoConfig = daoConfigMap.get(JWMDao.class).clone();
        jWMDaoConfig.initIdentityScope(type);

        photoGalleryDaoConfig = daoConfigMap.get(PhotoGalleryDao.class).clone();
        photoGalleryDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        invitationDaoConfig = daoConfigMap.get(InvitationDao.class).clone();
        invitationDaoConfig.initIdentityScope(type);

        userRsvpResponseDaoConfig = daoConfigMap.get(UserRsvpResponseDao.class).clone();
        userRsvpResponseDaoConfig.initIdentityScope(type);

        rsvpResponseDaoConfig = daoConfigMap.get(RsvpResponseDao.class).clone();
        rsvpResponseDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config is initialized, because each DAO takes its
        // config, identity scope included, when it is constructed.
        rsvpDao = new RsvpDao(rsvpDaoConfig, this);
        createWeddingDao = new CreateWeddingDao(createWeddingDaoConfig, this);
        eventDao = new EventDao(eventDaoConfig, this);
        jWMDao = new JWMDao(jWMDaoConfig, this);
        photoGalleryDao = new PhotoGalleryDao(photoGalleryDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);
        invitationDao = new InvitationDao(invitationDaoConfig, this);
        userRsvpResponseDao = new UserRsvpResponseDao(userRsvpResponseDaoConfig, this);
        rsvpResponseDao = new RsvpResponseDao(rsvpResponseDaoConfig, this);

        // Registration maps each entity class to its DAO, so session-level calls given an entity
        // reach the right DAO. JWM entities go to the DAO held in jWMDao.
        registerDao(Rsvp.class, rsvpDao);
        registerDao(CreateWedding.class, createWeddingDao);
        registerDao(Event.class, eventDao);
        registerDao(JWM.class, jWMDao);
        registerDao(PhotoGallery.class, photoGalleryDao);
        registerDao(User.class, userDao);
        registerDao(Invitation.class, invitationDao);
        registerDao(UserRsvpResponse.class, userRsvpResponseDao);
        registerDao(RsvpResponse.class, rsvpResponseDao);
    }
    
    /**
     * Empties the identity scope of each of the nine configs. The DAOs were built from these same
     * config objects, so their next loads find no cached entities and read rows from the database.
     */
    public void clear() {
        rsvpDaoConfig.getIdentityScope().clear();
        createWeddingDaoConfig.getIdentityScope().clear();
        eventDaoConfig.getIdentityScope().clear();
        jWMDaoConfig.getIdentityScope().clear();
        photoGalleryDaoConfig.getIdentityScope().clear();
        userDaoConfig.getIdentityScope().clear();
        invitationDaoConfig.getIdentityScope().clear();
        userRsvpResponseDaoConfig.getIdentityScope().clear();
        rsvpResponseDaoConfig.getIdentityScope().clear();
    }

    public RsvpDao getRsvpDao() {
        return rsvpDao;
    }

    public CreateWeddingDao getCreateWeddingDao() {
        return createWeddingDao;
    }

    public EventDao getEventDao() {
        return eventDao;
    }

    public JWMDao getJWMDao() {
        return jWMDao;
    }

    public PhotoGalleryDao getPhotoGalleryDao() {
        return photoGalleryDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public InvitationDao getInvitationDao() {
        return invitationDao;
    }

    public UserRsvpResponseDao getUserRsvpResponseDao() {
        return userRsvpResponseDao;
    }

    public RsvpResponseDao getRsvpResponseDao() {
        return rsvpResponseDao;
    }

}

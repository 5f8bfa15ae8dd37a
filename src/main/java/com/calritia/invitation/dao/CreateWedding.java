package com.calritia.invitation.dao;

import de.greenrobot.dao.DaoException;

import java.util.List;

/**
 * Entity mapped to table "CreateWedding".
 */
public class CreateWedding {

    private Long rsvpId;
    private Long weddingId;
    private String groomName;
    private String weddingCode;
    private Long creatorId;
    private String brideName;
    private String phone;
    private Boolean published;
    private String weddingDate;
    private String groomImageURL;
    private String brideImageURL;
    private Integer groomObserverId;
    private Integer brideObserverId;
    private Long invitationId;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient CreateWeddingDao myDao;

    /**
     * Cached to-one target; it is valid only while rsvp__resolvedKey equals rsvpId.
     */
    private Rsvp rsvp;
    private Long rsvp__resolvedKey;

    private Invitation invitation;
    private Long invitation__resolvedKey;

    /**
     * Lazily loaded by weddingId; null means not yet queried, or reset.
     */
    private List<Event> eventList;

    private List<JWM> jWMList;

    private List<PhotoGallery> photoGalleryList;

    public CreateWedding() {
    }

    public CreateWedding(Long weddingId) {
        this.weddingId = weddingId;
    }

    public CreateWedding(Long rsvpId, Long weddingId, String groomName, String weddingCode, Long creatorId, String brideName, String phone, Boolean published, String weddingDate, String groomImageURL, String brideImageURL, Integer groomObserverId, Integer brideObserverId, Long invitationId) {
        this.rsvpId = rsvpId;
        this.weddingId = weddingId;
        this.groomName = groomName;
        this.weddingCode = weddingCode;
        this.creatorId = creatorId;
        this.brideName = brideName;
        this.phone = phone;
        this.published = published;
        this.weddingDate = weddingDate;
        this.groomImageURL = groomImageURL;
        this.brideImageURL = brideImageURL;
        this.groomObserverId = groomObserverId;
        this.brideObserverId = brideObserverId;
        this.invitationId = invitationId;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session also clears myDao, so delete, update and refresh then throw DaoException.
        myDao = daoSession != null ? daoSession.getCreateWeddingDao() : null;
    }

    public Long getRsvpId() {
        return rsvpId;
    }

    public void setRsvpId(Long rsvpId) {
        this.rsvpId = rsvpId;
    }

    public Long getWeddingId() {
        return weddingId;
    }

    public void setWeddingId(Long weddingId) {
        this.weddingId = weddingId;
    }

    public String getGroomName() {
        return groomName;
    }

    public void setGroomName(String groomName) {
        this.groomName = groomName;
    }

    public String getWeddingCode() {
        return weddingCode;
    }

    public void setWeddingCode(String weddingCode) {
        this.weddingCode = weddingCode;
    }

    public Long getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(Long creatorId) {
        this.creatorId = creatorId;
    }

    public String getBrideName() {
        return brideName;
    }

    public void setBrideName(String brideName) {
        this.brideName = brideName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Boolean getPublished() {
        return published;
    }

    public void setPublished(Boolean published) {
        this.published = published;
    }

    public String getWeddingDate() {
        return weddingDate;
    }

    public void setWeddingDate(String weddingDate) {
        this.weddingDate = weddingDate;
    }

    public String getGroomImageURL() {
        return groomImageURL;
    }

    public void setGroomImageURL(String groomImageURL) {
        this.groomImageURL = groomImageURL;
    }

    public String getBrideImageURL() {
        return brideImageURL;
    }

    public void setBrideImageURL(String brideImageURL) {
        this.brideImageURL = brideImageURL;
    }

    public Integer getGroomObserverId() {
        return groomObserverId;
    }

    public void setGroomObserverId(Integer groomObserverId) {
        this.groomObserverId = groomObserverId;
    }

    public Integer getBrideObserverId() {
        return brideObserverId;
    }

    public void setBrideObserverId(Integer brideObserverId) {
        this.brideObserverId = brideObserverId;
    }

    public Long getInvitationId() {
        return invitationId;
    }

    public void setInvitationId(Long invitationId) {
        this.invitationId = invitationId;
    }

    /** To-one relationship, resolved on first access. */
    public Rsvp getRsvp() {
        Long __key = this.rsvpId;
        // Reloads whenever rsvpId has changed since the last resolve, so after setRsvpId(5) the
        // next call loads key 5 even if an Rsvp is cached. A null rsvpId never matches the null
        // resolved key, so it reaches load on every call.
        if (rsvp__resolvedKey == null || !rsvp__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            RsvpDao targetDao = daoSession.getRsvpDao();
            // The load runs outside the lock, so two threads may both load; the last write wins.
            Rsvp rsvpNew = targetDao.load(__key);
            synchronized (this) {
                rsvp = rsvpNew;
            	rsvp__resolvedKey = __key;
            }
        }
        return rsvp;
    }

    public void setRsvp(Rsvp rsvp) {
        synchronized (this) {
            this.rsvp = rsvp;
            // Keeps the foreign key and the resolved key in step, so the next getRsvp returns this
            // object without a reload.
            rsvpId = rsvp == null ? null : rsvp.getId();
            rsvp__resolvedKey = rsvpId;
        }
    }

    /** To-one relationship, resolved on first access. */
    public Invitation getInvitation() {
        Long __key = this.invitationId;
        // Same rule as getRsvp: a changed invitationId forces a reload on the next call.
        if (invitation__resolvedKey == null || !invitation__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            InvitationDao targetDao = daoSession.getInvitationDao();
            Invitation invitationNew = targetDao.load(__key);
            synchronized (this) {
                invitation = invitationNew;
            	invitation__resolvedKey = __key;
            }
        }
        return invitation;
    }

    public void setInvitation(Invitation invitation) {
        synchronized (this) {
            this.invitation = invitation;
            // Setting null clears invitationId as well as the cached object.
            invitationId = invitation == null ? null : invitation.getId();
            invitation__resolvedKey = invitationId;
        }
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<Event> getEventList() {
        if (eventList == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EventDao targetDao = daoSession.getEventDao();
            // Queried with weddingId, the primary key, so a wedding that has not been inserted yet
            // (null id) gets whatever that query returns for null.
            List<Event> eventListNew = targetDao._queryCreateWedding_EventList(weddingId);
            synchronized (this) {
                // Checked again under the lock so a list stored by another thread in the meantime
                // is kept, not overwritten.
                if(eventList == null) {
                    eventList = eventListNew;
                }
            }
        }
        // The same list instance is returned until resetEventList; adding to it does not write
        // Event rows.
        return eventList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetEventList() {
        eventList = null;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<JWM> getJWMList() {
        if (jWMList == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            JWMDao targetDao = daoSession.getJWMDao();
            // Same lazy pattern as the event list, keyed by weddingId.
            List<JWM> jWMListNew = targetDao._queryCreateWedding_JWMList(weddingId);
            synchronized (this) {
                if(jWMList == null) {
                    jWMList = jWMListNew;
                }
            }
        }
        return jWMList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetJWMList() {
        jWMList = null;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<PhotoGallery> getPhotoGalleryList() {
        if (photoGalleryList == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            PhotoGalleryDao targetDao = daoSession.getPhotoGalleryDao();
            // Same lazy pattern, keyed by weddingId; stays cached until resetPhotoGalleryList.
            List<PhotoGallery> photoGalleryListNew = targetDao._queryCreateWedding_PhotoGalleryList(weddingId);
            synchronized (this) {
                if(photoGalleryList == null) {
                    photoGalleryList = photoGalleryListNew;
                }
            }
        }
        return photoGalleryList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetPhotoGalleryList() {
        photoGalleryList = null;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // Needs an entity attached through the DAO, which sets myDao in __setDaoSession.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.delete(this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.update(this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.refresh(this);
    }

}

package com.calritia.invitation.dao;

import de.greenrobot.dao.Property;

/**
 * Properties of entity CreateWedding.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class CreateWeddingDao$Properties {
	/**
	 * The ordinals are column indexes and must match createTable and the cursor offsets; only
	 * WeddingId is marked as the primary key.
	 */
	public final static Property RsvpId = new Property(0, Long.class, "rsvpId", false, "RSVP_ID");
	public final static Property WeddingId = new Property(1, Long.class, "weddingId", true, "WEDDING_ID");
	public final static Property GroomName = new Property(2, String.class, "groomName", false, "GROOM_NAME");
	public final static Property WeddingCode = new Property(3, String.class, "weddingCode", false, "WEDDING_CODE");
	public final static Property CreatorId = new Property(4, Long.class, "creatorId", false, "CREATOR_ID");
	public final static Property BrideName = new Property(5, String.class, "brideName", false, "BRIDE_NAME");
	public final static Property Phone = new Property(6, String.class, "phone", false, "PHONE");
	public final static Property Published = new Property(7, Boolean.class, "published", false, "PUBLISHED");
	public final static Property WeddingDate = new Property(8, String.class, "weddingDate", false, "WEDDING_DATE");
	public final static Property GroomImageURL = new Property(9, String.class, "groomImageURL", false, "GROOM_IMAGE_URL");
	public final static Property BrideImageURL = new Property(10, String.class, "brideImageURL", false, "BRIDE_IMAGE_URL");
	public final static Property GroomObserverId = new Property(11, Integer.class, "groomObserverId", false, "GROOM_OBSERVER_ID");
	public final static Property BrideObserverId = new Property(12, Integer.class, "brideObserverId", false, "BRIDE_OBSERVER_ID");
	public final static Property InvitationId = new Property(13, Long.class, "invitationId", false, "INVITATION_ID");
}

package com.calritia.invitation.dao;

import de.greenrobot.dao.Property;

/**
 * Properties of entity Invitation.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class InvitationDao$Properties {
    /**
     * Ordinals 0 to 6 must match the column order in createTable and the cursor indices in
     * readEntity. Only Id is flagged as the primary key, and it maps to "_id".
     */
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property InvitationText = new Property(1, String.class, "invitationText", false, "INVITATION_TEXT");
    public final static Property QuoteText = new Property(2, String.class, "quoteText", false, "QUOTE_TEXT");
    public final static Property ImageURL = new Property(3, String.class, "imageURL", false, "IMAGE_URL");
    public final static Property WeddingId = new Property(4, Long.class, "weddingId", false, "WEDDING_ID");
    public final static Property ThemeType = new Property(5, Integer.class, "themeType", false, "THEME_TYPE");
    public final static Property ObserverId = new Property(6, Integer.class, "observerId", false, "OBSERVER_ID");
}

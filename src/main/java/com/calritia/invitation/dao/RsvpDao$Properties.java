package com.calritia.invitation.dao;

import de.greenrobot.dao.Property;

/**
 * Properties of entity Rsvp.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class RsvpDao$Properties {
    /**
     * Ordinals 0 to 4 follow createTable's column order and readEntity's cursor indices. The
     * column names must match the CREATE TABLE strings exactly.
     */
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property ContactText = new Property(1, String.class, "contactText", false, "CONTACT_TEXT");
    public final static Property InfoText = new Property(2, String.class, "infoText", false, "INFO_TEXT");
    public final static Property QuestionIds = new Property(3, String.class, "questionIds", false, "QUESTION_IDS");
    public final static Property WeddingId = new Property(4, Long.class, "weddingId", false, "WEDDING_ID");
}

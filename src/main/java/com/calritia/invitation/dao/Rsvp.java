/*
 * Holds one RSVP row: contact text, info text, a question-id string and the owning wedding id.
 * Each field is nullable, so a NULL column maps to null. RsvpDao reads it through the
 * five-argument constructor and writes it back through the getters.
 */
package com.calritia.invitation.dao;

/**
 * Entity mapped to table "Rsvp".
 */
public class Rsvp {

    /**
     * Null before insert; RsvpDao.updateKeyAfterInsert fills it with the assigned row id.
     */
    private Long id;
    private String contactText;
    private String infoText;
    /**
     * Kept as a single string and stored in one TEXT column.
     */
    private String questionIds;
    private Long weddingId;

    public Rsvp() {
    }

    public Rsvp(Long id) {
        this.id = id;
    }

    public Rsvp(Long id, String contactText, String infoText, String questionIds, Long weddingId) {
        this.id = id;
        this.contactText = contactText;
        this.infoText = infoText;
        this.questionIds = questionIds;
        this.weddingId = weddingId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContactText() {
        return contactText;
    }

    public void setContactText(String contactText) {
        this.contactText = contactText;
    }

    public String getInfoText() {
        return infoText;
    }

    public void setInfoText(String infoText) {
        this.infoText = infoText;
    }

    public String getQuestionIds() {
        return questionIds;
    }

    public void setQuestionIds(String questionIds) {
        this.questionIds = questionIds;
    }

    public Long getWeddingId() {
        return weddingId;
    }

    public void setWeddingId(Long weddingId) {
        this.weddingId = weddingId;
    }

}

/*
 * Holds one invitation row: its text, quote, image URL, owning wedding, theme and observer id.
 * Every field is a nullable wrapper type, so a NULL column maps to null. InvitationDao builds it
 * through the full constructor and copies fields in and out through the getters and setters.
 */
package com.calritia.invitation.dao;

public class Invitation {

    /**
     * Stays null until the row is inserted; InvitationDao.updateKeyAfterInsert then sets it to the
     * row id SQLite assigned.
     */
    private Long id;
    private String invitationText;
    private String quoteText;
    private String imageURL;
    private Long weddingId;
    private Integer themeType;
    /**
     * Stored in a UNIQUE column, so two saved invitations cannot share the same non-null value.
     */
    private Integer observerId;

    public Invitation() {
    }

    public Invitation(Long id) {
        this.id = id;
    }

    /**
     * The argument order matches the column order InvitationDao reads, with id first and
     * observerId last.
     */
    public Invitation(Long id, String invitationText, String quoteText, String imageURL, Long weddingId, Integer themeType, Integer observerId) {
        this.id = id;
        this.invitationText = invitationText;
        this.quoteText = quoteText;
        this.imageURL = imageURL;
        this.weddingId = weddingId;
        this.themeType = themeType;
        this.observerId = observerId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getInvitationText() {
        return invitationText;
    }

    public void setInvitationText(String invitationText) {
        this.invitationText = invitationText;
    }

    public String getQuoteText() {
        return quoteText;
    }

    public void setQuoteText(String quoteText) {
        this.quoteText = quoteText;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public Long getWeddingId() {
        return weddingId;
    }

    public void setWeddingId(Long weddingId) {
        this.weddingId = weddingId;
    }

    public Integer getThemeType() {
        return themeType;
    }

    public void setThemeType(Integer themeType) {
        this.themeType = themeType;
    }

    public Integer getObserverId() {
        return observerId;
    }

    public void setObserverId(Integer observerId) {
        this.observerId = observerId;
    }

}

package com.calritia.invitation.gson;

/**
 * RSVP texts and question IDs for the publish payload.
 */
public class RSVPGson {

    private String contactText = null;
    /**
     * questionIds is sent as one string exactly as stored.
     */
    private String questionIds = null;
    private String infoText = null;

    /**
     * @return the contactText
     */
    public String getContactText() {
        return contactText;
    }

    /**
     * @param contactText the contactText to set
     */
    public void setContactText(String contactText) {
        this.contactText = contactText;
    }

    /**
     * @return the questionIds
     */
    public String getQuestionIds() {
        return questionIds;
    }

    /**
     * @param questionIds the questionIds to set
     */
    public void setQuestionIds(String questionIds) {
        this.questionIds = questionIds;
    }

    /**
     * @return the infoText
     */
    public String getInfoText() {
        return infoText;
    }

    /**
     * @param infoText the infoText to set
     */
    public void setInfoText(String infoText) {
        this.infoText = infoText;
    }

}

package com.calritia.invitation.gson;

/**
 * Invitation text, quote, image and theme for the publish payload.
 */
public class InvitationGson {

    private String invitationText = null;
    private String quoteText = null;
    private String imageURL = null;
    /**
     * themeType is an Integer so it can stay null and, by Gson's default, be left out of the JSON.
     */
    private Integer themeType = null;

    /**
     * @return the invitationText
     */
    public String getInvitationText() {
        return invitationText;
    }

    /**
     * @param invitationText the invitationText to set
     */
    public void setInvitationText(String invitationText) {
        this.invitationText = invitationText;
    }

    /**
     * @return the quoteText
     */
    public String getQuoteText() {
        return quoteText;
    }

    /**
     * @param quoteText the quoteText to set
     */
    public void setQuoteText(String quoteText) {
        this.quoteText = quoteText;
    }

    /**
     * @return the imageURL
     */
    public String getImageURL() {
        return imageURL;
    }

    /**
     * @param imageURL the imageURL to set
     */
    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    /**
     * @return the themeType
     */
    public Integer getThemeType() {
        return themeType;
    }

    /**
     * @param themeType the themeType to set
     */
    public void setThemeType(Integer themeType) {
        this.themeType = themeType;
    }

}

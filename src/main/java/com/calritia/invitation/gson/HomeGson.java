package com.calritia.invitation.gson;

/**
 * Top-level wedding details that are serialized into the publish payload.
 */
public class HomeGson {

    private String groomName = null;
    private String brideName = null;
    private String groomImageUrl = null;
    private String brideImageUrl = null;
    private String weddingCode = null;
    private String weddingDate = null;
    private Long weddingId = null;
    private Long creatorId = null;
    private String phone = null;
    /**
     * Unlike the other fields, published defaults to false rather than null.
     */
    private Boolean published = false;

    /**
     * Returns the first error found, in the order groom name, bride name, groom image, bride
     * image, date; returns an empty string when valid.
     */
    public String getValidationError() {
        String error = "";

        // Null and empty are treated the same; whitespace-only text still passes.
        boolean noGroomName = groomName == null || groomName.equals("");
        boolean noBrideName = brideName == null || brideName.equals("");
        boolean noGroomImage = groomImageUrl == null || groomImageUrl.equals("");
        boolean noBrideImage = brideImageUrl == null || brideImageUrl.equals("");
        // weddingCode, IDs and phone are never checked here.
        boolean noWeddingDate = weddingDate == null || weddingDate.equals("");

        if (noGroomName) {
            error = "Groom name can't be empty.";
        } else if (noBrideName) {
            error = "Bride name can't be empty.";
        } else if (noGroomImage) {
            error = "Groom image can't be empty.";
        } else if (noBrideImage) {
            error = "Bride image can't be empty.";
        } else if (noWeddingDate) {
            error = "Wedding date can't be empty.";
        }

        return error;
    }

    /**
     * @return the groomName
     */
    public String getGroomName() {
        return groomName;
    }

    /**
     * @param groomName the groomName to set
     */
    public void setGroomName(String groomName) {
        this.groomName = groomName;
    }

    /**
     * @return the brideName
     */
    public String getBrideName() {
        return brideName;
    }

    /**
     * @param brideName the brideName to set
     */
    public void setBrideName(String brideName) {
        this.brideName = brideName;
    }

    /**
     * @return the groomImageUrl
     */
    public String getGroomImageURL() {
        return groomImageUrl;
    }

    /**
     * @param groomImageUrl the groomImageUrl to set
     */
    public void setGroomImageURL(String groomImageUrl) {
        this.groomImageUrl = groomImageUrl;
    }

    /**
     * @return the brideImageUrl
     */
    public String getBrideImageURL() {
        return brideImageUrl;
    }

    /**
     * @param brideImageUrl the brideImageUrl to set
     */
    public void setBrideImageURL(String brideImageUrl) {
        this.brideImageUrl = brideImageUrl;
    }

    /**
     * @return the weddingCode
     */
    public String getWeddingCode() {
        return weddingCode;
    }

    /**
     * @param weddingCode the weddingCode to set
     */
    public void setWeddingCode(String weddingCode) {
        this.weddingCode = weddingCode;
    }

    /**
     * @return the weddingDate
     */
    public String getWeddingDate() {
        return weddingDate;
    }

    /**
     * @param weddingDate the weddingDate to set
     */
    public void setWeddingDate(String weddingDate) {
        this.weddingDate = weddingDate;
    }

    /**
     * @return the weddingId
     */
    public Long getWeddingId() {
        return weddingId;
    }

    /**
     * @param weddingId the weddingId to set
     */
    public void setWeddingId(Long weddingId) {
        this.weddingId = weddingId;
    }

    /**
     * @return the creatorId
     */
    public Long getCreatorId() {
        return creatorId;
    }

    /**
     * @param creatorId the creatorId to set
     */
    public void setCreatorId(Long creatorId) {
        this.creatorId = creatorId;
    }

    /**
     * @return the phone
     */
    public String getPhone() {
        return phone;
    }

    /**
     * @param phone the phone to set
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * @return the published
     */
    public Boolean getPublished() {
        return published;
    }

    /**
     * @param published the published to set
     */
    public void setPublished(Boolean published) {
        this.published = published;
    }

}

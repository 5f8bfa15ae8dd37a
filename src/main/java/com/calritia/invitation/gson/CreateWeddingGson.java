/*
 * Carries a new wedding to the service's create call and the service's answer back; Gson reads and
 * writes the private fields directly, and by its default settings leaves out those still null.
 */
package com.calritia.invitation.gson;

/**
 * A new wedding as sent to the service's createwedding call and as it answers it.
 */
public class CreateWeddingGson {

    /**
     * Id, code and published flag have getters only, so they are filled solely from a parsed
     * answer.
     */
    private Long weddingId = null;
    private String weddingCode = null;
    private String groomName = null;
    private String brideName = null;
    private String date = null;
    private String phone = null;
    private Boolean published = null;

    public Long getWeddingId() {
        return weddingId;
    }

    public String getWeddingCode() {
        return weddingCode;
    }

    public String getGroomName() {
        return groomName;
    }

    public void setGroomName(String groomName) {
        this.groomName = groomName;
    }

    public String getBrideName() {
        return brideName;
    }

    public void setBrideName(String brideName) {
        this.brideName = brideName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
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

}

package com.calritia.invitation.gson;

/**
 * The contact form's enquiry as sent to the service.
 */
public class EnquiryGson {

    /**
     * Setters only; Gson reads the fields directly, and any left null is left out.
     */
    private String name = null;
    private String email = null;
    private String phone = null;

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

}

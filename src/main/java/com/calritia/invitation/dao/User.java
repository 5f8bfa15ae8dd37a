/*
 * Holds one user record as a key and three optional strings, filled by UserDao either through the
 * four-argument constructor or through the setters.
 */
package com.calritia.invitation.dao;

/**
 * Entity mapped to table "User".
 */
public class User {

    /**
     * The user id from the wedding service, not a generated rowid.
     */
    private Long id;
    private String userName;
    private String emailId;
    private String picUrl;

    /**
     * Leaves userName, emailId and picUrl null, which UserDao stores as NULL columns.
     */
    public User(Long id) {
        this.id = id;
    }

    /**
     * Argument order matches the column order UserDao reads, id first.
     */
    public User(Long id, String userName, String emailId, String picUrl) {
        this.id = id;
        this.userName = userName;
        this.emailId = emailId;
        this.picUrl = picUrl;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

}

package com.calritia.invitation.dao;

/**
 * Entity mapped to table "RsvpResponse".
 * Also read by Gson from the service's answers, so the field names are the JSON keys: questionId,
 * answer, name, picUrl. The JSON carries no id, so it stays null until the insert.
 */
public class RsvpResponse {

    private Long id;
    /**
     * An Integer, so a questionId missing from the JSON stays null and is stored as NULL.
     */
    private Integer questionId;
    private String answer;
    /**
     * Name and picture of the guest who answered.
     */
    private String name;
    private String picUrl;

    /**
     * With this constructor every field starts null, id included.
     */
    public RsvpResponse() {
    }

    /**
     * The arguments follow the column order that RsvpResponseDao.readEntity reads.
     */
    public RsvpResponse(Long id, Integer questionId, String answer, String name, String picUrl) {
        this.id = id;
        this.questionId = questionId;
        this.answer = answer;
        this.name = name;
        this.picUrl = picUrl;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getQuestionId() {
        return questionId;
    }

    public void setQuestionId(Integer questionId) {
        this.questionId = questionId;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

}

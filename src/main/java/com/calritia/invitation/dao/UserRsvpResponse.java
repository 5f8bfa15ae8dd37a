/*
 * Holds one answer record, made of a key, a wedding id, a question id and the answer text, which
 * UserRsvpResponseDao reads and writes through the constructor and setters.
 */
package com.calritia.invitation.dao;

/**
 * Entity mapped to table "UserRsvpResponse".
 */
public class UserRsvpResponse {

    /**
     * Null until inserted; UserRsvpResponseDao writes the assigned rowid back after the insert.
     */
    private Long id;
    /**
     * Both ids are primitive, so they are 0 until set and never null; the DAO writes them to NOT
     * NULL columns.
     */
    private long weddingId;
    private long questionId;
    private String answer;

    /**
     * Leaves id and answer null and both ids 0.
     */
    public UserRsvpResponse() {
    }

    public UserRsvpResponse(Long id, long weddingId, long questionId, String answer) {
        this.id = id;
        this.weddingId = weddingId;
        this.questionId = questionId;
        this.answer = answer;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getWeddingId() {
        return weddingId;
    }

    public void setWeddingId(long weddingId) {
        this.weddingId = weddingId;
    }

    public long getQuestionId() {
        return questionId;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

}

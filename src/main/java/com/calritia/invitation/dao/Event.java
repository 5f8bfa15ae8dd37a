/*
 * Data holder for one row of the Event table, filled and read by EventDao through the full
 * constructor, the setters and the getters. Every field is text except the key, the owning wedding
 * id and a transient date used for sorting.
 */
package com.calritia.invitation.dao;

import java.util.Date;

/**
 * Entity mapped to table "Event".
 */
public class Event {

    /**
     * Null until inserted; EventDao writes the assigned rowid back after the insert.
     */
    private Long id;
    private String eventName;
    private String eventDate;
    private String eventTime;
    private String venue;
    private String address1;
    private String address2;
    private String city;
    private String state;
    /**
     * Like all the text fields, a null here is stored as SQL NULL and read back as null.
     */
    private String pin;
    /**
     * Latitude and longitude are kept as text; an empty string means no picked place.
     */
    private String lat;
    private String lang;
    /**
     * Primitive long like JWM and PhotoGallery: CreateWedding's event list is queried by it.
     */
    private long weddingId;

    /**
     * Not a column: set by EventDateUtils.sortEventsByDateTime from eventDate and eventTime.
     */
    public transient Date dateTime;

    /**
     * Leaves every field null, weddingId 0 and dateTime null, for callers that fill it through the
     * setters.
     */
    public Event() {
    }

    /**
     * The argument order matches EventDao's column order, id at index 0 through weddingId at index
     * 12; dateTime is not set here.
     */
    public Event(Long id, String eventName, String eventDate, String eventTime, String venue, String address1, String address2, String city, String state, String pin, String lat, String lang, long weddingId) {
        this.id = id;
        this.eventName = eventName;
        this.eventDate = eventDate;
        this.eventTime = eventTime;
        this.venue = venue;
        this.address1 = address1;
        this.address2 = address2;
        this.city = city;
        this.state = state;
        this.pin = pin;
        this.lat = lat;
        this.lang = lang;
        this.weddingId = weddingId;
    }

    public Long getId() {
        return id;
    }

    /**
     * EventDao.updateKeyAfterInsert calls this with the new rowid. A null id is left unbound on
     * insert, so SQLite picks the key.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getEventDate() {
        return eventDate;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public String getEventTime() {
        return eventTime;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public long getWeddingId() {
        return weddingId;
    }

    /**
     * Must equal the owning wedding's id, since _queryCreateWedding_EventList finds events only by
     * this value.
     */
    public void setWeddingId(long weddingId) {
        this.weddingId = weddingId;
    }

}

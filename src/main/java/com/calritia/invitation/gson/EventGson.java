/*
 * Holds one wedding event as Gson maps it to and from JSON: name, date and time, venue, address
 * lines, city, state, pin and position, all as strings.
 */
package com.calritia.invitation.gson;

/**
 * One wedding event in the publish payload and in a loaded wedding.
 */
public class EventGson {

    private String eventName = null;
    private String eventDate = null;
    private String eventTime = null;
    private String venue = null;
    /**
     * Address2, city, state and pin have setters only: they go into outgoing JSON, and when an
     * event is read back only Gson fills them.
     */
    private String address1 = null;
    private String address2 = null;
    private String city = null;
    private String state = null;
    private String pin = null;
    /**
     * The position is kept as two strings, not numbers, so Gson writes them as JSON strings.
     */
    private String lat = null;
    private String lang = null;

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

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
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

}

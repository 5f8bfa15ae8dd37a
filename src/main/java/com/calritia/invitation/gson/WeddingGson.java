package com.calritia.invitation.gson;

import java.util.ArrayList;

/**
 * Root of the publish JSON; Gson uses the field names as the JSON keys.
 */
public class WeddingGson {

    /**
     * This field becomes the "wedding" key and holds the HomeGson details.
     */
    private HomeGson wedding = null;
    private RSVPGson rsvp = null;
    private ArrayList<EventGson> events = null;
    private InvitationGson invitation = null;
    /**
     * The accessors are named getJWM and setJWM, but Gson reads fields directly, so the key stays
     * "jwm".
     */
    private ArrayList<JWMGson> jwm = null;
    private ArrayList<GalleryGson> gallery = null;

    /**
     * @return the wedding
     */
    public HomeGson getWedding() {
        return wedding;
    }

    /**
     * @param wedding the wedding to set
     */
    public void setWedding(HomeGson wedding) {
        this.wedding = wedding;
    }

    /**
     * @return the rsvp
     */
    public RSVPGson getRsvp() {
        return rsvp;
    }

    /**
     * @param rsvp the rsvp to set
     */
    public void setRsvp(RSVPGson rsvp) {
        this.rsvp = rsvp;
    }

    /**
     * @return the events
     */
    public ArrayList<EventGson> getEvents() {
        return events;
    }

    /**
     * @param events the events to set
     */
    public void setEvents(ArrayList<EventGson> events) {
        this.events = events;
    }

    /**
     * @return the invitation
     */
    public InvitationGson getInvitation() {
        return invitation;
    }

    /**
     * @param invitation the invitation to set
     */
    public void setInvitation(InvitationGson invitation) {
        this.invitation = invitation;
    }

    /**
     * @return the jwm
     */
    public ArrayList<JWMGson> getJWM() {
        return jwm;
    }

    /**
     * @param jwm the jwm to set
     */
    public void setJWM(ArrayList<JWMGson> jwm) {
        this.jwm = jwm;
    }

    /**
     * @return the gallery
     */
    public ArrayList<GalleryGson> getGallery() {
        return gallery;
    }

    /**
     * @param gallery the gallery to set
     */
    public void setGallery(ArrayList<GalleryGson> gallery) {
        this.gallery = gallery;
    }
}

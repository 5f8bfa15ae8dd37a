/*
 * Builds the JSON payload for publishing the stored wedding, reading each section from
 * WeddingDataManager and checking it before moving on. The checks run in a fixed order: the home
 * details, at least one event, at least five gallery images, an invitation, exactly four Book of
 * Love items and an RSVP. The first failure ends the chain with its user-facing message, and later
 * sections are not read. prepare returns either that message or the JSON as a plain string, so a
 * caller must tell them apart by content.
 */
package com.calritia.invitation.gson;

import com.google.gson.Gson;
import com.calritia.invitation.dao.CreateWedding;
import com.calritia.invitation.dao.Event;
import com.calritia.invitation.dao.Invitation;
import com.calritia.invitation.dao.JWM;
import com.calritia.invitation.dao.PhotoGallery;
import com.calritia.invitation.dao.Rsvp;
import com.calritia.invitation.util.AppLog;
import com.calritia.invitation.util.AppPreferences;
import com.calritia.invitation.util.WeddingDataManager;

import java.util.ArrayList;
import java.util.List;

public class PublishWedding {

    public static String prepare() {

        String data = "";

        CreateWedding wedding = WeddingDataManager.getMyWedding();
        HomeGson home = new HomeGson();
        home.setBrideName(wedding.getBrideName());
        home.setBrideImageURL(wedding.getBrideImageURL());
        // The creator id comes from the stored user preferences, not from the wedding record.
        home.setCreatorId(AppPreferences.getUserId());
        home.setGroomName(wedding.getGroomName());
        home.setGroomImageURL(wedding.getGroomImageURL());
        home.setPhone(wedding.getPhone());
        home.setWeddingCode(wedding.getWeddingCode());
        home.setWeddingDate(wedding.getWeddingDate());
        home.setWeddingId(wedding.getWeddingId());

        // An empty result means valid. HomeGson checks groom name, bride name, groom image, bride
        // image and date in that order and reports only the first one missing; code, phone and ids
        // are not checked.
        String homeError = home.getValidationError();
        if (!homeError.equals("")) {
            // getValidationError runs a second time here; it returns the same string both times.
            data = home.getValidationError();
        } else {

            WeddingGson weddingGson = new WeddingGson();
            // The home object is attached before the remaining checks, and an early failure simply
            // discards weddingGson.
            weddingGson.setWedding(home);

            List<Event> eventList = WeddingDataManager.getEventsByWedding(wedding.getWeddingId());
            // Both a null list and an empty list stop here.
            if (eventList == null || eventList.size() == 0) {
                data = "Please add at least one event.";
            } else {
                ArrayList<EventGson> eventGsons = new ArrayList<>();
                // Copied field by field, keeping the list order.
                for (Event event : eventList) {
                    EventGson eventGson = new EventGson();
                    eventGson.setAddress1(event.getAddress1());
                    eventGson.setAddress2(event.getAddress2());
                    eventGson.setCity(event.getCity());
                    eventGson.setEventDate(event.getEventDate());
                    eventGson.setEventName(event.getEventName());
                    eventGson.setEventTime(event.getEventTime());
                    eventGson.setPin(event.getPin());
                    eventGson.setState(event.getState());
                    eventGson.setVenue(event.getVenue());
                    eventGson.setLang(event.getLang());
                    eventGson.setLat(event.getLat());
                    eventGsons.add(eventGson);
                }

                weddingGson.setEvents(eventGsons);

                List<PhotoGallery> photoGallery = WeddingDataManager.getGalleryByWedding(wedding.getWeddingId());
                // Four images give this message; five or more pass.
                if (photoGallery == null || photoGallery.size() < 5) {
                    data = "Please add atleast 5 images in gallery...";
                } else {
                    ArrayList<GalleryGson> galleryGsons = new ArrayList<>();
                    // Images are copied in list order with their stored page numbers, and nothing
                    // here sorts or renumbers them.
                    for (PhotoGallery gallery : photoGallery) {
                        GalleryGson galleryGson = new GalleryGson();
                        galleryGson.setImageUrl(gallery.getImageUrl());
                        galleryGson.setPageNumber(gallery.getPageNumber());
                        galleryGsons.add(galleryGson);
                    }
                    weddingGson.setGallery(galleryGsons);

                    Invitation invitation = WeddingDataManager.getInvitationByWedding(wedding.getWeddingId());
                    if (invitation == null) {
                        data = "Please add your invitation message.";
                    } else {

                        InvitationGson invitationGson = new InvitationGson();
                        invitationGson.setImageURL(invitation.getImageURL());
                        invitationGson.setInvitationText(invitation.getInvitationText());
                        invitationGson.setQuoteText(invitation.getQuoteText());
                        invitationGson.setThemeType(invitation.getThemeType());
                        weddingGson.setInvitation(invitationGson);

                        List<JWM> jwmItems = WeddingDataManager.getJwmByWedding(wedding.getWeddingId());
                        // The test passes only for exactly four items, so both three and five
                        // return this message.
                        if (jwmItems == null || jwmItems.size() != 4) {
                            data = "Please add atleast 4 images in Book of Love...";
                        } else {
                            ArrayList<JWMGson> jwmGsons = new ArrayList<>();
                            for (JWM jwm : jwmItems) {
                                JWMGson jwmGson = new JWMGson();
                                jwmGson.setDescription(jwm.getDescription());
                                jwmGson.setPageNumber(jwm.getPageNumber());
                                jwmGson.setImageUrl(jwm.getImageUrl());
                                jwmGson.setTitle(jwm.getTitle());
                                jwmGsons.add(jwmGson);
                            }
                            weddingGson.setJWM(jwmGsons);

                            // The RSVP is the last check, and the payload is serialized only when
                            // it exists.
                            Rsvp rsvp = WeddingDataManager.getRsvpByWedding(wedding.getWeddingId());
                            if (rsvp == null) {
                                data = "Please add rsvp.";
                            } else {
                                RSVPGson rsvpGson = new RSVPGson();
                                rsvpGson.setContactText(rsvp.getContactText());
                                rsvpGson.setInfoText(rsvp.getInfoText());
                                rsvpGson.setQuestionIds(rsvp.getQuestionIds());
                                weddingGson.setRsvp(rsvpGson);
                                Gson gson = new Gson();
                                // Gson omits null fields by default, so unset values inside the
                                // nested objects do not appear in the JSON.
                                String json = gson.toJson(weddingGson);
                                AppLog.logInfo("string------------------------" + json);
                                data = json;
                            }
                        }
                    }
                }
            }
        }
        return data;
    }
}

/*
 * Carries five style names across component boundaries as a Parcelable. writeToParcel and the
 * Parcel constructor must list the fields in the same order, since a Parcel is read back by
 * position.
 */
package com.calritia.invitation.gson;

import android.os.Parcel;
import android.os.Parcelable;

public class StyleGson implements Parcelable {
    private String eventStyleName = null;
    private String galleryStyleName = null;
    private String invitationStyleName = null;
    private String jwmStyleName = null;
    private String menuStyleName = null;
    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<StyleGson> CREATOR = new Creator<StyleGson>() {
        @Override
        public StyleGson createFromParcel(Parcel source) {
            return new StyleGson(source);
        }

        @Override
        public StyleGson[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable contract expects.
            return new StyleGson[size];
        }
    };

    /**
     * The only declared constructor. Its read order matches the write order below, and adding a
     * field in one place but not the other would shift every later value.
     */
    StyleGson(Parcel source) {
        this.eventStyleName = source.readString();
        this.galleryStyleName = source.readString();
        this.invitationStyleName = source.readString();
        this.jwmStyleName = source.readString();
        this.menuStyleName = source.readString();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * @return the eventStyleName
     */
    public String getEventStyleName() {
        return eventStyleName;
    }

    /**
     * @param eventStyleName the eventStyleName to set
     */
    public void setEventStyleName(String eventStyleName) {
        this.eventStyleName = eventStyleName;
    }

    /**
     * @return the galleryStyleName
     */
    public String getGalleryStyleName() {
        return galleryStyleName;
    }

    /**
     * @param galleryStyleName the galleryStyleName to set
     */
    public void setGalleryStyleName(String galleryStyleName) {
        this.galleryStyleName = galleryStyleName;
    }

    /**
     * @return the invitationStyleName
     */
    public String getInvitationStyleName() {
        return invitationStyleName;
    }

    /**
     * @param invitationStyleName the invitationStyleName to set
     */
    public void setInvitationStyleName(String invitationStyleName) {
        this.invitationStyleName = invitationStyleName;
    }

    /**
     * @return the jwmStyleName
     */
    public String getJwmStyleName() {
        return jwmStyleName;
    }

    /**
     * @param jwmStyleName the jwmStyleName to set
     */
    public void setJwmStyleName(String jwmStyleName) {
        this.jwmStyleName = jwmStyleName;
    }

    /**
     * @return the menuStyleName
     */
    public String getMenuStyleName() {
        return menuStyleName;
    }

    /**
     * @param menuStyleName the menuStyleName to set
     */
    public void setMenuStyleName(String menuStyleName) {
        this.menuStyleName = menuStyleName;
    }

    /**
     * flags are ignored; null strings are written as null and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(eventStyleName);
        dest.writeString(galleryStyleName);
        dest.writeString(invitationStyleName);
        dest.writeString(jwmStyleName);
        dest.writeString(menuStyleName);
    }

}

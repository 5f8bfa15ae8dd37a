package com.calritia.invitation.gson;

/**
 * One gallery photo in the publish payload and in a loaded wedding.
 */
public class GalleryGson {

    private String imageUrl = null;
    /**
     * Sent as a JSON number, unlike the String page number in JWMGson.
     */
    private Integer pageNumber = null;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

}

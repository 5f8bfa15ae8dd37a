/*
 * Holds one book-of-love page (title, description, image URL and page number) for Gson to write
 * and read; title and page number have setters only.
 */
package com.calritia.invitation.gson;

/**
 * One "book of love" page in the publish payload and in a loaded wedding.
 */
public class JWMGson {

    private String title = null;
    private String description = null;
    private String imageUrl = null;
    /**
     * Page number is a String, so Gson writes it as a JSON string.
     */
    private String pageNumber = null;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

}

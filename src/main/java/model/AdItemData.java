package model;

import ad.AdInfo;

/**
 * One served ad, as the renders show it.
 */
public class AdItemData extends AdInfo {
    public String title;
    public String desc;
    public String iconUrl;
    public String imageUrl;
    public String feedImageUrl;
    public String videoUrl;
    public String landingUrl;
    public String actionType;
    /**
     * Always present, so the parser sets the image location without a null check.
     */
    public AdLayout adLayout = new AdLayout();

    public static class AdLayout {
        /**
         * Where a feed ad puts its image: Center, Left, Top, Right or Bottom.
         */
        public String imageLocation;
    }
}

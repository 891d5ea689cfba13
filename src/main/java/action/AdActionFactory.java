package action;

import model.AdItemData;

/**
 * Builds the click action of an item; an action type it does not know gives null.
 */
public class AdActionFactory {
    public static final String TYPE_WEB = "web";

    public static AdAction create(AdItemData item) {
        // A web item without a landing URL also gives null.
        if (TYPE_WEB.equals(item.actionType) && item.landingUrl != null) {
            return new AdAction(item.landingUrl);
        }
        return null;
    }
}

package net;

/**
 * HTTP methods of a tracking request.
 */
public enum RequestMethod {
    /**
     * Listed first, so GET has ordinal zero and comes before POST.
     */
    GET,
    POST
}

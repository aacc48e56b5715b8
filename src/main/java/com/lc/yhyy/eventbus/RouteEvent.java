package com.lc.yhyy.eventbus;

/**
 * Event: show the route to a place. type 0 is a store; lat and lng are its coordinates.
 */
public class RouteEvent {

    public int type;
    public double lat;
    public double lng;

    public RouteEvent(int type, double lat, double lng) {
        this.type = type;
        this.lat = lat;
        this.lng = lng;
    }
}

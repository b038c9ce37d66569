package com.zy.qudadid.model;

/**
 * An order row of the older home list. car_type "2" is a real-time order, any other value a
 * booking.
 */
public class Bill {
    public String departure;
    public String destination;
    public String car_type;
    public String price;
}

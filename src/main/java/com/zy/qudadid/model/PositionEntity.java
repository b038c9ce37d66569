/*
 * Holds latitue and longitude as doubles, with address and city strings; the no-argument
 * constructor leaves the coordinates at 0.0 and the strings null.
 */
package com.zy.qudadid.model;

public class PositionEntity {

	public double latitue;

	public double longitude;
	
	public String address;
	public String city;

	public PositionEntity() {

	}

	public PositionEntity(double latitue, double longitude, String address,String city) {
		super();
		this.latitue = latitue;
		this.longitude = longitude;
		this.address = address;
		this.city = city;
	}

}

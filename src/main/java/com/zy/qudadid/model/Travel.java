/*
 * Plain data object for one trip order, which ApiService.passengerOrder decodes from the reply
 * into Res. Every field is a public String except comment_star, which is an int. Coordinates such
 * as departure_lat and every time field therefore arrive as text, and callers must parse them
 * before doing any arithmetic.
 */
package com.zy.qudadid.model;

public class Travel {

    public String oid;
    public String departure;
    public String destination;
    public String departure_lat;
    public String departure_lng;
    public String destination_lat;
    public String destination_lng;
    public String mobile;
    public String addtime;
    public String departtime;
    public String state;
    public String payway;
    public String chargeid;
    public String finishtime;
    public String totalmile;
    public String slowtime;
    public String chargetime;
    public String driver_user_id;
    public String driver_accept_time;
    public String user_cancel_time;
    public String user_id;
    public String id;
    public String comment_on;//评论
    public int comment_star;
    public String car_type;

    public String passenger_paytime;//乘客支付时间

    public String passenger_takeuptime;//乘客上车时间

    public String yuyueche_departtime;//预约车的时间

    public String price;
    public String people;
    public String area_id;
    public String touch;
    public String ischeck;
}

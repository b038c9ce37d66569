/*
 * User record of public fields, mostly Strings, including number-like values such as coins, points
 * and the coordinates; only id, state, ti_state, auth_realname_state and auth_car_state are ints.
 */
package com.zy.qudadid.model;

public class User {

    public String signature;
    public String nickname;
    public String password;
    public String star;
    public String count;
    public String points;
    public String coins;
    public String mobile;
    public String email;
    public String isadmin;
    public String type;
    public String sex;
    public String addtime;
    public String realname;
    public String shunfenzheng;
    public String xingshizheng;
    public String jiashizheng;
    public String qq;
    /**
     * id is an int, while userid and user_id are separate String fields, and each of the three is
     * set independently of the others.
     */
    public int id;
    public int state;
    public int ti_state;
    /**
     * Coordinates are held as Strings, like the com_addr and home_addr pairs below, unlike the
     * double fields of PositionEntity.
     */
    public String lat;
    public String lng;
    public String city_id;
    public String phone_type;
    public String channelid;
    public String end_time;
    public String com_addr;
    public String home_addr;
    public String parentid;
    public String start_time;
    public int auth_realname_state;
    public String userid;
    public String user_id;
    public String token_id;
    public String lastlog;
    public String regmid;
    public String username;
    public String name;
    public String group;
    public String fax;
    public String age;
    public String referrer;
    public String istop;
    public String com_addr_lat;
    public String com_addr_lng;
    public String home_addr_lat;
    public String home_addr_lng;
    public String user_order_count;
    public String listens_state;
    public String avatar;
    public String account;
    public String address;
    public String head;
    public String content;
    public int auth_car_state;
    public String ischeck;
}

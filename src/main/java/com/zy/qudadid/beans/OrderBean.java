/*
 * Holds one order's fields directly at the top level and, in datas, a list of Order entries. Each
 * Order nests a Driver and a Car from this class plus a model User. Juli and Find are further
 * records attached beside them. All four nested classes are non-static inner classes, so every
 * instance of them is tied to an enclosing OrderBean instance.
 */
package com.zy.qudadid.beans;

import com.zy.qudadid.model.User;
import com.zy.qudadid.network.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;

/*
 * 1:当前订单详情
 * OrderBean
 * */
public class OrderBean extends BaseBean {
	
	public String id;
	public String user_id;
	public String driver_user_id;
	public String departure;
	public String destination;
	/**
	 * The code list on Order.state leaves out 301 and 400, so the two lists differ.
	 */
	public String state;//0 新订单 1 自动抢单失败 100 司机已就位 300 进行中 301 有人抢单 400 完成 500 完成支付
	public String addtime;
	public String departure_lat;
	public String departure_lng;
	public String destination_lat;
	public String destination_lng;
	public String yuyueche_departtime;
	public String driver_accept_time;
	public String finishtime;
	public String totalmile;
	public String price;
	public String car_type;//0顺风车  1专车
	public String time_type;//0表示一般时间 1表示凌晨时间  2表示早晚高峰
	/**
	 * oid is a separate id string next to id; nothing in this class links the two.
	 */
	public String oid;
	
	/**
	 * The two ping values are ints that default to 0, while the string fields default to null.
	 */
	public int user_ping;
	public int driver_ping;
	
	public User user;
	public Driver driver;
	public Car car;
	/**
	 * datas can hold many orders while the top-level fields describe one; each Order repeats those
	 * fields but lacks time_type and oid and adds people.
	 */
	public ArrayList<Order> datas;
	

	public Juli juli;
	public Find find;
	
	public class Order implements Serializable{
		public String id;
		public String user_id;
		public String driver_user_id;
		public String departure;
		public String destination;
		public String state;//0 新订单 1 自动抢单失败 100 司机已就位 300 进行中 500 完成支付
		public String addtime;
		public String departure_lat;
		public String departure_lng;
		public String destination_lat;
		public String destination_lng;
		public String yuyueche_departtime;
		public String driver_accept_time;
		public String finishtime;
		public String totalmile;
		public String price;
		public String car_type;//0顺风车  1专车
		public User user;
		public Driver driver;
		public Car car;
		public String people;
		public int user_ping;
		public int driver_ping;
	}
	
	public class Driver implements Serializable{
		public String mobile;
		public String nickname;
		public String head;
		public String lat;
		public String lng;
	}
	
	public class Car implements Serializable{
		public String drivername;
		public String brand;
		public String model;
		public String carnumber;
	}

	/**
	 * Three strings, price, time and juli; nothing here fixes their units.
	 */
	public class Juli implements Serializable{
		public String price;
		public String time;
		public String juli;
	}

	/**
	 * Find carries the order's route, timing, state and car_type fields but has no price,
	 * totalmile, user or driver.
	 */
	public class Find implements Serializable{
		public String finishtime;
		public String departure;
		public String driver_user_id;
		public String destination;
		public String destination_lng;
		public String destination_lat;
		public String departure_lng;
		public String departure_lat;
		public String addtime;
		public String id;
		public String state;
		public String car_type;
		public String yuyueche_departtime;
		public String driver_accept_time;
	}
}

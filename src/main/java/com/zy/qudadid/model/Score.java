package com.zy.qudadid.model;

/**
 * A driver's results for one kind of car: orders this month, orders in all, income in all.
 */
public class Score {
    public String count_month;
    public String count_zong;
    public String zong_price;
}

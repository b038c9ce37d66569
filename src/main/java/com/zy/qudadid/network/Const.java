/*
 * Holds the server endpoint URLs, each formed by appending a path ending in "?" to BASE, so
 * callers can add query parameters directly after it. It also holds mutable static fields for
 * values shared across the app (user id, city, coordinates, unread count), numeric view-type
 * markers and a relative format string. getbase turns a path into an absolute URL by prefixing
 * BASE unless the path already carries a scheme separator.
 */
package com.zy.qudadid.network;

public class Const {
    public static final String UID = "YOUR_UID";
    public static final String KEY = "YOUR_KEY";

    /**
     * Same number as the HTTP 200 OK status, so a response code such as BaseBean.code can be
     * compared against it.
     */
    public static final int OK = 200;

    /**
     * The trailing slash lets every path below be appended without a leading slash and still form
     * one separator.
     */
    public static final String BASE = "http://new.taxi-app.example/";

    /**
     * BASE is a compile-time constant, so every concatenation here is a constant expression that
     * does not depend on field initialization order.
     */
    public static final String HOME_OR_COMPANY = Const.BASE + "api.php/driver/set_home_com_address?";  //设置公司和家庭地址

    public static final String LOGIN = Const.BASE + "api.php/Driver/driver_login?";  //登陆
    public static final String ZHUCE = Const.BASE + "api.php/Driver/driver_reg_one?";  //注册
    public static final String RENZHENG = Const.BASE + "api.php/Driver/driver_reg_two?";  //认证
    public static final String CHELIANGRENZHENG = Const.BASE + "api.php/Driver/driver_reg_three?";  //车辆认证
    public static final String XIUGAICHELIANGXINXI = Const.BASE + "api.php/Driver/driver_reg_four?";  //修改车辆信息
    public static final String FORGETPASSWORD = Const.BASE + "api.php/driver/forget_password?";  //忘记密码
    public static final String USERINFO = Const.BASE + "api.php/User/user_details?";  //获取用户资料
    public static final String MYINFO = Const.BASE + "api.php/Driver/driver_details?";  //我的资料
    public static final String MY_CAR = Const.BASE + "api.php/Driver/my_car?";  //我的车信息
    public static final String UPDATE_MYCAR = Const.BASE + "api.php/Driver/update_my_car?";  //更新车信息

    public static final String UPDATE_LOCATION = Const.BASE + "api.php/Driver/save_lat?"; //上报经纬度
    public static final String UPDATE_RONGIM = Const.BASE + "api.php/Driver/update_token?"; //融云tooken

    public static final String MOD_INFO = Const.BASE + "api.php/Driver/update_driver_info?";  //修改个人信息
    public static final String MOD_PASSWORD = Const.BASE + "api.php/Driver/update_pw_one_ma?";  // 修改密码
    public static final String MOD_PHONENUM = Const.BASE + "api.php/Driver/update_pw_two_pw?";  // 修改手机号
    public static final String CHUXING_ORDER = Const.BASE + "api.php/user/driver_orders_list?";  // 出行订单
    public static final String SEARCH_ADDRESS = Const.BASE + "api.php/driver/driver_often_address_select?";  //搜索地址
    public static final String WODEXINGCHENG = Const.BASE + "api.php/driver/driver_often_address_select_xing?";  //我的行程
    public static final String ADD_ADDRESS = Const.BASE + "api.php/driver/driver_often_address?";  //添加新地址
    public static final String UPDATE_ADDRESS = Const.BASE + "api.php/driver/driver_often_address_edit?";  //修改地址
    public static final String DEL_ADDRESS = Const.BASE + "api.php/driver/del_often_address?";  // 删除常用地址
    /**
     * Resolves to exactly the same URL as DEL_ADDRESS, so both constants reach one endpoint.
     */
    public static final String DELETE_XINGCHENG = Const.BASE + "api.php/driver/del_often_address?";  //删除行程
    public static final String FENHONG_LIST = Const.BASE + "api.php/user/user_fen?";  //分红明细
    public static final String INVITE_LIST = Const.BASE + "api.php/user/user_yao?";  //邀请列表
    public static final String QIANBAO_MINGXI = Const.BASE + "api.php/user/money_water?";  //钱包明细
    public static final String TIXIAN = Const.BASE + "api.php/driver/cash_withdrawal?";  //提现
    public static final String TIXIAN_MINGXI = Const.BASE + "api.php/driver/tixian_list?"; //提现明细
    public static final String CHUCHE = Const.BASE + "api.php/Driver/get_out_car?"; //出车
    public static final String QIANGDAN = Const.BASE + "api.php/Driver/driver_order_taking?";  //抢单
    public static final String DAICHULI = Const.BASE + "api.php/Driver/driver_dai_order?";  //代处理订单
    public static final String TOKEN_SEARCH = Const.BASE + "api.php/user/token_userinfo?"; //token搜索用户信息
    public static final String CHUZUCHELIEBIAO = Const.BASE + "api.php/Driver/company?"; //出租车公司列表
    public static final String TINGDAN_TEST = Const.BASE + "api.php/Driver/testing?"; //听单开关
    public static final String TINGDAN = Const.BASE + "api.php/Driver/listens?"; //听单
    public static final String XITONGXIAOXI = Const.BASE + "api.php/driver/push_list?"; //系统消息
    public static final String XITONG = Const.BASE + "api.php/driver/system?"; //系统公告
    public static final String FANKUI = Const.BASE + "api.php/driver/feed_back?"; //反馈意见
    public static final String SHUNFENG_FUJIN = Const.BASE + "api.php/Driver/pi_address?"; //顺风车附近的
    public static final String SHUNFENG_KUACHENG = Const.BASE + "api.php/Driver/kua_order?"; //顺风车抢单跨城
    public static final String SHUNFENG_KUACHENGLIST = Const.BASE + "api.php/Driver/kua_list?"; //顺风车跨城列表
    public static final String XINYONG = Const.BASE + "api.php/Driver/reputation?"; //信用分
    public static final String CHENGJIAOLV = Const.BASE + "api.php/driver/Turnover_rate?"; //成交率
    public static final String CHENGJI = Const.BASE + "api.php/Driver/score?"; //成绩
    public static final String PINGJIA = Const.BASE + "api.php/user/ping_lun?"; //评价
    public static final String YIJICHENGSHILIEBIAO = Const.BASE + "api.php/Driver/city_list?"; //一级城市列表

    /************************************************** 一口价********************************************************************/
    public static final String DRIVER_ARRIVE = Const.BASE + "api.php/Driver/come_destination?"; //到达目的
    public static final String DESTINATION_ARRIVE = Const.BASE + "api.php/Driver/come_end_address?"; //到达目的地
    public static final String DRIVER_TAKECUSTOM = Const.BASE + "api.php/Driver/come_meet_user?"; // 接到顾客
    public static final String DRIVER_SENDPRICE = Const.BASE + "api.php/Driver/send_user_price?"; //提交金额
    /**
     * Unlike the other endpoints here, this one sits under the NewCar path instead of Driver or
     * user.
     */
    public static final String DRIVER_CANCEL = Const.BASE + "api.php/NewCar/cancel_order_seven?"; //我不想接了
    public static final String DRIVER_SUBMIT = Const.BASE + "api.php/driver/driver_add_orders?"; //添加订单

    /**
     * These fields are not final, so they hold process-wide state: they start empty and any write
     * is seen by every reader of Const. Coordinates are kept as strings, not numbers.
     */
    public static String USER_ID = "";
    public static String ZHIYE = "";
    public static String IS_BACKGROUND = "";
    public static String CITY = "";
    public static String LAT = "";
    public static String LNG = "";
    /**
     * Starts at zero and is changed only by code outside this class.
     */
    public static int UNREAD = 0;//消息数

    public static final String AESKEY = "YOUR_AES_KEY";
    public static final String AESIV = "YOUR_AES_IV";

    /**
     * A relative format string with no BASE prefix. String.format(LISTYUE, 5, "a") gives
     * "ListYuE.asp?UserID=5&teamid=a"; %d needs an integer argument or formatting throws. Passing
     * the result to getbase makes it absolute.
     */
    public static final String LISTYUE = "ListYuE.asp?UserID=%d&teamid=%s";

    /**
     * Distinct ints let a list adapter tell header (0), normal (1) and footer (-1) rows apart.
     */
    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_NORMAL = 1;
    public static final int VIEW_TYPE_FOOTER = -1;

    public static String getbase(String ret) {
        // Requiring an index above zero means "://" must follow at least one scheme character, so
        // "://host" gets BASE prepended.
        if (ret.indexOf("://") > 0) {
            return ret;
        } else {
            return BASE + ret;
        }
    }
}

/*
 * Holds a second shared order-form object, laid out field for field like MoreOrderInfo but with
 * its own static instance, so clearing or replacing one leaves the other untouched. Code reaches
 * it only through getOrderInfo(), writes fields through the setters and reads them back through
 * the getters, and no validation or derived values happen here. A new instance starts with
 * peopleNumber "2", servieTime "60", empty date and duration strings, zero flags and an empty
 * list.
 */
package com.fenlania.sws.utils;

import com.fenlania.sws.bean.EditMsgBean;

import java.util.ArrayList;
import java.util.List;

public class SingleOrderInfo {
    /**
     * Created when the class loads, so getOrderInfo() returns it without locking until clear() or
     * setOrderInfo(null) empties the slot.
     */
    static SingleOrderInfo orderInfo = new SingleOrderInfo();
    //下单人的服务者个数
    String peopleNumber = "2";
    //护工个数
    String volNumber;
    String disMsg;
    String disVoice;
    //订单标题
    String orderType;
    //商品id
    String serviceId;
    //标题内容
    String serviceTitle;
    //商品价格
    double serviceMoney;
    //下单城市
    String city;
    //服务开始地点
    String startAds;
    //服务结束地点
    String endAds;
    //联系人姓名
    String name;
    //联系人手机号
    String phone;
    //下单文本描述信息
    String adsMsg;
    //下单语音描述信息
    String adsVoice;

    //服务的开始年份
    String year = "";
    //服务的开始月份
    String month = "";
    //服务的开始天
    String day = "";
    //服务的开始时
    String hours = "";
    //服务的开始分
    String minute = "";
    //服务的时长 单位为 分
    String servieTime = "60";
    //服务的时长时 可用于计算价格的
    String serviceHours = "";
    //服务的时长分 可用于计算价格的
    String serviceminute = "";

    //是否自带车
    int isCar = 0;
    //是否帮买保险
    int bxBuy = 0;
    //是否同意下单的协议
    int xieyi = 0;

    //结婚证号(男方+ "\n"+女方)
    String cardNumber;
    //备注信息(男方+ "\n"+女方)
    String remake;
    //备注语音信息(男方+ "\n"+女方)
    String remakeVoice;


    //常规订单几个服务同时的类
    List<EditMsgBean> list = new ArrayList<>();

    /**
     * Tests for null before and after taking the class lock, so only one thread builds the
     * replacement after a clear(); that replacement holds default values, not the last order's.
     */
    public static SingleOrderInfo getOrderInfo() {
        if (orderInfo == null) {
            synchronized (SingleOrderInfo.class) {
                if (orderInfo == null) {
                    orderInfo = new SingleOrderInfo();
                }
            }
        }
        return orderInfo;
    }

    /**
     * Swaps in the given object as the shared one; null behaves like clear().
     */
    public static void setOrderInfo(SingleOrderInfo orderInfo) {
        SingleOrderInfo.orderInfo = orderInfo;
    }

    /**
     * Nulls the shared reference without touching the old object's fields, so references fetched
     * before this call still see the stale order; call getOrderInfo() again afterwards.
     */
    public static void clear() {
        orderInfo = null;
    }

    /**
     * Hands out the live list, not a copy, so changes made through it alter the shared state.
     */
    public List<EditMsgBean> getList() {
        return list;
    }

    /**
     * Keeps the given reference as is; null here means getList() later returns null.
     */
    public void setList(List<EditMsgBean> list) {
        this.list = list;
    }

    /**
     * A String that defaults to "2"; parse it before counting with it.
     */
    public String getPeopleNumber() {
        return peopleNumber;
    }

    public void setPeopleNumber(String peopleNumber) {
        this.peopleNumber = peopleNumber;
    }

    public String getVolNumber() {
        return volNumber;
    }

    public void setVolNumber(String volNumber) {
        this.volNumber = volNumber;
    }

    public String getDisMsg() {
        return disMsg;
    }

    public void setDisMsg(String disMsg) {
        this.disMsg = disMsg;
    }

    public String getDisVoice() {
        return disVoice;
    }

    public void setDisVoice(String disVoice) {
        this.disVoice = disVoice;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceTitle() {
        return serviceTitle;
    }

    public void setServiceTitle(String serviceTitle) {
        this.serviceTitle = serviceTitle;
    }

    public double getServiceMoney() {
        return serviceMoney;
    }

    public void setServiceMoney(double serviceMoney) {
        this.serviceMoney = serviceMoney;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getStartAds() {
        return startAds;
    }

    public void setStartAds(String startAds) {
        this.startAds = startAds;
    }

    public String getEndAds() {
        return endAds;
    }

    public void setEndAds(String endAds) {
        this.endAds = endAds;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAdsMsg() {
        return adsMsg;
    }

    public void setAdsMsg(String adsMsg) {
        this.adsMsg = adsMsg;
    }

    public String getAdsVoice() {
        return adsVoice;
    }

    public void setAdsVoice(String adsVoice) {
        this.adsVoice = adsVoice;
    }

    /**
     * Each part of the start date and time is a separate string that stays empty until set, so
     * guard against empty before parsing.
     */
    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getHours() {
        return hours;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    public String getMinute() {
        return minute;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    /**
     * Defaults to "60" minutes, one hour, stored as text.
     */
    public String getServieTime() {
        return servieTime;
    }

    public void setServieTime(String servieTime) {
        this.servieTime = servieTime;
    }

    /**
     * Starts as an empty string, on which Integer.parseInt throws, so test for empty before any
     * price arithmetic.
     */
    public String getServiceHours() {
        return serviceHours;
    }

    public void setServiceHours(String serviceHours) {
        this.serviceHours = serviceHours;
    }

    public String getServiceminute() {
        return serviceminute;
    }

    public void setServiceminute(String serviceminute) {
        this.serviceminute = serviceminute;
    }

    /**
     * Flag held as an int that starts at 0; any int is accepted.
     */
    public int getIsCar() {
        return isCar;
    }

    public void setIsCar(int isCar) {
        this.isCar = isCar;
    }

    /**
     * Unchecked int flag starting at 0, like isCar.
     */
    public int getBxBuy() {
        return bxBuy;
    }

    public void setBxBuy(int bxBuy) {
        this.bxBuy = bxBuy;
    }

    /**
     * Unchecked int flag starting at 0.
     */
    public int getXieyi() {
        return xieyi;
    }

    public void setXieyi(int xieyi) {
        this.xieyi = xieyi;
    }

    /**
     * Holds two parts joined by "\n", as the field comment says, so split on the newline to read
     * each one.
     */
    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getRemake() {
        return remake;
    }

    public void setRemake(String remake) {
        this.remake = remake;
    }

    public String getRemakeVoice() {
        return remakeVoice;
    }

    public void setRemakeVoice(String remakeVoice) {
        this.remakeVoice = remakeVoice;
    }


}

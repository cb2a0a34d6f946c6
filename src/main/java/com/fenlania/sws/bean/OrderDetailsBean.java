/*
 * Holds the full detail of one order as flat fields: volunteer and user identity, locations,
 * timing, pricing and int status codes, plus a list of nested entries with hour and money figures.
 * Each setter stores its argument unchanged and each getter returns it, so the bean applies no
 * validation, rounding or derivation. Values read back are exactly what was last set; unset
 * strings and the list read as null, and unset numbers read as 0. Several fields share names with
 * fields in other beans but not their types, so code moving data between them must convert
 * explicitly.
 */
package com.fenlania.sws.bean;

import java.util.List;

public class OrderDetailsBean {

    /**
     * volunId is a String here, whereas MyServiceBean.ListEntity keeps volunId as an int.
     */
    private String volunId;
    private String realName;
    private String phone;
    private String volunImg;
    private String volunName;
    private int sex;
    /**
     * age, starbar and servenumber are Strings here, whereas ServiceBean.ListEntity and
     * MyServiceBean.ListEntity hold them as int, double and int. Comparing or sorting them as text
     * gives string order, so "10" sorts before "9".
     */
    private String age;
    private String starbar;
    private String creditin;
    private String servenumber;
    private String serverType;
    /**
     * isIncome, orderType, isevaluate, userStatus, isinsurance, isappend and iscomplain are plain
     * int codes with no range check, and the bean ties none of them to other fields.
     */
    private int isIncome;
    private int orderType;
    private int isevaluate;
    private int userStatus;
    /**
     * discount and serverMoney are stored independently. The bean never applies discount to
     * serverMoney, so any discounted amount must be computed by the caller.
     */
    private double discount;
    /**
     * remandSite, meetSite, bournCity and sitedesc are separate free-text fields with no
     * cross-checks between them.
     */
    private String remandSite;
    private String voicedesc;
    private String remark;
    private String bournCity;
    private int isinsurance;
    private String volunteerNumber;
    /**
     * serverTime is an int and startServerTime a long; the bean does not derive one from the other
     * or compute an end time.
     */
    private int serverTime;
    private String serverTypeName;
    private long startServerTime;
    private String sitedesc;
    private String userNumber;
    /**
     * pricingstatus is a String here but an int in OrderListBean.ListEntity.
     */
    private String pricingstatus;
    /**
     * barriersInfo and barriersInfoVoice, like remark and voiceRemark, are paired text fields
     * stored independently, so setting one leaves the other unchanged.
     */
    private String barriersInfoVoice;
    /**
     * createtime is a raw long; the bean does no date conversion.
     */
    private long createtime;
    private int isappend;
    /**
     * ptphone and phone are separate strings, and OrderListBean also carries its own ptphone at
     * its top level.
     */
    private String ptphone;
    private String barriersInfo;
    private int volunNumberyj;
    private int iscomplain;
    private double serverMoney;
    private String meetSite;
    private String voiceRemark;

    /**
     * list starts null. setList keeps the caller's list by reference and getList returns that same
     * object, so edits through either side are shared.
     */
    private List<ListEntity> list;

    public String getVolunId() {
        return volunId;
    }

    public void setVolunId(String volunId) {
        this.volunId = volunId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public List<ListEntity> getList() {
        return list;
    }

    public String getVolunImg() {
        return volunImg;
    }

    public void setVolunImg(String volunImg) {
        this.volunImg = volunImg;
    }

    public String getVolunName() {
        return volunName;
    }

    public void setVolunName(String volunName) {
        this.volunName = volunName;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getStarbar() {
        return starbar;
    }

    public void setStarbar(String starbar) {
        this.starbar = starbar;
    }

    public String getCreditin() {
        return creditin;
    }

    public void setCreditin(String creditin) {
        this.creditin = creditin;
    }

    public String getServenumber() {
        return servenumber;
    }

    public void setServenumber(String servenumber) {
        this.servenumber = servenumber;
    }

    public String getServerType() {
        return serverType;
    }

    public void setServerType(String serverType) {
        this.serverType = serverType;
    }

    public int getIsIncome() {
        return isIncome;
    }

    public void setIsIncome(int isIncome) {
        this.isIncome = isIncome;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setIsevaluate(int isevaluate) {
        this.isevaluate = isevaluate;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setRemandSite(String remandSite) {
        this.remandSite = remandSite;
    }

    public void setVoicedesc(String voicedesc) {
        this.voicedesc = voicedesc;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setBournCity(String bournCity) {
        this.bournCity = bournCity;
    }

    public void setIsinsurance(int isinsurance) {
        this.isinsurance = isinsurance;
    }

    public void setVolunteerNumber(String volunteerNumber) {
        this.volunteerNumber = volunteerNumber;
    }

    public void setServerTime(int serverTime) {
        this.serverTime = serverTime;
    }

    public void setServerTypeName(String serverTypeName) {
        this.serverTypeName = serverTypeName;
    }

    public void setStartServerTime(long startServerTime) {
        this.startServerTime = startServerTime;
    }

    public void setSitedesc(String sitedesc) {
        this.sitedesc = sitedesc;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public void setPricingstatus(String pricingstatus) {
        this.pricingstatus = pricingstatus;
    }

    public void setBarriersInfoVoice(String barriersInfoVoice) {
        this.barriersInfoVoice = barriersInfoVoice;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public void setIsappend(int isappend) {
        this.isappend = isappend;
    }

    public void setPtphone(String ptphone) {
        this.ptphone = ptphone;
    }

    public void setBarriersInfo(String barriersInfo) {
        this.barriersInfo = barriersInfo;
    }

    public void setVolunNumberyj(int volunNumberyj) {
        this.volunNumberyj = volunNumberyj;
    }

    public void setIscomplain(int iscomplain) {
        this.iscomplain = iscomplain;
    }

    public void setServerMoney(double serverMoney) {
        this.serverMoney = serverMoney;
    }

    public void setMeetSite(String meetSite) {
        this.meetSite = meetSite;
    }

    public void setVoiceRemark(String voiceRemark) {
        this.voiceRemark = voiceRemark;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getIsevaluate() {
        return isevaluate;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public double getDiscount() {
        return discount;
    }

    public String getRemandSite() {
        return remandSite;
    }

    public String getVoicedesc() {
        return voicedesc;
    }

    public String getRemark() {
        return remark;
    }

    public String getBournCity() {
        return bournCity;
    }

    public int getIsinsurance() {
        return isinsurance;
    }

    public String getVolunteerNumber() {
        return volunteerNumber;
    }

    public int getServerTime() {
        return serverTime;
    }

    public String getServerTypeName() {
        return serverTypeName;
    }

    public long getStartServerTime() {
        return startServerTime;
    }

    public String getSitedesc() {
        return sitedesc;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public String getPricingstatus() {
        return pricingstatus;
    }

    public String getBarriersInfoVoice() {
        return barriersInfoVoice;
    }

    public long getCreatetime() {
        return createtime;
    }

    public int getIsappend() {
        return isappend;
    }

    public String getPtphone() {
        return ptphone;
    }

    public String getBarriersInfo() {
        return barriersInfo;
    }

    public int getVolunNumberyj() {
        return volunNumberyj;
    }

    public int getIscomplain() {
        return iscomplain;
    }

    public double getServerMoney() {
        return serverMoney;
    }

    public String getMeetSite() {
        return meetSite;
    }

    public String getVoiceRemark() {
        return voiceRemark;
    }

    /**
     * Non-static inner class extending CheckBean, so new needs an enclosing OrderDetailsBean, and
     * each entry can be passed wherever a CheckBean is expected.
     */
    public class ListEntity extends CheckBean {
        /**
         * id and sn are text, and ispayinmoney is a String rather than a number or boolean, so
         * callers must compare it as text.
         */
        String id;
        /**
         * incomehour and incomemoney are separate doubles; the entry does not compute one from the
         * other.
         */
        double incomehour;
        double incomemoney;
        String ispayinmoney;
        String sn;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public double getIncomehour() {
            return incomehour;
        }

        public void setIncomehour(double incomehour) {
            this.incomehour = incomehour;
        }

        public double getIncomemoney() {
            return incomemoney;
        }

        public void setIncomemoney(double incomemoney) {
            this.incomemoney = incomemoney;
        }

        public String getIspayinmoney() {
            return ispayinmoney;
        }

        public void setIspayinmoney(String ispayinmoney) {
            this.ispayinmoney = ispayinmoney;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }
    }
}

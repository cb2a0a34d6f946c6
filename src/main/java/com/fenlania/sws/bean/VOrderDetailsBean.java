/*
 * Holds the full details of one order as private fields with getters and setters, plus a list of
 * nested ListEntity rows. No method computes or checks anything, so each getter returns exactly
 * what its setter last stored, or the Java default (null, 0, 0.0) if no setter ran. Flag-like
 * values differ in type: isIncome and assginType are strings, while isappend, sex and orderType
 * are ints, so each must be compared in its own type. Setters can be called in any order.
 */
package com.fenlania.sws.bean;

import java.util.List;

/**
 * Several fields, such as userStatus, meetSite and isinsurance, are declared after the methods
 * that use them. Java lets a method use a field wherever in the class body it is declared, so
 * these declarations can be moved freely.
 */
public class VOrderDetailsBean {

    /**
     * 订单收入状态 0：不带领    1：带领
     */
    private String isIncome;
    /**
     * 分配方式  0:平台派   1:用户派
     */
    private String assginType;
    /**
     * 用户平台编号
     */
    private String userNumber;
    /**
     * 志愿者平台编号
     */
    private String volunteerNumber;
    /**
     * 手机号
     */
    private String phone;
    /**
     * 姓名
     */
    private String name;
    /**
     * 是否带领 0：否 1：是
     */
    private int isappend;
    /**
     * 服务时间
     */
    private int serverTime;
    /**
     * 服务费用
     */
    private double serverMoney;
    /**
     * 志愿者人数
     */
    private int volunNumberyj;
    /**
     * 年龄
     */
    private int age;
    /**
     * 性别
     */
    private int sex;


    /**
     * Like voicedesc and barriersInfoVoice, this voice field is a plain string that stays null
     * until its setter stores a value.
     */
    private String voiceRemark;
    /**
     * 失败原因语音
     */
    private String voicedesc;
    /**
     * 失败原因文字描述
     */
    private String sitedesc;
    /**
     * 服务类型
     */
    private String serverTypeName;
    /**
     * 残障类型
     */
    private String disabilitytype;
    /**
     * 城市
     */
    private String bournCity;
    /**
     * 障碍信息
     */
    private String barriersInfo;
    /**
     * Set and read apart from barriersInfo, so either of the pair can be null while the other
     * holds a value.
     */
    private String barriersInfoVoice;

    private String img;

    /**
     * 备注
     */
    private String remark;

    /**
     * setList keeps the caller's reference without copying it, so changes made through that list
     * or through getList show up in both. The field is null, not an empty list, until it is set.
     */
    private List<ListEntity> list;

    /**
     * The list bean documents a field of the same name as 0 for an ordinary user and 1 for a
     * volunteer. Here it is a plain int that reads 0 until set.
     */
    private int indentity;
    /**
     * A String here and in the list bean, where 0 is documented as meaning no instruction. Because
     * it is text, a check must compare with "0" and handle null separately.
     */
    private String mid;
    /**
     * 服务地址
     */
    private String remandSite;

    /**
     * 专车服务的时间
     */
    private long startServerTime;
    /**
     * 是否服务结束 0:服务未结束    1：服务结束
     */
    private int orderType;

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public int getIndentity() {
        return indentity;
    }

    public void setIndentity(int indentity) {
        this.indentity = indentity;
    }

    public String getAssginType() {
        return assginType;
    }

    public void setAssginType(String assginType) {
        this.assginType = assginType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }


    /**
     * 失败原因
     */
    private String userStatus;

    /**
     * Kept as a String, while the list bean stores endservertime as a long, so moving a value
     * between the two beans needs conversion.
     */
    private String endservertime;
    /**
     * A String here but an int in the list bean, where 0 and 1 mark unpriced and priced. In this
     * class, compare it as text.
     */
    private String pricingstatus;
    private long createtime;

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

    /**
     * Writes isinsurance, which is declared near the end of the class. getIsinsurance returns 0
     * until this runs.
     */
    public void setIsinsurance(int isinsurance) {
        this.isinsurance = isinsurance;
    }

    public void setDisabilitytype(String disabilitytype) {
        this.disabilitytype = disabilitytype;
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

    public void setIsIncome(String isIncome) {
        this.isIncome = isIncome;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setIsappend(int isappend) {
        this.isappend = isappend;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public void setBarriersInfo(String barriersInfo) {
        this.barriersInfo = barriersInfo;
    }

    public void setVolunNumberyj(int volunNumberyj) {
        this.volunNumberyj = volunNumberyj;
    }

    /**
     * The fee is kept as a double, so summing fees carries binary rounding; for example, 0.1 + 0.2
     * gives 0.30000000000000004.
     */
    public void setServerMoney(double serverMoney) {
        this.serverMoney = serverMoney;
    }


    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setMeetSite(String meetSite) {
        this.meetSite = meetSite;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setEndservertime(String endservertime) {
        this.endservertime = endservertime;
    }

    public void setVoiceRemark(String voiceRemark) {
        this.voiceRemark = voiceRemark;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getImg() {
        return img;
    }

    public String getUserStatus() {
        return userStatus;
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

    public String getDisabilitytype() {
        return disabilitytype;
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

    public String getIsIncome() {
        return isIncome;
    }

    public int getSex() {
        return sex;
    }

    public int getIsappend() {
        return isappend;
    }

    public List<ListEntity> getList() {
        return list;
    }

    public String getBarriersInfo() {
        return barriersInfo;
    }

    public int getVolunNumberyj() {
        return volunNumberyj;
    }

    public double getServerMoney() {
        return serverMoney;
    }

    public String getPhone() {
        return phone;
    }

    public String getMeetSite() {
        return meetSite;
    }

    public String getName() {
        return name;
    }

    public int getAge() {
        return age;
    }

    public String getEndservertime() {
        return endservertime;
    }

    public String getVoiceRemark() {
        return voiceRemark;
    }

    /**
     * 会面地址
     */
    private String meetSite;

    private int isinsurance;


    /**
     * A non-static inner class, so each instance needs an enclosing VOrderDetailsBean and is made
     * with outer.new ListEntity(). The sample above shows the values one row is expected to hold.
     */
    public class ListEntity {

        /**
         * createtime : 1528959210
         * incomehour : 0.11
         * ispayinmoney : 0
         * id : 16
         * oid : 10
         * sn : 20180614193330
         * incomemoney : 0.06
         */

        private long createtime;
        /**
         * A String although its sample value 0.11 is numeric, while incomemoney is a double, so
         * combining the two needs parsing first.
         */
        private String incomehour;
        private int ispayinmoney;
        private int id;
        private int oid;
        /**
         * Kept as a String. The sample value has 14 digits, beyond the int maximum of 2147483647,
         * so an int could not hold it.
         */
        private String sn;
        private double incomemoney;

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public void setIncomehour(String incomehour) {
            this.incomehour = incomehour;
        }

        public void setIspayinmoney(int ispayinmoney) {
            this.ispayinmoney = ispayinmoney;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOid(int oid) {
            this.oid = oid;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setIncomemoney(double incomemoney) {
            this.incomemoney = incomemoney;
        }

        public long getCreatetime() {
            return createtime;
        }

        public String getIncomehour() {
            return incomehour;
        }

        public int getIspayinmoney() {
            return ispayinmoney;
        }

        public int getId() {
            return id;
        }

        public int getOid() {
            return oid;
        }

        public String getSn() {
            return sn;
        }

        public double getIncomemoney() {
            return incomemoney;
        }
    }
}

/*
 * Holds a list of order summaries, each a ListEntity of plain fields with getters and setters and
 * no logic. The outer bean only stores and returns the list reference, which is null until setList
 * runs. Several fields are documented as numeric codes (indentity, isevaluate, pricingstatus,
 * ordertype). An unset int reads 0, and 0 is a documented code for each of them, so an entry that
 * was never filled in looks like a real state.
 */
package com.fenlania.sws.bean;

import java.util.List;

public class VOrderListBean {

    /**
     * setList stores the reference without copying it, so the caller and getList share one list.
     */
    private List<ListEntity> list;

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public List<ListEntity> getList() {
        return list;
    }

    /**
     * A non-static inner class, so each instance needs an enclosing VOrderListBean and is created
     * with outer.new ListEntity().
     */
    public class ListEntity {
        /**
         * 服务类型
         */
        private String servertypename;
        /**
         * 图片
         */
        private String img;
        /**
         * startservertime and endservertime are longs here, whereas the details bean keeps its end
         * time as a String.
         */
        private long startservertime;
        /**
         * mid==指令id 0：没有指令  非0：有指令
         */
        private String mid;

        private int id;
        /**
         * 服务时长
         */
        private int servertime;
        private long endservertime;
        /**
         * 标志当前用户身份  0：普通用户   1：志愿者
         */
        private int indentity;

        public String getMid() {
            return mid;
        }

        public void setMid(String mid) {
            this.mid = mid;
        }

        /**
         * Reads a field declared further down. It returns 0, documented as not evaluated, until
         * setIsevaluate runs.
         */
        public int getIsevaluate() {
            return isevaluate;
        }

        public void setIsevaluate(int isevaluate) {
            this.isevaluate = isevaluate;
        }

        /**
         * 是否评价 0：未评价 1：已评价
         */
        private int isevaluate;

        public int getIndentity() {
            return indentity;
        }

        public void setIndentity(int indentity) {
            this.indentity = indentity;
        }

        public long getEndservertime() {
            return endservertime;
        }

        public void setEndservertime(long endservertime) {
            this.endservertime = endservertime;
        }

        public void setServertypename(String servertypename) {
            this.servertypename = servertypename;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setMeetsite(String meetsite) {
            this.meetsite = meetsite;
        }

        public void setServertime(int servertime) {
            this.servertime = servertime;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setServermoney(double servermoney) {
            this.servermoney = servermoney;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setDisabilitytype(String disabilitytype) {
            this.disabilitytype = disabilitytype;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * assginType is a String code, unlike the int codes beside it, so it must be compared as
         * text.
         */
        public void setAssginType(String assginType) {
            this.assginType = assginType;
        }

        public void setStartservertime(long startservertime) {
            this.startservertime = startservertime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setBourncity(String bourncity) {
            this.bourncity = bourncity;
        }

        /**
         * Takes an int here, while the details bean's setPricingstatus takes a String.
         */
        public void setPricingstatus(int pricingstatus) {
            this.pricingstatus = pricingstatus;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setOrdertype(int ordertype) {
            this.ordertype = ordertype;
        }

        public String getServertypename() {
            return servertypename;
        }

        public String getImg() {
            return img;
        }

        public int getSex() {
            return sex;
        }

        public String getMeetsite() {
            return meetsite;
        }

        public int getServertime() {
            return servertime;
        }

        public int getType() {
            return type;
        }

        public double getServermoney() {
            return servermoney;
        }

        public String getPhone() {
            return phone;
        }

        public String getDisabilitytype() {
            return disabilitytype;
        }

        public String getName() {
            return name;
        }

        public String getAssginType() {
            return assginType;
        }

        public long getStartservertime() {
            return startservertime;
        }

        public int getId() {
            return id;
        }

        public String getBourncity() {
            return bourncity;
        }

        public int getPricingstatus() {
            return pricingstatus;
        }

        public int getAge() {
            return age;
        }

        /**
         * Returns the stored code unchanged. Codes 4, 6, 7 and 8 are not documented on the field,
         * but setOrdertype stores any int, and an entry never set returns 0.
         */
        public int getOrdertype() {
            return ordertype;
        }

        /**
         * 会面地点
         */
        private String meetsite;
        private int sex;
        /**
         * An int with no documented codes, kept apart from ordertype; nothing in the class links
         * the two.
         */
        private int type;

        /**
         * A double, matching serverMoney in the details bean.
         */
        private double servermoney;
        /**
         * 电话号码
         */
        private String phone;
        /**
         * 所属服务类型
         */
        private String disabilitytype;
        /**
         * 姓名
         */
        private String name;
        /**
         * 分配方式 0:系统分配,1:用户派
         */
        private String assginType;

        /**
         * 所属城市
         */
        private String bourncity;

        /**
         * 定价状态:0未定价,1:已定价
         */
        private int pricingstatus;
        private int age;
        /**
         * 订单类型: 0:未服务(志愿者: 立即取消   用户:可支付)  1:服务中(志愿者:取消标黄  用户:可付款)  2：未结束(志愿者:取消标红  用户:付款，评价)  3：用户权限(支付，评价)  5：已上车、已下车(志愿者:取消标红  用户:付款，评价)  9:已取消
         */
        private int ordertype;

    }
}

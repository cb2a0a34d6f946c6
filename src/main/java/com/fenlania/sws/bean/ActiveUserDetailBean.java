/*
 * Holds the four sign-up form values as plain strings with getters and setters; nothing is
 * checked, so any field absent from the data stays null.
 */
package com.fenlania.sws.bean;

/**
 * Pre-fill data of the activity sign-up form (ActiveUserDetail).
 */
public class ActiveUserDetailBean {

    private String name;
    private String phone;
    private String age;
    /**
     * age and cardnumber are strings too, so leading zeros or non-digit characters are kept as
     * given.
     */
    private String cardnumber;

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

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getCardnumber() {
        return cardnumber;
    }

    public void setCardnumber(String cardnumber) {
        this.cardnumber = cardnumber;
    }
}

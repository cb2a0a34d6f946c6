/*
 * Holds one name and number pair; both fields are Strings, which are themselves Serializable, so
 * the whole object serializes as required.
 */
package com.fenlania.sws.bean;

import java.io.Serializable;

/**
 * One insured person: name and ID-card number. Travels in a Bundle, so it is Serializable.
 */
public class EditMsgBean implements Serializable {

    private String name;
    private String number;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}

package com.fenlania.sws.event;

/**
 * Mutable holder pairing an int checkId with a String selectId. The constructor sets both, and
 * either can be read or replaced later; neither value is checked.
 */
public class VServiceEvent {
    int checkId;
    String selectId;


    public VServiceEvent(int checkId, String selectId) {
        this.checkId = checkId;
        this.selectId = selectId;
    }

    public String getSelectId() {
        return selectId;
    }

    public void setSelectId(String selectId) {
        this.selectId = selectId;
    }

    public int getCheckId() {
        return checkId;
    }

    public void setCheckId(int checkId) {
        this.checkId = checkId;
    }
}

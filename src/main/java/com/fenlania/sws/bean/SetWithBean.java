/*
 * A data holder for a withdrawal account: a bind flag plus the bank's name and card number, stored
 * and returned by plain getters and setters with no checks.
 */
package com.fenlania.sws.bean;

/**
 * Withdrawal account (withdrawAccount). isbdwithdr 1 means an account is bound.
 */
public class SetWithBean {

    /**
     * Defaults to 0 until it is set.
     */
    private int isbdwithdr;
    private String bankname;
    private String bankcard;

    public int getIsbdwithdr() {
        return isbdwithdr;
    }

    public void setIsbdwithdr(int isbdwithdr) {
        this.isbdwithdr = isbdwithdr;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getBankcard() {
        return bankcard;
    }

    public void setBankcard(String bankcard) {
        this.bankcard = bankcard;
    }
}

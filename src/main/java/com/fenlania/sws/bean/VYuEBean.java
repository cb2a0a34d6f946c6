/*
 * Holds a balance summary: balance as a String, txlx as a double, and two int flags. All fields
 * are package-private, so classes in this package can bypass the accessors.
 */
package com.fenlania.sws.bean;

public class VYuEBean {

    /**
     * 余额
     */
    String balance;
    /**
     * isPayPass 1存在 0不存在
     */
    int isPayPass;
    /**
     * 是否绑定 1已绑定 0未绑定
     */
    int isbdwithdr;
    /**
     * 提现利息
     */
    double txlx;

    /**
     * Returns text, so arithmetic on the balance needs parsing first. It is null until set.
     */
    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public int getIsPayPass() {
        return isPayPass;
    }

    public void setIsPayPass(int isPayPass) {
        this.isPayPass = isPayPass;
    }

    public int getIsbdwithdr() {
        return isbdwithdr;
    }

    public void setIsbdwithdr(int isbdwithdr) {
        this.isbdwithdr = isbdwithdr;
    }

    public double getTxlx() {
        return txlx;
    }

    public void setTxlx(double txlx) {
        this.txlx = txlx;
    }
}

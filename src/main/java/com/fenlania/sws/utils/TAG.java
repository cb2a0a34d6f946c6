/*
 * Holds a single public static string constant, ORDER_TYPE, and nothing else.
 */
package com.fenlania.sws.utils;

public class TAG {

    public static final String ORDER_TYPE = "";
}

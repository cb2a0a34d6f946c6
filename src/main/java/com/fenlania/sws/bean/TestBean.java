package com.fenlania.sws.bean;

/**
 * Placeholder element type of an unused list in PopSelectService; it has no members.
 */
public class TestBean {
}

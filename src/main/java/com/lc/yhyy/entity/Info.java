package com.lc.yhyy.entity;

/** The plain reply: code (0 = ok), message, and a result given as text (e.g. an order number). */
public class Info {
    public int code;
    public String message;
    public String result;
}

package com.lc.yhyy.eventbus;

/**
 * Event: money or points changed (a withdrawal or a recharge went through).
 */
public class ProItem {
}

package com.lc.yhyy.eventbus;

/**
 * Event: an order changed, so order lists reload and order steps close.
 */
public class OrderItem {
}

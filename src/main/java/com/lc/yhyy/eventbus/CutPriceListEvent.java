package com.lc.yhyy.eventbus;

/**
 * Event: the bargain screen goes back to its goods list.
 */
public class CutPriceListEvent {
}

package com.lc.yhyy.eventbus;

/**
 * Event: the month of the profit records was tapped.
 */
public class ProfitMonth {
}

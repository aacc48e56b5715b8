package com.lc.yhyy.eventbus;

/**
 * Event: a good was added to the cart, so the cart icon may play its animation.
 */
public class AddCarAnim {
}

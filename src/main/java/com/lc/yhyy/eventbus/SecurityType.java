package com.lc.yhyy.eventbus;

/**
 * Event: the account's security data (bound phone, passwords) changed.
 */
public class SecurityType {
}

package com.lc.yhyy.eventbus;

import com.lc.yhyy.entity.Address;

/**
 * Event: an address was saved or deleted. type 0 is the result of the edit screen; address holds
 * the saved address (an empty one after a delete).
 */
public class AddressResult {

    public int type;
    public Address address;

    public AddressResult(int type, Address address) {
        this.type = type;
        this.address = address;
    }
}

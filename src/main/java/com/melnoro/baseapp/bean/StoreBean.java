/*
 * Describes one of the user's shops by id, name, contact person, contact mobile and address, all
 * read-only strings. The whole object can go through Java serialization.
 */
package com.melnoro.baseapp.bean;

import java.io.Serializable;

/**
 * A shop of the user (GET /api/store/).
 */
public class StoreBean implements Serializable {
    private String storeId;
    private String storeName;
    private String contactPerson;
    private String contactMobile;
    private String address;

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public String getAddress() {
        return address;
    }
}

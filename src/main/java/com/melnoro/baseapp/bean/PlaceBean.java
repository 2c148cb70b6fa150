/*
 * Describes one delivery address with contact, region and street fields, all editable through
 * setters except addressId, and it can go through Java serialization. check defaults to false.
 * Nothing here keeps only one address checked, so a caller picking one must clear the others.
 */
package com.melnoro.baseapp.bean;

import java.io.Serializable;

/**
 * A delivery address of a shop (ChainBean.list). check is client state.
 */
public class PlaceBean implements Serializable {
    /**
     * addressId has no setter, so an address built with the no-argument constructor keeps 0 as its
     * id.
     */
    private int addressId;
    private String contactPerson;
    private String contactMobile;
    private String province;
    private String city;
    private String district;
    private String address;
    private boolean check;

    public int getAddressId() {
        return addressId;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}

/*
 * Holds a set of device identifiers and the Android version as plain strings, each with a getter
 * and setter. Nothing is validated, derived or normalized, so values come back exactly as they
 * were set.
 */
package com.telsalia.base.data;

/**
 * Every field starts null and stays null until its own setter runs. Callers reading an identifier
 * must handle null for any value that was never filled in. No field is computed from another, so
 * setting imei does not affect imei2, and setting oaid does not affect oaid2.
 */
public class DevicesData {
    private String androidVersion;
    private String oaid;
    private String oaid2;
    private String imei;
    private String imei2;
    private String meid;
    private String androidID;
    private String pseudoID;
    private String guid;
    private String idfa;

    public String getAndroidVersion() {
        return androidVersion;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getOaid2() {
        return oaid2;
    }

    public void setOaid2(String oaid2) {
        this.oaid2 = oaid2;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getImei2() {
        return imei2;
    }

    public void setImei2(String imei2) {
        this.imei2 = imei2;
    }

    public String getMeid() {
        return meid;
    }

    public void setMeid(String meid) {
        this.meid = meid;
    }

    public String getAndroidID() {
        return androidID;
    }

    public void setAndroidID(String androidID) {
        this.androidID = androidID;
    }

    public String getPseudoID() {
        return pseudoID;
    }

    public void setPseudoID(String pseudoID) {
        this.pseudoID = pseudoID;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getIdfa() {
        return idfa;
    }

    public void setIdfa(String idfa) {
        this.idfa = idfa;
    }
}

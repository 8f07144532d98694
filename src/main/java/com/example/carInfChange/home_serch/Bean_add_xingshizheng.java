/*
 * Carries a licence picture, in base64, to the server together with the vehicle's identifiers and
 * the user. Gson uses the field names as the JSON keys.
 */
package com.example.carInfChange.home_serch;

/**
 * Request of SaveImg1: the licence picture with the vehicle it belongs to.
 */
public class Bean_add_xingshizheng {
    /**
     * The upper-case names are kept so the JSON keys match the server's.
     */
    private String VIN;
    private String LICENSE;
    private String BEFOREPF;
    private String VIN8;
    private String userid;
    private String img1base64;

    /**
     * VIN and LICENSE have getters only; the other fields are set one by one with their setters.
     */
    public String getVIN() {
        return VIN;
    }

    public String getLICENSE() {
        return LICENSE;
    }

    public void setBEFOREPF(String BEFOREPF) {
        this.BEFOREPF = BEFOREPF;
    }

    public void setVIN8(String VIN8) {
        this.VIN8 = VIN8;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setImg1base64(String img1base64) {
        this.img1base64 = img1base64;
    }
}

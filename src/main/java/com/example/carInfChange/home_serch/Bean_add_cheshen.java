package com.example.carInfChange.home_serch;

/**
 * Request of SaveImg2: a work order's body picture.
 */
public class Bean_add_cheshen {
    private String workid;
    private String img2base64;

    public void setWorkid(String workid) {
        this.workid = workid;
    }

    public void setImg2base64(String img2base64) {
        this.img2base64 = img2base64;
    }
}

package com.example.carInfChange.home_serch;

/**
 * Reply of SaveImg1: the work order made for the licence.
 */
public class Bean_addxingshizheng_back {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String workid;

        public String getWorkid() {
            return workid;
        }
    }
}

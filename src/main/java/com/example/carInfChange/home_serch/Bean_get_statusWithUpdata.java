package com.example.carInfChange.home_serch;

/**
 * Reply of SearchWork: the status of the vehicle's work order.
 */
public class Bean_get_statusWithUpdata {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String STATUS;

        public String getSTATUS() {
            return STATUS;
        }
    }
}

package com.example.carInfChange.home;

/**
 * Reply of IsScanXingShiZheng: type "1" while scans are left today.
 */
public class Bean_is_update {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String type;

        public String getType() {
            return type;
        }
    }
}

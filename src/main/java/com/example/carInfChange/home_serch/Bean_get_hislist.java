/*
 * Holds one row of the correction history as Gson fills it. The outer class has no fields; only
 * DataBean carries data.
 */
package com.example.carInfChange.home_serch;

/**
 * A row of the correction history.
 */
public class Bean_get_hislist {

    /**
     * A row: plate, standard, the value before and the value now, creation time, a remark and a
     * status. All are kept as the server's strings. The getters are the only access.
     */
    public static class DataBean {
        private String STANDARD;
        private String LICENSE;
        private String BEFOREPF;
        private String NOWPF;
        private String CREATETIME;
        private String REMARK1;
        private String STATUS;

        public String getSTANDARD() {
            return STANDARD;
        }

        public String getLICENSE() {
            return LICENSE;
        }

        public String getBEFOREPF() {
            return BEFOREPF;
        }

        public String getNOWPF() {
            return NOWPF;
        }

        public String getCREATETIME() {
            return CREATETIME;
        }

        public String getREMARK1() {
            return REMARK1;
        }

        public String getSTATUS() {
            return STATUS;
        }
    }
}

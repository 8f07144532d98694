/*
 * Models a JSON payload with a result string, an error message, and a data block that holds a
 * count and a list of records. Gson fills it and maps upper-case JSON keys such as TRUENAME or
 * CITY onto fields through SerializedName. result, errorMsg, data, dataCount and list have no
 * annotation, so they are matched by their own field names. ShAdapter shows the records, one row
 * each.
 */
package com.example.carInfChange.qita;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class shlistbean {

    private String result;
    private String errorMsg;
    private DataBean data;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Stored as a String and never checked against the length of list.
         */
        private String dataCount;
        /**
         * Null when the payload has no list; ShAdapter treats a null list as zero rows.
         */
        private List<ListBean> list;

        public String getDataCount() {
            return dataCount;
        }

        public void setDataCount(String dataCount) {
            this.dataCount = dataCount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One record per row; every field is a String and stays null when its key is missing from
         * the JSON.
         */
        public static class ListBean {

            /**
             * The JSON key ID lands here; getID and setID are its accessors.
             */
            @SerializedName("ID")
            private String id;
            @SerializedName("TRUENAME")
            private String tRUENAME;
            @SerializedName("COMPANYNAME")
            private String cOMPANYNAME;
            @SerializedName("CREATETIME")
            private String cREATETIME;
            @SerializedName("AUDITSTATUS")
            private String aUDITSTATUS;
            @SerializedName("LICENSE")
            private String lICENSE;
            /**
             * Filled from the key CITY but read through getcITY, which ShAdapter joins with area
             * as "city-area".
             */
            @SerializedName("CITY")
            private String city;
            /**
             * Filled from the key AREA; its accessors are getaREA and setaREA.
             */
            @SerializedName("AREA")
            private String area;

            public String getcITY() {
                return city;
            }

            public void setcITY(String city) {
                this.city = city;
            }

            public String getaREA() {
                return area;
            }

            public void setaREA(String area) {
                this.area = area;
            }

            public String getLICENSE() {
                return lICENSE;
            }

            public void setLICENSE(String lICENSE) {
                this.lICENSE = lICENSE;
            }

            public String getCREATETIME() {
                return cREATETIME;
            }

            public void setCREATETIME(String cREATETIME) {
                this.cREATETIME = cREATETIME;
            }

            public String getAUDITSTATUS() {
                return aUDITSTATUS;
            }

            public void setAUDITSTATUS(String aUDITSTATUS) {
                this.aUDITSTATUS = aUDITSTATUS;
            }

            public String getID() {
                return id;
            }

            public void setID(String id) {
                this.id = id;
            }

            public String getTRUENAME() {
                return tRUENAME;
            }

            public void setTRUENAME(String tRUENAME) {
                this.tRUENAME = tRUENAME;
            }

            public String getCOMPANYNAME() {
                return cOMPANYNAME;
            }

            public void setCOMPANYNAME(String cOMPANYNAME) {
                this.cOMPANYNAME = cOMPANYNAME;
            }
        }
    }
}

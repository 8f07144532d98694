/*
 * Holds the warning records of a GetWarnList reply, as Gson fills them by field name. Each record
 * carries the plate, time and reason, plus an entry part and an exit part. Each part has a door
 * number, a time, two picture URLs and a video URL.
 */
package com.example.carInfChange.warn;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GetWarnList: the warning records, each with where the vehicle came in and went out.
 */
public class GetWarnListBean {
    /**
     * Null when the reply has no "data" key.
     */
    private List<dataBean> data;

    public List<dataBean> getData() {
        return data;
    }

    /**
     * Serializable, so a record can be put into an Intent as the "ItemData" extra and read back in
     * Warn_Activity.
     */
    public static class dataBean implements Serializable {
        /**
         * The field names must equal the reply's keys, since Gson maps each key to the field of
         * the same name. A key missing from the reply leaves its field null.
         */
        private String warnTime;
        private String carNum;
        /**
         * yuanyin is shown after "告警原因:" in Warn_Activity.
         */
        private String yuanyin;
        private String carArea;
        private String carType;
        private String PFType;
        /**
         * imageUrl, imageUrl1 and videoUrl belong to the entry; the out-prefixed fields are their
         * exit counterparts.
         */
        private String imageUrl;
        private String imageUrl1;
        private String videoUrl;
        /**
         * doorNum and inTime together decide whether Warn_Activity shows the entry part.
         */
        private String doorNum;
        private String inTime;
        private String outDoorNum;
        private String outTime;
        private String outImageUrl;
        private String outImageUrl1;
        private String outVideoUrl;

        public String getWarnTime() {
            return warnTime;
        }

        public String getCarNum() {
            return carNum;
        }

        public String getYuanyin() {
            return yuanyin;
        }

        public String getCarArea() {
            return carArea;
        }

        public String getCarType() {
            return carType;
        }

        public String getPFType() {
            return PFType;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getImageUrl1() {
            return imageUrl1;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getDoorNum() {
            return doorNum;
        }

        public String getInTime() {
            return inTime;
        }

        public String getOutDoorNum() {
            return outDoorNum;
        }

        public String getOutTime() {
            return outTime;
        }

        public String getOutImageUrl() {
            return outImageUrl;
        }

        public String getOutImageUrl1() {
            return outImageUrl1;
        }

        public String getOutVideoUrl() {
            return outVideoUrl;
        }
    }
}

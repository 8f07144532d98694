package com.example.carInfChange.add;

import java.util.List;

/**
 * Reply of GetBasDic: the dictionaries by name (LicenseCode, Standard), each a list of code and text.
 */
public class GetDicrtBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private List<ZarryBean> zarry;

        public String getName() {
            return name;
        }

        public List<ZarryBean> getZarry() {
            return zarry;
        }

        public static class ZarryBean {
            private String code;
            private String txt;

            public String getCode() {
                return code;
            }

            public String getTxt() {
                return txt;
            }
        }
    }
}

package com.example.carInfChange.home_serch;

/**
 * Reply of DoLogin: the token and whether the account is a city account ("1").
 */
public class Bean_login {
    private String result;
    private String errorMsg;
    private DataBean data;

    public String getResult() {
        return result;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;
        private String isCity;

        public String getToken() {
            return token;
        }

        public String getIsCity() {
            return isCity;
        }
    }
}

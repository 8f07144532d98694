package com.example.carInfChange.update;

public class UpdateModel {
    public String appName; //应用名称
    public String version; //  发布的版本
    public String versionCode; //版本号
    public String fileSize; //发布的文件大小
    public String publishDate; //发布的时间
    public String description; //升级说明
    public String versionDescription; //  版本号说明
    public String fileUrl; //  下载地址
    public String FileName; //  文件名
}

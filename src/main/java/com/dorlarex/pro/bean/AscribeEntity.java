package com.dorlarex.pro.bean;

/** 归因上报的应答（由 Gson 读取） */
public class AscribeEntity {

    public int code;
    public long advertiser_id;
}

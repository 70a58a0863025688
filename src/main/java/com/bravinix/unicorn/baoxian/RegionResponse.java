/*
 * Node of a region tree; child holds the nested regions and is null when unset.
 */
package com.bravinix.unicorn.baoxian;

import java.util.List;

/**
 * 收货地址的详细信息
 * c编码，n名字（省市县）
 */
public class RegionResponse {
    public String c;
    public String n;
    public List<RegionResponse> child = null;
}

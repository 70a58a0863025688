/*
 * Bank list in parsed form. Version can be set but has no getter; data holds one InsuranceBank per
 * bank.
 */
package com.bravinix.unicorn.baoxian.beans;

import java.io.Serializable;
import java.util.List;

/**
 * 解析后的银行列表(也是本地缓存 bankList.xml.txt 的格式)
 */
public class InsuranceGetBankListParseResponse implements Serializable {

    private String version;
    private List<InsuranceBank> data;

    public void setVersion(String version) {
        this.version = version;
    }

    public List<InsuranceBank> getData() {
        return data;
    }

    public void setData(List<InsuranceBank> data) {
        this.data = data;
    }
}

/*
 * Raw bank-list answer: data is still unparsed text, and version travels beside it.
 */
package com.bravinix.unicorn.baoxian.beans;

import java.io.Serializable;

/**
 * 银行列表：data 为 plist(XML)
 */
public class InsuranceGetBankListResponse implements Serializable {

    private String data;
    private String version;

    public String getData() {
        return data;
    }

    public String getVersion() {
        return version;
    }
}

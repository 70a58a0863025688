/*
 * Plain holder of five public string fields, each null until assigned.
 */
package com.bravinix.unicorn.baoxian;

public class VersionConnRes {
    public String version;
    public String bankAddressVersion;
    public String regionVersion;
    public String packageLocation;
    public String downloadPage;
}

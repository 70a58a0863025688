package com.bravinix.unicorn.entity;

import java.io.Serializable;

/**
 * 个人信息中志愿者所在的组织(客户端未读取其内容)
 */
public class MyGroups implements Serializable {
}

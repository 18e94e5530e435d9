package com.app.waterheating.bean;

/**
 * 基本的数据bean
 */
public class BasicBeanStr extends BasisBean {
}

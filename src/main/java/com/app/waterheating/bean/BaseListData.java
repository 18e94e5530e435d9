package com.app.waterheating.bean;

/**
 * 通用列表项：id、名称、资源 id 和数量
 */
public class BaseListData extends BasisBean {
    private static final long serialVersionUID = 1L;

    private String id;
    private String name;
    private int resId;
    private int count;

    public BaseListData() {
    }

    public BaseListData(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public BaseListData(String id, String name, int resId) {
        this(id, name);
        this.resId = resId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}

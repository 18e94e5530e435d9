/*
 * Keeps a history list in a local file, one file per type. getFromCache loads the bean for a type
 * or creates an empty one, addSearchKey and deleteSearchKey edit entries by name, and each edit
 * writes the whole bean back through save. addListBean merges paged results like the other list
 * beans.
 */
package com.app.waterheating.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.app.waterheating.basis.Constants;

import java.util.ArrayList;

import my.FileUtils;

/**
 * 用于历史浏览记录的本地保存
 */
public class HistoryListBean extends BaseListBean {
    /**
     * Every read and write appends the type number to this path, e.g. TYPE_NEWS (1) gives a file
     * ending in "history.data1".
     */
    public static final String FILE_CACHE = Constants.DIR_FILECACHE + "history.data";

    public static final int TYPE_PROJECT = 0;
    public static final int TYPE_NEWS = 1;
    public static final int TYPE_CANDY = 2;

    private ArrayList<BaseListData> list = new ArrayList<BaseListData>();

    private int type;

    public HistoryListBean(int type) {
        super();
        this.type = type;
    }

    /**
     * Both accessors map the list to the JSON key "data".
     */
    @JSONField(name = "data")
    public ArrayList<BaseListData> getList() {
        return list;
    }

    @JSONField(name = "data")
    public void setList(ArrayList<BaseListData> list) {
        this.list = list;
    }

    //用于多次加载数据
    public void addListBean(HistoryListBean other) {
        if (other == null) return;
        if (getCurrentPage() == 0) {
            setList(other.getList());
        } else {
            if (this.list == null) {
                this.list = new ArrayList<>();
            }
            this.list.addAll(other.getList());
        }
        setListBeanData(other);
    }


    /**
     * 读取缓存
     */
    public static HistoryListBean getFromCache(int type) {
        HistoryListBean listBean = (HistoryListBean) FileUtils.readObject(FILE_CACHE + type);
        // When nothing is read back, a new empty bean of the requested type is used instead of
        // returning null.
        if (listBean == null) {
            listBean = new HistoryListBean(type);
        } else {
            //类型以请求的为准
            listBean.type = type;
        }
        return listBean;
    }

    /**
     * 保存缓存
     */
    public void save() {
        FileUtils.cacheObject(FILE_CACHE + type, this);
    }

    private static void delete(int type) {
        FileUtils.cacheObject(FILE_CACHE + type, null);
    }

    public void addSearchKey(String key){
        int count = this.list.size();
        for (int i = 0; i < count; i++) {
            // key must not be null. Each entry is matched by its name, and an existing key returns
            // at once without moving it or saving.
            if (key.equals(this.list.get(i).getName())) {
                return ;
            }
        }
        // New keys go to index 0, so the newest search comes first, e.g. adding "a" then "b" gives
        // [b, a]. The entry's first argument is empty.
        this.list.add(0,new BaseListData("",key));
        save();
    }
    public void deleteSearchKey(String key){
        int count = this.list.size();
        for (int i = 0; i < count; i++) {
            if (key.equals(this.list.get(i).getName())) {
                // Only the first match is removed, and the break also stops the loop from indexing
                // past the list once it has shrunk.
                this.list.remove(i);
                break;
            }
        }
        // Saves even when no entry matched.
        save();
    }
}

package com.app.waterheating.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.app.waterheating.basis.Constants;

/**
 * 分页列表的基类：请求时传 p 和 page_size，返回当前页 p 和总页数 total_page
 */
public class BaseListBean extends BasisBean {
    private static final long serialVersionUID = 1L;

    public static final int PAGE_SIZE = Constants.PAGE_SIZE;

    /** 已加载的页，0 为未加载 */
    @JSONField(name = "p")
    private int currentPage;

    @JSONField(name = "total_page")
    private int totalPage;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getNextPage() {
        return currentPage + 1;
    }

    public boolean hasNextPage() {
        return currentPage < totalPage;
    }

    /** 重新从第一页加载 */
    public void refresh() {
        currentPage = 0;
        totalPage = 0;
    }

    /** 记录新加载的一页 */
    public void setListBeanData(BaseListBean other) {
        currentPage = other.getCurrentPage();
        totalPage = other.getTotalPage();
    }
}

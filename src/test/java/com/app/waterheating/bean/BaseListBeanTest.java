package com.app.waterheating.bean;

import com.alibaba.fastjson.JSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BaseListBeanTest {

    private static PayListBean page(int p, int totalPage, String... ids) {
        StringBuilder list = new StringBuilder();
        for (String id : ids) {
            list.append(list.length() == 0 ? "" : ",").append("{\"opch_id\":\"").append(id).append("\"}");
        }
        return JSON.parseObject("{\"statusCode\":200,\"p\":" + p + ",\"total_page\":" + totalPage
                + ",\"list\":[" + list + "]}", PayListBean.class);
    }

    @Test
    public void pagesAppendUntilTheLastAndRefreshStartsOver() {
        PayListBean bills = new PayListBean();
        assertEquals(1, bills.getNextPage());

        bills.addListBean(page(1, 2, "1", "2"));
        assertTrue(bills.hasNextPage());
        assertEquals(2, bills.getNextPage());

        bills.addListBean(page(2, 2, "3"));
        assertFalse(bills.hasNextPage());
        assertEquals(3, bills.getList().size());
        assertEquals("3", bills.getList().get(2).getOpch_id());

        bills.refresh();
        assertEquals(1, bills.getNextPage());
        bills.addListBean(page(1, 1, "9"));
        assertEquals(1, bills.getList().size());
        assertFalse(bills.hasNextPage());
    }
}

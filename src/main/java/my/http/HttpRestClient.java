package my.http;

import com.alibaba.fastjson.JSON;
import com.app.waterheating.bean.BasisBean;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import my.LogUtil;

/**
 * 网络请求：返回的 json 解析为指定的 bean 后回调 MyHttpListener
 */
public class HttpRestClient {
    private static final AsyncHttpClient client = new AsyncHttpClient();

    static {
        client.setTimeout(15 * 1000);
    }

    public static void get(String url, RequestParams params, MyHttpListener listener, int requestCode, Class<? extends BasisBean> beanClass) {
        LogUtil.i("get--->" + url + "?" + params);
        client.get(url, params, new BeanResponseHandler(listener, requestCode, beanClass));
    }

    public static void post(String url, RequestParams params, MyHttpListener listener, int requestCode, Class<? extends BasisBean> beanClass) {
        LogUtil.i("post--->" + url + "?" + params);
        client.post(url, params, new BeanResponseHandler(listener, requestCode, beanClass));
    }

    private static class BeanResponseHandler extends TextHttpResponseHandler {
        private final MyHttpListener listener;
        private final int requestCode;
        private final Class<? extends BasisBean> beanClass;

        BeanResponseHandler(MyHttpListener listener, int requestCode, Class<? extends BasisBean> beanClass) {
            this.listener = listener;
            this.requestCode = requestCode;
            this.beanClass = beanClass;
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, String responseString) {
            LogUtil.i("response--->" + responseString);
            BasisBean bean;
            try {
                bean = JSON.parseObject(responseString, beanClass);
            } catch (Exception e) {
                listener.onHttpFailure(requestCode, e);
                return;
            }
            if (bean == null) {
                listener.onHttpFailure(requestCode, new IllegalStateException("empty response"));
            } else if (bean.isCodeOk()) {
                listener.onSuccess(requestCode, bean);
            } else {
                listener.onFailure(requestCode, bean);
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            LogUtil.i("failure--->" + statusCode + " " + throwable);
            listener.onHttpFailure(requestCode, throwable);
        }

        @Override
        public void onFinish() {
            listener.onFinish(requestCode);
        }
    }
}

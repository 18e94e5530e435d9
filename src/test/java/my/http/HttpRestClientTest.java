package my.http;

import com.app.waterheating.ApiTestCase;
import com.app.waterheating.bean.WaterUserInfoBean;
import com.loopj.android.http.RequestParams;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class HttpRestClientTest extends ApiTestCase {

    private static class Recorder extends MyHttpListener {
        final List<String> calls = new ArrayList<>();
        Object result;

        @Override
        public void onSuccess(int requestCode, Object result) {
            calls.add("success " + requestCode);
        }

        @Override
        public void onFailure(int requestCode, Object result) {
            calls.add("failure " + requestCode);
            this.result = result;
        }

        @Override
        public boolean onHttpFailure(int requestCode, Throwable throwable) {
            calls.add("http failure " + requestCode);
            return false;
        }

        @Override
        public void onFinish(int requestCode) {
            calls.add("finish " + requestCode);
        }
    }

    @Test
    public void serverErrorsArriveAsTheRequestedBeanAndNetworkErrorsApart() {
        Recorder refused = new Recorder();
        HttpRestClient.post(System.getProperty("waterheating.server") + "api.php/Member/heating_info",
                new RequestParams("token", "nobody"), refused, 7, WaterUserInfoBean.class);
        waitUntil(() -> refused.calls.size() == 2);
        assertEquals("[failure 7, finish 7]", refused.calls.toString());
        assertEquals(401, ((WaterUserInfoBean) refused.result).getStatusCode());

        Recorder unreachable = new Recorder();
        HttpRestClient.post("http://127.0.0.1:1/api.php/Passport/login", new RequestParams(), unreachable, 8, WaterUserInfoBean.class);
        waitUntil(() -> unreachable.calls.size() == 2);
        assertEquals("[http failure 8, finish 8]", unreachable.calls.toString());
    }
}

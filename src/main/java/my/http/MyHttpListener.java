package my.http;

import com.app.waterheating.basis.BasisApp;
import com.app.waterheating.bean.BasisBean;

/**
 * 网络请求回调：成功、业务失败、网络失败，最后总会回调 onFinish
 */
public abstract class MyHttpListener {

    /** statusCode 为 200 时回调，result 为请求时指定的类型 */
    public abstract void onSuccess(int requestCode, Object result);

    /** 服务器返回错误码时回调，默认提示服务器返回的信息 */
    public void onFailure(int requestCode, Object result) {
        BasisApp.showToast(((BasisBean) result).getStatusInfo());
    }

    /** 网络或数据错误时回调 */
    public boolean onHttpFailure(int requestCode, Throwable throwable) {
        BasisApp.showToast("网络连接失败，请稍后重试");
        return false;
    }

    public void onFinish(int requestCode) {
    }
}

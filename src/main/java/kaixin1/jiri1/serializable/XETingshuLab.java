/*
 * Posts five form fields to a URL read from string resources and passes the raw response text to a
 * ResultCallback. The request fires inside the private constructor, so calling get is what sends
 * it. The result arrives later, on an OkHttp background thread. One XEtingshulist item can be held
 * through setTingshu.
 */
package kaixin1.jiri1.serializable;

import android.content.Context;
import android.util.Log;

import java.io.IOException;

import kaixin1.jiri1.R;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class XETingshuLab {
    Context context;
    private static boolean flag = false;
    private XEtingshulist mTingshu;
    private static XETingshuLab sTingshuLab;
    public interface ResultCallback {
        void onSuccess(String result);
        void onFail();
    }
    public static XETingshuLab get(Context context, ResultCallback callback,String firstfenlei,String secondfenlei,String threefenlei,String zhuangtai,String initcount) {
        // flag is private and never set true here, so this test passes on every call: each get
        // creates a new instance, sends a new request and replaces sTingshuLab.
        if (sTingshuLab == null || !flag) {
            sTingshuLab = new XETingshuLab(context,callback,firstfenlei,secondfenlei,threefenlei,zhuangtai,initcount);
        }
        return sTingshuLab;
    }
    private XETingshuLab(Context context, final ResultCallback callback, String firstfenlei, String secondfenlei, String threefenlei, String zhuangtai, String initcount) {
        String url = context.getString(R.string.s_url_login);
        OkHttpClient okHttpClient = new OkHttpClient();
        this.context=context;
        RequestBody requestBody=new FormBody.Builder()
                .add("firstfenlei", firstfenlei)
                .add("secondfenlei", secondfenlei)
                .add("threefenlei", threefenlei)
                .add("zhuangtai", zhuangtai)
                .add("initcount", initcount)
                .build();
        Request request=new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("Constraints", "onFailure: " + e.getMessage());
                callback.onFail();
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body and can be consumed only once; the status code is
                // not checked, so HTTP error responses also reach onSuccess with their body text.
                String s = response.body().string();
                Log.d("XETingshuLab", "onResponse: " + s);
                callback.onSuccess(s);
            }
        });
    }

    /**
     * Null until setTingshu is called; the constructor never fills mTingshu.
     */
    public XEtingshulist getTingshu() {
        return mTingshu;
    }
    public void setTingshu(XEtingshulist tingshu) {
        mTingshu = tingshu;
    }
}

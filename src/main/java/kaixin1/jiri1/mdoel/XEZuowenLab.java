/*
 * Sends one form POST to the URL in the s_url_login string resource and passes the raw response
 * body to a ResultCallback. The request is built and enqueued inside the private constructor, so
 * each new instance made by get sends a request. getZuowen and setZuowen only hold a value and
 * play no part in the request.
 */
package kaixin1.jiri1.mdoel;

import android.content.Context;
import android.util.Log;

import java.io.IOException;

import kaixin1.jiri1.R;
import kaixin1.jiri1.utils.XEKeys;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class XEZuowenLab {

    private static XEZuowenLab sZuowenLab;

    private XEZuowen mZuowen;

    private static boolean flag = false;

    public static XEZuowenLab get(Context context, ResultCallback callback, String title, String nianji, String fenlei, int initcount, Boolean iscontent) {

        // flag is private and stays false in this class, so !flag is true and each call creates a
        // new instance, which sends a new request.
        if (sZuowenLab == null || !flag) {
            sZuowenLab = new XEZuowenLab(context, callback, title, nianji, fenlei, initcount, iscontent);
        }

        return sZuowenLab;
    }

    public XEZuowen getZuowen() {
        return mZuowen;
    }
    public void setZuowen(XEZuowen zuowen) {
        mZuowen = zuowen;
    }

    private XEZuowenLab(Context context, final ResultCallback callback, String title, String nianji, String fenlei, int initcount, Boolean iscontent) {

        String initurl = context.getString(R.string.s_url_login);
        OkHttpClient okHttpClient = new OkHttpClient();

        RequestBody requestBody;

        // iscontent is a Boolean that is unboxed here, so passing null throws
        // NullPointerException. When it is true the form carries NIANJI, BIAOTI and ISCONTENT.
        // When it is false the form carries NIANJI, SEARCH from the shared value cur_search,
        // FENLEI, INITCOUNT and ISCONTENT.
        if (iscontent) {

            requestBody = new FormBody.Builder().add("NIANJI", nianji).add("BIAOTI", title).add("ISCONTENT", String.valueOf(iscontent)).build();

        } else {
            requestBody = new FormBody.Builder().add("NIANJI", nianji).add("SEARCH", XEKeys.getsharevalue("cur_search")).add("FENLEI", fenlei).add("INITCOUNT", Integer.toString(initcount)).add("ISCONTENT", String.valueOf(iscontent)).build();
        }

        Request request = new Request.Builder().url(initurl).post(requestBody).build();

        Call call = okHttpClient.newCall(request);

        // OkHttp runs these callbacks on a background thread, so any UI work in onSuccess must be
        // posted to the main thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                // A failure is only logged; the ResultCallback is not called.
                Log.d("Constraints", "onFailure: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // Reads the whole body into one String. The status code is not checked, so any
                // HTTP response reaches onSuccess.
                String body = response.body().string();

                Log.d("XEsublistActivity", "onResponse: " + body);

                callback.onSuccess(body);

            }
        });
    }

    public interface ResultCallback {
        void onSuccess(String result);
    }


}

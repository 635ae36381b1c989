/*
 * Fetches a list of XEtingshulist entries off the main thread and returns the parsed result to a
 * caller through EntryActivityCallback. getResult and getmoreResult each start a thread that calls
 * XETingshuLab.get with the same five filter strings. Its callback posts a Message to
 * networkhandler, and the message's what code decides which callback method runs on the handler's
 * thread. Successful responses go through initdata, which parses the JSON into the shared list
 * field. setCallBack must be called before any response arrives, because the handler uses
 * mEntryActivityCallback without a null check.
 */
package kaixin1.jiri1.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import kaixin1.jiri1.serializable.XETingshuLab;
import kaixin1.jiri1.serializable.XEtingshulist;

public class XEGetNetworkData {
    private Context mcontext;
    /**
     * Every initdata call reuses this list, so each returned list is the same object and the next
     * parse overwrites it.
     */
    private List<XEtingshulist> list=new ArrayList<XEtingshulist>();

    public XEGetNetworkData(Context context){
        mcontext=context;
    }

    public interface EntryActivityCallback {
        void entryactivity(List<XEtingshulist> mtingshulist);
        void loadmoredata(List<XEtingshulist> mcurtingshulist);
        void showlayout();
    }
    private EntryActivityCallback mEntryActivityCallback;
    private static final int MSG_IS_FAIL = 0;
    private static final int MSG_IS_OK = 1;
    private static final int MSG_IS_MORE = 2;
    /**
     * It is built with no Looper argument, so it binds to the Looper of the thread that constructs
     * this object, and the callbacks run there instead of on the worker thread.
     */
    public Handler networkhandler = new Handler() {
        public void handleMessage(Message msg) {
            Object result = msg.obj;
            switch (msg.what) {
                case MSG_IS_FAIL:
                    mEntryActivityCallback.showlayout();
                    break;
                case MSG_IS_OK:
                    // msg.obj holds the raw response string set in onSuccess. Fail messages carry
                    // no obj, so only these two cases read result.
                    mEntryActivityCallback.entryactivity(initdata(result.toString()));
                    break;
                case MSG_IS_MORE:
                    mEntryActivityCallback.loadmoredata(initdata(result.toString()));
                    break;
            }
        }
    };
    public void getResult(String firstfenlei,String secondfenlei,String threefenlei,String zhuangtai,String initcount){
        new Thread(){
            @Override
            public void run() {
                XETingshuLab.get(mcontext, new XETingshuLab.ResultCallback() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("XEGetNetworkData",  "onResponse: " + result);
                        Message msg=Message.obtain();
                        msg.what=MSG_IS_OK;
                        msg.obj=result;
                        networkhandler.sendMessage(msg);
                    }

                    @Override
                    public void onFail() {
                        Message msg=Message.obtain();
                        msg.what=MSG_IS_FAIL;
                        networkhandler.sendMessage(msg);
                    }

                },firstfenlei,secondfenlei,threefenlei,zhuangtai,initcount);
            }
        }.start();
    }

    /**
     * This sends the same request as getResult, but success is tagged MSG_IS_MORE, so the caller
     * gets it through loadmoredata and can add a page instead of replacing its list.
     */
    public void getmoreResult(String firstfenlei,String secondfenlei,String threefenlei,String zhuangtai,String initcount){
        new Thread(){
            @Override
            public void run() {
                XETingshuLab.get(mcontext, new XETingshuLab.ResultCallback() {

                    @Override
                    public void onSuccess(String result) {
                        Log.d("XEGetNetworkData",  "onResponse: " + result);
                        Message msg=Message.obtain();
                        msg.what=MSG_IS_MORE;
                        msg.obj=result;
                        networkhandler.sendMessage(msg);
                    }

                    @Override
                    public void onFail() {
                        Message msg=Message.obtain();
                        msg.what=MSG_IS_FAIL;
                        networkhandler.sendMessage(msg);
                    }

                },firstfenlei,secondfenlei,threefenlei,zhuangtai,initcount);
            }
        }.start();
    }

    public List<XEtingshulist> initdata(String json){
        List<XEtingshulist> mtingshulist=new ArrayList<XEtingshulist>();
        mtingshulist.clear();
        // Clearing here empties any list a caller kept from an earlier response. New entries keep
        // the order gettingshulist returns.
        list.clear();
        mtingshulist= XEreadjson.gettingshulist(json);
        for (int i =0; i < mtingshulist.size(); i++) {

            list.add(mtingshulist.get(i));
        }
        return list;
    }

    public void setCallBack(EntryActivityCallback callBack) {
        this.mEntryActivityCallback = callBack;
    }
}

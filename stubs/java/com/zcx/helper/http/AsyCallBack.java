// Stand-in for the com.zcx.helper library: AsyCallBack, the callbacks of an AsyPost (main thread).
package com.zcx.helper.http;

/**
 * Callbacks of one request, all on the main thread: onStart, then onSuccess or onFail, then onEnd.
 * type is the int given to execute (0 when none was given).
 */
public abstract class AsyCallBack<T> {

    public void onStart(int type) throws Exception {
    }

    public void onSuccess(String toast, int type, T t) throws Exception {
    }

    /** data is the object given to execute(type, data); this default hands on to the 3-arg form. */
    public void onSuccess(String toast, int type, Object data, T t) throws Exception {
        onSuccess(toast, type, t);
    }

    public void onFail(String toast, int type) throws Exception {
    }

    public void onEnd(String toast, int type) throws Exception {
    }
}

// Stand-in for the com.zcx.helper library: AsyPost, a request class sent as a url-encoded POST
// through OkHttp, its reply parsed and handed to an AsyCallBack on the main thread.
package com.zcx.helper.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * POSTs the public instance fields of the concrete class (those of its superclasses too, up to
 * this class; nulls skipped; a JSONArray or List gives one key per element, named by fieldKey)
 * to the base URL plus the class's @HttpInlet path, with the headers() as request headers.
 * execute: onStart on the main thread, HTTP on a worker, then on the main thread parserHeaders,
 * parser, onSuccess (non-null result) or onFail (null or error), and always onEnd.
 */
public abstract class AsyPost<T> {

    private static final String TAG = "AsyPost";

    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "AsyPost");
            thread.setDaemon(true);
            return thread;
        }
    });

    private static OkHttpClient client;

    /** The message for the callbacks; parser usually sets it from the reply. */
    protected String TOAST;

    private final String baseUrl;
    private final AsyCallBack<T> callBack;

    /**
     * @param baseUrl  the URL the @HttpInlet path is appended to (an absolute path stands alone)
     * @param callBack may be null
     */
    public AsyPost(String baseUrl, AsyCallBack<T> callBack) {
        this.baseUrl = baseUrl == null ? "" : baseUrl;
        this.callBack = callBack;
    }

    /** Turns the reply into the result; null means failure. */
    protected T parser(JSONObject json) throws Exception {
        return null;
    }

    /** Sees the reply's headers before parser runs. */
    public void parserHeaders(Headers headers) {
    }

    /** The form key of element i of the array or list field key. */
    protected String fieldKey(String key, int i) {
        return key + "[" + i + "]";
    }

    /** The request headers (none by default). */
    protected Map<String, String> headers() {
        return new HashMap<>();
    }

    /** The full URL this request is sent to. */
    public String getUrl() {
        String path = "";
        for (Class<?> cls = getClass(); cls != null; cls = cls.getSuperclass()) {
            HttpInlet inlet = cls.getAnnotation(HttpInlet.class);
            if (inlet != null) {
                path = inlet.value();
                break;
            }
        }
        return path.startsWith("http://") || path.startsWith("https://") ? path : baseUrl + path;
    }

    public void execute() {
        start(false, 0, null);
    }

    public void execute(boolean showDialog) {
        start(showDialog, 0, null);
    }

    public void execute(int type) {
        start(false, type, null);
    }

    public void execute(int type, Object data) {
        start(false, type, data);
    }

    public void execute(Context context) {
        start(false, 0, null);
    }

    public void execute(Context context, boolean showDialog) {
        start(showDialog, 0, null);
    }

    public void execute(Context context, int type) {
        start(false, type, null);
    }

    public void execute(Context context, boolean showDialog, int type) {
        start(showDialog, type, null);
    }

    public void execute(Context context, int type, boolean showDialog) {
        start(showDialog, type, null);
    }

    /** The body of the request from the collected fields (key, String value) in order. */
    RequestBody requestBody(List<String[]> fields) {
        FormBody.Builder builder = new FormBody.Builder();
        for (String[] field : fields) builder.add(field[0], field[1]);
        return builder.build();
    }

    private void start(final boolean showDialog, final int type, final Object data) {
        final Request request;
        try {
            Request.Builder builder = new Request.Builder().url(getUrl()).post(requestBody(fields()));
            Map<String, String> headers = headers();
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    if (header.getKey() != null && header.getValue() != null) {
                        builder.header(header.getKey(), header.getValue());
                    }
                }
            }
            request = builder.build();
        } catch (final Exception e) {
            onMain(new Runnable() {
                @Override
                public void run() {
                    callStart(type);
                    finish(type, data, false, null, null, errorText(e));
                }
            });
            return;
        }
        onMain(new Runnable() {
            @Override
            public void run() {
                if (showDialog) Http.getInstance().show();
                callStart(type);
                WORKERS.execute(new Runnable() {
                    @Override
                    public void run() {
                        Headers headers = null;
                        String body = null;
                        String error = null;
                        try (Response response = client().newCall(request).execute()) {
                            headers = response.headers();
                            body = response.body() == null ? "" : response.body().string();
                            if (!response.isSuccessful()) error = "HTTP " + response.code();
                        } catch (Exception e) {
                            Log.w(TAG, request.url() + ": " + e);
                            error = errorText(e);
                        }
                        final Headers replyHeaders = headers;
                        final String replyBody = body;
                        final String replyError = error;
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                finish(type, data, showDialog, replyHeaders, replyBody, replyError);
                            }
                        });
                    }
                });
            }
        });
    }

    private void finish(int type, Object data, boolean showDialog, Headers headers, String body, String error) {
        T result = null;
        if (error == null) {
            try {
                parserHeaders(headers);
                result = parser(new JSONObject(body));
            } catch (Exception e) {
                Log.w(TAG, getUrl() + ": " + e);
                error = errorText(e);
            }
        }
        if (callBack != null) {
            try {
                if (error == null && result != null) callBack.onSuccess(TOAST, type, data, result);
                else callBack.onFail(error != null ? error : TOAST, type);
            } catch (Exception e) {
                Log.e(TAG, "callback of " + getUrl(), e);
            }
        }
        if (showDialog) Http.getInstance().dismiss();
        if (callBack != null) {
            try {
                callBack.onEnd(TOAST, type);
            } catch (Exception e) {
                Log.e(TAG, "onEnd of " + getUrl(), e);
            }
        }
    }

    private void callStart(int type) {
        if (callBack == null) return;
        try {
            callBack.onStart(type);
        } catch (Exception e) {
            Log.e(TAG, "onStart of " + getUrl(), e);
        }
    }

    /** The public instance fields below AsyPost / AsyPostForm, superclass fields first. */
    private List<String[]> fields() throws IllegalAccessException {
        List<Class<?>> classes = new ArrayList<>();
        for (Class<?> cls = getClass(); cls != null && cls != AsyPost.class && cls != AsyPostForm.class;
             cls = cls.getSuperclass()) {
            classes.add(0, cls);
        }
        List<String[]> fields = new ArrayList<>();
        for (Class<?> cls : classes) {
            for (Field field : cls.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isPublic(modifiers) || Modifier.isStatic(modifiers) || field.isSynthetic()) continue;
                Object value = field.get(this);
                String name = field.getName();
                if (value == null) continue;
                if (value instanceof JSONArray) {
                    JSONArray array = (JSONArray) value;
                    for (int i = 0; i < array.length(); i++) {
                        if (!array.isNull(i)) fields.add(new String[]{fieldKey(name, i), String.valueOf(array.opt(i))});
                    }
                } else if (value instanceof Collection) {
                    int i = 0;
                    for (Object element : (Collection<?>) value) {
                        if (element != null) fields.add(new String[]{fieldKey(name, i), String.valueOf(element)});
                        i++;
                    }
                } else {
                    fields.add(new String[]{name, String.valueOf(value)});
                }
            }
        }
        return fields;
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            // the default ProxySelector is kept: http.proxyHost / http.proxyPort apply, and no idle
            // connection is kept, so a changed proxy setting holds for the next request
            client = new OkHttpClient.Builder()
                    .connectionPool(new ConnectionPool(0, 1, TimeUnit.SECONDS))
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    private static String errorText(Exception e) {
        return e.getMessage() != null ? e.getMessage() : e.toString();
    }

    private static void onMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
        else new Handler(Looper.getMainLooper()).post(runnable);
    }
}

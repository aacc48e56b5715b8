// Stand-in for the com.zcx.helper library: AsyPostForm, an AsyPost sent as multipart/form-data.
package com.zcx.helper.http;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** The same request flow as AsyPost; the fields go out as multipart/form-data parts. */
public abstract class AsyPostForm<T> extends AsyPost<T> {

    public AsyPostForm(String baseUrl, AsyCallBack<T> callBack) {
        super(baseUrl, callBack);
    }

    @Override
    RequestBody requestBody(List<String[]> fields) {
        if (fields.isEmpty()) {
            // OkHttp builds no multipart body without parts: an empty one by hand
            return RequestBody.create(MediaType.parse("multipart/form-data; boundary=empty"), "--empty--\r\n");
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String[] field : fields) builder.addFormDataPart(field[0], field[1]);
        return builder.build();
    }
}

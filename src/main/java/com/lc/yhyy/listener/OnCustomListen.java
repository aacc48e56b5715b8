package com.lc.yhyy.listener;

/** A section's report to its screen: what happened (status), on what (key), with what (data). */
public interface OnCustomListen {
    void setListen(int status, String key, Object data);
}

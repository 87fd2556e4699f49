/*
 * Builds the JSON reply map with code and msg keys, plus data when it is not null; success gives
 * code 200 and error gives code 500.
 */
package com.weltatro.common.core.domain;

import java.util.HashMap;

/**
 * 操作消息提醒: code 200 for success, with msg and, when given, data
 */
public class AjaxResult extends HashMap<String, Object>
{
    private static final long serialVersionUID = 1L;

    public AjaxResult(int code, String msg, Object data)
    {
        super.put("code", code);
        super.put("msg", msg);
        // A null data leaves the key out rather than storing null, so success() replies carry only
        // code and msg.
        if (data != null)
        {
            super.put("data", data);
        }
    }

    /**
     * 返回成功消息
     */
    public static AjaxResult success()
    {
        return success(null);
    }

    /**
     * 返回成功数据
     */
    public static AjaxResult success(Object data)
    {
        return new AjaxResult(200, "操作成功", data);
    }

    /**
     * 返回错误消息
     */
    public static AjaxResult error()
    {
        return new AjaxResult(500, "操作失败", null);
    }
}

package com.weltatro.common.core.page;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * 表格分页数据对象: one page of rows with the total over all pages
 */
@Data
public class TableDataInfo implements Serializable
{
    /**
     * rows holds one page, while total counts every matching row for client paging.
     */
    private static final long serialVersionUID = 1L;

    /** 总记录数 */
    private long total;

    /** 列表数据 */
    private List<?> rows;

    /** 消息状态码 */
    private int code;

    /** 消息内容 */
    private String msg;
}

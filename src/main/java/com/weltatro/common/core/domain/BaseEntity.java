package com.weltatro.common.core.domain;

import java.io.Serializable;
import java.util.Date;
import lombok.Data;

/**
 * Entity基类: the row's create and update times
 */
@Data
public class BaseEntity implements Serializable
{
    /**
     * Fixed so serialized entities stay readable while the fields are unchanged.
     */
    private static final long serialVersionUID = 1L;

    /** 创建时间 */
    private Date createTime;

    /** 更新时间 */
    private Date updateTime;
}

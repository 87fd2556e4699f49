package com.weltatro.system.domain;

import com.weltatro.common.annotation.Excel;
import com.weltatro.common.core.domain.BaseEntity;
import lombok.Data;

/**
 * 首页板块对象: one block of a navigation bar; type 0=头部,1=排行版,…,6=专题推荐,7=观看记录
 */
@Data
public class AppBarBlock extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Long id;

    /** 类型 */
    @Excel(name = "类型")
    private Integer type;
}

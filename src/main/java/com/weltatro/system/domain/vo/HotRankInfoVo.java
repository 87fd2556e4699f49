package com.weltatro.system.domain.vo;

import java.util.List;
import lombok.Data;

/**
 * 热播榜
 */
@Data
public class HotRankInfoVo
{
    /** 榜单id */
    private Long id;

    /** 标题 */
    private String title;

    /** 描述 */
    private String description;

    /** 热播课件 */
    private List<HotWareInfoVo> hotWareList;
}

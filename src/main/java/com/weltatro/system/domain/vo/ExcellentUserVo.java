package com.weltatro.system.domain.vo;

import lombok.Data;

/**
 * 爱听榜用户
 */
@Data
public class ExcellentUserVo
{
    /** 用户uid */
    private String uid;

    /** 昵称 */
    private String nickName;

    /** 收听次数 */
    private Integer count;
}

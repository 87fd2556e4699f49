package com.weltatro.system.domain;

import com.weltatro.common.annotation.Excel;
import com.weltatro.common.core.domain.BaseEntity;
import lombok.Data;

/**
 * APP用户对象
 */
@Data
public class AppUser extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Long id;

    /** 用户uid */
    @Excel(name = "用户uid")
    private String uid;

    /** 昵称 */
    @Excel(name = "昵称")
    private String nickName;

    /** 头像 */
    @Excel(name = "头像")
    private String avatar;

    /** 性别 */
    @Excel(name = "性别")
    private Integer gender;

    /** 年级 */
    @Excel(name = "年级")
    private Integer grade;

    /** 手机号 */
    @Excel(name = "手机号")
    private String mobile;

    /** 渠道 */
    @Excel(name = "渠道")
    private String channel;
}

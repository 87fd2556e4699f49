/*
 * Holds an app user with nickname and grade, keyed by the string uid that orders, devices and
 * study records also carry.
 */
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

    /** 用户uid */
    @Excel(name = "用户uid")
    private String uid;

    /** 昵称 */
    @Excel(name = "昵称")
    private String nickName;

    /** 年级 */
    @Excel(name = "年级")
    private Integer grade;
}

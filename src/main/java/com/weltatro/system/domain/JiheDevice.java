/*
 * Ties a TV box device, by its device code, to a user uid, each pairing being a row with its own
 * id.
 */
package com.weltatro.system.domain;

import com.weltatro.common.annotation.Excel;
import com.weltatro.common.core.domain.BaseEntity;
import lombok.Data;

/**
 * 用户电视盒子设备对象
 */
@Data
public class JiheDevice extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Long id;

    /** 用户uid */
    @Excel(name = "用户uid")
    private String uid;

    /** 设备编码 */
    @Excel(name = "设备编码")
    private String deviceCode;
}

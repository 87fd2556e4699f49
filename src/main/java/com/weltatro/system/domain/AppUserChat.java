/*
 * Holds one chat message row: the sender and receiver uids, the text content, a chat key, a read
 * flag (0 unread, 1 read) and a deletion flag. Lombok generates the accessors, and the Excel
 * annotations name the export columns.
 */
package com.weltatro.system.domain;

import com.weltatro.common.annotation.Excel;
import com.weltatro.common.core.domain.BaseEntity;
import lombok.Data;

/**
 * 聊天对象
 *
 */
@Data
public class AppUserChat extends BaseEntity {
    private static final long serialVersionUID = 1L;
    /**
     * 主键
     */
    private Long id;
    /**
     * 发送者
     */
    @Excel(name = "发送者")
    private String senderUid;
    /**
     * 接收者
     */
    @Excel(name = "接收者")
    private String receiverUid;
    /**
     * 内容
     */
    @Excel(name = "内容")
    private String content;
    /**
     * 聊天对象唯一标识
     */
    @Excel(name = "聊天对象唯一标识")
    private String chatKey;
    /**
     * 是否已读 0未读；1已读
     */
    @Excel(name = "是否已读 0未读；1已读")
    private Long readStatus;
    /**
     * 删除状态
     */
    @Excel(name = "删除状态",readConverterExp = "0=正常,1=删除")
    private String del;
}

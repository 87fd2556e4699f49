/*
 * Carries one notification record: id, content text, delete code and a read flag, with getters and
 * setters, plus equals, hashCode and toString over exactly those four fields.
 */
package com.weltatro.system.domain;

import com.weltatro.common.annotation.Excel;
import com.weltatro.common.core.domain.BaseEntity;

import io.swagger.annotations.ApiModelProperty;

/**
 * app用户通知对象
 */
public class AppUserNotify extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    /** 编号 */
    private Long id;

    /** 内容 */
    @Excel(name = "通知内容")
    private String content;

    /** 删除状态 0--正常 1--删除*/
    @Excel(name = "删除状态", readConverterExp = "0=正常,1=删除")
    private String del;

    /**
     * A primitive boolean, so a new instance starts with read false and the flag can never be
     * null, unlike the wrapper and String fields.
     */
    @ApiModelProperty("是否已读")
    private boolean read;

    public Long getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getDel() {
        return del;
    }

    public boolean isRead() {
        return read;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDel(String del) {
        this.del = del;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AppUserNotify)) return false;
        final AppUserNotify other = (AppUserNotify) o;
        if (!other.canEqual((Object) this)) return false;
        // The primitive read flag is compared first with !=, then id, content and del with
        // null-safe equals; BaseEntity fields are not compared.
        if (this.isRead() != other.isRead()) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$content = this.getContent();
        final Object other$content = other.getContent();
        if (this$content == null ? other$content != null : !this$content.equals(other$content)) return false;
        final Object this$del = this.getDel();
        final Object other$del = other.getDel();
        if (this$del == null ? other$del != null : !this$del.equals(other$del)) return false;
        return true;
    }

    /**
     * Returning true for any subclass lets equals call it on the other object, so a subclass that
     * narrows it still gets the same answer from both sides.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof AppUserNotify;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // Booleans add 79 for true and 97 for false, nulls add 43. Example with read false and all
        // else null: 1*59+97=156, 156*59+43=9247, 9247*59+43=545616, 545616*59+43=32191387.
        result = result * PRIME + (this.isRead() ? 79 : 97);
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $content = this.getContent();
        result = result * PRIME + ($content == null ? 43 : $content.hashCode());
        final Object $del = this.getDel();
        result = result * PRIME + ($del == null ? 43 : $del.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "AppUserNotify(id=" + this.getId() + ", content=" + this.getContent() + ", del=" + this.getDel() + ", read=" + this.isRead() + ")";
    }
}

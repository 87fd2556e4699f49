/*
 * Holds two ids, a title and a count as a plain value object with getters, setters, and equals,
 * hashCode and toString over all four fields. Every field is a wrapper or String type, so any may
 * be null, and equality treats two nulls in the same field as a match.
 */
package com.weltatro.system.domain.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("热播对象")
public class HotWareInfoVo {
    @ApiModelProperty("课程id")
    private Long courseId;

    @ApiModelProperty("课件id")
    private Long wareId;

    @ApiModelProperty("课件标题")
    private String title;

    /**
     * Integer rather than int, so a missing count stays null and is distinct from 0 in equals and
     * hashCode.
     */
    @ApiModelProperty("点击数")
    private Integer playCount;

    public Long getCourseId() {
        return courseId;
    }

    public Long getWareId() {
        return wareId;
    }

    public String getTitle() {
        return title;
    }

    public Integer getPlayCount() {
        return playCount;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public void setWareId(Long wareId) {
        this.wareId = wareId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPlayCount(Integer playCount) {
        this.playCount = playCount;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HotWareInfoVo)) return false;
        final HotWareInfoVo other = (HotWareInfoVo) o;
        if (!other.canEqual((Object) this)) return false;
        // Compares courseId, wareId, playCount, then title, an order that differs from the field
        // order but not the result; each comparison is null-safe, and boxed values use equals
        // rather than ==.
        final Object this$courseId = this.getCourseId();
        final Object other$courseId = other.getCourseId();
        if (this$courseId == null ? other$courseId != null : !this$courseId.equals(other$courseId)) return false;
        final Object this$wareId = this.getWareId();
        final Object other$wareId = other.getWareId();
        if (this$wareId == null ? other$wareId != null : !this$wareId.equals(other$wareId)) return false;
        final Object this$playCount = this.getPlayCount();
        final Object other$playCount = other.getPlayCount();
        if (this$playCount == null ? other$playCount != null : !this$playCount.equals(other$playCount)) return false;
        final Object this$title = this.getTitle();
        final Object other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof HotWareInfoVo;
    }

    @Override
    public int hashCode() {
        // All-null example: 1*59+43=102, 102*59+43=6061, 6061*59+43=357642, 357642*59+43=21100921.
        // Each field multiplies the earlier sum by 59 before adding its own hash, so swapping the
        // values of courseId and wareId changes the hash.
        final int PRIME = 59;
        int result = 1;
        final Object $courseId = this.getCourseId();
        result = result * PRIME + ($courseId == null ? 43 : $courseId.hashCode());
        final Object $wareId = this.getWareId();
        result = result * PRIME + ($wareId == null ? 43 : $wareId.hashCode());
        final Object $playCount = this.getPlayCount();
        result = result * PRIME + ($playCount == null ? 43 : $playCount.hashCode());
        final Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists title in its declared position even though equals and hashCode visit it last.
        return "HotWareInfoVo(courseId=" + this.getCourseId() + ", wareId=" + this.getWareId() + ", title=" + this.getTitle() + ", playCount=" + this.getPlayCount() + ")";
    }
}
